/*
 * Groups static Alipay settings: partner id, seller account, and the merchant and platform RSA
 * keys.
 */
package com.pay.AliPay;

public class AlipayConfig {
	// 合作身份者id
	public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";

	// 收款支付宝账号
	public static final String SELLER = "";

	// 商户（RSA）私钥
	public static final String RSA_PRIVATE = "";

	// 支付宝（RSA）公钥
	public static final String RSA_PUBLIC = "";
}
