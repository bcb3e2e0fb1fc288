/*
 * Sets up app-wide state at start-up: the application context, Universal Image Loader with default
 * settings, and Glide loading through the shared OkHttp client. `getClient` lazily builds one
 * client. It rewrites each request's URL via `rewrite` and keeps cookies in memory per host. It
 * also copies the latest host's cookies as `name=value` strings into default shared preferences,
 * where `H5Activity` reads them. `rewrite` swaps scheme, host and port for the `api.base` system
 * property when that is set.
 */
package com.elvaren;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyApp extends Application {

    /**
     * Set in `onCreate`; `getContext` returns null before the application is created.
     */
    private static Context context;
    private static OkHttpClient client;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // 图片也走同一个 OkHttp 客户端
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(getClient()));
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 全局唯一的 OkHttp 客户端；设置了系统属性 api.base 时，每个请求都发往该地址（保留路径和参数）。
     */
    public static synchronized OkHttpClient getClient() {
        // Synchronized lazy creation means callers on any thread share one client, connection pool
        // and cookie store.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // The rewrite runs per request, so a change to `api.base` at runtime
                            // applies to the next request without rebuilding the client.
                            String url = rewrite(request.url().toString());
                            return chain.proceed(request.newBuilder().url(url).build());
                        }
                    })
                    .cookieJar(new CookieJar() {
                        // Cookies are kept only in memory, keyed by host and then by cookie name;
                        // `loadForRequest` reads only this map, never the preferences copy.
                        private final Map<String, Map<String, Cookie>> store = new HashMap<>();

                        @Override
                        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                            Map<String, Cookie> host = store.get(url.host());
                            if (host == null) store.put(url.host(), host = new HashMap<>());
                            Set<String> web = new HashSet<>();
                            // A cookie whose name is already stored for the host replaces the old
                            // one; others are kept.
                            for (Cookie cookie : cookies) host.put(cookie.name(), cookie);
                            // The set holds every cookie now stored for this host, not just the
                            // new ones.
                            for (Cookie cookie : host.values()) web.add(cookie.name() + "=" + cookie.value());
                            // 网页（WebView）从这里取同一个会话
                            PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet("chinashan.org", web).apply();
                        }

                        @Override
                        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                            Map<String, Cookie> host = store.get(url.host());
                            // Returns a fresh list each time, so OkHttp never holds the internal
                            // map's values.
                            return host == null ? new ArrayList<Cookie>() : new ArrayList<>(host.values());
                        }
                    })
                    .build();
        }
        return client;
    }

    /**
     * 把 url 的协议、主机和端口换成系统属性 api.base；未设置时原样返回。
     */
    public static String rewrite(String url) {
        String base = System.getProperty("api.base");
        // With no `api.base`, an empty one, or a null `url`, the input is returned unchanged.
        if (base == null || base.isEmpty() || url == null) return url;
        int start = url.indexOf("://");
        // Finds the first `/` after the scheme separator, where the path begins.
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        // If there is no scheme or no path, the rest becomes `/`, so any query after a bare host
        // is dropped. Only leading slashes are collapsed: `//a//b?c` becomes `/a//b?c`.
        String rest = path < 0 ? "/" : url.substring(path).replaceFirst("^/+", "/");
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + rest;
    }
}
