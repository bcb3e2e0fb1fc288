/*
 * Runs the phone-number registration screen, which collects a phone number, an SMS code, a
 * password and an optional invite code, checks them locally and posts them to the register
 * endpoint. The SMS button posts the number and the typed captcha text, then starts a 60-second
 * countdown that keeps the button unclickable. A successful registration saves profile fields to
 * the "userinfo" preferences and then calls Login, which reads the same input fields again, saves
 * the account data, closes this screen and opens MainActivity. Two pairs of image buttons swap
 * visibility to toggle agreement to the terms and whether the password is shown.
 */
package com.elvaren;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.ProtocolActivity;
import com.beans.AccountInfosBean;
import com.beans.LoginInfoBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.lidroid.xutils.HttpUtils;
import com.utils.Utils;
import com.selrelio.util.SPUtils;

import java.util.HashMap;

public class Activity_zhuce extends Base2Activity implements View.OnClickListener{
	private Context context = this;
	private ImageButton imagebutton_zhuce_agree_hui,imagebutton_zhuce_agree_cai,imagebutton_zhuce_yan_hui,imagebutton_zhuce_yan_cai;
	private Button button_zhuce_cai,button_zhuce_hui,button_zhuce_sjyzm;
	private EditText edittext_zhuce_zh,edittext_zhuce_sjyzm,edittext_zhuce_mima;
	private TextView textview_zhuce_xieyi;
	private Boolean isok;
	/**
	 * Countdown for the SMS button, created in initset, started after each SMS request and
	 * cancelled in onDestroy.
	 */
	private TimeCount time;
	private EditText et_zhuce_identifying;//验证码输入
	private ImageView iv_zhuce_identifying;//验证码
	private EditText edittext_zhuce_yqm;//邀请码
	public static String sessionid = null;
	private LinearLayout ll_zhuce_identifying;
	private String PHPSESSID;
	private View xian;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.main_zhuche);
		setTitle(R.string.zc);
		// On API levels above 9 the thread policy is replaced with one that permits everything, so
		// StrictMode does not flag disk or network work done on the main thread.
		if (Build.VERSION.SDK_INT > 9) {

			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();

			StrictMode.setThreadPolicy(policy);

		}
		PHPSESSID = (String) SPUtils.get(context, "PHPSESSID", "");
		// initview must run before initset, because initset attaches listeners to the views it
		// looks up; both depend on setContentLayout having already added this layout to the base
		// container.
		initview();
		initset();
	}
	@Override
	protected void onDestroy() {
		// Cancelling the timer stops later onTick and onFinish calls from touching the button
		// after the activity is gone; the null check covers a destroy that happens before initset
		// ran.
		if (time != null) {
			time.cancel();
		}
		super.onDestroy();
	}
	private void initview() {
		imagebutton_zhuce_agree_hui = (ImageButton) findViewById(R.id.imagebutton_zhuce_agree_hui);
		imagebutton_zhuce_agree_cai = (ImageButton) findViewById(R.id.imagebutton_zhuce_agree_cai);
		imagebutton_zhuce_yan_cai = (ImageButton) findViewById(R.id.imagebutton_zhuce_yan_cai);
		imagebutton_zhuce_yan_hui = (ImageButton) findViewById(R.id.imagebutton_zhuce_yan_hui);
		button_zhuce_cai = (Button) findViewById(R.id.button_zhuce_cai);
		button_zhuce_hui = (Button) findViewById(R.id.button_zhuce_hui);
		button_zhuce_sjyzm = (Button) findViewById(R.id.button_zhuce_sjyzm);
		edittext_zhuce_zh = (EditText) findViewById(R.id.edittext_zhuce_zh);
		edittext_zhuce_sjyzm = (EditText) findViewById(R.id.edittext_zhuce_sjyzm);
		edittext_zhuce_mima = (EditText) findViewById(R.id.edittext_zhuce_mima);
		textview_zhuce_xieyi = (TextView) findViewById(R.id.textview_zhuce_xieyi);

		et_zhuce_identifying  = (EditText) findViewById(R.id.et_zhuce_identifying);
		iv_zhuce_identifying  = (ImageView) findViewById(R.id.iv_zhuce_identifying);
		edittext_zhuce_yqm  = (EditText) findViewById(R.id.edittext_zhuce_yqm);
		ll_zhuce_identifying  = (LinearLayout) findViewById(R.id.ll_zhuce_identifying);
		xian = findViewById(R.id.xian);

	}
	private void initset() {
		imagebutton_zhuce_agree_hui.setOnClickListener(this);
		imagebutton_zhuce_agree_cai.setOnClickListener(this);
		imagebutton_zhuce_yan_cai.setOnClickListener(this);
		imagebutton_zhuce_yan_hui.setOnClickListener(this);
		button_zhuce_cai.setOnClickListener(this);
		button_zhuce_sjyzm.setOnClickListener(this);
		// 60000 ms in total with a tick every 1000 ms; with 42300 ms left, onTick shows 42300 /
		// 1000 = 42 seconds, because integer division drops the remainder.
		time = new TimeCount(60000, 1000);
		iv_zhuce_identifying.setOnClickListener(this);
		textview_zhuce_xieyi.setOnClickListener(this);
	}
	HttpUtils httpUtils_sjyzm,httpUtils_register,httpUtils_tpyzm;
	private static int times = 0;
	public static String SDPATH = Environment.getExternalStorageDirectory()
			+ "/ZanShan/";
	@Override
	public void onClick(View v) {
		String account ;
		String sj_yzm;
		String mima;
		switch (v.getId()) {
			// Tapping the captcha image only increments the static times counter; no request is
			// made here.
			case R.id.iv_zhuce_identifying:
				times++;

				break;
			case R.id.textview_zhuce_xieyi:
				Intent intent = new Intent(context,ProtocolActivity.class);
				intent.putExtra("url", "https://api.appservice.example/service/loadAppLicense");
				startActivity(intent);
				break;
			// Tapping the grey agree icon shows the coloured one and swaps the grey register
			// button for the coloured one, which is the only register button given a click
			// listener in initset.
			case R.id.imagebutton_zhuce_agree_hui://同意
				isok = true;

						imagebutton_zhuce_agree_cai.setVisibility(View.VISIBLE);
						imagebutton_zhuce_agree_hui.setVisibility(View.GONE);
						button_zhuce_cai.setVisibility(View.VISIBLE);
						button_zhuce_hui.setVisibility(View.GONE);
				break;
			// Reverses the agree toggle: the grey icon and grey button come back, and the grey
			// button has no listener, so registration cannot be started.
			case R.id.imagebutton_zhuce_agree_cai://不同意
				isok = true;

						imagebutton_zhuce_agree_cai.setVisibility(View.GONE);
						imagebutton_zhuce_agree_hui.setVisibility(View.VISIBLE);
						button_zhuce_cai.setVisibility(View.GONE);
						button_zhuce_hui.setVisibility(View.VISIBLE);
				break;
			// The checks run in order, and the first one that fails shows a toast and returns; for
			// example "1380013800" has 10 characters, so it gets the invalid-phone message, and
			// "12345" as a password fails the six-character minimum.
			case R.id.button_zhuce_cai://注册
				account = edittext_zhuce_zh.getText().toString();
				String sj_yzm1 = edittext_zhuce_sjyzm.getText().toString();
				mima = edittext_zhuce_mima.getText().toString();
				if (account.equals("") || account==null) {
					Toast.makeText(context, "账号不能为空！", Toast.LENGTH_LONG).show();
					return;
				}else if (account.length()!=11) {
					Toast.makeText(context, "手机号不合法！", Toast.LENGTH_LONG).show();
					return;
				}else if (sj_yzm1.equals("") || sj_yzm1==null) {
					Toast.makeText(context, "手机验证码不能为空！", Toast.LENGTH_LONG).show();
					return;
				}else if (mima.equals("") || mima==null) {
					Toast.makeText(context, "密码不能为空！", Toast.LENGTH_LONG).show();
					return;
				}else if (mima.length()<6) {
					Toast.makeText(context, "密码长度不能少于6位！", Toast.LENGTH_LONG).show();
					return;
				}
					// The values are read from the fields again rather than from the locals; the
					// invite code is sent as typed, even when empty.
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("register_phone", edittext_zhuce_zh.getText()
							.toString());//用户名:手机号
					params.put("security_code", edittext_zhuce_sjyzm
							.getText().toString());//手机验证码
					params.put("password", edittext_zhuce_mima.getText()
							.toString());//注册密码
					params.put("register_way", "customer");//注册渠道:默认值customer
					params.put("sInviteCode", edittext_zhuce_yqm.getText()
							.toString());//出处/邀请码
					HttpClient.post(this, "https://api.appservice.example/account/register", params,
							new CallBack<AccountInfosBean>() {

								@Override
								public void onSuccess(AccountInfosBean result) {
									String AInfoName=result.getAccount_info()
											.getAInfoName();
									String AInfoEmail=result.getAccount_info()
											.getAInfoEmail();
									String AInfoPicture=result.getAccount_info()
											.getAInfoPicture();

									SharedPreferences mySharedPreferences = getSharedPreferences(
											"userinfo", MODE_PRIVATE);
									SharedPreferences.Editor editor = mySharedPreferences
											.edit();
									editor.putString("aInfoName", AInfoName);
									editor.putString("aInfoEmail", AInfoEmail);
									editor.putString("aInfoPicture", AInfoPicture);
									editor.commit();
									Login();
								}

								@Override
								public void onFailure(int errorCode, String msg) {
									super.onFailure(errorCode, msg);

								}
				});
				break;
			// Only the phone number is checked here; the captcha field is sent as validate_code
			// whatever it contains.
			case R.id.button_zhuce_sjyzm://手机验证码
				account = edittext_zhuce_zh.getText().toString();
				sj_yzm = edittext_zhuce_sjyzm.getText().toString();
				if (account.equals("") || account==null) {
					Toast.makeText(context, "账号不能为空！", Toast.LENGTH_LONG).show();
					return;
				}
					else if (account.length()!=11) {
					Toast.makeText(context, "手机号不合法！", Toast.LENGTH_LONG).show();
					return;
				}

					HashMap<String, String> map = new HashMap<String, String>();
					map.put("validate_phone", account);
					map.put("validate_code", et_zhuce_identifying.getText().toString());
					map.put("validate_way", "register_account");
					HttpClient.post(this, "https://api.appservice.example/service/getSecurityCode", map, new CallBack<String>() {
						@Override
						public void onSuccess(String result) {
							Toast.makeText(context, "验证码已发送至您的手机请注意查收", Toast.LENGTH_SHORT).show();
						}
						@Override
						public void onFailure(int errorCode, String msg) {
							super.onFailure(errorCode, msg);


						}
					});
				// The countdown starts as soon as the request is posted, without waiting for a
				// reply, so the button stays locked for 60 seconds even if sending fails.
				time.start();
				break;
			// Switches back to hidden input: the plain text input class plus
			// PasswordTransformationMethod masks the characters, and the selection is then placed
			// at the end so the cursor stays after the last character.
			case R.id.imagebutton_zhuce_yan_cai://隐藏密码
				isok = true;

						imagebutton_zhuce_yan_hui.setVisibility(View.VISIBLE);
						imagebutton_zhuce_yan_cai.setVisibility(View.GONE);
						edittext_zhuce_mima
								.setInputType(InputType.TYPE_CLASS_TEXT);
						edittext_zhuce_mima
								.setTransformationMethod(PasswordTransformationMethod
										.getInstance());
						CharSequence text2 = edittext_zhuce_mima.getText();
						if (text2 instanceof Spannable) {
							Spannable spanText = (Spannable) text2;
							Selection.setSelection(spanText, text2.length());
						}

				break;
			// HideReturnsTransformationMethod shows the password characters; the cursor is then
			// moved to the end of the text, as in the hide branch.
			case R.id.imagebutton_zhuce_yan_hui://显示密码
				isok = true;

						imagebutton_zhuce_yan_hui.setVisibility(View.GONE);
						imagebutton_zhuce_yan_cai.setVisibility(View.VISIBLE);
						edittext_zhuce_mima
								.setTransformationMethod(HideReturnsTransformationMethod
										.getInstance());
						edittext_zhuce_mima.postInvalidate();
						CharSequence text = edittext_zhuce_mima.getText();
						if (text instanceof Spannable) {
							Spannable spanText = (Spannable) text;
							Selection.setSelection(spanText, text.length());
						}

				break;
			default:
				break;
		}
	}
	/**
	 * Posts the account and password from the input fields, together with the platform and the app
	 * version code, to the login endpoint; on success it writes the account identifiers and
	 * isLogin=true to "userinfo", finishes this activity and starts MainActivity.
	 */
	public void Login(){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("login_name", edittext_zhuce_zh.getText().toString());//用户名
		params.put("password", edittext_zhuce_mima.getText().toString());//用户密码
		// With an OS release of "9", this sends "android-9".
		params.put("runPlatform", "android"+"-"+Build.VERSION.RELEASE);//当前系统
		params.put("appVersion", Utils.getVersionCode()+"");//当前版本号
		params.put("login_way", "customer");//登录渠道固定为customer
		HttpClient.post(this, "https://api.appservice.example/account/login", params,
				new CallBack<LoginInfoBean>() {
			@Override
			public void onSuccess(LoginInfoBean result) {
				Toast.makeText(context, "恭喜,登陆成功", Toast.LENGTH_SHORT).show();

				SharedPreferences mySharedPreferences = getSharedPreferences(
						"userinfo", MODE_PRIVATE);
				SharedPreferences.Editor editor = mySharedPreferences
						.edit();
				editor.putString("login_name", edittext_zhuce_zh.getText().toString());
				editor.putString("pass_word", edittext_zhuce_mima.getText().toString());
				editor.putString("asId",
						result.getAccount_info().getAsId());
				editor.putString("aSignDays",
						result.getAccount_info().getASignDays());
				editor.putString("accountId",
						result.getAccount_info().getAccountId());
				editor.putString("scIcAs",
						result.getAccount_info().getScIcAs());
				editor.putBoolean("isLogin", true);
				editor.commit();
				// finish() only marks the activity to close, so the startActivity call that
				// follows still launches MainActivity from this context.
				finish();
				startActivity(MainActivity.class);



			}

			@Override
			public void onFailure(int errorCode, String msg) {
				super.onFailure(errorCode, msg);

			}
		});
	}
	/**
	 * Inner countdown that drives the SMS button text through the enclosing activity's button
	 * field.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			button_zhuce_sjyzm.setText("重新验证");
			button_zhuce_sjyzm.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Clickability is turned off again on every tick, and onFinish turns it back on along
			// with the retry label.
			button_zhuce_sjyzm.setClickable(false);
			button_zhuce_sjyzm.setText("请等待" + millisUntilFinished / 1000 + "秒");
		}
	}
}
