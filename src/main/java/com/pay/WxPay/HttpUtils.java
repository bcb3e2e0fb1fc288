/*
 * Fetches a URL with the client from MyApp.getClient() and hands back the response body as text.
 */
package com.pay.WxPay;

import com.elvaren.MyApp;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 同步 GET，返回应答正文；失败时返回空串。
 */
public class HttpUtils {

    public static String doGet(String url) {
        // Blocks the calling thread until the reply arrives. The response is closed on exit, and
        // the body is returned whatever the status code.
        try (Response response = MyApp.getClient().newCall(new Request.Builder().url(url).get().build()).execute()) {
            return response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
