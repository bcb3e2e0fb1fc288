/*
 * Requests a new access token with a blocking OkHttp call and saves it, with a Bearer prefix,
 * under the token key in shared preferences. A one-element flag array acts as both lock and state.
 * The first caller sets it to waiting and performs the request, while any caller arriving
 * meanwhile waits on the array and then returns without requesting. On response code 20000 the
 * token is split into its three dot-separated parts, the third is RSA-decrypted with a bundled
 * public key, and the rejoined string is stored. The flag is then reset to pause and all waiters
 * are woken.
 */
package com.http;

import android.content.Context;
import android.util.Log;

import com.elvaren.MyApp;
import com.utils.RSAUtils;
import com.utils.Utils;
import com.selrelio.util.SPUtils;

import java.io.IOException;
import java.security.PublicKey;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class TokenService  {

    /**
     * Fields from the last 20000 response; of these, only eatToken feeds the stored value.
     */
    private static String eatToken;
    private static String atWay;
    private static String atType;

    public static final String T_Token_TAG = "TTTTTT|TATATA";
    /**
     * Kept in an array so its contents can change while the array itself serves as the monitor. It
     * holds pause when idle and waiting while a request runs.
     */
    private static final String[] http_request_token_flag = new String[]{"pause"};

    public static void  coamRequestToken(String request_way){
        Context context = MyApp.getContext();
        Log.v(T_Token_TAG, "|[Start(request_way:"+request_way+")]|flag-state:"+http_request_token_flag[0]);
        synchronized (http_request_token_flag) {
            // A caller that finds a request already running blocks until notifyAll and then
            // returns without sending a request of its own.
            if(http_request_token_flag[0] == "waiting") {
                Log.v(T_Token_TAG, "|[while:in(start)] begin waiting!");
                long wait_time =  System.currentTimeMillis();
                try {
                    http_request_token_flag.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Log.v(T_Token_TAG, "|[while:in(return)]wait time :" + wait_time);
                return;
            };
            Log.v(T_Token_TAG, "|[while:out(end)] end waiting!");
            Log.v(T_Token_TAG, "|000|synchronized[set-flag:waiting]................");
            // Set inside the lock, so only one thread gets past this point until the flag is reset
            // at the end.
            http_request_token_flag[0] = "waiting";
        }

        try {
            int version = Utils.getVersionCode();
            RequestBody formBody  =  new FormBody.Builder()
                    .add("pv", "android-" + version)
                    .add("request_way", request_way)
                    .add("refresh_token", (String)SPUtils.get(context, "token", ""))
                    .build();
            Request request = new Request.Builder()
                    .url("https://api.goods-app.example/service/requestToken")
                    .post(formBody)
                    .build();
            // execute blocks the calling thread, so this method must run off the Android main
            // thread.
            Response response = MyApp.getClient().newCall(request).execute();
            if (response.isSuccessful()) {
                JSONObject result = new JSONObject(response.body().string());
                JSONObject re_info = result.getJSONObject("re_info");
                int re_code = re_info.getInt("re_code");
                // Only 20000 is handled; any other code leaves the stored token unchanged.
                switch (re_code) {
                    case 20000:
                        JSONObject re_data = result.getJSONObject("re_data");
                        eatToken = re_data.getString("eaToken");
                        //更新操作凭证
                        atWay = re_data.getString("atWay");
                        atType = re_data.getString("atType");
                        // A token without three dot-separated parts throws here and is caught
                        // below, so nothing is saved.
                        String[] datTokenInfo = eatToken.split("\\.");
                        String header = datTokenInfo[0];
                        String payload = datTokenInfo[1];
                        String signature = datTokenInfo[2];
                        Log.e(T_Token_TAG, "[datTokenInfo: " + datTokenInfo.toString() + "]");
                        Log.e(T_Token_TAG, "[header][payload][signature] received");

                        //进行rsa解密
                        PublicKey publicKey = RSAUtils.loadPublicKey(MyApp.getContext(), "ca/public.pem");
                        // The signature's UTF-8 bytes are decrypted with the public key, and the
                        // result replaces the third part.
                        signature = RSAUtils.decryptDataToStr(signature.getBytes("UTF-8"), publicKey);
                        RSAUtils.testRsaCa();

                        Log.e(T_Token_TAG, "deSignature done");
                        String datToken = header +"."+ payload +"."+signature;

                        // Every request_way, named or not, falls through to the same store.
                        switch (request_way) {
                            //POST /service/requestToken
                            case "create_token"://新建操作凭证：
                            case "refresh_token"://刷新操作凭证:
                            default:
                                Log.v(T_Token_TAG, "eatToken:>>>>>>>> received");
                                //token存本地
                                SPUtils.put(context, "token", "Bearer "+datToken);
                                Log.v(T_Token_TAG, "|try[success]|[access_eatToken]................");
                                break;
                        }
                        break;
                }
            } else {
                response.close();
                throw new Exception("Unexpected code " + response);
            }
            Log.v(T_Token_TAG, "|try[end]|0................");
        } catch (IOException e) {
            e.printStackTrace();
            Log.v(T_Token_TAG, "|try[IOException]|00................|Error:"+e.getMessage());
         } catch (Exception  e) {
            e.printStackTrace();
            Log.v(T_Token_TAG, "|try[Exception]|000................|Error:"+e.getMessage());
        }
        // Runs after success or any caught exception, so waiting callers are released and later
        // calls can request again.
        synchronized (http_request_token_flag) {
            http_request_token_flag[0] = "pause";
            http_request_token_flag.notifyAll();
        }
        Log.v(T_Token_TAG, "|[End]|synchronized[set-flag:pause]................");
    }

}
