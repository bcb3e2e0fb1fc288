/*
 * Shows the user's withdrawable balance and bound bank card, and submits a withdrawal. Account
 * details come from the profile endpoint each time the screen starts, so they refresh when the
 * user returns from another screen. Submitting first posts a pay-create request for the typed
 * amount. It then posts to the notify URI returned in that response, and only after that second
 * call succeeds does it open the result screen and close this one.
 */
package com.wellatro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beans.AccountInfosBean;
import com.beans.PayCreatBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.qualator.Activity_tixianjinlu;

import java.util.HashMap;

public class Activity_dianpuguanli_jinertixian extends Base2Activity {


    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.edittext_qianbao_puttxje)
    EditText edittextQianbaoPuttxje;
    @BindView(R.id.textview_qianbao_txje)
    TextView textviewQianbaoTxje;
    @BindView(R.id.textview_qianbao_tixian_shoujihao)
    TextView textviewQianbaoTixianShoujihao;
    @BindView(R.id.textview_qinabao_tixian_name)
    TextView textviewQinabaoTixianName;
    @BindView(R.id.textview_qianbao_tixian_kahao)
    TextView textviewQianbaoTixianKahao;
    @BindView(R.id.button_dpgl_tixian_true)
    Button buttonDpglTixianTrue;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    /**
     * Built in onCreate as "C-" plus the aiId stored in the "userinfo" preferences, so a stored
     * "42" gives "C-42". It is sent as the orderId of the withdrawal.
     */
    private String aiId;
    /**
     * Holds the trimmed text of the amount field from the last submit tap. It is not parsed or
     * range-checked here; it is only rejected when empty.
     */
    private String payAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_dianpuguanli_jinertixian);
        ButterKnife.bind(this);
        setTitle("提现");
        setRightText("提现记录");
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        aiId = "C-" + sharedPreferences.getString("aiId", "");

        initview();
        data();
    }

    /**
     * The toolbar's right text opens the withdrawal record list, passing pWay "abo" in the bundle.
     */
    @OnClick(R.id.toolbar_right)
    public void submit() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pWay", "abo");
        startActivity(Activity_tixianjinlu.class, bundle);
    }

    /**
     * Fills the balance, phone, identity name, bank name and masked card number from a single
     * profile response. On failure only the base callback runs, so the views keep their previous
     * text.
     */
    private void getInfo() {
        HttpClient.post(this, "https://api.app.example/account/profile", null, new CallBack<AccountInfosBean>() {
            @Override
            public void onSuccess(AccountInfosBean result) {

                textviewQianbaoTxje.setText(result.getAccount_info().getBalance());
                textviewQianbaoTixianShoujihao.setText(result.getAccount_info().getAInfoPhone());
                textviewQinabaoTixianName.setText(result.getSIdentityCardAuthInfo().getIdentityCardName());
                tvBank.setText(result.getSBankCardAuthInfo().getBankName());
                String cardNo = result.getSBankCardAuthInfo().getBankCardNo();
                // Only the last four digits are shown: a card number ending in 5678 displays as
                // "**** **** ****5678".
                textviewQianbaoTixianKahao.setText("**** **** ****" + cardNo.substring(cardNo.length() - 4));
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    private void initview() {


    }

    private void data() {

    }

    @OnClick({R.id.button_dpgl_tixian_true})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_dpgl_tixian_true:
                // Because of the trim, an input of only spaces counts as empty and is rejected
                // below.
                payAmount = edittextQianbaoPuttxje.getText().toString().trim();
                if (TextUtils.isEmpty(payAmount)) {
                    showToast("提现金额不能为空");
                    return;
                }
                // The fixed channel fields mark this as an outgoing ab_pay request from the
                // Android client. Only orderId and payAmount vary per user and tap.
                HashMap<String, String> map = new HashMap<>();
                map.put("paySource", "android");
                map.put("payChannel", "ab_pay");
                map.put("payWay", "abOut");
                map.put("orderId", aiId);
                map.put("payAmount", payAmount);
                HttpClient.post(this, "https://api.app.example/pay/create", map, new CallBack<PayCreatBean>() {
                    @Override
                    public void onSuccess(PayCreatBean result) {
                        // The second request goes, without parameters, to whatever URI the create
                        // response names. The result screen opens only when both requests succeed;
                        // a failure at either step leaves the user on this screen.
                        HttpClient.post(this, result.getPay_info().getPayNotifyUri(), null, new CallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                startActivity(new Intent(Activity_dianpuguanli_jinertixian.this, Activity_wellatro_tixian_jieguoxiangqing.class));
                                finish();
                            }

                            @Override
                            public void onFailure(int errorType, String message) {
                                super.onFailure(errorType, message);
                            }
                        });
                    }

                    @Override
                    public void onFailure(int errorType, String message) {
                        super.onFailure(errorType, message);
                    }
                });
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so the balance and card details reload
        // whenever the user comes back, for example from the record list.
        getInfo();
    }
}
