// Stand-in for Umeng share 4.x (not served by a registry): QZone sign-on handler (no sign-in service here).
package com.umeng.socialize.sso;

import android.app.Activity;

public class QZoneSsoHandler extends UMSsoHandler {
    public QZoneSsoHandler(Activity activity, String appId, String appKey) {
        super(5653);
    }
}
