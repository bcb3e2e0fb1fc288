/*
 * Shows a web page from the `url` extra in a `WebView`. The title comes from the `title` extra, or
 * from the page once it reports one. Both the start URL and every followed link pass through
 * `MyApp.rewrite`. Cookies that `MyApp`'s HTTP client saved are copied into the WebView's cookie
 * store before the first load. Back steps through web history before closing the screen, and
 * `onDestroy` detaches and destroys the WebView.
 */
package com.elvaren;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;

/**
 * 网页页面：加载 "url"，标题取 "title"，没有时取网页标题。
 */
public class H5Activity extends Base2Activity {
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `webView` is looked up right after setting the layout; the layout must contain a
        // `WebView` with id `webView`.
        setContentLayout(R.layout.activity_protocol);
        webView = (WebView) findViewById(R.id.webView);
        // Kept final so the chrome client below can check it; a given title always wins over the
        // page's own.
        final String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // JavaScript and DOM storage are on because the pages rely on them; without DOM storage,
        // scripts using local storage fail.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 网页内链接留在本页打开
                view.loadUrl(MyApp.rewrite(url));
                // Returning true means the app has handled the link; loading it here also applies
                // the `api.base` rewrite to followed links.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                if (title == null) {
                    setTitle(t);
                }
            }
        });
        // The rewritten URL is used both for cookie scope and for loading, so cookies are set for
        // the host actually requested.
        String url = MyApp.rewrite(getIntent().getStringExtra("url"));
        // 同步登录的 cookie，网页才能认出用户
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String cookie : PreferenceManager.getDefaultSharedPreferences(this)
                .getStringSet("chinashan.org", new HashSet<String>())) {
            // Each stored `name=value` string is set on the target URL before `loadUrl`, so the
            // first request already carries them.
            cookieManager.setCookie(url, cookie);
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the page's history first and leaves the screen only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        // Removing the WebView from its parent before `destroy` detaches it from the window first,
        // as the WebView API requires before destruction.
        webView.destroy();
        super.onDestroy();
    }
}
