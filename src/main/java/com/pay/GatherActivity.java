/*
 * Lets the user key in an amount on an on-screen number pad, shows the fee, share and net credit
 * for it, then creates a scan-pay order and opens the WeChat or Alipay screen with the returned
 * payment links. Each key tap goes through onClick to setText or deleteNumber, which edit the
 * shared StringBuilder sb, copy it into etGatherMoney and call showDetail to recompute the three
 * figures. onCreate must load aiId and disInviteList before getPrecent ranks the user, and
 * initView must create sb before any key is handled. payMoney reads the amount back from
 * etGatherMoney and the channel from payCode, which onClick sets just before calling it.
 */
package com.pay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beans.PayCreatBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.selrelio.util.SPUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 站内支付收款页面
 */

public class GatherActivity extends Base2Activity {


    @BindView(R.id.et_gather_money)
    EditText etGatherMoney;
    @BindView(R.id.btn_pay_wechat)
    Button btnPayWechat;
    @BindView(R.id.btn_pay_ali)
    Button btnPayAli;
    @BindView(R.id.tv_number_one)
    TextView tvNumberOne;
    @BindView(R.id.tv_number_two)
    TextView tvNumberTwo;
    @BindView(R.id.tv_number_three)
    TextView tvNumberThree;
    @BindView(R.id.tv_number_four)
    TextView tvNumberFour;
    @BindView(R.id.tv_number_five)
    TextView tvNumberFive;
    @BindView(R.id.tv_number_six)
    TextView tvNumberSix;
    @BindView(R.id.tv_number_seven)
    TextView tvNumberSeven;
    @BindView(R.id.tv_number_eight)
    TextView tvNumberEight;
    @BindView(R.id.tv_number_nine)
    TextView tvNumberNine;
    @BindView(R.id.tv_number_zero)
    TextView tvNumberZero;
    @BindView(R.id.tv_number_point)
    TextView tvNumberPoint;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_poundage)
    TextView tvPoundage;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    /**
     * Digits typed so far; it holds the amount text and is changed only by setText, deleteNumber
     * and the refresh path in onResume.
     */
    StringBuilder sb;
    SharedPreferences mySharedPreferences;
    private String orderId;
    private String payCode;
    private String aiId;
    private String disInviteList;
    String[] ranks;
    DecimalFormat fnum = new DecimalFormat("##0.##");
    List<String> realRank = new ArrayList<>();
    /**
     * Multiplier for the 0.2% share, set by getPrecent from the user's position in disInviteList;
     * it stays 1.0 when the user is not among the first three entries.
     */
    private double precent = 1.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_gather);
        ButterKnife.bind(this);
        // Both values must be read before getPrecent, which compares aiId against the entries of
        // disInviteList.
        aiId = (String) SPUtils.get(this, "aiId", "");
        disInviteList = (String) SPUtils.get(this, "disInviteList", "|");
        setTitle("收款");
        getPrecent();
        initView();


    }

    private void initView() {
        sb = new StringBuilder();
        mySharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // orderId comes from the "userinfo" preferences under the key "aiId", and payMoney sends
        // it with a "C-" prefix.
        orderId = mySharedPreferences.getString("aiId", "");
    }

    /***
     * get当前用户的分润比例
     */
    private void getPrecent() {
        // Splits on the literal pipe, and empty pieces from leading, doubled or trailing pipes are
        // skipped, so "|a|b|c|" yields realRank [a, b, c].
        ranks = disInviteList.split("[|]");
        for (int i = 0; i < ranks.length; i++) {
            if (!ranks[i].equals("|") && !ranks[i].equals("")) {
                realRank.add(ranks[i]);

            }

        }

        // Position decides the share: the first entry keeps 1, the second gets 0.85 and the third
        // 0.15. Each check tests the size first, so a short list is never read past its end.
        if (realRank.size() > 0 && realRank.get(0).equals(aiId)) {

            precent = 1;
        } else if (realRank.size() > 1 && realRank.get(1).equals(aiId)) {

            precent = 0.85;
        } else if (realRank.size() > 2 && realRank.get(2).equals(aiId)) {

            precent = 0.15;
        }
    }


    @OnClick({R.id.tv_number_one, R.id.tv_number_two, R.id.tv_number_three, R.id.tv_number_four, R.id.tv_number_five, R.id.tv_number_six, R.id.tv_number_seven, R.id.tv_number_eight, R.id.tv_number_nine, R.id.tv_number_zero, R.id.tv_number_point, R.id.iv_delete, R.id.btn_pay_wechat, R.id.btn_pay_ali})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_number_one:
                setText("1");
                break;
            case R.id.tv_number_two:
                setText("2");
                break;
            case R.id.tv_number_three:
                setText("3");
                break;
            case R.id.iv_delete:
                if (sb.toString().length() > 0) {
                    deleteNumber();
                }
                break;
            case R.id.tv_number_four:
                setText("4");
                break;
            case R.id.tv_number_five:
                setText("5");
                break;
            case R.id.tv_number_six:
                setText("6");
                break;
            // A point is refused on an empty amount or when one is already present, so the text
            // holds at most one decimal point and never starts with it.
            case R.id.tv_number_point:
                if (sb.toString().length() == 0 || sb.toString().contains(".")) {
                    return;
                }
                setText(".");

                break;
            case R.id.tv_number_seven:
                setText("7");
                break;
            case R.id.tv_number_eight:
                setText("8");
                break;
            case R.id.tv_number_nine:
                setText("9");
                break;
            case R.id.tv_number_zero:
                // Stops a second zero when the amount is exactly "0", so "00" cannot be entered.
                if (sb.toString().equals("0")) {
                    return;
                }
                setText("0");
                break;
            case R.id.btn_pay_wechat:

                // payCode selects the channel sent to the server and, in the success callback, the
                // screen that opens.
                payCode = "wc_scan_pay";
                payMoney();
                break;
            case R.id.btn_pay_ali:
                payCode = "ali_scan_pay";
                payMoney();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The "refresh" flag clears the entered amount once and is then removed, so later resumes
        // keep the input.
        if ((boolean) SPUtils.get(this, "refresh", false)) {


            etGatherMoney.setText("");
            sb.delete(0, sb.length());

            SPUtils.remove(this, "refresh");
        }
    }

    private void payMoney() {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("paySource", "android");
        map.put("payChannel", payCode);
        map.put("payWay", "abIn");
        map.put("orderId", "C-" + orderId);
        // The amount is taken from the field rather than from sb; both hold the same text because
        // every edit writes sb into the field.
        map.put("payAmount", etGatherMoney.getText().toString().trim());
        HttpClient.post(GatherActivity.this, "https://api.paydemo.example/pay/create", map, new CallBack<PayCreatBean>() {
            @Override
            public void onSuccess(PayCreatBean result) {
                showToast("交易创建成功");
                hideLoadingDialog();
                String payUri = result.getPay_info().getPayQrUri();
                // Renames the loadPayToken, loadPayId and loadPayInfo names in the payment URI to
                // their m-prefixed forms before the URI is passed on as payUrl.
                String payUrl = result.getPay_info().getPayUri().replace("loadPayToken", "mPayToken").replace("loadPayId", "mPayId").replace("loadPayInfo", "mPayInfo");

                Intent intent = new Intent();
                intent.putExtra("url", payUri);
                intent.putExtra("money", etGatherMoney.getText().toString());
                intent.putExtra("payUrl", payUrl);
                // The target follows the channel chosen in onClick: wc_scan_pay opens
                // WeChatActivity and ali_scan_pay opens AliPayActivity, each with the QR URI, the
                // amount and payUrl.
                if (payCode.equals("wc_scan_pay")) {
                    intent.setClass(GatherActivity.this, WeChatActivity.class);

                } else if (payCode.equals("ali_scan_pay")) {
                    intent.setClass(GatherActivity.this, AliPayActivity.class);
                }
                startActivity(intent);


            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                // On failure only the loading dialog is closed, and the entered amount stays in
                // place for another try.
                hideLoadingDialog();
            }
        });
    }

    /***
     * 删除操作
     */
    private void deleteNumber() {
        // With more than one character, the last one is dropped and the figures are recomputed.
        // With exactly one, sb is emptied and the field and all three figures are cleared, because
        // showDetail cannot parse an empty amount.
        if (sb != null && sb.length() > 1) {
            sb = sb.deleteCharAt(sb.length() - 1);
            etGatherMoney.setText(sb.toString());
            showDetail();
        } else if (sb.equals("") || sb == null || sb.length() == 1) {

            etGatherMoney.setText("");
            if (sb.toString().length() == 1) {
                sb = sb.deleteCharAt(sb.length() - 1);
            }

            tvPoundage.setText("");
            tvIncome.setText("");
            tvRealMoney.setText("");

        }
    }

    /***
     * 显示交易金额等信息
     */
    private void showDetail() {

        String money = sb.toString();
        // Worked example for "200" with precent 0.85: the fee is 200×0.5/100 = 1, the share is
        // 200×0.2/100×0.85 = 0.34, and the credit is 199 + 0.34 = 199.34. fnum drops trailing
        // zeros and keeps at most two decimals.
        tvPoundage.setText(fnum.format((Float.valueOf(money) * 0.5 / 100)) + "元");  //0.5%的交易手续费
        tvIncome.setText(fnum.format(((Float.valueOf(money) * 0.2 / 100)) * precent) + "元");  //0.2%的渠道用户分润   根据用户身份不同分润金额略有变化

        tvRealMoney.setText(fnum.format(((Float.valueOf(money) * 99.5 / 100) + ((Float.valueOf(money) * 0.2 / 100)) * precent)) + "元");
        //实际到账
    }

    /***
     * 封装输入金额文本
     *
     * @param number
     */
    private void setText(String number) {
        // Appends one key and refreshes the field and the figures; onClick applies the zero and
        // point rules before calling here.
        sb.append(number);
        etGatherMoney.setText(sb.toString());
        showDetail();   //界面信息变化
    }
}
