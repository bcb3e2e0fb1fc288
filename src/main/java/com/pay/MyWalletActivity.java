/*
 * Shows the wallet balances and a two-line marquee, and routes the user to recharge, withdraw and
 * several detail screens. httpUserInfo runs on every onResume. It fills the balance views and
 * stores the rate level, the amounts and the identity and bank-card auth beans in fields.
 * onViewClicked and the marquee listener later read those fields, so they hold the last response's
 * values, or null before the first response arrives. The withdraw button checks the two auth
 * states and then opens DepositActivity, shows a toast or opens ShowVip1Dialog, whose flag picks
 * the auth screen to open. The marquee flips only between onStart and onStop.
 */
package com.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beans.AccountInfosBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.utils.MyMath;
import com.qualator.Activity_fxjlgz;
import com.qualator.Activity_jingfeimingxi;
import com.wellatro.Activity_wellatro_dianpushenhe2;
import com.wellatro.Activity_wellatro_dianpushenhei;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends Base2Activity {
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_deposit_money)
    TextView tvDepositMoney;
    @BindView(R.id.tv_share_money)
    TextView tvShareMoney;
    @BindView(R.id.my_wallet_recharge)
    LinearLayout myWalletRecharge;
    @BindView(R.id.my_wallet_deposit)
    LinearLayout myWalletDeposit;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.qb_zdmx)
    TextView qbZdmx;
    @BindView(R.id.qb_frmx)
    TextView qbFrmx;
    @BindView(R.id.qb_jyze)
    TextView qbJyze;
    @BindView(R.id.qb_hygl)
    TextView qbHygl;
    @BindView(R.id.qb_tgzq)
    TextView qbTgzq;
    @BindView(R.id.qb_wtjd)
    TextView qbWtjd;
    @BindView(R.id.qb_gd)
    TextView qbGd;
    TranslateAnimation animation;
    View mRootView;
    private LayoutInflater mInflater;
    SharedPreferences mySharedPreferences;
    /**
     * Text of the first marquee entry, built in httpUserInfo from the rate level and the stored
     * count.
     */
    String sFinalAge;
    private List<String> dataList;
    private String aRateLevel;
    private String allAmount;
    String siAmount;
    String aiAmount;
    /**
     * Remaining count toward the next level, or "更多" above level II; the recharge button passes it
     * to RechargeActivity.
     */
    String scIcAs;
    private String marquee;
    /**
     * Auth beans from the last profile response; the withdraw branch reads both of them.
     */
    AccountInfosBean.SBankCardAuthInfoBean bankBean;
    AccountInfosBean.SIdentityCardAuthInfoBean identityBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mywallet);
        ButterKnife.bind(this);
        setTitle("我的余额");
        initView();

    }

    private void initView() {
        dataList = new ArrayList<>();
        int[] location = new int[2];
        // location is a freshly created array of zeros, so the animation slides from 700 pixels
        // above its place to its place over 400 ms.
        animation = new TranslateAnimation(0, 0, -700, location[1]);
        animation.setDuration(400);
        mySharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Positions match the order of dataList: 0 is the level message and 1 is the
                // trading message.
                if (position == 0) {
                    startActivity(Activity_fxjlgz.class);
                } else if (position == 1) {


                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("aRateLevel", aRateLevel);
                    // The total of siAmount and aiAmount is sent under the key "siAmount", the
                    // same bundle the qb_jyze button builds.
                    bundle2.putSerializable("siAmount", allAmount);
                    startActivity(Activity_jiaoyizonge.class, bundle2);
                }

            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the profile on each resume, so the balances and auth states reflect changes made
        // on screens opened from here.
        httpUserInfo();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Flipping is paired with the stop in onStop, so the marquee does not animate while the
        // screen is hidden.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();

    }

    private void httpUserInfo() {
        // Only onSuccess is overridden, so the fields and views keep their previous values until a
        // request succeeds.
        HttpClient.post(this, "https://api.paydemo.example/account/profile", null, new CallBack<AccountInfosBean>() {


            @Override
            public void onSuccess(AccountInfosBean result) {

                siAmount = result.getAccount_info().getSiAmount();
                aiAmount = result.getAccount_info().getAiAmount();
                aRateLevel = result.getAccount_info().getARateLevel();
                tvDepositMoney.setText("￥" + aiAmount);
                tvAllMoney.setText("￥" + result.getAccount_info().getBalance());
                tvShareMoney.setText("￥" + result.getAccount_info().getDisInviteEarn());
                bankBean = result.getSBankCardAuthInfo();
                identityBean = result.getSIdentityCardAuthInfo();
                // allAmount is the sum of siAmount and aiAmount, computed by MyMath from their
                // strings; it is what the trading-total screen receives.
                allAmount = MyMath.getStr(MyMath.addString(siAmount, aiAmount));

                //动态拼接一个分润人数公式，米多少人未获得分润，总须多少人
                String sAgeFormat = getResources().getString(R.string.section_format);
                if (aRateLevel.equals("I") | aRateLevel.equals("N")) {

                    scIcAs = String.valueOf(5 - Integer.parseInt(mySharedPreferences.getString("scIcAs", "")));
                    sFinalAge = String.format(sAgeFormat, scIcAs, "店长");
                } else if (aRateLevel.equals("II")) {
                    scIcAs = String.valueOf(10 - Integer.parseInt(mySharedPreferences.getString("scIcAs", "")));
                    sFinalAge = String.format(sAgeFormat, scIcAs, "老板");
                } else {
                    scIcAs = "更多";
                    sFinalAge = "邀更多好友 获更多收益";
                }

                dataList.clear(); // the profile comes again on every resume
                dataList.add(sFinalAge);
                dataList.add("您和好友交易1000万就可以领取奖励啦~");
                // startWithList replaces the marquee contents with the two freshly built lines.
                marqueeView.startWithList(dataList);


            }

        });
    }

    /***
     * 不同类型弹窗信息显示不同
     *
     * @param upText
     * @param downText
     */
    private void ShowVip1Dialog(String upText, String downText, final int flag) {
        // flag 1 opens Activity_wellatro_dianpushenhei with goBank "yes", flag 2 opens it with "no",
        // flag 3 opens Activity_wellatro_dianpushenhe2. Any other flag only dismisses the dialog.
        mInflater = LayoutInflater.from(this);
        // The layout is inflated again on each call, so every dialog gets its own views and
        // listeners.
        mRootView = mInflater.inflate(R.layout.popu_bank_layout, null);
        ImageView mIvClose = (ImageView) mRootView.findViewById(R.id.iv_popu_close);
        Button mBtnRealName = (Button) mRootView.findViewById(R.id.btn_real_name);
        TextView tv = (TextView) mRootView.findViewById(R.id.tv);
        TextView tv1 = (TextView) mRootView.findViewById(R.id.tv1);
        tv.setText(upText);
        tv1.setText(downText);


        // The content view is set on the dialog window before show, and the close icon only
        // dismisses the dialog.
        final Dialog mDialog = new Dialog(this, R.style.myDialog);//创建dialog
        mDialog.getWindow().setContentView(mRootView);
        mDialog.show();
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mBtnRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (flag == 1) {
                    Intent intent = new Intent(MyWalletActivity.this, Activity_wellatro_dianpushenhei.class);
                    intent.putExtra("goBank", "yes");
                    startActivity(intent);
                } else if (flag == 2) {
                    Intent intent = new Intent(MyWalletActivity.this, Activity_wellatro_dianpushenhei.class);
                    intent.putExtra("goBank", "no");
                    startActivity(intent);
                } else if (flag == 3) {
                    startActivity(Activity_wellatro_dianpushenhe2.class);
                }
            }
        });
        // Applied after show, and it centres the dialog window.
        DialogBack(mDialog);
    }

    /***
     * dialog样式设置
     *
     * @param mDialog
     */
    private void DialogBack(Dialog mDialog) {
        // Reads the window attributes and writes them back unchanged, so only the gravity changes.
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }


    @OnClick({R.id.my_wallet_recharge, R.id.my_wallet_deposit, R.id.qb_zdmx, R.id.qb_frmx, R.id.qb_jyze, R.id.qb_hygl, R.id.qb_tgzq, R.id.qb_wtjd, R.id.qb_gd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_wallet_recharge:
                Bundle bundle1 = new Bundle();
                // scIcAs and aRateLevel stay null until the first profile response has been
                // handled.
                bundle1.putSerializable("scIcAs", scIcAs);
                bundle1.putSerializable("aRateLevel", aRateLevel);
                startActivity(RechargeActivity.class, bundle1);
                break;


            case R.id.my_wallet_deposit:
                // Withdraw gate, which relies on identityBean and bankBean from httpUserInfo. A
                // null identity id or the state "unAuth" falls through to the flag 1 dialog below.
                // Every other branch returns, except an identity state outside the three checked,
                // which reaches break and does nothing.
                if ((identityBean.getIcId() != null) && (!identityBean.getAuthState().equals("unAuth"))) {
                    // Identity rejected: flag 1 when the bank card is missing or rejected, flag 2
                    // when it is pending or in any other state.
                    if (identityBean.getAuthState().equals("authFailed")) {


                        if (bankBean.getBcId() == null) {
                            ShowVip1Dialog("您实名认证未通过", "请重新认证", 1);
                            return;
                        } else if (bankBean.getAuthState().equals("authFailed")) {
                            ShowVip1Dialog("您实名认证未通过", "请重新认证", 1);
                            return;
                        } else if (bankBean.getAuthState().equals("applyAuth")) {
                            ShowVip1Dialog("您实名认证未通过", "请重新认证", 2);
                            return;
                        } else {
                            ShowVip1Dialog("您实名认证未通过", "请重新认证", 2);
                            return;
                        }


                    } else if (identityBean.getAuthState().equals("applyAuth")) {
                        // Identity pending: a missing or rejected card leads to flag 3, and
                        // otherwise a toast says which reviews are still open.
                        if (bankBean.getBcId() == null) {
                            ShowVip1Dialog("您暂未进行银行卡认证", "请先前往认证", 3);
                            return;
                        } else if (bankBean.getAuthState().equals("authFailed")) {
                            ShowVip1Dialog("您银行卡认证未通过", "请重新认证", 3);
                            return;
                        } else if (bankBean.getAuthState().equals("applyAuth")) {
                            showToast("实名、银行卡认证审核中");
                            return;
                        } else {
                            showToast("实名认证审核中");
                            return;

                        }


                    } else if (identityBean.getAuthState().equals("authSuccess")) {


                        // Identity approved: only a card that is present and in neither
                        // "authFailed" nor "applyAuth" opens DepositActivity. A missing or
                        // rejected card leads to flag 3, and a pending one to a toast.
                        if (bankBean.getBcId() == null) {

                            ShowVip1Dialog("您暂未进行银行卡认证", "请先前往认证", 3);
                            return;
                        } else if (bankBean.getAuthState().equals("authFailed")) {
                            ShowVip1Dialog("您银行卡认证未通过", "请重新认证", 3);
                            return;
                        } else if (bankBean.getAuthState().equals("applyAuth")) {
                            showToast("银行卡认证审核中");
                            return;
                        } else {
                            startActivity(DepositActivity.class);
                            return;

                        }


                    }
                    break;

                }
                // Reached only when the identity id is null or its state is "unAuth".
                ShowVip1Dialog("您暂未进行实名、银行卡认证", "请先前往认证", 1);


                break;
            case R.id.qb_zdmx:
                Intent intent = new Intent(this, Activity_jingfeimingxi.class);
                intent.putExtra("way", "all");
                startActivity(intent);
                break;
            case R.id.qb_frmx:
                startActivity(Activity_fenrun.class);
                break;

            case R.id.qb_jyze:
                // Same data as the marquee's second entry, so both paths open Activity_jiaoyizonge
                // identically.
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("aRateLevel", aRateLevel);
                bundle2.putSerializable("siAmount", allAmount);
                startActivity(Activity_jiaoyizonge.class, bundle2);


                break;
            case R.id.qb_hygl:
                Bundle bundle = new Bundle();
                bundle.putSerializable("aRateLevel", aRateLevel);
                startActivity(Activity_huiyuan.class, bundle);

                break;
            case R.id.qb_tgzq:
                startActivity(Activity_fxjlgz.class);
                break;
            case R.id.qb_wtjd:
                startActivity(Activity_wotuijian.class);

                break;
            case R.id.qb_gd:
                showToast("期待更多");
                break;
        }
    }


}
