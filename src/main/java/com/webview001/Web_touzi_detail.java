/*
 * Opens a web page like H5Activity. When a "texthtml" extra is present, it shows that HTML instead
 * of fetching the page. If a "url" extra is missing, it is filled in with HeaderObject.URL before
 * the base class sets up. After that setup, any supplied HTML is loaded into the base class's
 * webView, using the view's current URL as the base for relative links.
 */
package com.webview001;

import android.os.Bundle;

import com.elvaren.H5Activity;
import com.utils.HeaderObject;

/**
 * 网页页面，同 H5Activity（extras "url"、"title"）；带 "texthtml" 时显示服务器给的这段网页（如认证支付页），
 * 网页里的相对地址按 "url"（没有时为服务器地址）解析。
 */
public class Web_touzi_detail extends H5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String html = getIntent().getStringExtra("texthtml");
        // Runs before super.onCreate so that the url extra is present when the base activity
        // starts up.
        if (html != null && getIntent().getStringExtra("url") == null) {
            getIntent().putExtra("url", HeaderObject.URL);
        }
        super.onCreate(savedInstanceState);
        if (html != null) {
            // The base URL lets relative links and resources in the supplied HTML resolve against
            // the page's address.
            webView.loadDataWithBaseURL(webView.getUrl(), html, "text/html", "utf-8", null);
        }
    }
}
