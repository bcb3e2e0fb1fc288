/*
 * Runs a password-reset screen that works by phone number. It takes a session id from stored
 * preferences and reads a "Flag" extra from the launching intent. Unless that flag is "1", it
 * downloads a picture code with the session cookie and shows it. The SMS-code button checks the
 * phone number, posts it along with the typed picture code, and on success starts a 60-second
 * countdown that locks the button. The finish button checks the SMS code and a new password of at
 * least six characters, posts them, and closes the screen once the server accepts.
 */
package com.elvaren;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.http.CallBack;
import com.http.HttpClient;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrelio.util.MyUtils;
import com.selrelio.util.SPUtils;

import java.io.File;
import java.util.HashMap;

public class Activity_wangjimima extends Base2Activity implements
        View.OnClickListener {
    private Context context = this;
    private ImageButton imagebutton_yan_cai;
    private ImageButton imagebutton_wangji_yan_hui;
    private ImageButton imagebutton_agree_hui;
    private ImageButton imagebutton_agree_cai;
    private Boolean isok;
    /**
     * Taken from the "Flag" intent extra. The value "1" hides the picture-code row and skips
     * downloading the picture; any other value shows and loads it.
     */
    private String flag;
    private Button button_wangji_cai;
    private Button button_wangji_hui;
    private Button button_wangji_sjyzm;
    private LinearLayout mLlModifyPic;
    private View xian;
    /**
     * Created once in initset with 60000 ms total and 1000 ms steps. It is started only after an
     * SMS-code request succeeds, and cancelled in onDestroy.
     */
    private TimeCount time_wj;
    private EditText edittext_wangji_tpyzm;
    private EditText edittext_wangji_zh;
    private EditText edittext_wangji_sjyzm;
    private EditText edittext_wangji_xinmima;
    private TextView textview_xieyi;
    private ImageView iv_modify_identifying;
    private EditText et_modify_identifying;
    /**
     * Read from SPUtils under the key "PHPSESSID", defaulting to "". It is sent as a Cookie header
     * when the picture code is downloaded.
     */
    private String PHPSESSID;
    /**
     * Static, so the counter carries over to later instances of this activity in the same process.
     * Each tap on the picture raises it, and it goes into the "v" query parameter: the first load
     * asks for v=0, and after one tap the request uses v=1.
     */
    private static int times = 0;
    HttpUtils httpUtils_login;
    Bitmap bitmap;
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_xiugaimima);
        setTitle(R.string.wjmm);
        // Below or at API 9 the StrictMode policy is left unchanged. Above it, every thread-policy
        // check on the main thread is switched off.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        PHPSESSID = (String) SPUtils.get(context,"PHPSESSID", "");
        // The "Flag" extra is read before initview and initset, because both methods use it.
        flag = getIntent().getStringExtra("Flag");
        initview();
        initset();
        // Download the picture code only when the picture row is visible, which matches the check
        // in initview.
        if (!flag.equals("1")) {
            _httpDownPic();
        }
    }

    private void initview() {
        imagebutton_yan_cai = (ImageButton) findViewById(R.id.imagebutton_wangji_yan_cai);
        imagebutton_wangji_yan_hui = (ImageButton) findViewById(R.id.imagebutton_wangji_yan_hui);
        imagebutton_agree_hui = (ImageButton) findViewById(R.id.imagebutton_agree_hui);
        imagebutton_agree_cai = (ImageButton) findViewById(R.id.imagebutton_agree_cai);
        button_wangji_cai = (Button) findViewById(R.id.button_wangji_wancheng_cai);
        button_wangji_hui = (Button) findViewById(R.id.button_wangji_wancheng_hui);
        button_wangji_sjyzm = (Button) findViewById(R.id.button_wangji_sjyzm);
        mLlModifyPic = (LinearLayout) findViewById(R.id.ll_modify_pic);
        xian = findViewById(R.id.xian);
        edittext_wangji_zh = (EditText) findViewById(R.id.edittext_wangji_zf);
        edittext_wangji_sjyzm = (EditText) findViewById(R.id.edittext_wangji_sjyzm);
        edittext_wangji_xinmima = (EditText) findViewById(R.id.edittext_xinmima);
        textview_xieyi = (TextView) findViewById(R.id.textview_xieyi);
        iv_modify_identifying =(ImageView) findViewById(R.id.iv_modify_identifying);
        et_modify_identifying = (EditText) findViewById(R.id.et_modify_identifying);
        if (flag.equals("1")) {
            mLlModifyPic.setVisibility(View.GONE);
            xian.setVisibility(View.GONE);
        }
    }

    /**
     * Routes every clickable view to the single onClick switch below. button_wangji_hui is found
     * in initview but gets no listener here.
     */
    private void initset() {
        imagebutton_yan_cai.setOnClickListener(this);
        imagebutton_wangji_yan_hui.setOnClickListener(this);
        imagebutton_agree_hui.setOnClickListener(this);
        imagebutton_agree_cai.setOnClickListener(this);
        button_wangji_cai.setOnClickListener(this);
        button_wangji_sjyzm.setOnClickListener(this);
        textview_xieyi.setOnClickListener(this);
        iv_modify_identifying.setOnClickListener(this);
        // 验证码的倒数60
        time_wj = new TimeCount(60000, 1000);

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick and onFinish no longer change the button after the
        // activity is gone.
        time_wj.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {String accountStr;
        switch (v.getId()) {
            case R.id.button_wangji_sjyzm:
                accountStr = edittext_wangji_zh.getText().toString();
                if(accountStr.equals("") || accountStr==null){
                    showToast("账号不能为空！");
                }else{
                    // The only format check is the length. Any 11-character string passes and is
                    // sent as the phone number.
                    if(accountStr.length()!=11){
                        showToast("手机号不合法！");
                    }else{
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("validate_phone", accountStr);
                        map.put("validate_way", "retrieve_password");
                        // Sends whatever is in the picture-code field. When the flag is "1" that
                        // field is hidden, so its current text, usually empty, is posted.
                        map.put("validate_code", et_modify_identifying.getText().toString());
                        HttpClient.post(this, "https://api.app.example/service/getSecurityCode", map, new CallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                Toast.makeText(context, "验证码已发送至您的手机请注意查收", Toast.LENGTH_SHORT).show();
                                // The countdown begins only on success. After a failure the button
                                // stays clickable and no waiting time is shown.
                                time_wj.start();
                            }
                            @Override
                            public void onFailure(int errorType, String message) {
                                super.onFailure(errorType, message);
                            }
                        });
                    }
                }
                break;
            case R.id.imagebutton_wangji_yan_cai:
                // Masks the new-password field. The "cai" button hides itself and shows the "hui"
                // button, which reverses the change.
                isok = true;
                if (isok) {
                    imagebutton_yan_cai.setVisibility(View.GONE);
                    imagebutton_wangji_yan_hui.setVisibility(View.VISIBLE);
                    edittext_wangji_xinmima
                            .setInputType(InputType.TYPE_CLASS_TEXT);
                    edittext_wangji_xinmima
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                    CharSequence charSequence = edittext_wangji_xinmima
                            .getText();
                    // Changing the input type or transformation can move the cursor, so it is put
                    // back at the end of the current text.
                    if (charSequence instanceof Spannable) {
                        Spannable spanText = (Spannable) charSequence;
                        Selection.setSelection(spanText, charSequence.length());
                    }
                }
                break;
            case R.id.imagebutton_wangji_yan_hui:
                isok = true;
                if (isok) {
                    imagebutton_yan_cai.setVisibility(View.VISIBLE);
                    imagebutton_wangji_yan_hui.setVisibility(View.GONE);
                    // Shows the password as plain text and swaps the eye buttons back, so "cai"
                    // becomes visible again.
                    edittext_wangji_xinmima
                            .setTransformationMethod(HideReturnsTransformationMethod
                                    .getInstance());
                    edittext_wangji_xinmima.postInvalidate();
                    CharSequence charSequence = edittext_wangji_xinmima
                            .getText();
                    if (charSequence instanceof Spannable) {
                        Spannable spanText = (Spannable) charSequence;
                        Selection.setSelection(spanText, charSequence.length());
                    }
                }
                break;
            case R.id.iv_modify_identifying:
                // Changing the counter changes the request URL, then a new picture is fetched into
                // the same ImageView.
                times++;
                _httpDownPic();
                break;
            case R.id.textview_xieyi:
                Intent intent = new Intent(context, ProtocolActivity.class);
                intent.putExtra("url", "https://api.app.example/service/loadAppLicense");
                startActivity(intent);
                break;
            case R.id.button_wangji_wancheng_cai:
                String sjVode = edittext_wangji_sjyzm.getText().toString();
                if(sjVode.equals("") || sjVode==null){
                    showToast("手机验证码不能为空！");
                }else {
                    String newpassword = edittext_wangji_xinmima.getText().toString();
                    if(newpassword.equals("") || newpassword==null){
                        showToast("新密码不能为空！");
                    }else if(newpassword.length()<6){
                        showToast("新密码长度不能少于6位！");
                    }else{
                        HashMap<String, String> map1 = new HashMap<String, String>();
                        map1.put("new_password", newpassword);
                        map1.put("security_code", sjVode);
                        // The phone number is read again here and is not re-checked for length, so
                        // it may differ from the number the SMS code was sent to.
                        map1.put("retrieve_phone", edittext_wangji_zh.getText().toString());
                        map1.put("retrieve_way", "account_phone");
                        HttpClient.post(this, "https://api.app.example/account/retrievePassword", map1, new CallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                Toast.makeText(context, "恭喜登陆密码修改成功", Toast.LENGTH_SHORT).show();
                                // Closes the screen only after the server accepts the reset. On
                                // failure the screen stays open with the typed values.
                                finish();
                            }

                            @Override
                            public void onFailure(int errorType, String message) {
                                super.onFailure(errorType, message);
                            }
                        });
                    }
                }
                break;
        }
    }

    private void _httpDownPic() {
        HttpUtils utils = new HttpUtils();

        // The validate_way value "retrieve_password" matches the one sent with the SMS-code
        // request.
        String URL = "https://api.app.example/service/loadAuthCodeVerifyImg?validate_way=retrieve_password&v="+times;
        RequestParams params = new RequestParams();

        // Sends the stored session id so the server ties the picture code to this client's
        // session. An empty stored value sends "PHPSESSID=".
        params.addHeader("Cookie","PHPSESSID="+PHPSESSID);

        // Saves each picture to a new file under /sdcard/ZanShan, named from MyUtils.getNowTime().
        // The local file path is then shown, not the URL.
        utils.download(HttpRequest.HttpMethod.GET, URL,
                "/sdcard/ZanShan/" + MyUtils.getNowTime()+".jpeg", params, new RequestCallBack<File>() {
                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {

                        ImageLoader.getInstance().displayImage(responseInfo.result.getAbsolutePath(), iv_modify_identifying);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // On failure the old picture, if any, stays. Tapping it calls _httpDownPic
                        // again with a higher counter.
                        showToast("图片验证码加载失败，请点击图片重试");
                    }
                });
    }

    /**
     * Inner class, so it can reach button_wangji_sjyzm directly. It locks the button while
     * counting and unlocks it at the end.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Relabels the button and makes it clickable again, so a new SMS code can be
            // requested.
            button_wangji_sjyzm.setText("重新验证");
            button_wangji_sjyzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Whole seconds are shown by integer division. For example, 59999 ms left gives 59999
            // / 1000 = 59, so the label shows 59 seconds.
            button_wangji_sjyzm.setClickable(false);
            button_wangji_sjyzm.setText("请等待" + millisUntilFinished / 1000
                    + "秒");
        }
    }

}
