/*
 * Fetches how many invited merchants sit at each of six rate levels and shows the counts, with a
 * total in rateSum. setData posts once from onCreate; its success callback fills the text views
 * and stores the six counts in rate1 to rate6. onViewClicked reads those fields when a row is
 * tapped and opens Activity_Tuijian with the row's level code and count, so a tap before the
 * response arrives sends null as the count.
 */
package com.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beans.InviteBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;

public class Activity_wotuijian extends Base2Activity {

    @BindView(R.id.rate_sum)
    TextView rateSum;
    @BindView(R.id.ygt)
    ImageView ygt;
    @BindView(R.id.yg)
    TextView yg;
    @BindView(R.id.yg_num)
    TextView ygNum;
    @BindView(R.id.qb_yg)
    RelativeLayout qbYg;
    @BindView(R.id.dzt)
    ImageView dzt;
    @BindView(R.id.dz)
    TextView dz;
    @BindView(R.id.dz_num)
    TextView dzNum;
    @BindView(R.id.qb_dz)
    RelativeLayout qbDz;
    @BindView(R.id.lbt)
    ImageView lbt;
    @BindView(R.id.lb)
    TextView lb;
    @BindView(R.id.lb_num)
    TextView lbNum;
    @BindView(R.id.qb_boss)
    RelativeLayout qbBoss;
    @BindView(R.id.qdst)
    ImageView qdst;
    @BindView(R.id.qds)
    TextView qds;
    @BindView(R.id.qds_num)
    TextView qdsNum;
    @BindView(R.id.qb_qds)
    RelativeLayout qbQds;
    @BindView(R.id.dlst)
    ImageView dlst;
    @BindView(R.id.dls)
    TextView dls;
    @BindView(R.id.dls_num)
    TextView dlsNum;
    @BindView(R.id.qb_dls)
    RelativeLayout qbDls;
    @BindView(R.id.hhrt)
    ImageView hhrt;
    @BindView(R.id.hhr)
    TextView hhr;
    @BindView(R.id.hhr_num)
    TextView hhrNum;
    @BindView(R.id.qb_hhr)
    RelativeLayout qbHhr;
    /**
     * Counts for levels I, II, III, O, OO and OOO in that order; null until setData's response
     * arrives.
     */
    String rate1, rate2, rate3, rate4, rate5, rate6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wotuijian);
        ButterKnife.bind(this);
        setTitle("我推荐的商户");
        setData();

    }

    private void setData() {
        // Sent with no parameters; failures go to CallBack's own onFailure, which this class does
        // not override.
        HttpClient.post(Activity_wotuijian.this, "https://api.merchant.example//account/msInviteInfo", null, new CallBack<InviteBean>() {
            @Override
            public void onSuccess(InviteBean result) {
                rateSum.setText(result.getSRateSum());
                rate1 = result.getSRateList().getI();
                rate2 = result.getSRateList().getII();
                rate3 = result.getSRateList().getIII();
                rate4 = result.getSRateList().getO();
                rate5 = result.getSRateList().getOO();
                rate6 = result.getSRateList().getOOO();
                // String concatenation turns a null count into the text "null个".
                ygNum.setText(rate1 + "个");
                dzNum.setText(rate2 + "个");
                lbNum.setText(rate3 + "个");
                qdsNum.setText(rate4 + "个");
                dlsNum.setText(rate5 + "个");
                hhrNum.setText(rate6 + "个");


            }
        });
    }

    /**
     * One handler serves all six rows, which the binding class routes here with the clicked view.
     */
    @OnClick({R.id.qb_yg, R.id.qb_dz, R.id.qb_boss, R.id.qb_qds, R.id.qb_dls, R.id.qb_hhr})
    public void onViewClicked(View view) {
        // Each case pairs a row with a level code and its count: qb_yg I/rate1, qb_dz II/rate2,
        // qb_boss III/rate3, qb_qds O/rate4, qb_dls OO/rate5, qb_hhr OOO/rate6, under keys
        // "sRateLevel" and "rate".
        switch (view.getId()) {
            case R.id.qb_yg:
                Bundle ygBundle = new Bundle();
                ygBundle.putSerializable("sRateLevel", "I");
                ygBundle.putSerializable("rate", rate1);
                startActivity(Activity_Tuijian.class, ygBundle);
                break;
            case R.id.qb_dz:
                Bundle dzBundle = new Bundle();
                dzBundle.putSerializable("sRateLevel", "II");
                dzBundle.putSerializable("rate", rate2);

                startActivity(Activity_Tuijian.class, dzBundle);

                break;
            case R.id.qb_boss:
                Bundle bossBundle = new Bundle();
                bossBundle.putSerializable("sRateLevel", "III");
                bossBundle.putSerializable("rate", rate3);

                startActivity(Activity_Tuijian.class, bossBundle);
                break;
            case R.id.qb_qds:
                Bundle qdsBundle = new Bundle();
                qdsBundle.putSerializable("sRateLevel", "O");
                qdsBundle.putSerializable("rate", rate4);

                startActivity(Activity_Tuijian.class, qdsBundle);


                break;
            case R.id.qb_dls:
                Bundle dlsBundle = new Bundle();
                dlsBundle.putSerializable("sRateLevel", "OO");
                dlsBundle.putSerializable("rate", rate5);

                startActivity(Activity_Tuijian.class, dlsBundle);


                break;
            case R.id.qb_hhr:
                Bundle hhrBundle = new Bundle();
                hhrBundle.putSerializable("sRateLevel", "OOO");
                hhrBundle.putSerializable("rate", rate6);

                startActivity(Activity_Tuijian.class, hhrBundle);


                break;
        }
    }
}
