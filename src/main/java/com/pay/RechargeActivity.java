/*
 * Top-up screen for the wallet. It shows the fee rate for the member level passed in and previews
 * the fee and the credited amount while the user types. On confirm it posts a create-payment
 * request with the fixed channel ns_kj_pay and the order id "C-" plus the stored aiId. A non-empty
 * pay URI in the response opens WebPayActivity and closes this screen. PayWayActivity starts it
 * with the aRateLevel and scIcAs extras, and WalletResultActivity's close button sets the
 * "refresh" flag that onResume consumes to clear the amount.
 */
package com.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beans.PayCreatBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.elvaren.WebPayActivity;
import com.selrelio.util.SPUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeActivity extends Base2Activity implements View.OnClickListener {

    @BindView(R.id.et_recharge_money)
    EditText etRechargeMoney;
    @BindView(R.id.tv_poundage)
    TextView tvPoundage;
    @BindView(R.id.tv_into_account)
    TextView tvIntoAccount;
    @BindView(R.id.btn_pay_sure)
    Button btnPaySure;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    /**
     * Member level. The values I, II, III, O, OO and OOO each pick a rate in initView and
     * showdetail; any other value leaves the texts and the rate untouched.
     */
    private String aRateLevel;
    /**
     * Remaining invitation count as text from the caller, shown inside the section_feilv message.
     */
    private String scIcAs;
    private String payAmount, aiId;
    private String payCode = "ns_kj_pay";
    @BindView(R.id.pay_feilv)
    TextView payFeilv;
    /**
     * Fee and credited amount from the last preview.
     */
    double rate_money, account;
    DecimalFormat fnum = new DecimalFormat("##0.##");
    String[] ranks;
    private String disInviteList;
    List<String> realRank = new ArrayList<>();
    /**
     * getPrecent sets this from aiId's position in disInviteList. It stays 1.0 when aiId is not
     * among the first three entries.
     */
    private double precent = 1.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_recharge);
        ButterKnife.bind(this);
        aiId = (String) SPUtils.get(this, "aiId", "");
        // A lone "|" default yields no ranks in getPrecent.
        disInviteList = (String) SPUtils.get(this, "disInviteList", "|");
        // The Bundle must exist and carry aRateLevel, because initView and showdetail call equals
        // on it.
        aRateLevel = (String) getIntent().getExtras().getSerializable("aRateLevel");
        scIcAs = (String) getIntent().getExtras().getSerializable("scIcAs");
        getPrecent();
        setTitle(R.string.cz);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WalletResultActivity sets "refresh" when it closes. The flag is cleared after one use,
        // so a later resume keeps the typed amount.
        if ((Boolean) SPUtils.get(this, "refresh", false)) {
            etRechargeMoney.setText("");
            SPUtils.remove(this, "refresh");
        }
    }

    private void initView() {
        btnPaySure.setOnClickListener(this);
        // The format string has two slots, filled with scIcAs and the rate one step below the
        // current one (0.35% for I, 0.3% for II).
        String sAgeFormat = getResources().getString(R.string.section_feilv);
        if (aRateLevel.equals("I")) {
            payFeilv.setText(String.format(sAgeFormat, scIcAs, "0.35%"));
            tvIncome.setText("0.4%");
        } else if (aRateLevel.equals("II")) {
            payFeilv.setText(String.format(sAgeFormat, scIcAs, "0.3%"));
            tvIncome.setText("0.35%");
        } else if (aRateLevel.equals("III")) {
            payFeilv.setText("若希望获得更低费率，请联系客服4000123456");
            tvIncome.setText("0.3%");
        } else if (aRateLevel.equals("O")) {
            tvIncome.setText("0.28%");
            payFeilv.setText("若希望获得更低费率，请联系客服4000123456");
        } else if (aRateLevel.equals("OO")) {
            tvIncome.setText("0.25%");
            payFeilv.setText("若希望获得更低费率，请联系客服4000123456");
        } else if (aRateLevel.equals("OOO")) {
            tvIncome.setText("0.2%");
            payFeilv.setText("恭喜您已获得0.2%的最低费率");
        }
        etRechargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field clears both previews. Any other text recomputes them, or clears
                // them when it is not a number.
                if (etRechargeMoney.getText().toString().equals("")) {
                    tvIntoAccount.setText("");
                    tvPoundage.setText("");
                } else {
                    try {
                        showdetail();
                    } catch (NumberFormatException e) {
                        tvIntoAccount.setText("");
                        tvPoundage.setText("");
                    }
                }
            }
        });
    }

    private void getPrecent() {
        // The regex [|] matches a literal pipe, so "|a|b|" splits into "", "a" and "b". The empty
        // entries are dropped below.
        ranks = disInviteList.split("[|]");
        for (int i = 0; i < ranks.length; i++) {
            Log.e("rank==============", ranks[i]);
            if (!ranks[i].equals("|") && !ranks[i].equals(""))
                realRank.add(ranks[i]);
        }

        // aiId's position among the kept ids sets the value: first gives 1, second 0.85, third
        // 0.6. Example: "|x|7|" with aiId "7" gives realRank [x, 7] and 0.85.
        if (realRank.size() > 0 && realRank.get(0).equals(aiId)) {
            precent = 1;
        } else if (realRank.size() > 1 && realRank.get(1).equals(aiId)) {
            precent = 0.85;
        } else if (realRank.size() > 2 && realRank.get(2).equals(aiId)) {
            precent = 0.6;
        }
        Log.e("precent======", precent + "========" + aiId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay_sure:
                if (etRechargeMoney.getText().toString().equals("")) {
                    showToast("请输入充值金额");
                } else {
                    payAmount = etRechargeMoney.getText().toString().trim();
                    // Both limits are inclusive: 0 and 10000 pass, while 10000.5 is refused.
                    if (Float.parseFloat(payAmount) < 0 || Float.parseFloat(payAmount) > 10000) {
                        showToast("充值金额单日单卡最高10000元");
                    } else {
                        httpRecharge();
                    }
                }
                break;
        }
    }

    /**
     * The fee is the amount times the level rate divided by 100, and the credited amount is the
     * remainder. Example: "1000" at level II gives a 3.5 fee and 996.5 credited, shown as "3.5元"
     * and "996.5元". Non-numeric text makes Float.valueOf throw NumberFormatException, which the
     * text watcher catches.
     */
    private void showdetail() {
        String money = etRechargeMoney.getText().toString();
        if (aRateLevel.equals("I")) {
            rate_money = Float.valueOf(money) * 0.4 / 100;
        } else if (aRateLevel.equals("II")) {
            rate_money = Float.valueOf(money) * 0.35 / 100;
        } else if (aRateLevel.equals("III")) {
            rate_money = Float.valueOf(money) * 0.3 / 100;
        } else if (aRateLevel.equals("O")) {
            rate_money = Float.valueOf(money) * 0.28 / 100;
        } else if (aRateLevel.equals("OO")) {
            rate_money = Float.valueOf(money) * 0.25 / 100;
        } else if (aRateLevel.equals("OOO")) {
            rate_money = Float.valueOf(money) * 0.2 / 100;
        }
        account = Float.valueOf(money) - rate_money;
        tvPoundage.setText(fnum.format(rate_money) + "元");
        tvIntoAccount.setText(fnum.format(account) + "元");
    }

    private void httpRecharge() {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("paySource", "android");
        map.put("payChannel", payCode);
        map.put("payWay", "abIn");
        // The recharge order id ties the payment to the current account id.
        map.put("orderId", "C-" + aiId);
        map.put("payAmount", payAmount);
        HttpClient.post(this, "https://api.payhost.example/pay/create", map, new CallBack<PayCreatBean>() {
            @Override
            public void onSuccess(PayCreatBean result) {
                hideLoadingDialog();
                // Without a pay URI the screen stays open after a toast.
                if (result.getPay_info().getPayUri() != null && !result.getPay_info().getPayUri().equals("")) {
                    payUrl = result.getPay_info().getPayUri()
                            .replace("loadPayToken", "mPayToken")
                            .replace("loadPayId", "mPayId")
                            .replace("loadPayInfo", "mPayInfo");
                } else {
                    showToast("支付链接获取失败");
                    return;
                }
                String payUri = result.getPay_info().getPayUri();
                // WebPayActivity gets the URI under "url". Finishing removes this screen, so going
                // back skips it.
                Intent intent = new Intent(RechargeActivity.this, WebPayActivity.class);
                intent.putExtra("url", payUri);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });
    }

    String payUrl = "";

}
