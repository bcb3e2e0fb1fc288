// Stand-in for Umeng share (not served by a registry): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, TENCENT, DOUBAN, RENREN, EMAIL, EVERNOTE, FACEBOOK, GOOGLEPLUS, INSTAGRAM,
    LAIWANG, LAIWANG_DYNAMIC, LINKEDIN, PINTEREST, POCKET, SMS, TWITTER, YIXIN, YIXIN_CIRCLE, YNOTE
}
