/*
 * Login screen that handles account login and some social-platform helpers. onCreate inflates the
 * layout, binds the views, then routes every wired tap through one onClick switch. The login
 * button posts the typed credentials with xUtils HttpUtils and reads the PHPSESSID cookie from
 * that same client. On a success code it saves asId, accountId and the session id to the
 * "userinfo" preferences, closes itself, opens GuideGesturePasswordActivity and hides
 * Fragment_me.line_login. Umeng helpers register SSO handlers on the shared mController, and
 * onActivityResult passes authorization results back to them.
 */
package com.elvaren;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevex.Fragment_me;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.utils.HeaderObject;
import com.selrelio.locus.GuideGesturePasswordActivity;

import java.util.List;
import java.util.Map;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({ "CommitPrefEdits" })
public class Activity_login extends BaseActivity implements View.OnClickListener{
	private ImageButton imagebutton_login_back;
	private ImageButton imagebutton_login_yan_hui;
	private ImageButton imagebutton_weibo;
	private ImageButton imagebutton_weixin;
	private ImageButton imagebutton_qq;
	private ImageButton imagebutton_del;
	private Button button_login;
	private Button button_wjmm;
	private Button login_register;
	private TextView textview_wjmm;
	private TextView textview_xyh;
	private Boolean del;
	private boolean hasFoucs;
	HttpUtils httpUtils_userinfo;
	// One Umeng controller shared by the OAuth calls, the handler registration methods and
	// onActivityResult, so a handler registered here is the one found when the result comes back.
	final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	// Kept so the anonymous HTTP callbacks can show toasts without qualifying the outer instance.
	private Context context = this;
	// True while the password is shown as plain text; it starts false, so the first eye tap
	// reveals it and the next one masks it again.
	private Boolean  isok=false;
	private EditText edittext_zh;
	private EditText edittext_mm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_login);
		// initview must run before initset, because initset calls setOnClickListener on the fields
		// that initview fills; reversing them would throw a NullPointerException.
		initview();
		initset();
	}
	private void initview() {
		imagebutton_login_back=(ImageButton) findViewById(R.id.imagebutton_login_back);
		imagebutton_login_yan_hui=(ImageButton) findViewById(R.id.imagebutton_login_yan_hui);
		imagebutton_weibo=(ImageButton) findViewById(R.id.imagebutton_weibo);
		imagebutton_weixin=(ImageButton) findViewById(R.id.imagebutton_weixin);
		imagebutton_qq=(ImageButton) findViewById(R.id.imagebutton_qq);
		imagebutton_del=(ImageButton) findViewById(R.id.imagebutton_del);
		button_login=(Button) findViewById(R.id.button_login);
		button_wjmm=(Button) findViewById(R.id.button_wjmm);
		login_register=(Button) findViewById(R.id.login_register);
		edittext_zh=(EditText) findViewById(R.id.login_name);
		edittext_mm=(EditText) findViewById(R.id.login_password);
	}
	private void initset(){
		imagebutton_login_back.setOnClickListener(this);
		imagebutton_del.setOnClickListener(this);
		imagebutton_login_yan_hui.setOnClickListener(this);
		imagebutton_weibo.setOnClickListener(this);
		imagebutton_weixin.setOnClickListener(this);
		imagebutton_qq.setOnClickListener(this);
		button_login.setOnClickListener(this);
		button_wjmm.setOnClickListener(this);
		login_register.setOnClickListener(this);
	}
	// Registers the Sina and Tencent Weibo SSO handlers, then the QQ/QZone and WeChat handlers,
	// all on the shared controller.
	private void configPlatforms() {
		// 添加新浪SSO授权
		mController.getConfig().setSsoHandler(new SinaSsoHandler());
		//添加腾讯微博SSO授权
		mController.getConfig().setSsoHandler(new TencentWBSsoHandler());
		addQQQZonePlatform();
		//添加微信、微信朋友圈平台
		addWXPlatform();
	}
	// Registers the WeChat and QQ handlers, sets the order in which the platforms appear in the
	// share panel, then opens that panel.
	private void addCustomPlatforms() {
		//添加微信、微信朋友圈平台
		addWXPlatform();
		addQQQZonePlatform();
		mController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.SINA,
				SHARE_MEDIA.TENCENT,SHARE_MEDIA.DOUBAN,SHARE_MEDIA.RENREN,SHARE_MEDIA.EMAIL,
				SHARE_MEDIA.EVERNOTE,SHARE_MEDIA.FACEBOOK,SHARE_MEDIA.GOOGLEPLUS,
				SHARE_MEDIA.INSTAGRAM,SHARE_MEDIA.LAIWANG,SHARE_MEDIA.LAIWANG_DYNAMIC,
				SHARE_MEDIA.LINKEDIN,SHARE_MEDIA.PINTEREST,SHARE_MEDIA.POCKET,SHARE_MEDIA.SMS,SHARE_MEDIA.TWITTER,
				SHARE_MEDIA.YIXIN,SHARE_MEDIA.YIXIN_CIRCLE,SHARE_MEDIA.YNOTE
				);
		mController.openShare(this, false);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebutton_login_back:
			this.finish();
			break;
		case R.id.login_name:
			// Shows the clear button only while the account field holds text; an empty field sets
			// it to GONE, so it takes no layout space.
			String txt=edittext_zh.getText().toString();
				if(txt.length()==0){
					imagebutton_del.setVisibility(View.GONE);
				}else{
					imagebutton_del.setVisibility(View.VISIBLE);
				}
			break;
		case R.id.imagebutton_del:
			edittext_zh.setText("");
			break;
		case R.id.imagebutton_login_yan_hui:
			// Reveal branch: HideReturnsTransformationMethod shows the real characters. The
			// selection is then set to the text length so the cursor stays after the last
			// character.
			if(!isok){
				isok=true;
				imagebutton_login_yan_hui.setImageResource(R.drawable.yan_hui);;
				edittext_mm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				edittext_mm.postInvalidate();
				Editable text = edittext_mm.getText();
				if (text instanceof Spannable) {
					Spannable spanText = (Spannable) text;
					Selection.setSelection(spanText, text.length());
				}
			}else{
				isok=false;
				imagebutton_login_yan_hui.setImageResource(R.drawable.yan_hui);
				// Hide branch: resets the input type to a text password before masking, then puts
				// the cursor back at the end as in the reveal branch.
				edittext_mm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);   
				edittext_mm.setTransformationMethod(PasswordTransformationMethod.getInstance());
				Editable text = edittext_mm.getText();
				if (text instanceof Spannable) {
					Spannable spanText = (Spannable) text;
					Selection.setSelection(spanText, text.length());
				}
			}			
			break;
		case R.id.imagebutton_weibo:
			break;
		case R.id.imagebutton_weixin:
			break;
		case R.id.imagebutton_qq:
			break;
		case R.id.button_login://用户登陆
			LoginRequest();
			break;
		case R.id.button_wjmm:
			jumpToActivity(Activity_wangjimima.class);
			break;
		case R.id.login_register:
			jumpToActivity(Activity_zhuce.class);
			break;
		default:
			break;
		}
	}
	// Starts OAuth for the given platform and reports each stage in a toast. Only a completed
	// result with a non-empty uid goes on to getUserInfo. A missing or empty uid is treated as a
	// failure.
	private void login(SHARE_MEDIA platform) {
		mController.doOauthVerify(Activity_login.this, platform, new SocializeListeners.UMAuthListener() {
			@Override
			public void onStart(SHARE_MEDIA platform) {
				Toast.makeText(Activity_login.this, "授权开始", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(SocializeException e, SHARE_MEDIA platform) {
				Toast.makeText(Activity_login.this, "授权失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onComplete(Bundle value, SHARE_MEDIA platform) {
				String uid = value.getString("uid");
				if (!TextUtils.isEmpty(uid)) {
					// uid不为空，获取用户信息
					getUserInfo(platform);
				} else {
					Toast.makeText(Activity_login.this, "授权失败...", Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onCancel(SHARE_MEDIA platform) {
				Toast.makeText(Activity_login.this, "授权取消", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * 用户登陆请求
	 */
	String PHPSESSID;
	HttpUtils httpUtils_login;
	public void LoginRequest(){
		// Local and final so onSuccess can capture it and read cookies from the exact client that
		// sent this request.
		final HttpUtils httpUtils_login = new HttpUtils();
		String URL=HeaderObject.URL+"account/login";
		// The account and password come straight from the two fields without any empty check. The
		// platform, app version and login_way values are fixed strings.
		RequestParams params=new RequestParams();
		params.addBodyParameter("login_name",edittext_zh.getText().toString());
		params.addBodyParameter("password",edittext_mm.getText().toString());
		params.addBodyParameter("runPlatform", "android-6.0.1");
		params.addBodyParameter("appVersion", "1");
		params.addBodyParameter("login_way", "customer");
		httpUtils_login.send(HttpRequest.HttpMethod.POST, URL, params,new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				// A failure is logged and shown to the user.
				Log.e("登陆失败======", arg1);
				Toast.makeText(context, "登陆失败", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				//获取sessionID
			    DefaultHttpClient dh = (DefaultHttpClient) httpUtils_login.getHttpClient();
				CookieStore cookiestore = dh.getCookieStore();//获取Cookie
				 List<Cookie> cookies = cookiestore.getCookies();  
				 // Stops at the first cookie named PHPSESSID. For example, with cookies [a,
				 // PHPSESSID=xyz], i=1 matches and xyz is kept. If none matches, the field keeps
				 // its earlier value, which is null on the first login, and that value is what
				 // gets saved below.
				 for(int i=0;i<cookies.size();i++){
				if("PHPSESSID".equals(cookies.get(i).getName())){  
						 PHPSESSID = cookies.get(i).getValue();  
						break;
				}
			 }
			    Log.e("登陆 成功========", responseInfo.result);
				JSONObject result;
				try {
					// A missing re_info, re_code, re_data or account_info key throws
					// JSONException. The catch below only prints it, so the user sees no toast in
					// that case.
					result = new JSONObject(responseInfo.result);
					JSONObject re_info=result.getJSONObject("re_info");
					int re_code=re_info.getInt("re_code");
					// Only re_code 20007 takes this branch. Any other code shows the server's
					// re_desc and leaves Fragment_me.line_login visible.
					if(re_code==20007){//登陆成功
						String re_desc=re_info.getString("re_desc");
						Toast.makeText(context, re_desc, Toast.LENGTH_SHORT).show();
						JSONObject re_data=result.getJSONObject("re_data");
						JSONObject account_info=re_data.getJSONObject("account_info");
						String asId=account_info.getString("asId");
						String accountId=account_info.getString("accountId");
						// Writes to the private "userinfo" file and replaces any earlier asId,
						// accountId and PHPSESSID. commit() writes synchronously before the screen
						// closes.
						SharedPreferences mySharedPreferences= getSharedPreferences("userinfo",Activity.MODE_PRIVATE); 
						  SharedPreferences.Editor editor = mySharedPreferences.edit(); 
						  editor.putString("asId",asId);
						  editor.putString("accountId",accountId);
						  editor.putString("PHPSESSID",PHPSESSID);
						  editor.commit(); 
						  // finish() is called before the next activity starts, so Back from
						  // GuideGesturePasswordActivity does not return to this screen.
						  Activity_login.this.finish();
  						jumpToActivity(GuideGesturePasswordActivity.class);
   						// Reaches a static view on Fragment_me directly; this requires Fragment_me
   						// to have assigned line_login, otherwise the line throws a
   						// NullPointerException.
   						Fragment_me.line_login.setVisibility(View.GONE);
					}else{
						String re_desc=re_info.getString("re_desc");
						Toast.makeText(context, re_desc, Toast.LENGTH_SHORT).show();
						Fragment_me.line_login.setVisibility(View.VISIBLE);
					}
					
					
				} catch (JSONException e) {
					// Parsing errors are only printed to the log; the screen stays open with no
					// message.
					e.printStackTrace();
				}
			} 
		});
	}
	
	//获取授权平台的用户信息
	private void getUserInfo(SHARE_MEDIA platform) {
		// Fetches the authorized user's profile and shows the whole map as a toast; a null map is
		// ignored silently.
		mController.getPlatformInfo(Activity_login.this, platform, new SocializeListeners.UMDataListener() {
			@Override
			public void onStart() {
			}
			@Override
			public void onComplete(int status, Map<String, Object> info) {
				if(info!=null) {
					Toast.makeText(Activity_login.this, info.toString(),Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	/**
	 * @功能描述 : 添加微信平台分享
	 */
	private void addWXPlatform() {
		//注意：在微信授权的时候，必须传递appSecret
		String appId = "YOUR_WX_APP_ID";
		String appSecret = "YOUR_WX_APP_SECRET";
		
		// Two handlers are built from the same credentials. The first is the plain WeChat target;
		// the second is flagged with setToCircle(true) for the circle target. Both must call
		// addToSocialSDK to be registered.
		UMWXHandler wxHandler = new UMWXHandler(this,appId,appSecret);
		wxHandler.addToSocialSDK();

		// 支持微信朋友圈
		UMWXHandler wxCircleHandler = new UMWXHandler(this,appId,appSecret);
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
	}
	
	/**
	 * @功能描述 : 添加QQ、QZone平台支持
	 */
	private void addQQQZonePlatform() {
		String appId = "YOUR_QQ_APP_ID";
		String appKey = "YOUR_QQ_APP_KEY";
		
		// The QQ handler also gets a target URL. The QZone handler reuses the same id and key, so
		// both platforms authorize with one credential pair.
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, appId,appKey);
		qqSsoHandler.setTargetUrl("http://www.umeng.com");
		qqSsoHandler.addToSocialSDK();
		
		// 添加QZone平台
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this,appId,appKey);
		qZoneSsoHandler.addToSocialSDK();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The super call runs first, then the result is forwarded to the matching SSO handler.
		super.onActivityResult(requestCode, resultCode, data);
		// The handler is looked up by requestCode. The authorization result reaches the SDK only if
		// one matches.
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
		if(ssoHandler != null){
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
}
