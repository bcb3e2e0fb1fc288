// Stand-in for Umeng share 4.x (not served by a registry): Sina Weibo sign-on handler (no sign-in service here).
package com.umeng.socialize.sso;

public class SinaSsoHandler extends UMSsoHandler {
    public SinaSsoHandler() {
        super(5650);
    }
}
