/*
 * Shows the signed-in account's bank card details: onCreate sets the layout and title, binds the
 * views, then posts a request whose callback fills in the phone, holder name and card number. A
 * loading dialog is shown before the request and hidden in both the success and failure callbacks.
 */
package com.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beans.AccountInfosBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.TextUtils;

public class BankCardActivity extends Base2Activity {

    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bankcard);
        setTitle(R.string.thkxx);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since the callback writes into the bound text views.
        httpUserInfo();
    }

    private void httpUserInfo() {

            showLoadingDialog();

        CallBack<AccountInfosBean> infoBeanCallBack=new CallBack<AccountInfosBean>() {
            @Override
            public void onSuccess(AccountInfosBean result) {
                hideLoadingDialog();
                // The phone and card number go through TextUtils helpers before display, while the
                // name is shown as returned.
                tvUserPhone.setText(TextUtils.PhoneDeal(3, 7, result.getAccount_info().getAInfoPhone()));
                tvUserName.setText(result.getSIdentityCardAuthInfo().getIdentityCardName());
                tvCardNumber.setText(TextUtils.CardDeal(result.getSBankCardAuthInfo().getBankCardNo()));
            }

            @Override
            public void onFailure(int errorType, String message) {
                // Keeps the base failure handling; hiding the dialog here stops it staying on
                // screen after an error.
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        };
        String uri = "https://api.charity.example/account/profile";
        // Posts with no parameters; the server works out which account to return.
        HttpClient.post(this,uri,null,infoBeanCallBack);

    }

}
