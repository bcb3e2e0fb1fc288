/*
 * Shared constants: int request codes for product editing, icon upload, payment choice and address
 * screens; string tags that name server methods for certification and image uploads;
 * payment-channel and payment-state markers; edition identifiers; and a download folder path. The
 * class has no methods, so other code only compares against these values or sends them. The int
 * and String fields are static final with constant initialisers, so their values are inlined into
 * the code that reads them, and changing one means rebuilding those callers.
 * DEFAULT_SAVE_FILE_PATH is the exception, because it is computed when the class is first loaded.
 */
package com.utils;

import android.os.Environment;

import java.io.File;

/**
 * DEFAULT_SAVE_FILE_PATH ends with a separator, so a file name can be appended directly. For
 * example, with external storage at /storage/emulated/0 the path becomes
 * /storage/emulated/0/Elvaren/download/. Environment.getExternalStorageDirectory is read once,
 * during class initialisation.
 */
public class Constant {

	/** 新建商品 */
	public static final int UPLOAD_NEW_PRODUCT = 100;
	
	/** 修改商品 */
	public static final int UPDATE_PRODUCT_INFO = 101;
	
	/** 创建新图标 */
	public static final int UPLOAD_BY_CAMERA = 200;
	
	/** 选择已有图标 */
	public static final int UPLOAD_BY_ABLUM = 201;
	
	/** 微信支付 */
	public static final int WECHAT_PAY_CODE = 101;
	/** 支付宝支付 */
	public static final int ALI_PAY_CODE = 102;
	/** 钱包支付 */
	public static final int WALLET_PAY_CODE = 103;
	
	/** 商品图标上传 */
	public static final String UPLOAD_GOOD_IMAGE_LIST = "uploadGoodImageList";
	
	/** 开放版 */
	public static final String APP_VIP01 = "IDENTITY";
	
	/** 捐赠版 */
	public static final String APP_VIP02 = "DONATE";
	
	/** 互惠互助版 */
	public static final String APP_VIP03 = "RC-HHZYZ";
	
	/** 文创星球 */
	public static final String APP_VIP04 = "RC-WCXX";
	
	/** 知行公益汇 */
	public static final String APP_VIP05 = "RC-ZXGXB";
	
	/** 企宫医团版 */
	public static final String APP_VIP06 = "RC-QGYT";
	
	/**
	 * Differs from APP_VIP06 only by the doubled hyphen after RC, so matching must use the exact
	 * string.
	 */
	public static final String APP_VIP06_FAMLILY = "RC--QGYT";
	
	/** 提供授权码方法名 */
	public static final String AUTH_RC_CERTITY_INFO = "uploadAuthRcCertifyInfo";
	
	/** 上传身份正面照方法名 */
	public static final String IDENTITY_FOWARD_PIC = "identityCardForwardInfo";
	
	/** 上传手持身份证照片方法名 */
	public static final String IDENTITY_BACK_PIC = "identityCardBackwardInfo";
	
	/** 获取授权身份实名信息上传方法名 */
	public static final String IDENTITY_REAL_NAME_WAY = "uploadAuthIdentityCertifyInfo";
	
	/** 上传持卡人的银行卡授权方法名 */
	public static final String IDENTITY_BANK_WAY = "uploadAuthBankCardCertifyInfo";
	
	/** 上传银行卡正面照授权方法名 */
	public static final String BANK_FOWARD_PIC = "bankCardForwardInfo";
	
	/** 上传手持银行卡照片授权方法名 */
	public static final String BANK_HANDLE_PIC = "bankCardHandleInfo";
	
	/** 个人认证 上传红包图片（正面照）方法名 */
    public static final String FOWARD_PIC = "rcForwardInfo";
    
    /** 个人认证 上传红包图片（手持身份证照片）图片 */
    public static final String HANDLE_PIC = "rcHandleInfo";
    
    /** 个人认证 上传红包图片（背面照）方法名 */
    public static final String BACK_PIC = "rcBackwardInfo";
    
    /** 获取认证通过之后上传的红包图片方法名 */
    public static final String RC_IMAGE_LIST = "uploadRcImageList";
    
    /** 获取身份证图片，方法名 */
    public static final String ASSOCIATION_PIC = "rcImageAssociation";
	
    /** 微信appid */
    public static final String WECHAT_APP_ID= "wechat_app_id";
    
    /** 微信扫码支付标记 */
    public static final String WECHAT_SAO_MA = "wc_scan_pay";
    
    /** 微信支付标记 */
    public static final String WeChat_Pay_Way = "wc_zs_app_pay";
    
    /** 微信专用红包支付标记 */
    public static final String WeChat_Red_pay_way = "wc_rc_app_pay";
    
    /** 支付宝支付标记 */
    public static final String Ali_Pay_Way = "ali_zs_app_pay";
    
    /** 支付宝扫码支付标记 */
    public static final String ALI_SAO_MA = "ali_scan_pay";
    
    /** 支付宝专用红包支付标记 */
    public static final String Ali_Red_pay_way = "ali_rc_app_pay";
    
    /** 钱包支付标记 */
    public static final String Wallet_Pay_Way = "ab_pay";
    
    /** 无卡充值 */
    public static final String NO_CARD_TOP = "ns_fd_pay";
    
    /** 无卡支付 */
    public static final String NO_CARD_PAY = "ns_kj_pay";
    
    /** 支付成功  */
    public static final String PAY_SUCCESS = "paySuccess";
    
    /** 等待支付  */
    public static final String PAY_WAITING = "waitingPay";
    
    /** 支付失败  */
    public static final String PAY_FAILED = "payFailed";
    
    /** 待支付  */
    public static final String PAY_PENDING = "pendingPay";
    
    /** 存钱标志  */
    public static final String DEPOSIT_MONEY = "ab_pay";
    
    /** 无需支付  */
    public static final String NO_PAY = "no_pay";
    
    /** 取钱标志  */
    public static final String DEPOSIT_WAY = "abOut";
    
    /** 充值标志  */
    public static final String RECHARGE_WAY = "abIn";
    
    /** 添加用户地址  */
    public static final int ADD_USER_ADDRESS = 50;
    
    /** 查询用户地址列表  */
    public static final int LIST_USER_ADDRESS = 51;
	
	/** 下载的存储地址 */
	public static final String DEFAULT_SAVE_FILE_PATH = Environment.getExternalStorageDirectory()
																  +File.separator+"Elvaren"
																  +File.separator+"download"+File.separator;
	
}
