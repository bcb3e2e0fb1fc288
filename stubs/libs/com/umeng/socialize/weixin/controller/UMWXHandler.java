// Stand-in for Umeng share 4.x (not served by a registry): WeChat sign-on handler (no sign-in service here).
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
    public UMWXHandler(Context context, String appId, String appSecret) {
        super(5654);
    }

    // 朋友圈与会话用不同的请求码
    public void setToCircle(boolean toCircle) {
        requestCode = toCircle ? 5655 : 5654;
    }
}
