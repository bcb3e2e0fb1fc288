/*
 * Static WeChat Pay merchant id, open-platform app id, and the server base URL used by
 * createOrder.
 */
package com.pay.WxPay;

public class WxpayConfig {
	
	/**微信支付商户号**/
	public static final String WX_MCH_ID = "xxxx";
	
	/**微信开放平台应用APPID**/
	public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
	
	/**服务器回调地址( 服务端的ip+端口+文件地址 )**/
	public static final String URL_PAY_CALLBACK = "http://192.168.1.125/WechatPayServer";
}
