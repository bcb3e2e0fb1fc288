/*
 * Withdrawal screen: the user enters an amount, sees the amount after deduction, then confirms
 * with a payment password. onCreate wires listeners, reads the stored "aiId" as orderId and calls
 * httpUser to fill in the name, phone, card and balance. The text watcher stores the parsed amount
 * in payAmount, which onClick later checks against the 100 to 100000 range before opening the
 * password dialog. The dialog's confirm button calls httpDeposit, which posts the withdrawal and,
 * on success, opens DepositDetailActivity with the returned notify URI and finishes this screen.
 */
package com.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beans.AccountInfosBean;
import com.beans.PayCreatBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Activity_wangjimima;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.TextUtils;
import com.qualator.Activity_jingfeimingxi;

import java.text.DecimalFormat;
import java.util.HashMap;

//提现页
public class DepositActivity extends Base2Activity implements View.OnClickListener {
    SharedPreferences mySharedPreferences;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;  //用户名
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;    //银行卡号
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;  //电话
    @BindView(R.id.et_deposit_money)
    EditText etDepositMoney; //提现金额
    @BindView(R.id.btn_deposit_now)
    Button btnDepositNow;     //立即提现
    @BindView(R.id.tv_real_deposit)
    TextView tvRealDeposit;     //到账金额
    @BindView(R.id.tv_user_money)
    TextView tvUserMoney;     //账户余额
    private String orderId;
    private static final int DECIMAL_DIGITS = 2;//小数的位数
    /**
     * Last amount parsed by the watcher; clearing the field does not reset it, which is why
     * onClick tests the text for emptiness first.
     */
    private float payAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_deposit);
        ButterKnife.bind(this);
        setTitle("提现");
        setRightText("提现记录");
        initView();
        httpUser();
    }

    private void initView() {
        btnDepositNow.setOnClickListener(this);
        toolbarRight.setOnClickListener(this);
        mySharedPreferences = getSharedPreferences("userinfo",
                Activity.MODE_PRIVATE);
        // A missing "aiId" gives an empty string, so httpDeposit would then send just "C-".
        orderId = mySharedPreferences.getString("aiId", "");
        // setFilters replaces the whole filter array, so this filter is the only one on the field.
        etDepositMoney.setFilters(new InputFilter[]{lengthFilter});
        etDepositMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String money = etDepositMoney.getText().toString();
                if (s.length() > 0) {
                    payAmount = Float.parseFloat(money);
                    // Two bands are used: an amount up to 50000 has 0.30 subtracted, and up to
                    // 100000 has 0.60 subtracted. For example, 100 shows "99.7" and 60000 shows
                    // "59999.4", because "##.##" drops trailing zeros. An amount of 0 matches no
                    // branch and leaves the label unchanged.
                    if (payAmount > 0 && payAmount <= 50000) {
                        tvRealDeposit.setText("" + new DecimalFormat("##.##").format(payAmount - 0.30));
                    } else if (payAmount > 50000 && payAmount <= 100000) {
                        tvRealDeposit.setText("" + new DecimalFormat("##.##").format((payAmount - 0.60)));
                    } else if (Float.parseFloat(money) > 100000) {
                        tvRealDeposit.setText("");
                        showToast("提现金额超出单日提现金额,请重新输入!");

                    }
                } else {
                    tvRealDeposit.setText("");
                }
            }
        });
    }

    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Typing "." into an empty field inserts "0." instead, so the amount never starts with
            // a dot.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            // The check uses the existing text, not the insertion. "12.34" splits into "12" and
            // "34", and since the second part has DECIMAL_DIGITS characters every further edit is
            // rejected by returning "". "12." splits into just "12", so a digit after the dot is
            // still accepted. Returning null keeps the input as typed.
            String[] splitArray = dest.toString().split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                if (dotValue.length() == DECIMAL_DIGITS) {
                    return "";
                }
            }
            return null;
        }
    };

    private void httpUser() {
        HttpClient.post(this, "https://api.shop.example/account/profile", null, new CallBack<AccountInfosBean>() {
            @Override
            public void onSuccess(AccountInfosBean result) {
                tvUserMoney.setText(result.getAccount_info().getBalance());
                // The phone and card numbers are passed through the TextUtils helpers before
                // display rather than shown raw.
                tvUserPhone.setText(TextUtils.PhoneDeal(3, 7, result.getAccount_info().getAInfoPhone()));
                tvUserName.setText(result.getSIdentityCardAuthInfo().getIdentityCardName());
                tvCardNumber.setText(TextUtils.CardDeal(result.getSBankCardAuthInfo().getBankCardNo()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
                Intent intent = new Intent(this, Activity_jingfeimingxi.class);
                intent.putExtra("way", "deposit");
                startActivity(intent);
                break;
            case R.id.btn_deposit_now:
                // The text is checked before payAmount because payAmount still holds the last
                // parsed value after the field is cleared.
                if (etDepositMoney.getText().toString().equals("")) {
                    showToast("请输入提现金额");
                } else {
                    // These bounds match the watcher: 100 and 100000 themselves are accepted, and
                    // 100000.01 is rejected here just as the watcher rejects it.
                    if (payAmount < 100) {
                        showToast("最低提现金额为100元");
                    } else if (payAmount > 100000) {
                        showToast("提现金额超出单日提现金额,请重新输入!");
                    } else {
                        showPasswordDialog();
                    }
                }
                break;
        }
    }

    private void showPasswordDialog() {

        final AlertDialog dialog = new AlertDialog.Builder(
                DepositActivity.this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.popu_pay_layout, null);
        dialog.setView(view);
        dialog.show();
        //关键在下面的两行,使用window.setContentView,替换整个对话框窗口的布局
        Window window = dialog.getWindow();
        window.setContentView(R.layout.popu_pay_layout);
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
        // Opening the forgot-password screen leaves the dialog open behind it.
        button_wjmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DepositActivity.this, Activity_wangjimima.class);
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
                // The dialog is dismissed before the request starts, so a failed withdrawal needs
                // the button tapped again to re-enter the password.
                dialog.dismiss();
                httpDeposit(edittext.getText().toString());

            }
        });
    }

    private void httpDeposit(String payPassword) {
        showLoadingDialog();
        HashMap<String, String> map=new HashMap<>();
        map.put("paySource", "android");
        map.put("payChannel", "ab_pay");
        map.put("payWay", "abOut");
        map.put("orderId",  "C-" +orderId);
        map.put("payPw", payPassword);
        // The amount is sent as the trimmed text of the field, not the float payAmount, so the
        // server receives exactly what was typed.
        map.put("payAmount", etDepositMoney.getText().toString().trim());
        HttpClient.post(this, "https://api.shop.example/pay/create", map, new CallBack<PayCreatBean>() {
                    @Override
                    public void onSuccess(PayCreatBean result) {
                        hideLoadingDialog();
                        Intent intent = new Intent(DepositActivity.this, DepositDetailActivity.class);
                        intent.putExtra("url", result.getPay_info().getPayNotifyUri());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(int errorType, String message) {
                        super.onFailure(errorType, message);
                        hideLoadingDialog();
                    }
                }
        );
    }

}
