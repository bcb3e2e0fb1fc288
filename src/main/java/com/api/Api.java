/*
 * Holds the HTTP endpoint addresses of the mall service as string constants, each built by joining
 * a path onto the API base URL, plus a separate base for images. The class has no methods or
 * state; callers read the fields and add any query values themselves. Every field is a static
 * final String made only from literals, so each is a compile-time constant that Java copies into
 * the classes that read it, and changing a value means rebuilding those classes too.
 */
package com.api;

public class Api {
	/**
	 * Image base kept apart from the API host; no constant in this class is built from it, so
	 * readers join image paths onto it themselves.
	 */
	public static final String IMG_URL="https://img.mall.example/";
	/**
	 * Every endpoint below is this base plus a relative path, and the trailing slash supplies the
	 * separator: REGISTER becomes the base followed directly by account/register.
	 */
	public static final String URL="https://api.mall.example/";
	public static final String REGISTER=URL+"account/register";//注册
	public static final String LOGIN=URL+"account/login";
	public static final String LOGOUT=URL+"account/logout";//登出
	/**
	 * Ends in the sInviteCode parameter with an empty value, so the caller appends the code
	 * itself; it uses the same path as REGISTER.
	 */
	public static final String SHARE=URL+"account/register?sInviteCode=";  //分享
	//common
	public static final String loadRcList=URL+"/common/loadRcList";//身份证发放地
	/**
	 * Already carries a query string with validate_way fixed to change_password, so any further
	 * parameter must be joined with an ampersand, not a question mark.
	 */
	public static final String loadAuthCodeVerifyImg=URL+"service/loadAuthCodeVerifyImg?validate_way=change_password";//验证码加载
	public static final String getSecurityCode=URL+"service/getSecurityCode";//发送验证码
	public static final String verifyAuthCode=URL+"service/verifyAuthCode";//检验验证码
	//account
	public static final String update_info=URL+"/account/update";//更新个人信息
	public static final String account_info=URL+"account/info";//我的个人信息
	public static final String account_update=URL+"account/update";//更新个人资料
	public static final String changePassword=URL+"account/changePassword";//修改密码
	public static final String retrievePassword=URL+"account/retrievePassword";//忘记密码 找回密码
	public static final String addAmFee=URL+"account/addAmFee";//提现申请
	public static final String previewAmFee=URL+"account/previewAmFee";//用户提现预览
	public static final String msInviteInfo=URL+"/account/msInviteInfo";//我的邀请码和可赠送的赠票
	public static final String msInviteList=URL+"account/msInviteList";//我的邀请码列表
	/**
	 * This and the next two share the lottery path and differ only in loWay and loSource; each
	 * ends in an empty sInviteCode value that the caller fills in.
	 */
	public static final String shareApp=URL+"common/lottery?loWay=shareApp&loSource=web&sInviteCode=";//右上角图标
	public static final String lotteryDay=URL+"common/lottery?loWay=lotteryDay&loSource=web&sInviteCode=";//右上角图标
	public static final String registerApp=URL+"common/lottery?loWay=registerApp&loSource=android&sInviteCode=";
	
	//certify认证
	public static final String sendIdentityCertifyInfo=URL+"certify/sendIdentityCertifyInfo";//发送身份认证信息
	public static final String applyIdentityCertifyInfo=URL+"certify/applyIdentityCertifyInfo";//申请身份认证信息
	public static final String loadIdentityCertifyInfo=URL+"certify/loadIdentityCertifyInfo";//加载身份认证信息
	public static final String sendBankCardCertifyInfo=URL+"certify/sendBankCardCertifyInfo";//发送银行卡认证信息
	public static final String applyBankCardCertifyInfo=URL+"certify/applyBankCardCertifyInfo";//申请银行卡认证信息
	public static final String loadBankCardCertifyInfo=URL+"certify/loadBankCardCertifyInfo";//加载银行卡认证信息
	public static final String sendCompanyCertifyInfo=URL+"certify/sendCompanyCertifyInfo";//发送商家认证信息
	public static final String applyCompanyCertifyInfo=URL+"certify/applyCompanyCertifyInfo";//申请商家认证信息
	public static final String loadCompanyCertifyInfo=URL+"certify/loadCompanyCertifyInfo";//加载商家认证信息
	public static final String sendRcCertifyInfo=URL+"/certify/sendRcCertifyInfo";//发送回执认证信息
	public static final String applyRcCertifyInfo=URL+"/certify/applyRcCertifyInfo";//申请回执认证信息
	public static final String loadRcCertifyInfo=URL+"/certify/loadRcCertifyInfo";//加载回执认证信息
	//========================================
	public static final String collect_info=URL+"collect/info";//单个收藏
	public static final String collect_list=URL+"collect/list";//收藏列表
	public static final String collect_create=URL+"collect/create";//增加收藏
	public static final String collect_delete=URL+"collect/delete";//删除收藏
	//========================================
	public static final String comment_create=URL+"comment/create";//创建评论
	public static final String comment_delete=URL+"comment/delete";//删除评论
	public static final String comment_update=URL+"comment/update";//更新评论
	public static final String comment_info=URL+"comment/info";//单个评论
	public static final String comment_list=URL+"comment/list";//评论列表
	public static final String sendCommentLike=URL+"comment/sendCommentLike";//点赞
	//=========================================
	
