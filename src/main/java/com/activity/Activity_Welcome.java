/*
 * Shows a full-screen splash layout and, after a one-second delay, decides where the app starts.
 * On the first launch it records that the guide has been seen and opens Activity_yindao. On later
 * launches it reads the "userinfo" preferences: with no isLogin key it opens MainActivity; with
 * isShowJiuGongGe stored as true it opens LoginActivity; otherwise it calls login(). login() posts
 * the stored credentials. On success it saves the returned account fields and opens MainActivity.
 * On failure it clears the stored session and still opens MainActivity.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.beans.LoginInfoBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.login.LoginActivity;
import com.elvaren.Base2Activity;
import com.elvaren.MainActivity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.utils.Utils;
import com.selrelio.util.SPUtils;

import java.util.HashMap;

public class Activity_Welcome extends Base2Activity {
    // 欢迎界面
    private Context context = this;
    /**
     * Holds the "phone" preferences file; it is assigned only inside the delayed Runnable, so it
     * is null until the splash delay ends.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Delay in milliseconds that postDelayed waits before routing; it is the whole time the splash
     * layout stays visible.
     */
    private final int SPLASH_DISPLAY_LENGHT = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_welcome);
        hideToolBar();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first-start flag lives in the "phone" file, apart from the login data kept
                // in "userinfo".
                preferences = getSharedPreferences("phone",
                        MODE_PRIVATE);

                // 取得相应的值，如果没有该值，说明还未写入，用true作为默认值
                boolean isFirstIn = preferences.getBoolean("firststart", true);

                // The flag is committed as false before navigating, so the guide opens only on the
                // first launch; commit writes synchronously, so the value is saved before
                // finish().
                if (isFirstIn) {
                    editor = preferences.edit();
                    // 存入数据
                    editor.putBoolean("firststart", false);
                    // 提交修改
                    editor.commit();
                    Intent intent=new Intent();
                    intent.setClass(context, Activity_yindao.class);
                    startActivity(intent);
                    finish();
                }else {
                    SharedPreferences mySharedPreferences = getSharedPreferences(
                            "userinfo", MODE_PRIVATE);
                    // contains checks only that the key exists, not its value, so a stored isLogin
                    // of false still takes the login path.
                    if (mySharedPreferences.contains("isLogin")) {
                        if (mySharedPreferences.contains("isShowJiuGongGe")) {
                            //获取图形密码
                            if (mySharedPreferences.getBoolean("isShowJiuGongGe", true)) {
                                Intent mainIntent = new Intent(context, LoginActivity.class);
                                startActivity(mainIntent);
                                finish();
                            } else {
                                //关闭图形密码
                                //自动登录
                                login();
                            }
                        } else {
                            //自动登录
                            login();
                        }
                    } else {
                        // Without a stored isLogin key the user lands on MainActivity without
                        // logging in.
                        startActivity(MainActivity.class);
                        finish();
                    }
                }
            }
        }, SPLASH_DISPLAY_LENGHT);
    }

    /**
     * Reads the saved login name and password from "userinfo" and posts them to the login endpoint
     * together with the platform, app version code and a fixed login_way of "customer".
     */
    public void login() {
        final SharedPreferences mySharedPreferences = getSharedPreferences(
                "userinfo", MODE_PRIVATE);
        HashMap<String, String> map = new HashMap<>();
        map.put("login_name", mySharedPreferences.getString("login_name", ""));
        // The stored key is pass_word but the request parameter is password; a missing value is
        // sent as an empty string.
        map.put("password", mySharedPreferences.getString("pass_word", ""));
        map.put("runPlatform", "android-" + android.os.Build.VERSION.RELEASE);
        map.put("appVersion", "" + Utils.getVersionCode());
        map.put("login_way", "customer");
        HttpClient.post(this, "https://api.app-backend.example/account/login", map, new CallBack<LoginInfoBean>() {
            @Override
            public void onSuccess(LoginInfoBean result) {
                // Writes the four account identifiers and isLogin=true into the same "userinfo"
                // file the request was read from, and only then opens MainActivity.
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("asId", result.getAccount_info().getAsId());
                editor.putString("accountId", result.getAccount_info().getAccountId());
                editor.putString("aSignDays", result.getAccount_info().getASignDays());
                editor.putString("scIcAs", result.getAccount_info().getScIcAs());
                editor.putBoolean("isLogin", true);
                editor.commit();
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int errorType, String message) {
                // On failure the user still reaches MainActivity, push is stopped, and the saved
                // session is dropped.
                super.onFailure(errorType, message);
                startActivity(MainActivity.class);
                JPushInterface.stopPush(MyApp.getContext());
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                SPUtils.remove(MyApp.getContext(), "isLogin");
                // Editor.clear() is applied before the puts at commit time, whatever the call
                // order, so isShowJiuGongGe=false survives while every other userinfo key is
                // wiped.
                editor.clear();
                editor.putBoolean("isShowJiuGongGe", false);
                SPUtils.remove(MyApp.getContext(), "login_name");
                SPUtils.remove(MyApp.getContext(), "pass_word");
                SPUtils.remove(MyApp.getContext(), "Alias");
                editor.commit();
                finish();
            }
        });
    }
}
