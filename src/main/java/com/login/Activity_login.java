/*
 * Signs a user in from an account-name and password form and prepares the session for the rest of
 * the app. A login post returns the session id (asId) and account ids, which go into the
 * "userinfo" preferences; its success then runs a profile post whose account and auth fields go to
 * the same file, with supplier data going to "supplierinfo". Unless the stored "Alias" flag is
 * already true, asId is then registered as a JPush alias through mHandler and mAliasCallback.
 * Whichever path ends the flow shows the success toast, sets "refresh", opens MainActivity unless
 * the "way" extra is "relogin", and finishes.
 */
package com.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.beans.AccountInfosBean;
import com.beans.LoginInfoBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Activity_wangjimima;
import com.elvaren.Activity_zhuce;
import com.elvaren.Base2Activity;
import com.elvaren.MainActivity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.utils.HeaderObject;
import com.utils.Utils;
import com.selrelio.util.SPUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressLint("CommitPrefEdits")
public class Activity_login extends Base2Activity implements View.OnClickListener {


    private ImageButton imagebutton_login_yan_hui;  //密码可见
    private ImageButton imagebutton_del;            //删除账号图片
    private Button button_login;                    //登录按钮
    private Button button_wjmm;                     //忘记密码按钮
    private Button login_register;                  //注册按钮
    private EditText edittext_zh;
    private EditText edittext_mm;
    /**
     * Opened in onCreate; the success handlers of both posts write to it, so it must be set before
     * the login button can start a request.
     */
    SharedPreferences mySharedPreferences;
    /**
     * True while the password is shown as plain text; each tap on the eye button flips it.
     */
    private Boolean isok = false;
    /**
     * Copied from the fields when the request starts, so onSuccess stores exactly the values that
     * were sent even if the fields are edited meanwhile.
     */
    private String loginName;
    private String pasWord;
    /**
     * Static reference to the most recently created instance, set in onCreate; getContext returns
     * null until the first onCreate runs, and userinfo and the callbacks use it for preferences.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Holds the "way" extra, or "" when absent; the value "relogin" stops the completion paths
     * from opening MainActivity, so finishing returns to whatever screen started this one.
     */
    private String way = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_login);
        ButterKnife.bind(this);

        setTitle(R.string.dl);
        // Checked for null first so a missing extra leaves way as "" and the later way.equals
        // calls cannot throw.
        if (getIntent().getStringExtra("way") != null) {
            way = getIntent().getStringExtra("way");
        }
        initview();
        initset();
        mySharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        context = this;
        // The back arrow only closes this screen and leaves stored login state untouched.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initview() {
        imagebutton_login_yan_hui = (ImageButton) findViewById(R.id.imagebutton_login_yan_hui);
        imagebutton_del = (ImageButton) findViewById(R.id.imagebutton_del);
        button_login = (Button) findViewById(R.id.button_login);
        button_wjmm = (Button) findViewById(R.id.button_wjmm);
        login_register = (Button) findViewById(R.id.login_register);
        edittext_zh = (EditText) findViewById(R.id.login_name);
        edittext_mm = (EditText) findViewById(R.id.login_password);
    }

    /**
     * Routes the five buttons to onClick; the account field gets no listener here.
     */
    private void initset() {
        imagebutton_del.setOnClickListener(this);
        imagebutton_login_yan_hui.setOnClickListener(this);
        button_login.setOnClickListener(this);
        button_wjmm.setOnClickListener(this);
        login_register.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                showToast("2222");
                break;
            case R.id.login_name:
                String txt = edittext_zh.getText().toString();
                if (txt.length() == 0) {
                    imagebutton_del.setVisibility(View.GONE);
                } else {
                    imagebutton_del.setVisibility(View.VISIBLE);
                }
                break;
            // Eye button: switches the password field between plain-text and masked display.
            case R.id.imagebutton_login_yan_hui:
                if (!isok) {
                    isok = true;
                    imagebutton_login_yan_hui.setImageResource(R.drawable.yan_hui);
                    edittext_mm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edittext_mm.postInvalidate();
                    //切换后将EditText光标置于末尾
                    CharSequence charSequence = edittext_mm.getText();
                    if (charSequence instanceof Spannable) {
                        Spannable spanText = (Spannable) charSequence;
                        Selection.setSelection(spanText, charSequence.length());
                    }
                } else {
                    isok = false;
                    imagebutton_login_yan_hui.setImageResource(R.drawable.yan_hui);
                    //吧passwordEditText的内容转化成 选择隐藏
                    edittext_mm.setInputType(InputType.TYPE_CLASS_TEXT);
                    edittext_mm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //切换后将EditText光标置于末尾
                    CharSequence charSequence = edittext_mm.getText();
                    if (charSequence instanceof Spannable) {
                        Spannable spanText = (Spannable) charSequence;
                        Selection.setSelection(spanText, charSequence.length());
                    }
                }
                break;
            case R.id.button_login:
                LoginRequest();
                break;
            case R.id.button_wjmm:
                Intent intent = new Intent(context, Activity_wangjimima.class);
                intent.putExtra("Flag", "2");
                startActivity(intent);
                break;
            case R.id.login_register:
                startActivity(Activity_zhuce.class);
                break;
        }
    }

    /**
     * Shows the loading dialog, which stays up across both posts and the alias step; it is hidden
     * only on a failure or when a completion path runs.
     */
    public void LoginRequest() {
        showLoadingDialog();
        loginName = edittext_zh.getText().toString();
        pasWord = edittext_mm.getText().toString();
        HashMap<String, String> map = new HashMap();
        map.put("login_name", edittext_zh.getText().toString());
        map.put("password", edittext_mm.getText().toString());
        // The platform is "android-" plus the OS release, such as "android-10"; appVersion is the
        // version code as a string, so 42 becomes "42".
        map.put("runPlatform", "android-" + Build.VERSION.RELEASE);
        map.put("appVersion", "" + Utils.getVersionCode());
        map.put("login_way", "customer");
        HttpClient.post(this, "https://api.shop.example/account/login", map, new CallBack<LoginInfoBean>() {
            @Override
            public void onSuccess(LoginInfoBean result) {
                // Kept on the field because setAlias later sends it as the push alias; it is set
                // before userinfo runs, which is the only caller of setAlias.
                asId = result.getAccount_info().getAsId();
                // Resumes push delivery for the session that is now starting.
                JPushInterface.resumePush(MyApp.getContext());
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("login_name", loginName);
                editor.putString("pass_word", pasWord);
                editor.putString("asId", asId);
                editor.putString("aSignDays", result.getAccount_info().getASignDays());
                editor.putString("accountId", result.getAccount_info().getAccountId());
                editor.putString("scIcAs", result.getAccount_info().getScIcAs());
                editor.putBoolean("isLogin", true);
                // commit writes synchronously, so "isLogin" and the ids are saved before the
                // profile request starts.
                editor.commit();
                userinfo();

            }

            @Override
            public void onFailure(int errorType, String message) {
                // Base handling runs first; the dialog is then hidden and the user stays on the
                // form to try again.
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Second step, called only from the login success handler; it posts with no parameters.
     */
    private void userinfo() {
        SharedPreferences mySharedPreferences2 = context.getSharedPreferences("supplierinfo", MODE_PRIVATE);
        HttpClient.post(this, "https://api.shop.example/account/profile", null, new CallBack<AccountInfosBean>() {

            @Override
            public void onSuccess(AccountInfosBean result) {
                // Supplier data goes to the separate "supplierinfo" file through HeaderObject;
                // everything below goes to "userinfo".
                HeaderObject.SaveUserInfo(result.getSupplier_info(), mySharedPreferences2);
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("aiId", result.getAccount_info().getAiId());
                editor.putString("aInfoName", result.getAccount_info().getAInfoName());
                editor.putString("aInfoPhone", result.getAccount_info().getAInfoPhone());
                editor.putString("aInfoEmail", result.getAccount_info().getAInfoEmail());
                editor.putString("aInfoPicture", result.getAccount_info().getAInfoPicture());
                editor.putString("aInfoLocation", result.getAccount_info().getAInfoLocation());
                editor.putString("disInviteList", result.getAccount_info().getDisInviteList());
                editor.putString("disInviteEarn", result.getAccount_info().getDisInviteEarn());
                editor.putString("sInviteCode", result.getAccount_info().getsInviteCode());
                editor.putString("mInviteCode", result.getAccount_info().getMInviteCode());
                editor.putString("accountName", result.getAccount_info().getAccountName());
                editor.putString("aInfoLevel", result.getAccount_info().getAInfoLevel());
                editor.putString("balance", result.getAccount_info().getBalance());
                editor.putString("aiAmount", result.getAccount_info().getAiAmount());
                editor.putString("siAmount", result.getAccount_info().getSiAmount());
                editor.putString("integral", result.getAccount_info().getIntegral());
                editor.putString("lastLogin", result.getAccount_info().getLastLogin());
                editor.putString("aInfoTag", result.getAccount_info().getAInfoTag());
                editor.putString("identiy", result.getAuth_info_list().getIdentityAuthInfo().getAuthState());
                editor.putString("identiy_id", result.getAuth_info_list().getIdentityAuthInfo().getAuthId());
                // The keys "bankCard " and "supplierAuth " end in a space, so any reader must use
                // the same exact string to find them.
                editor.putString("bankCard ", result.getAuth_info_list().getBankCardAuthInfo().getAuthState());
                editor.putString("bankCard_id", result.getAuth_info_list().getBankCardAuthInfo().getAuthId());
                editor.putString("supplierAuth ", result.getAuth_info_list().getSupplierAuthInfo().getAuthState());
                editor.commit();

                // A true "Alias" flag means an earlier alias registration succeeded, so the push
                // step is skipped and the flow ends here; otherwise setAlias hands completion to
                // mAliasCallback.
                if ((Boolean) SPUtils.get(MyApp.getContext(), "Alias", false)) {
                    showToast("恭喜,登陆成功");
                    hideLoadingDialog();
                    SPUtils.put(context, "refresh", true);
                    finish();
                    // With way "relogin", only finish runs, returning to the screen that opened
                    // this one.
                    if (!way.equals("relogin")) {
                        startActivity(MainActivity.class);
                    }
                } else {
                    setAlias();
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                // On a profile failure the login values are already saved; the dialog is hidden
                // and the form stays open.
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });
    }

    /**
     * 标签 别名
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Session id from the login response; setAlias sends it, so it is null if setAlias runs before
     * a successful login.
     */
    private String asId;
    /**
     * Runs alias registration on the main thread; the first attempt from setAlias and the timed
     * retry from mAliasCallback both arrive as MSG_SET_ALIAS with the alias string in msg.obj.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    String alias1 = (String) msg.obj;
                    Set<String> tags = new HashSet<>();
                    tags.add("C");
                    // Hyphens become underscores before the alias is sent, so "ab-cd" goes out as
                    // "ab_cd"; the tag set holds one fixed tag.
                    JPushInterface.setAliasAndTags(getApplicationContext(), alias1.replace("-", "_"), tags, mAliasCallback);
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
    /**
     * Receives the JPush result and is the completion point for logins that reach setAlias: on any
     * code, unless the activity is already finishing, it shows the toast, hides the dialog, sets
     * "refresh", opens MainActivity unless way is "relogin", and finishes.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    // Stored so the next login skips alias registration in userinfo.
                    SPUtils.put(MyApp.getContext(), "Alias", true);
                    // 建议这里往 SharePreference 里写一个成功设置的状态。成功设置一次后，以后不必再次设置了。
                    if (isFinishing()) break; // a delayed retry: the login has already been completed
                    showToast("恭喜,登陆成功");
                    hideLoadingDialog();
                    SPUtils.put(context, "refresh", true);
                    if (!way.equals("relogin")) {
                        startActivity(MainActivity.class);
                    }
                    finish();
                    break;
                // On a timeout the login still completes right away, and the same alias is queued
                // again after 1000 * 60 = 60000 ms.
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    SPUtils.put(MyApp.getContext(), "Alias", false);
                    if (!isFinishing()) { // not on a delayed retry, when the login has already been completed
                        showToast("恭喜,登陆成功");
                        hideLoadingDialog();
                        SPUtils.put(context, "refresh", true);
                        if (!way.equals("relogin")) {
                            startActivity(MainActivity.class);
                        }
                        finish();
                    }
                    Log.i(TAG, logs);
                    // The retry reuses the alias given to this callback; its result comes back
                    // here while the activity is finishing, so only the flag, the log and, on
                    // another timeout, a further retry take effect.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
                    // Any other code clears the flag so the next login tries again, but no retry
                    // is queued now.
                    SPUtils.put(MyApp.getContext(), "Alias", false);
                    if (isFinishing()) break; // a delayed retry: the login has already been completed
                    showToast("恭喜,登陆成功");
                    hideLoadingDialog();
                    SPUtils.put(context, "refresh", true);
                    if (!way.equals("relogin")) {
                        startActivity(MainActivity.class);
                    }
                    finish();
            }
        }

    };

    /**
     * Queues the first attempt through mHandler instead of calling JPush directly, so the first
     * attempt and the retries share one path.
     */
    private void setAlias() {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, asId));
    }
}
