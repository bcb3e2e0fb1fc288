/*
 * Quick re-login screen driven by a drawn pattern. When LocusPassWordView accepts the pattern, the
 * name and password that Activity_login saved in "userinfo" are sent again to the login endpoint;
 * success refreshes the session fields and opens MainActivity, while failure opens the full
 * Activity_login form. The forgot button goes straight to that form.
 */
package com.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.beans.LoginInfoBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.MainActivity;
import com.elvaren.R;
import com.utils.Utils;
import com.selrelio.locus.LocusPassWordView;

import java.util.HashMap;

public class LoginActivity extends Base2Activity {
    private Button button_ssmm_wangji;
    private LocusPassWordView lpwv;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        button_ssmm_wangji = (Button) findViewById(R.id.button_ssmm_wangji);
        button_ssmm_wangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(Activity_login.class);
            }
        });
        lpwv = (LocusPassWordView) findViewById(R.id.mLocusPassWordView);
        lpwv.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String mPassword) {
                // A pattern that fails verifyPassword clears the drawing for another try, and no
                // request is sent.
                if (lpwv.verifyPassword(mPassword)) {
                    login();
                } else {
                    showToast("密码输入错误,请重新输入");
                    lpwv.clearPassword(); // 重置输入
                }
            }
        });
    }

    /**
     * Resends the stored credentials instead of asking for them; the preferences object is final
     * so the callback can write to it.
     */
    public void login() {

        final SharedPreferences mySharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        HashMap<String, String> map = new HashMap<>();
        // Missing keys fall back to "", so with nothing stored the request goes out with empty
        // credentials.
        map.put("login_name", mySharedPreferences.getString("login_name", ""));
        map.put("password", mySharedPreferences.getString("pass_word", ""));
        map.put("runPlatform", "android-" + Build.VERSION.RELEASE);
        map.put("appVersion", "" + Utils.getVersionCode());
        map.put("login_way", "customer");
        HttpClient.post(this, "https://api.shop.example/account/login", map, new CallBack<LoginInfoBean>() {


            @Override
            public void onSuccess(LoginInfoBean result) {
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                // Only the session fields from the login response are refreshed; profile fields
                // from the last full login stay as stored, and no push alias is set here.
                editor.putString("asId", result.getAccount_info().getAsId());
                editor.putString("accountId", result.getAccount_info().getAccountId());
                editor.putString("aSignDays", result.getAccount_info().getASignDays());
                editor.putString("scIcAs", result.getAccount_info().getScIcAs());
                editor.putBoolean("isLogin", true);
                editor.commit();
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                // This screen is not finished, so backing out of the form returns to the pattern
                // screen.
                Intent intent = new Intent(LoginActivity.this, Activity_login.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