	//=========================================
	public static final String pay_create=URL+"pay/create";//创建支付单
	public static final String pay_list=URL+"pay/list";//支付单列表
	/**
	 * Reaches the pay/list path, as pay_list does.
	 */
	public static final String paylist=URL+"/pay/list";//未付款列表
	public static final String mPayGet=URL+"pay/mPayGet";//判断是否有扫码支付单
	public static final String mPayInfo=URL+"pay/mPayInfo";//推送扫码结果 加载扫码数据
	public static final String mPayReceive=URL+"pay/mPayReceive";//推送扫码结果 接收扫码 
	/**
	 * The query string is fixed, so every request through this constant sends the same
	 * updatePayToken and updatePayId values; other values need a separately built string.
	 */
	public static final String updatePayState=URL+"pay/updatePayState?updatePayToken=UPDATE_PAY_TOKEN&updatePayId=1301";//更新支付单的状态
	//cart 购物车
	public static final String cart_add=URL+"cart/add";//加入购物车
	public static final String cart_update=URL+"cart/update";//更新购物车
	public static final String cart_delete=URL+"cart/delete";//删除购物车
	public static final String cart_list=URL+"cart/list";//显示
	public static final String createCartOrder=URL+"cart/createCartOrder";//下单
	/**
	 * The only cart endpoint whose field name does not mention the cart.
	 */
	public static final String empty=URL+"cart/empty";//清空购物车
	public static final String previewCartOrder=URL+"cart/previewCartOrder";//订单预览
	//good
	public static final String good_create=URL+"good/create";//创建商品
	public static final String good_list=URL+"good/list";//商品列表  +精选好货 最新上市的商品 0
	public static final String good_info=URL+"good/info";
	public static final String good_delete=URL+"good/delete";//删除商品
	//create类目
	public static final String igCate=URL+"good/igCate";//分类目录
	public static final String siCate=URL+"good/siCate";//规格目录
	
	//integral积分
	public static final String integral_list=URL+"integral/list";//积分列表
	
	//order订单
	public static final String preview=URL+"order/preview";//订单预览  +confirm订单确认
	/**
	 * The path is order/cList, not order/list as the list endpoints of the other groups use.
	 */
	public static final String order_list=URL+"order/cList";//订单列表
	public static final String order_info=URL+"order/info";//订单详情
	/**
	 * Same string as shipper_create, so both fields reach the shipper create endpoint although
	 * this one sits among the order endpoints.
	 */
	public static final String create=URL+"shipper/create";//创建物流商   +buy  "购买"
	public static final String updateOState=URL+"order/updateOState";//取消订单
	public static final String order_create=URL+"order/create";//创建订单
	public static final String order_update=URL+"order/update";//更新订单
	//shipper物流商
	public static final String shipper_create=URL+"shipper/create";//创建物流商
	public static final String shipper_update=URL+"shipper/update";//更新物流商
	public static final String shipper_delete=URL+"shipper/delete";//删除物流商
	public static final String shipper_list=URL+"shipper/list";//物流商列表
	public static final String shipper_info=URL+"shipper/info";//单个物流商
	//supplier供应商
	public static final String supplier_info=URL+"supplier/info";//单个供应商
	public static final String supplier_list=URL+"supplier/list";//供应商列表
	public static final String supplier_profile=URL+"supplier/profile";//供应商资料
	public static final String supplier_apply=URL+"supplier/apply";//申请成为供应商
	public static final String applyInfo=URL+"supplier/applyInfo";
	public static final String supplier_update=URL+"supplier/update";//更新供应商资料
	//weal运营类
	public static final String weal_list=URL+"weal/list";//滚动条和优惠信息 0
	public static final String weal_info=URL+"weal/info";
	/**
	 * Lies under the account path although it is grouped with the weal constants.
	 */
	public static final String profile=URL+"account/profile";//会员资料 0
	
	//统计 商标日活跃
	public static final String statistics_transaction=URL+"statistics/transaction";
	public static final String statistics_order=URL+"statistics/order";
	
	//common公共数据
	public static final String common_sign=URL+"common/sign";//签到
	public static final String feedback=URL+"common/feedback";//意见反馈 +paylists未付款订单
	public static final String common_categoryList=URL+"common/categoryList";//类目列表 品牌 商标详情用0
	public static final String common_notifyList=URL+"common/notifyList";//消息通知列表
	public static final String common_notifyInfo=URL+"common/notifyInfo";//通知详情
	public static final String loadBankList=URL+"common/loadBankList";//银行列表
	public static final String loadBranchList=URL+"common/loadBranchList";//branchList	支行列表
	public static final String loadInviteQrCode=URL+"common/loadInviteQrCode";
	//area地区  +showChina 地区中国    0
	public static final String runAreaInfo=URL+"ajax/runAreaInfo";

	public static final String requestToken=URL+"service/requestToken";//获取Token
	public static final String checkAppUpdate=URL+"service/checkAppUpdate";//版本更新提示
	public static final String createCloudFileUpToken=URL+"cloud/createCloudFileUpToken";//上传到图片空间获取的token
	public static final String showOrderExpressInfo=URL+"service/showOrderExpressInfo";//查看快递详情
	/**
	 * Sits under the cloud path beside createCloudFileUpToken, not under service like its
	 * neighbours.
	 */
	public static final String uploadAInfoPicture=URL+"cloud/uploadAInfoPicture";//传送本地图片地址
	
	public static final String showMpList=URL+"promotion/showMpList";//显示营销详情
	public static final String pmList=URL+"promotion/pmList";//营销活动列表
	/**
	 * Ends in the same promotion/showMpList path as showMpList.
	 */
	public static final String Promotion_lsit=URL+"/promotion/showMpList";//营销活动列表
	public static final String GOOD_UPDATE=URL+"/good/update";
}
