/*
 * Shows the signed-in user's account profile and lets the user rename it. onCreate binds the
 * views, sets up the title-bar icon and requests the profile, which fills the name and phone
 * fields. Tapping the icon puts the name field into edit mode and shows the submit button.
 * Submitting posts the new name, saves it locally and closes the screen. The invitation-code row
 * opens a separate screen.
 */
package com.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activity.Activity_me_wodeyaoqingma;
import com.beans.AccountInfosBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.selrelio.util.SPUtils;

import java.util.HashMap;

/*
    账号信息
 */

public class AccountActivity extends Base2Activity implements View.OnClickListener {

    /**
     * Shows the fetched name, and once edit mode is on it holds the name that httpChangeName
     * sends.
     */
    @BindView(R.id.tv_user_name)
    EditText mTvUserName;
    /**
     * Made visible only by the edit-mode branch of onClick; tapping it validates and submits the
     * name.
     */
    @BindView(R.id.btn_change_info)
    Button mBtnChangeInfo;
    @BindView(R.id.rl_QR_code)
    RelativeLayout mRlQRCode;
    @BindView(R.id.tv_user_phone)
    TextView mTvUserPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in it.
        setContentLayout(R.layout.activity_account);
        ButterKnife.bind(this);

        setTitle(R.string.zhxx);
        // The inherited title-bar icon is repurposed as the edit-mode toggle and is handled in
        // onClick.
        mIvShared.setImageResource(R.drawable.shdz_white);
        showIvShared();

        initView();

        // Runs after initView, so the click listeners are already attached when the request goes
        // out.
        httpUserInfo();//请求用户信息
    }

    private void initView() {
        mIvShared.setOnClickListener(this);
        mBtnChangeInfo.setOnClickListener(this);
        mRlQRCode.setOnClickListener(this);

    }

    /*
        请求个人信息
     */
    private void httpUserInfo() {
        // The dialog is dismissed in both callbacks, so it never stays on screen after the request
        // ends.
        showLoadingDialog();

        // Posts with no parameters and fills the name and phone from the account_info part of the
        // response.
        HttpClient.post(this, "https://api.shop.example/account/profile", null, new CallBack<AccountInfosBean>() {
            @Override
            public void onSuccess(AccountInfosBean result) {
                hideLoadingDialog();

                mTvUserName.setText(result.getAccount_info().getAInfoName());
                mTvUserPhone.setText(result.getAccount_info().getAInfoPhone());
            }

            @Override
            public void onFailure(int errorType, String message) {
                // Keeps CallBack's own failure handling, then closes the dialog opened above.
                super.onFailure(errorType, message);

                hideLoadingDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_QR_code://邀请码
                startActivity(new Intent(this, Activity_me_wodeyaoqingma.class));
                break;
            case R.id.btn_change_info://修改昵称
                // Only an exactly empty string is rejected; a name of spaces such as " " still
                // goes to httpChangeName.
                if (mTvUserName.getText().toString().equals("")) {
                    showToast("名字不能为空");
                    return;
                }

                httpChangeName();
                break;
            case R.id.iv_shared://修改状态
                // Hiding the icon stops edit mode from being entered twice; the submit button
                // takes its place.
                mIvShared.setVisibility(View.GONE);

                mTvUserName.setEnabled(true);//可以修改名字
                // Moves the caret to the end of the current text, so for "Tom" the selection is
                // set to index 3.
                mTvUserName.setSelection(mTvUserName.getText().toString().length());

                mBtnChangeInfo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /*
        修改个人信息
     */
    private void httpChangeName() {
        showLoadingDialog();

        HashMap<String, String> map = new HashMap<>();
        // The request key "aInfoName" is also the key under which the name is saved locally on
        // success.
        map.put("aInfoName", mTvUserName.getText().toString());

        HttpClient.post(this, "https://api.shop.example/account/update", map, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                hideLoadingDialog();

                // Reads the field again rather than the sent map, which gives the same value
                // because the field is not changed while the request is pending.
                SPUtils.put(AccountActivity.this, "aInfoName", mTvUserName.getText().toString());

                showToast("个人信息修改成功!");

                // Closing the screen ends edit mode; a later visit fetches the profile again.
                finish();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);

                hideLoadingDialog();
            }
        });
    }
}
