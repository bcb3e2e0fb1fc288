/*
 * Shows the outcome of a scan payment from three intent extras: the channel picks the icon, and
 * the info text and the amount are displayed. The back arrow is hidden, and the right toolbar text
 * closes the screen.
 */
package com.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvaren.Base2Activity;
import com.elvaren.R;

public class PayResultActivity extends Base2Activity {


    @BindView(R.id.iv_pay_way)
    ImageView mIvPayWay;
    @BindView(R.id.tv_pay_info)
    TextView mTvPayInfo;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    private String way;
    private String info;
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_payresult);
        hideLeftBack();
        setTitle("结果详情");
        setRightText(R.string.wc);
        ButterKnife.bind(this);
        // All three extras come from the caller, and initView compares way directly, so it must
        // not be null.
        way = getIntent().getStringExtra("way");
        info = getIntent().getStringExtra("info");
        money = getIntent().getStringExtra("money");
        initView();
    }

    private void initView() {

        // Only wc_scan_pay and ali_scan_pay set an icon; any other value leaves the image
        // unchanged.
        if (way.equals("wc_scan_pay")) {
            mIvPayWay.setImageResource(R.mipmap.icon_wechat);
        } else if (way.equals("ali_scan_pay")) {
            mIvPayWay.setImageResource(R.mipmap.icon_aplypay);
        }
        mTvPayInfo.setText(info);
        mTvPayMoney.setText("￥" + money);

        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
