/*
 * Feedback screen. ButterKnife binds the text box and the submit button to onClick. Tapping the
 * text box requests focus. Submit posts the text as feedInfo to the feedback endpoint, shows a
 * success toast and closes the screen.
 */
package com.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;

import java.util.HashMap;

public class Activity_gerenzhongxin_yijianfankui extends Base2Activity {
    //个人中心-意见反馈
    private Context context=this;
    @BindView(R.id.inputEdit)
    EditText inputEdit;
    @BindView(R.id.button_tijiao)
    Button button_tijiao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_gerenzhongxin_yijianfankui);
        setTitle("意见反馈");
        // bind must run after setContentLayout so the annotated views exist when they are looked
        // up.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.inputEdit, R.id.button_tijiao})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.inputEdit:
                inputEdit.requestFocus();
                break;
            case R.id.button_tijiao:
                // Empty input shows a toast and sends nothing; text made only of spaces is not
                // treated as empty and is submitted.
                if (inputEdit.getText().toString().equals("")||inputEdit.getText().toString()==null){
                    showToast("内容不能为空");
                }else {
                    HashMap<String,String> map=new HashMap<>();
                    map.put("feedInfo",inputEdit.getText().toString());
                    HttpClient.post(this, "https://api.app-backend.example/common/feedback", map, new CallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            showToast("意见反馈提交成功");
                            finish();
                        }

                        @Override
                        public void onFailure(int errorType, String message) {
                            // Failure is left to the base CallBack handling; the screen stays
                            // open, so the typed text is kept for a retry.
                            super.onFailure(errorType, message);
                        }
                    });
                }
                break;
        }
    }
}
