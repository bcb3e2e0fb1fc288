/*
 * Settings screen that loads the account profile each time it resumes and shows the bank-card
 * verification state. It also keeps an on/off toggle stored under "isShowJiuGongGe" in the
 * "userinfo" preferences and sends taps on its rows to other screens. onCreate opens those
 * preferences, then initview binds the views and restores the toggle, and only then does data()
 * attach this activity as the click listener. onClick relies on both the preferences field and the
 * profile that httpUserInfo stores in info. Logging out asks for confirmation and posts to the
 * logout endpoint; on success it stops push, removes the stored login values, clears "userinfo"
 * and finishes.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beans.AccountInfosBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.me.AccountActivity;
import com.elvaren.Activity_wangjimima;
import com.elvaren.Base2Activity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.selrelio.locus.SetPasswordActivity;
import com.selrelio.util.SPUtils;
import com.wellatro.Activity_wellatro_dianpushenhe2;

public class Activity_me_setting extends Base2Activity implements View.OnClickListener {

    private Context context = this;
    private ImageView imagebutton_shousimm;
    private RelativeLayout relate_cjwt, relate_yjfk, relate_setting_xgmm, relate_wodezhiliao;
    private TextView tuichuLogin_Btn;
    private TextView mTvBankInfo;
    private RelativeLayout mRlBankInfo;
    /**
     * Mirrors the stored "isShowJiuGongGe" flag. It starts false, so a missing key counts as off.
     */
    private Boolean isok = false;
    SharedPreferences mySharedPreferences;
    private String PHPSESSID;
    private RelativeLayout mRlUserInfo;
    /**
     * Last profile received by httpUserInfo. It stays null until the first successful response,
     * which is why the bank row click checks it first.
     */
    AccountInfosBean info;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_setting);
        PHPSESSID = (String) SPUtils.get(context, "PHPSESSID", "");
        // 获取已经保存数据时的sharedperferences对象
        mySharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        setTitle(getResources().getString(R.string.sz));
        // initview must run after the preferences are opened on the line above, because it reads
        // them. data() must come after initview, because it attaches listeners to the views
        // initview assigns.
        initview();
        data();


    }

    private void httpUserInfo() {
        showLoadingDialog();
        // Posts with no parameters; the success callback turns the bank-card auth state into a
        // label and a colour.
        HttpClient.post(this, "https://api.app.example/account/profile", null, new CallBack<AccountInfosBean>() {
            @Override
            public void onSuccess(AccountInfosBean result) {
                hideLoadingDialog();
                info = result;
                // The card counts as not verified when bcId is null or the state is "unAuth".
                // Otherwise one of three known states sets the label; for example, state
                // "authFailed" with a bcId gives the red "审核失败,重新认证". Any other state string
                // leaves the previous label as it was.
                if (result.getSBankCardAuthInfo().getBcId() != null && !result.getSBankCardAuthInfo().getAuthState().equals("unAuth")) {
                    if (result.getSBankCardAuthInfo().getAuthState().equals("applyAuth")) {
                        mTvBankInfo.setText("审核中");
                        mTvBankInfo.setTextColor(getResources().getColor(R.color.color66));
                    } else if (result.getSBankCardAuthInfo().getAuthState().equals("authFailed")) {
                        mTvBankInfo.setText("审核失败,重新认证");
                        mTvBankInfo.setTextColor(getResources().getColor(R.color.red));
                    } else if (result.getSBankCardAuthInfo().getAuthState().equals("authSuccess")) {
                        mTvBankInfo.setText("已认证");
                        mTvBankInfo.setTextColor(getResources().getColor(R.color.color66));
                    }
                } else {
                    mTvBankInfo.setText("未认证");
                    mTvBankInfo.setTextColor(getResources().getColor(R.color.color66));
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                // On failure only the loading dialog is hidden; the old label and info are kept.
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here, and not only in onCreate, means the label is updated after the user
        // returns from the verification or bank-card screens. It also covers the first start,
        // since onResume follows onCreate.
        httpUserInfo();
    }

    private void initview() {

        relate_cjwt = (RelativeLayout) findViewById(R.id.relate_cjwt);
        relate_yjfk = (RelativeLayout) findViewById(R.id.relate_yjfk);
        relate_setting_xgmm = (RelativeLayout) findViewById(R.id.relate_setting_xgmm);

        mRlBankInfo = (RelativeLayout) findViewById(R.id.rl_bank_info);
        relate_wodezhiliao = (RelativeLayout) findViewById(R.id.relate_wodezhiliao);
        mTvBankInfo = (TextView) findViewById(R.id.tv_bank_info);
        imagebutton_shousimm = (ImageView) findViewById(R.id.imagebutton_shousimm);
        mRlUserInfo = (RelativeLayout) findViewById(R.id.rl_user_info);
        tuichuLogin_Btn = (TextView) findViewById(R.id.tuichuLogin_Btn);
        String manId = mySharedPreferences.getString("manId", "");
        // A missing key shows the off image and leaves isok false, the same as a stored false.
        if (mySharedPreferences.contains("isShowJiuGongGe")) {// 如果保存的数据 可用则方式这里
            // 判断选中框的状态
            if (mySharedPreferences.getBoolean("isShowJiuGongGe", true)) {
                // 选中为true 未选中为false
                isok = true;
                imagebutton_shousimm.setBackgroundResource(R.drawable.shoushimimakai);
                // 在imageButton上的背景图片 true背景为图片一，false背景为图片二
            } else {
                // 修改图片上面
                imagebutton_shousimm.setBackgroundResource(R.drawable.guan);
            }
        } else {
            // 修改图片上面
            imagebutton_shousimm.setBackgroundResource(R.drawable.guan);
        }


    }

    private void data() {

        imagebutton_shousimm.setOnClickListener(this);
        relate_cjwt.setOnClickListener(this);
        relate_yjfk.setOnClickListener(this);
        relate_setting_xgmm.setOnClickListener(this);
        relate_wodezhiliao.setOnClickListener(this);
        tuichuLogin_Btn.setOnClickListener(this);

        mRlBankInfo.setOnClickListener(this);
        mRlUserInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imagebutton_shousimm:
                // Each tap flips the state. The image, the stored flag (written synchronously with
                // commit) and isok are changed together so they stay in step.
                if (isok) {
                    imagebutton_shousimm.setBackgroundResource(R.drawable.guan);
                    // 已经选中的话 把状态选中为未选中状态
                    SharedPreferences.Editor editor2 = mySharedPreferences.edit();
                    editor2.putBoolean("isShowJiuGongGe", false);
                    editor2.commit();
                    isok = false;
                } else {
                    imagebutton_shousimm.setBackgroundResource(R.drawable.shoushimimakai);
                    SharedPreferences.Editor editor2 = mySharedPreferences.edit();
                    editor2.putBoolean("isShowJiuGongGe", true);
                    editor2.commit();
                    isok = true;
                    // Only switching on opens SetPasswordActivity; switching off just stores
                    // false.
                    startActivity(SetPasswordActivity.class);

                }
                break;
            case R.id.rl_user_info:
                startActivity(AccountActivity.class);
                break;
            case R.id.rl_bank_info:
                // 银行卡信息
                // 账户信息尚未加载时不做处理
                if (info == null) {
                    break;
                }
                // Uses the same tests as httpUserInfo. "applyAuth" opens the review screen with
                // extra "way" = "no". "authFailed" and the not-verified case open the same screen
                // with no extra. "authSuccess" opens BankCardActivity, and any other state does
                // nothing.
                if (info.getSBankCardAuthInfo().getBcId() != null && !info.getSBankCardAuthInfo().getAuthState().equals("unAuth")) {
                    if (info.getSBankCardAuthInfo().getAuthState().equals("applyAuth")) {
                        Intent intent = new Intent(this, Activity_wellatro_dianpushenhe2.class);
                        intent.putExtra("way", "no");
                        startActivity(intent);
                    } else if (info.getSBankCardAuthInfo().getAuthState().equals("authFailed")) {
                        startActivity(Activity_wellatro_dianpushenhe2.class);
                    } else if (info.getSBankCardAuthInfo().getAuthState().equals("authSuccess")) {
                        startActivity(BankCardActivity.class);
                    }
                } else {
                    startActivity(Activity_wellatro_dianpushenhe2.class);
                }
                break;
            case R.id.relate_cjwt://常见问题
                startActivity(Activity_setting_changjianwenti.class);
                break;
            case R.id.relate_yjfk://意见反馈
                startActivity(Activity_gerenzhongxin_yijianfankui.class);
                break;
            case R.id.relate_setting_xgmm://修改密码
                // Opens Activity_wangjimima with extra "Flag" = "1".
                Intent intent = new Intent(context, Activity_wangjimima.class);
                intent.putExtra("Flag", "1");
                startActivity(intent);

                break;
            case R.id.tuichuLogin_Btn:
                //退出当前登录
                new MaterialDialog.Builder(this)
                        .content("确认退出登录？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The logout request is sent only after the positive button is
                                // pressed; cancelling sends nothing.
                                HttpClient.post(Activity_me_setting.this, "https://api.app.example/account/logout", null, new CallBack<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        //请求成功做相应的动作
                                        Toast.makeText(context, "退出成功！", Toast.LENGTH_SHORT).show();
                                        JPushInterface.stopPush(MyApp.getContext());
                                        SharedPreferences.Editor editor2 = mySharedPreferences.edit();
                                        SPUtils.remove(MyApp.getContext(), "isLogin");
                                        // On commit, SharedPreferences.Editor applies clear before
                                        // any puts, whatever order they were called in. So every
                                        // "userinfo" key is removed and then "isShowJiuGongGe" is
                                        // written back as false.
                                        editor2.putBoolean("isShowJiuGongGe", false);
                                        editor2.clear();
                                        SPUtils.remove(MyApp.getContext(), "login_name");
                                        SPUtils.remove(MyApp.getContext(), "pass_word");
                                        SPUtils.remove(MyApp.getContext(), "Alias");
                                        editor2.commit();
                                        finish();
                                    }

                                    @Override
                                    public void onFailure(int errorType, String message) {
                                        // On failure nothing is removed and the screen stays open.
                                        super.onFailure(errorType, message);

                                    }
                                });
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }


}
