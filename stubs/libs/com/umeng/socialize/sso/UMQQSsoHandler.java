// Stand-in for Umeng share 4.x (not served by a registry): QQ sign-on handler (no sign-in service here).
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends UMSsoHandler {
    public UMQQSsoHandler(Activity activity, String appId, String appKey) {
        super(5652);
    }

    public void setTargetUrl(String url) {
    }
}
