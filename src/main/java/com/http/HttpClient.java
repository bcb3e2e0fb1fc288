/*
 * Sends form-encoded POSTs through the app's shared OkHttp client and turns each reply into one
 * callback on the main thread. post builds the request, onResponse reads re_info.re_code and
 * re_desc and converts re_data to the callback's type on success, and deliver hands the outcome
 * over. deliver skips cancelled calls and opens a relogin dialog once when re_code is RELOGIN and
 * the stored isLogin flag is set. cancelRequest stops calls by the tag given to post.
 */
package com.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.activity.DialogTipActivity;
import com.elvaren.MyApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrelio.util.SPUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：表单 POST，应答 {"re_info":{"result","re_code","re_desc"},"re_data":...}。
 */
public class HttpClient {

    public static final int SUCCESS = 20000;
    /** 未登录或登录已失效 */
    public static final int RELOGIN = 40001;
    /** 网络或解析错误 */
    public static final int ERROR = -1;

    /**
     * Bound to the main looper so every callback runs on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();

    public static <T> void post(final Object tag, String url, Map<String, String> map, final CallBack<T> callBack) {
        FormBody.Builder body = new FormBody.Builder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Null values are sent as empty strings.
                body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        // The tag is what cancelRequest later matches by identity.
        Request request = new Request.Builder().url(url).post(body.build()).tag(tag).build();
        MyApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callBack, ERROR, "网络连接失败，请稍后重试", null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The HTTP status is not checked; any body is parsed, and a missing re_info or
                    // re_code throws and is reported as a parse failure.
                    JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    JsonObject info = json.getAsJsonObject("re_info");
                    int code = info.get("re_code").getAsInt();
                    String desc = info.has("re_desc") && !info.get("re_desc").isJsonNull() ? info.get("re_desc").getAsString() : "";
                    if (code != SUCCESS) {
                        deliver(call, callBack, code, desc, null);
                        return;
                    }
                    JsonElement data = json.get("re_data");
                    // For String callbacks: absent or null re_data gives "", a primitive gives its
                    // text, and an object or array gives its JSON, e.g. {"a":1} arrives as the
                    // string {"a":1}.
                    Object result = callBack.getType() == String.class
                            ? (data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString())
                            : gson.fromJson(data, callBack.getType());
                    deliver(call, callBack, code, desc, result);
                } catch (RuntimeException e) {
                    deliver(call, callBack, ERROR, "数据解析失败", null);
                } finally {
                    response.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(final Call call, final CallBack<T> callBack, final int code, final String desc, final Object result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A call cancelled after its reply arrived still gets no callback.
                if (call.isCanceled()) return;
                if (code == SUCCESS) {
                    callBack.onSuccess((T) result);
                    return;
                }
                // 登录过的用户会话失效时，提示重新登录（只弹一次）
                if (code == RELOGIN && (Boolean) SPUtils.get(MyApp.getContext(), "isLogin", false)
                        && !(Boolean) SPUtils.get(MyApp.getContext(), "relogin", false)) {
                    SPUtils.put(MyApp.getContext(), "relogin", true);
                    Intent intent = new Intent(MyApp.getContext(), DialogTipActivity.class);
                    intent.putExtra("tip", desc);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getContext().startActivity(intent);
                }
                // Runs after the dialog too, so the caller still sees the failure.
                callBack.onFailure(code, desc);
            }
        });
    }

    public static void cancelRequest(Object tag) {
        for (Call call : MyApp.getClient().dispatcher().queuedCalls()) {
            // Compares with ==, so the exact tag object passed to post must be used.
            if (call.request().tag() == tag) call.cancel();
        }
        for (Call call : MyApp.getClient().dispatcher().runningCalls()) {
            if (call.request().tag() == tag) call.cancel();
        }
    }
}
