/*
 * Modal prompt that shows the text passed in the "tip" extra and offers two choices, logging in
 * again or logging out. The window is narrowed to three quarters of the screen width, and neither
 * an outside touch nor the back key closes it. Logging in again resets the stored login flags and
 * opens Activity_login with way set to relogin. Logging out posts a request and, only on success,
 * stops push, clears the stored login keys and finishes.
 */
package com.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.http.CallBack;
import com.http.HttpClient;
import com.login.Activity_login;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.selrelio.util.SPUtils;

public class DialogTipActivity extends AppCompatActivity {

    @BindView(R.id.tv_notify)
    TextView mTvNotify;
    @BindView(R.id.btn_login_again)
    Button mBtnLoginAgain;
    @BindView(R.id.btn_logout)
    Button mBtnLogout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setFinishOnTouchOutside exists only from API level 11, hence the check.
        if (Build.VERSION.SDK_INT >= 11) {
            setFinishOnTouchOutside(false);
        }
        setContentView(R.layout.activity_dialogtip);
        ButterKnife.bind(this);
        // A missing extra leaves the message blank.
        mTvNotify.setText(getIntent().getStringExtra("tip"));
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高


        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        // For example a display 1080 pixels wide gives a window 810 pixels wide.
        p.width = (int) (d.getWidth() * 0.75);    //宽度设置为屏幕的0.75
        getWindow().setAttributes(p);     //设置生效


        mBtnLoginAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here isLogin is stored as false, while logging out removes the key altogether.
                SPUtils.put(MyApp.getContext(), "isShowJiuGongGe", false);
                SPUtils.put(MyApp.getContext(), "isLogin", false);
                SPUtils.remove(MyApp.getContext(), "relogin");
                Intent intent = new Intent(DialogTipActivity.this, Activity_login.class);
                intent.putExtra("way", "relogin");
                startActivity(intent);
                // Finishing keeps this dialog from staying behind the login screen.
                finish();
            }
        });
        mBtnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallBack<String> callBack=new CallBack<String>(){


                    @Override
                    public void onSuccess(String result) {
                        Toast.makeText(DialogTipActivity.this, "退出成功！", Toast.LENGTH_SHORT).show();

                        // Pushes are stopped and the Alias key removed, so the device stops
                        // getting notifications for the logged-out account.
                        JPushInterface.stopPush(MyApp.getContext());
                        SPUtils.put(MyApp.getContext(), "isShowJiuGongGe", false);
                        SPUtils.remove(MyApp.getContext(), "isLogin");
                        SPUtils.remove(MyApp.getContext(), "relogin");
                        SPUtils.remove(MyApp.getContext(),"Alias");
                        finish();
                    }

                    @Override
                    public void onFailure(int errorType, String message) {
                        // On failure only the base handling runs; the dialog stays open so the
                        // user can choose again.
                        super.onFailure(errorType, message);
                    }
                };
                String uri = "https://api.charity.example/account/logout";
                HttpClient.post(this,uri,null,callBack);

            }
        });
    }

    /**
     * Empty on purpose, so the back key cannot close the prompt and the user must press one of the
     * two buttons.
     */
    @Override
    public void onBackPressed() {
        //禁止back键
    }
}
