// Stand-in for Umeng share 4.x (not served by a registry): a platform's single-sign-on handler, kept in the service config by its request code.
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.controller.UMServiceFactory;

public abstract class UMSsoHandler {
    public int requestCode;

    protected UMSsoHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    public void addToSocialSDK() {
        UMServiceFactory.getUMSocialService("com.umeng.share").getConfig().setSsoHandler(this);
    }

    // 这里没有发起过授权，没有要处理的结果
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
