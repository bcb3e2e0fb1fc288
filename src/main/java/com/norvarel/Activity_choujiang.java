/*
 * Shows a lottery web page in a WebView, with a stored cookie set on the page URL first, and a
 * toolbar Share button. The page URL comes from the "url" extra through MyApp.rewrite, and the
 * user's invite code comes from the "userinfo" preferences. Share requests storage permissions,
 * then opens the share panel with a lottery link that carries the invite code. When a share
 * succeeds, the WebView reloads a share-variant lottery URL built with the same code. The back key
 * walks back through the WebView history, and onDestroy detaches and destroys the WebView.
 */
package com.norvarel;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvaren.Base2Activity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;

public class Activity_choujiang extends Base2Activity {
	@BindView(R.id.webView)
	WebView hWebView;

	private String web_url;

	String wo_yaoqingma;
	@BindView(R.id.toolbar_right)
	TextView toolbarRight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_protocol);
		ButterKnife.bind(this);
		setTitle("爱心大抽奖");
		setRightText("分享");
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo",
				MODE_PRIVATE);
		// Read once at creation and appended to both lottery URLs: the shared link and the page
		// reloaded after a share.
		wo_yaoqingma = sharedPreferences.getString("mInviteCode", "");

		web_url = MyApp.rewrite(getIntent().getStringExtra("url"));
		/**
		 * 同步一下cookie
		 */
		syncCookie(web_url);
		// syncCookie runs before data(), so the cookie is stored for the URL before the first
		// loadUrl.
		data();

	}

	private void data() {
		hWebView.loadUrl(web_url);
		hWebView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		hWebView.getSettings().setJavaScriptEnabled(true);
		hWebView.getSettings().setDomStorageEnabled(true);
		// The cache limit is 1024 * 1024 * 8 = 8,388,608 bytes, and the cache lives in the app's
		// cache directory.
		hWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
		String appCachePath = getApplicationContext().getCacheDir()
				.getAbsolutePath();
		hWebView.getSettings().setAppCachePath(appCachePath);
		hWebView.getSettings().setAllowFileAccess(true);
		hWebView.getSettings().setAppCacheEnabled(true);
		hWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public void onPageFinished(WebView view, String url) {
			}
		});
	}

	/**
	 * Counts the strings that syncCookie visits; only the string visited while it is still 0
	 * becomes cookie1.
	 */
	private int index = 0;

	/**
	 * Takes one string from a string set in the default preferences and sets it as the cookie for
	 * url. Which string comes first follows the set's iteration order. Every existing session and
	 * persistent cookie is removed before it, so this one cookie is all the page gets.
	 */
	public void syncCookie(String url) {
		String cookie1 = "";
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		Set<String> lists = sharedPreferences.getStringSet("chinashan.org",
				new HashSet<String>());
		for (String s : lists) {
			if (index == 0) {
				cookie1 = s;
			}
			index++;
		}
		CookieSyncManager.getInstance();
		CookieSyncManager.createInstance(Activity_choujiang.this);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeSessionCookie();
		cookieManager.removeAllCookie();
		cookieManager.setCookie(url, cookie1);
		CookieSyncManager.getInstance().sync();
	}

	@OnClick(R.id.toolbar_right)
	public void submit() {
		RxPermissions permissions = new RxPermissions(this);
		Observable<Permission> requestEach = permissions.requestEach(
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE);
		// requestEach emits one Permission for each requested permission, and this callback checks
		// each one on its own.
		requestEach.subscribe(new Action1<Permission>() {
			@Override
			public void call(Permission permission) {
				if (permission.granted) {
					UMWeb web = new UMWeb(
							"https://api.shop.example/common/lottery?loWay=registerApp&loSource=android&sInviteCode="
									+ wo_yaoqingma);
					web.setTitle(getResources().getString(R.string.shareTitle));// 标题
					web.setThumb(new UMImage(Activity_choujiang.this,
							R.drawable.log));// 缩略图
					web.setDescription(getResources().getString(
							R.string.sharecontent));// 描述
					// The panel offers the four listed share targets and reports the outcome to
					// shareListener.
					new ShareAction(Activity_choujiang.this).withText("掌益")
							.setDisplayList(SHARE_MEDIA.WEIXIN,
									SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
									SHARE_MEDIA.QZONE).withMedia(web)
							.setCallback(shareListener).open();

				} else {
					showToast("您没有授权该权限，请在设置中打开授权");
				}
			}
		});
	}

	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {

			Toast.makeText(Activity_choujiang.this,
					platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
			// After a successful share, the WebView moves to the share-variant lottery URL, and
			// data() loads it and applies the settings again.
			web_url = MyApp.rewrite("https://api.shop.example/common/lottery?loWay=shareApp&loSource=web&sInviteCode="
					+ wo_yaoqingma);
			data();

		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			// Logs and toasts only when a Throwable is supplied; a null error produces no message.
			if (t != null) {
				Log.d("throw",
						"throw:" + t.getMessage());
				Toast.makeText(Activity_choujiang.this,
						t.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			Toast.makeText(Activity_choujiang.this,
					platform + " 分享取消了", Toast.LENGTH_SHORT).show();
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes activity results on to the share SDK, so it receives the outcome from the app it
		// opened for sharing.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the previous web page while the WebView has history; otherwise the activity
		// handles it as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK && hWebView.canGoBack()) {
			hWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		if (hWebView != null) {
			// Loads a blank page and clears history, then removes the WebView from its parent
			// before destroy and drops the reference.
			hWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			hWebView.clearHistory();

			((ViewGroup) hWebView.getParent()).removeView(hWebView);
			hWebView.destroy();
			hWebView = null;
		}
		super.onDestroy();
	}
}
