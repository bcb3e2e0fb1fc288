/*
 * Lets the user pick one of three payment channels for an order and then pays it. Each tap on a
 * channel row or icon sets index and Channel together and swaps the selection icons. The pay
 * button either checks the stored wallet balance and asks for a password, or calls pay directly.
 * pay posts the order and reacts to the response: for index 101 or 102 it hands the channel data
 * to a worker thread that reports back through mHandler on the main thread, and for the wallet
 * (103) it confirms through a notify URI given by the server. The AlipayAPI and wallet paths end
 * by opening a result screen and finishing this one, except when the AlipayAPI status is 8000.
 */
package com.pay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beans.AccountInfosBean;
import com.beans.PayCreatBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.pay.AliPay.AliResultActivity;
import com.pay.AliPay.AlipayAPI;
import com.pay.AliPay.PayResult;
import com.pay.WxPay.WechatPay;
import com.elvaren.Activity_wangjimima;
import com.elvaren.Base2Activity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.selrelio.util.SPUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

public class PayWayActivity extends Base2Activity {

    /**
     * These are message codes for mHandler: 1 carries the AlipayAPI result string and 0 carries
     * the PayWcInfoBean for WechatPay.
     */
    private final static int SDK_PAY_FLAG = 1;
    private final static int WX_PAY_FLAG = 0;
    @BindView(R.id.iv_wechat_pay)
    ImageView ivWechatPay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.iv_wallet_pay)
    ImageView ivWalletPay;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.btn_donate_money)
    Button btnDonateMoney;
    private String id;
    private float money;
    /**
     * Holds the selected channel: 100 means none yet, 101 is the wc channel, 102 the ali channel
     * and 103 the wallet. onClick sets it only together with Channel, so Channel is null exactly
     * while this is 100.
     */
    int index = 100;
    /**
     * Prints up to two decimals and drops trailing zeros, e.g. 37.5 stays "37.5", 100.0 becomes
     * "100" and 3.456 becomes "3.46".
     */
    DecimalFormat fnum = new DecimalFormat("##0.##");
    /**
     * Wallet balance as stored under "balance". It is read once in onCreate and rewritten by
     * notifyPay after a wallet payment.
     */
    private String balance;

    private String Channel;
    /**
     * Trimmed text from the password dialog, sent as payPw only for the wallet channel.
     */
    private String password;
    /**
     * Response of the last create-payment request; the worker threads read it after pay stores it.
     */
    PayCreatBean payBean;
    /**
     * The activity is created on the main thread and this handler is built with no explicit
     * looper, so handleMessage runs on that thread. Worker threads send their results here so that
     * WechatPay.pay, toasts and activity starts run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WX_PAY_FLAG:
                    PayCreatBean.PayInfoBean.PayWcInfoBean result = (PayCreatBean.PayInfoBean.PayWcInfoBean) msg.obj;
                    WechatPay.pay(PayWayActivity.this, result);
                    break;
                case SDK_PAY_FLAG:
                    // PayResult parses the raw string that the AlipayAPI thread returned, and only
                    // its status code chooses the branch below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(PayWayActivity.this, AliResultActivity.class);
                        // money is sent as its float text, e.g. 12.5f gives "12.5".
                        intent.putExtra("money", ""+money);
                        intent.putExtra("notify", "支付成功");
                        startActivity(intent);
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(PayWayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        Intent intent = new Intent(PayWayActivity.this, AliResultActivity.class);
                        intent.putExtra("money", ""+money);
                        intent.putExtra("notify", "支付失败");
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_payway);
        ButterKnife.bind(this);
        setTitle("支付方式");
        id = getIntent().getStringExtra("id");
        // Missing extras give a null order id and an amount of 0.
        money = getIntent().getFloatExtra("money", 0);
        // This is the stored balance string, or empty when none was saved; the pay button treats
        // empty as 0.
        balance = (String) SPUtils.get(this, "balance", "");
        initView();
    }

    private void initView() {
        // This shows plain float text, so 20 shows as "20.0"; fnum is not applied here.
        tvPayMoney.setText(money + "");
    }

    /**
     * The row and the icon of a channel share one case, so tapping either selects that channel.
     */
    @OnClick({R.id.rl_wechat_pay, R.id.rl_ali_pay, R.id.iv_wechat_pay, R.id.iv_ali_pay, R.id.btn_donate_money, R.id.rl_wallet_pay, R.id.iv_wallet_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_ali_pay:
            case R.id.iv_ali_pay:
                index = 102;
                Channel = "ali_zs_app_pay";
                // The chosen channel gets circle_lv and the other two get circle_hui, so one icon
                // at a time looks selected.
                ivAliPay.setImageResource(R.drawable.circle_lv);
                ivWechatPay.setImageResource(R.drawable.circle_hui);
                ivWalletPay.setImageResource(R.drawable.circle_hui);
                break;
            case R.id.rl_wechat_pay:
            case R.id.iv_wechat_pay:
                index = 101;
                Channel = "wc_zs_app_pay";
                ivWechatPay.setImageResource(R.drawable.circle_lv);
                ivAliPay.setImageResource(R.drawable.circle_hui);
                ivWalletPay.setImageResource(R.drawable.circle_hui);
                break;
            case R.id.rl_wallet_pay:
            case R.id.iv_wallet_pay:
                index = 103;
                Channel = "ab_pay";
                ivWalletPay.setImageResource(R.drawable.circle_lv);
                ivAliPay.setImageResource(R.drawable.circle_hui);
                ivWechatPay.setImageResource(R.drawable.circle_hui);
                break;
            case R.id.btn_donate_money:
                // The wallet path checks funds locally before asking for a password; the other
                // channels go straight to pay.
                if (index == 103) {
                    // Example: balance "50" and money 80 opens the top-up prompt, while balance
                    // "100" and money 80 opens the password dialog. An empty balance counts as 0,
                    // so any positive amount prompts.
                    if (money > (TextUtils.isEmpty(balance) ? 0f : Float.valueOf(balance))) {
                        new AlertDialog.Builder(this).setIcon(R.drawable.log).setTitle(R.string.xtts)
                                .setMessage("钱包余额不足，前往充值!")
                                .setNegativeButton(R.string.qr, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // 充值页要会员的费率等级和还差的邀请人数，像钱包页那样从 account/profile 取来交给它
                                        HttpClient.post(PayWayActivity.this, "https://api.payhost.example/account/profile", null, new CallBack<AccountInfosBean>() {
                                            @Override
                                            public void onSuccess(AccountInfosBean result) {
                                                String level = result.getAccount_info().getARateLevel();
                                                int invited = Integer.parseInt((String) SPUtils.get(PayWayActivity.this, "scIcAs", "0"));
                                                // RechargeActivity reads both extras with
                                                // getSerializable, which returns these String
                                                // values.
                                                startActivity(new Intent(PayWayActivity.this, RechargeActivity.class).putExtra("aRateLevel", level).putExtra("scIcAs",
                                                        level.equals("II") ? String.valueOf(10 - invited) : level.equals("I") || level.equals("N") ? String.valueOf(5 - invited) : "更多"));
                                            }
                                        });
                                    }
                                }).setPositiveButton(R.string.qx, new DialogInterface.OnClickListener() {
                            // The qx button only closes the prompt; the top-up flow hangs off the
                            // qr button above.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        showPasswordDialog();
                    }
                } else {
                    if (Channel == null) {
                        showToast("请选择支付方式");
                    } else {
                        pay();
                    }
                }
                break;
        }
    }

    /**
     * Shows a centered password dialog for wallet payment. Confirming dismisses it, stores the
     * trimmed text in password and starts pay with the loading indicator shown. The
     * forgot-password button opens Activity_wangjimima with Flag "1" and leaves the dialog open.
     */
    private void showPasswordDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.popu_pay_layout, null);
        dialog.setView(view);
        dialog.show();
        Window window = dialog.getWindow();
        // The window's content is set to the layout after show, so the views below are looked up
        // through window rather than through the inflated view.
        window.setContentView(R.layout.popu_pay_layout);
        // Tapping outside the dialog dismisses it without paying.
        dialog.setCanceledOnTouchOutside(true);
        window.getAttributes();
        window.setGravity(Gravity.CENTER);
        final EditText edittext = (EditText) window.findViewById(R.id.et_mima);
        TextView button_wjmm = (TextView) window.findViewById(R.id.button_qianbao_tixianfukuan_wjmm);
        TextView button_qx = (TextView) window.findViewById(R.id.button_tixianfukuan_qx);
        TextView button_true = (TextView) window.findViewById(R.id.button_qianbao_tixianquerenfukuan_cai);
        ImageView mIvDelete = (ImageView) window.findViewById(R.id.iv_delete);
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edittext.setText("");
            }
        });
        button_wjmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayWayActivity.this, Activity_wangjimima.class);
                intent.putExtra("Flag", "1");
                startActivity(intent);
            }
        });
        button_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        button_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The trimmed text goes to payPw as it is, empty included.
                password = edittext.getText().toString().trim();
                // The loading indicator is shown only on this wallet path, and pay's callbacks
                // hide it on both success and failure.
                showLoadingDialog();
                pay();
            }
        });
    }

    /**
     * Builds the create-payment form from the current selection: Channel, the order id, the amount
     * as float text (e.g. "12.5") and, for the wallet only, payPw. The callback reads index when
     * the response arrives and picks the follow-up step from it.
     */
    private void pay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("paySource", "android");
        map.put("payChannel", Channel);
        map.put("payWay", "orderPay");
        map.put("orderId", id);
        map.put("payAmount", money + "");
        if (index == 103) {
            map.put("payPw", password);
        }
        HttpClient.post(this, "https://api.payhost.example/pay/create", map, new CallBack<PayCreatBean>() {
            @Override
            public void onSuccess(PayCreatBean result) {
                hideLoadingDialog();
                // The response is kept in a field because the worker threads started next read it.
                payBean = result;
                if (index == 101) {
                    // The amount is saved under "PayMoney" with the application context before the
                    // wc flow starts.
                    SPUtils.put(MyApp.getContext(), "PayMoney", money + "");
                    new CreateOrderThread().start();
                } else if (index == 102) {
                    new AliPayThread().start();
                } else if (index == 103) {//钱包支付成功通知后台
                    // A wallet payment finishes with a second request to the notify URI that the
                    // response supplies.
                    notifyPay(result.getPay_info().getPayNotifyUri());
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Confirms a wallet payment by posting to the URI given by the server, with no form. Success
     * lowers the stored balance by money, e.g. "50" minus 12.5 saves "37.5". Both outcomes open
     * WalletResultActivity and close this screen: success passes "支付成功" and failure passes the
     * server's message.
     */
    private void notifyPay(String payNotifyUri) {
        HttpClient.post(this, payNotifyUri, null, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                hideLoadingDialog();
                SPUtils.put(PayWayActivity.this, "balance", fnum.format(Float.valueOf(balance) - money) + "");
                Intent intent = new Intent(PayWayActivity.this, WalletResultActivity.class);
                intent.putExtra("money", "" + money);
                intent.putExtra("notify", "支付成功");
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int errorType, String message) {
                hideLoadingDialog();
                super.onFailure(errorType, message);
                Intent intent = new Intent(PayWayActivity.this, WalletResultActivity.class);
                intent.putExtra("money", "" + money);
                intent.putExtra("notify", message);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Runs AlipayAPI.pay off the main thread and posts its string result as SDK_PAY_FLAG, so
     * mHandler parses it on the UI thread.
     */
    private class AliPayThread extends Thread {
        @Override
        public void run() {
            String result = AlipayAPI.pay(PayWayActivity.this, payBean.getPay_info().getPayAliInfo());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    }

    // 把微信支付信息交给主线程发起支付的线程
    private class CreateOrderThread extends Thread {
        @Override
        public void run() {
            // obtainMessage takes a pooled Message that already has mHandler as its target.
            Message msg = mHandler.obtainMessage();
            msg.what = WX_PAY_FLAG;
            msg.obj = payBean.getPay_info().getPayWcInfo();
            mHandler.sendMessage(msg);
        }
    }
}
