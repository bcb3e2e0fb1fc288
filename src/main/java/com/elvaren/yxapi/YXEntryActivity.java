package com.elvaren.yxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/** 
 * 易信终端回调Activity
 */
public class YXEntryActivity extends WXCallbackActivity{

}
