/*
 * Sets the layout and title, binds two views, and sends a tap on hong_ke to ServiceActivity.
 */
package com.pay;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.me.ServiceActivity;

/**
 * 红包规则: 按会员等级的红包金额, 领取奖金联系客服
 */
public class Activity_hongbaoguiz extends Base2Activity {

    @BindView(R.id.iv_shared_hb)
    ImageView ivSharedHb;
    @BindView(R.id.hong_ke)
    Button hongKe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_hongbaoguiz);
        // Binding follows setContentLayout, since the bound views live in that layout.
        ButterKnife.bind(this);
        setTitle("红包规则");
    }

    /**
     * Attached by ButterKnife.bind above; nothing reacts to the button before that.
     */
    @OnClick(R.id.hong_ke)
    public void onViewClicked() {
        startActivity(ServiceActivity.class);
    }
}
