/*
 * Shows the web page named by the launching intent's "url" extra inside a WebView, after copying
 * one cookie string from default shared preferences into the WebView cookie store for that
 * address. The page's title is shown in the toolbar title view, and the back key walks the
 * WebView's history before it closes the screen. A layout listener on the root content view
 * changes the WebView's top padding whenever the window height changes. On destroy the WebView is
 * emptied, detached and destroyed, in that order.
 */
package com.elvaren;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashSet;
import java.util.Set;

public class WebPayActivity extends AppCompatActivity {
    /**
     * Address read once in onCreate; it is both the page that gets loaded and the URL the cookie
     * is stored under.
     */
    private String web_url;
    /**
     * Counter advanced by the loop in syncCookie; a set entry is copied into the cookie only while
     * this is 0, which is its starting value.
     */
    private int index = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.h_web_view)
    WebView hWebView;
    @BindView(R.id.maincontent)
    LinearLayout maincontent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        // Binding has to happen right after setContentView, because every view field below is null
        // until ButterKnife fills it from the inflated layout.
        ButterKnife.bind(this);
        web_url = getIntent().getStringExtra("url");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Log.e("llllll", web_url);
        // The cookie is stored before loadUrl so that the first request for the page already
        // carries it.
        syncCookie(web_url);
        Log.e("llllll22222", web_url);


        hWebView.loadUrl(web_url);
        // Loading the new address in the same view and returning true keeps link navigation inside
        // this WebView instead of handing the link to another app.
        hWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 重写此方法防止网页内打开超链接跳到原生的浏览器
                view.loadUrl(url);
                return true;
            }
        });
        // 启用JavaScript
        hWebView.getSettings().setJavaScriptEnabled(true);
        //启用localStorage 和 essionStorage
        hWebView.getSettings().setDomStorageEnabled(true);
        //设置缓存大小
        hWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        //设置缓存的路径
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        hWebView.getSettings().setAppCachePath(appCachePath);
        //允许访问文件
        hWebView.getSettings().setAllowFileAccess(true);
        //启用缓存功能
        hWebView.getSettings().setAppCacheEnabled(true);


        hWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 如果页面被打开的时候执行
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载完成的时候执行

            }
        });
        // The page's title replaces the toolbar text each time the WebView reports one.
        hWebView.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView webView, String title) {
                toolbarTitle.setText(title);
            }
        });

        // Global layout callbacks fire on every layout pass, so the padding below is recomputed on
        // each resize, not only once.
        maincontent.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        // Root height minus content height: for example, with a 1920 px root and
                        // 1200 px of content the difference is 720 and the first branch runs. With
                        // both at 1920 it is 0 and the else branch runs.
                        int heightDiff = maincontent.getRootView().getHeight()
                                - maincontent.getHeight();
                        Log.e("heightDiff", heightDiff + "");

                        // Any gap above 100 px removes the padding. A smaller gap applies a
                        // negative top padding of R.dimen.height200, which shifts the page content
                        // up by that many pixels.
                        if (heightDiff > 100) {
                            hWebView.setPadding(0, 0, 0, 0);
                        } else {
                            hWebView.setPadding(0, -getResources().getDimensionPixelSize(R.dimen.height200), 0, 0);
                        }
                    }
                });
    }

    //透明化状态栏
    private void translucentStatusBar() {
        // API 21 and later get a transparent status bar with layout drawn under it, and API 19–20
        // get a translucent one. Below 19 nothing is changed.
        if (Build.VERSION.SDK_INT >= 21) {
            // 21表示5.0
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // 19表示4.4
            //半透明状态栏
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    /**
     * Reads the "chinashan.org" string set, keeps the entry taken while index is 0, clears every
     * stored cookie and then stores only that entry for url.
     */
    public void syncCookie(String url) {
        //得到SharedPreferences实例
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // 读取Set集合
        String cookie1 = "";
        // When the key is absent, the empty default set means the loop never runs, so cookie1
        // stays "" and an empty cookie is set.
        Set<String> set = sp.getStringSet("chinashan.org", new HashSet<String>());
        for (String string : set) {
            if (index == 0) {
                cookie1 = string;
            }
            index++;

        }
        //同步Cookie到本地,使得应用的其他页面(非WebView页面)也含有Cookie数据
        CookieSyncManager.getInstance();
        // Creates the sync manager that the getInstance().sync() call at the end depends on.
        CookieSyncManager.createInstance(this); // 新建用来管理cookie的对象
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Both removals run before setCookie, so the new string is the only cookie left for the
        // page.
        cookieManager.removeSessionCookie();// 移除
        cookieManager.removeAllCookie();
        cookieManager.setCookie(url, cookie1);
        CookieSyncManager.getInstance().sync();

    }


    /**
     * Back is consumed only while the WebView has history. Otherwise the default handling runs,
     * which finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 在当前的webview中跳转到上一个页面
        if (keyCode == KeyEvent.KEYCODE_BACK && hWebView.canGoBack()) {
            hWebView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void onDestroy() {
        // The field is set to null after teardown, so this check keeps a second pass from touching
        // a destroyed view.
        if (hWebView != null) {
            // A blank document is loaded and the history cleared first, so nothing from the page
            // is still running when the view is destroyed.
            hWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            hWebView.clearHistory();

            ((ViewGroup) hWebView.getParent()).removeView(hWebView);
            hWebView.destroy();
            hWebView = null;
        }
        super.onDestroy();
    }
}
