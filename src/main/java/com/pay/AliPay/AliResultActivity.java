/*
 * Shows a payment result screen. It reads the "notify" text and the "money" amount from the
 * launching intent, shows them in bound views with the amount prefixed by a yuan sign, and sets
 * the "refresh" preference flag when the close button is tapped, before finishing.
 */
package com.pay.AliPay;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvaren.R;
import com.selrelio.util.SPUtils;

public class AliResultActivity extends Activity {
    @BindView(R.id.tv_pay_info)
    TextView mTvPayInfo;
    @BindView(R.id.textView_WXPay_Result)
    TextView mTextViewWXPayResult;
    @BindView(R.id.btn_WXPay_Close)
    Button mBtnWXPayClose;
    private String notify;
    private String money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliresult);
        // Must run after setContentView, because binding looks the views up in the layout that
        // call inflated.
        ButterKnife.bind(this);
        notify=getIntent().getStringExtra("notify");
        money=getIntent().getStringExtra("money");
        mTvPayInfo.setText(notify);
        // String concatenation turns a missing "money" extra into the text "null" after the sign.
        mTextViewWXPayResult.setText("￥"+money);
        mBtnWXPayClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.put(AliResultActivity.this,"refresh",true);
                finish();
            }
        });
    }
}
