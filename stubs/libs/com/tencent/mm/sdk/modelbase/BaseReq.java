// Stand-in for the old WeChat SDK (not served by a registry): a request to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
