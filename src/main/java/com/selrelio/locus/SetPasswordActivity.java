/*
 * Asks the user to draw a pattern twice and saves it through LocusPassWordView only when both
 * drawings match. first holds the pending first drawing, and saved records success. onDestroy
 * reads saved to switch the gesture lock preference off when the screen closes without a saved
 * pattern.
 */
package com.selrelio.locus;

import android.os.Bundle;
import android.widget.TextView;

import com.elvaren.Base2Activity;
import com.elvaren.R;

/**
 * 设置手势密码：画两次，一致才保存。没保存就离开时关掉手势密码开关（isShowJiuGongGe）。
 */
public class SetPasswordActivity extends Base2Activity {
    private LocusPassWordView lpwv;
    private TextView tvTip;
    private String first;
    private boolean saved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.setpassword_activity);
        setTitle("设置手势密码");
        tvTip = (TextView) findViewById(R.id.tv_set_tip);
        lpwv = (LocusPassWordView) findViewById(R.id.mLocusPassWordView);
        lpwv.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String mPassword) {
                if (first == null) {
                    first = mPassword;
                    tvTip.setText("请再次绘制手势密码");
                    lpwv.clearPassword();
                } else if (first.equals(mPassword)) {
                    lpwv.resetPassWord(mPassword);
                    saved = true;
                    showToast("手势密码设置成功");
                    finish();
                } else {
                    // A mismatch resets first, so the user must draw the pattern twice again.
                    first = null;
                    tvTip.setText("两次绘制不一致，请重新绘制");
                    lpwv.clearPassword();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, including after finish() on success, which is why the saved flag
        // is checked.
        if (!saved) {
            getSharedPreferences("userinfo", MODE_PRIVATE).edit().putBoolean("isShowJiuGongGe", false).commit();
        }
        super.onDestroy();
    }
}
