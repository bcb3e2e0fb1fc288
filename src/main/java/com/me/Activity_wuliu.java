/*
 * Shows shipment tracking for the express record whose id arrives as the "oeId" intent extra.
 * onCreate reads the extra and calls getData, which posts it to showOrderExpressInfo. A successful
 * reply fills four text fields with the order id, order time, carrier name and waybill number. It
 * also turns the tracking entries into the steps of a VerticalStepView. A failed request only runs
 * the base callback.
 */
package com.me;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyachi.stepview.VerticalStepView;
import com.beans.ExpressBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class Activity_wuliu extends Base2Activity {

    @BindView(R.id.wuliu_id)
    TextView wuliuId;
    @BindView(R.id.wuliu_time)
    TextView wuliuTime;
    @BindView(R.id.wuliu_gongsi)
    TextView wuliuGongsi;
    @BindView(R.id.wuliu_danhao)
    TextView wuliuDanhao;
    @BindView(R.id.step_view0)
    VerticalStepView mSetpview0;
    private String oeId;
    /**
     * Holds one step text per tracking entry, built as the entry's context with its time on a
     * second line.
     */
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wuliu);
        setTitle("物流详情");
        ButterKnife.bind(this);

        oeId = getIntent().getStringExtra("oeId");
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("oeId", oeId);
        HttpClient.post(this, "https://api.example/service/showOrderExpressInfo", map, new CallBack<ExpressBean>() {
            @Override
            public void onSuccess(ExpressBean result) {
                wuliuId.setText("订单编号：" + result.getEOrderInfo().getOId());
                wuliuTime.setText("创建时间：" + result.getEOrderInfo().getOrderTime());
                wuliuGongsi.setText("承运来源：" + result.getEExpressInfo().getEiName());
                wuliuDanhao.setText("运单编号：" + result.getOExpressInfo().getOeNumber());
                // Entries are collected in reply order, and then the whole list is reversed before
                // it reaches the step view.
                for (ExpressBean.ExpressInfoBean.DataBean expressInfoBean : result.getExpressInfo().getData()) {

                    String string = expressInfoBean.getContext() + "\n" + expressInfoBean.getTime();
                    titles.add(string);
                }
                Collections.reverse(titles);
                // Setting the completing position to the last index marks every step as completed;
                // for 3 entries the position is 3 - 1 = 2.
                mSetpview0.setStepsViewIndicatorComplectingPosition(titles.size() - 1)
                        .reverseDraw(true)
                        .setStepViewTexts(titles)
                        .setLinePaddingProportion(1.2f)
                        .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(Activity_wuliu.this, R.color.colorAB))
                        .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(Activity_wuliu.this, com.yyydjk.library.R.color.gray))
                        .setStepViewComplectedTextColor(ContextCompat.getColor(Activity_wuliu.this, R.color.grey_color3))
                        .setStepViewUnComplectedTextColor(ContextCompat.getColor(Activity_wuliu.this, R.color.red))
                        .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(Activity_wuliu.this, R.drawable.gou_lv))
                        .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(Activity_wuliu.this, R.drawable.default_icon))
                        .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(Activity_wuliu.this, R.drawable.attention));

            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }
}
