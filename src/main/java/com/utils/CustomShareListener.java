/*
 * Reports the outcome of a social share as a short toast in the given activity, naming the
 * platform. Success, error, and cancel each show their own message, and the start of a share shows
 * nothing.
 */
package com.utils;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** 分享结果提示 */
public class CustomShareListener implements UMShareListener {
	private final Activity activity;

	public CustomShareListener(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Nothing is shown when sharing begins. Only the three outcome callbacks give feedback.
	 */
	@Override
	public void onStart(SHARE_MEDIA platform) {
	}

	@Override
	public void onResult(SHARE_MEDIA platform) {
		// The platform appears as the SHARE_MEDIA enum's string form, followed by the message.
		Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(SHARE_MEDIA platform, Throwable t) {
		// The Throwable is not shown to the user.
		Toast.makeText(activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
	}
}
