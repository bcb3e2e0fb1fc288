package com.elvaren.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信登录回调Activity
 */
public class WXEntryActivity extends WXCallbackActivity {
}
