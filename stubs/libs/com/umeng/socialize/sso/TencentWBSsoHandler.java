// Stand-in for Umeng share 4.x (not served by a registry): Tencent Weibo sign-on handler (no sign-in service here).
package com.umeng.socialize.sso;

public class TencentWBSsoHandler extends UMSsoHandler {
    public TencentWBSsoHandler() {
        super(5651);
    }
}
