// Stand-in for xUtils 2 (not served by a registry): form requests and downloads over HttpURLConnection, callbacks on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class HttpUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // 只用它的 CookieStore：收到的 cookie 存进去，后续请求带上
    private final DefaultHttpClient httpClient = new DefaultHttpClient();

    public HttpClient getHttpClient() {
        return httpClient;
    }

    // 设了系统属性 api.base 时，把 scheme+host+port 换成它，保留 path 和 query
    static String rebase(String url) {
        String base = System.getProperty("api.base");
        if (base == null || base.isEmpty() || url == null) return url;
        int i = url.indexOf("://");
        int p = i < 0 ? -1 : url.indexOf('/', i + 3);
        return base.replaceAll("/+$", "") + (p < 0 ? "/" : url.substring(p));
    }

    /**
     * Each call starts its own thread and returns nothing to cancel with, whereas the library's
     * send runs on its executor and returns an HttpHandler.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        run(method, url, params, null, callBack);
    }

    public void download(HttpRequest.HttpMethod method, String url, String target, RequestParams params, RequestCallBack<File> callBack) {
        run(method, url, params, target, callBack);
    }

    private <T> void run(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final String target, final RequestCallBack<T> callBack) {
        new Thread(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                try {
                    byte[] body = request(method, url, params == null ? new RequestParams() : params);
                    Object result = new String(body, "UTF-8");
                    // The whole download is held in memory and written once at the end, and no
                    // progress is reported because this callback has no onLoading; the library
                    // streams to the file and reports progress through onLoading.
                    if (target != null) {
                        File f = new File(target);
                        if (f.getParentFile() != null) f.getParentFile().mkdirs();
                        OutputStream out = new FileOutputStream(f);
                        out.write(body);
                        out.close();
                        result = f;
                    }
                    final ResponseInfo<T> info = new ResponseInfo<>((T) result);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(info);
                        }
                    });
                } catch (final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e instanceof HttpException ? (HttpException) e : new HttpException(e.toString()), e.getMessage());
                        }
                    });
                }
            }
        }, "xutils-http").start();
    }

    private byte[] request(HttpRequest.HttpMethod method, String url, RequestParams params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> p : params.bodyParams.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
        }
        String u = rebase(url);
        boolean get = method == HttpRequest.HttpMethod.GET;
        if (get && form.length() > 0) u += (u.contains("?") ? "&" : "?") + form;
        HttpURLConnection c = (HttpURLConnection) new URL(u).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        c.setRequestMethod(method.name());
        StringBuilder cookies = new StringBuilder();
        for (org.apache.http.cookie.Cookie k : httpClient.getCookieStore().getCookies()) {
            cookies.append(cookies.length() > 0 ? "; " : "").append(k.getName()).append('=').append(k.getValue());
        }
        if (cookies.length() > 0) c.setRequestProperty("Cookie", cookies.toString());
        for (Map.Entry<String, String> h : params.headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
        if (!get) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = c.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
        }
        int code = c.getResponseCode();
        for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
            if (!"Set-Cookie".equalsIgnoreCase(h.getKey())) continue;
            for (String sc : h.getValue()) {
                for (HttpCookie hc : HttpCookie.parse(sc)) {
                    BasicClientCookie bc = new BasicClientCookie(hc.getName(), hc.getValue());
                    bc.setDomain(c.getURL().getHost());
                    bc.setPath(hc.getPath() == null ? "/" : hc.getPath());
                    httpClient.getCookieStore().addCookie(bc);
                }
            }
        }
        InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if (in != null) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            in.close();
        }
        String msg = c.getResponseMessage();
        c.disconnect();
        if (code >= 300) throw new HttpException(code + " " + msg);
        return buf.toByteArray();
    }
}
