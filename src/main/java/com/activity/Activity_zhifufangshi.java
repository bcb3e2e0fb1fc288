/*
 * Lets the user choose how to pay for one order and then creates the payment. Order id, amount and
 * pay type come from the launching Intent's extras. Two channels can be chosen and set payChannel;
 * the two others only show a toast saying they are not yet available. The confirm button calls
 * pay. pay refuses while payChannel is unset; otherwise it posts the order to the pay-create
 * endpoint, opens the returned payment URI in Web_help and closes this screen.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beans.PayCreatBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.webview001.Web_help;

import java.util.HashMap;

public class Activity_zhifufangshi extends Base2Activity {

    @BindView(R.id.kuaijie_img)
    ImageView kuaijieImg;
    @BindView(R.id.kuaijie)
    TextView kuaijie;
    @BindView(R.id.kuaijiezhifu)
    RelativeLayout kuaijiezhifu;
    @BindView(R.id.fengding_img)
    ImageView fengdingImg;
    @BindView(R.id.fengding)
    TextView fengding;
    @BindView(R.id.fengdingzhifu)
    RelativeLayout fengdingzhifu;
    @BindView(R.id.weixin_img)
    ImageView weixinImg;
    @BindView(R.id.weixin)
    TextView weixin;
    @BindView(R.id.weixinzhifu)
    RelativeLayout weixinzhifu;
    @BindView(R.id.zhifubao_img)
    ImageView zhifubaoImg;
    @BindView(R.id.zhifubao)
    TextView zhifubao;
    @BindView(R.id.zhifubaozhifu)
    RelativeLayout zhifubaozhifu;
    @BindView(R.id.dingdanjine)
    TextView dingdanjine;
    @BindView(R.id.shouxufei)
    TextView shouxufei;
    @BindView(R.id.button_zhifu_sure)
    Button buttonZhifuSure;

    private int position=0;
    /**
     * The fee is computed only when the first channel is tapped. The second channel shows whatever
     * value is already held, which is 0.0 if the first was never tapped.
     */
    private float shouxu;
    private String orderAmount,orderId,type,payChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_zhifufangshi);
        setTitle("支付方式");
        ButterKnife.bind(this);
        // The Intent must carry extras, and each value is read as a Serializable and cast to
        // String.
        type = (String) getIntent().getExtras().getSerializable("pay_type");
        orderAmount = (String) getIntent().getExtras().getSerializable("orderAmount");
        orderId= (String) getIntent().getExtras().getSerializable("orderId");
        dingdanjine.setText(orderAmount);
    }

    @OnClick({R.id.kuaijiezhifu, R.id.fengdingzhifu, R.id.weixinzhifu, R.id.zhifubaozhifu,R.id.button_zhifu_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kuaijiezhifu:
                position = 0;
                // The tapped option's image gets circle_lv and the other three get circle_hui, so
                // only one option looks selected.
                kuaijieImg.setBackgroundResource(R.drawable.circle_lv);
                fengdingImg.setBackgroundResource(R.drawable.circle_hui);
                weixinImg.setBackgroundResource(R.drawable.circle_hui);
                zhifubaoImg.setBackgroundResource(R.drawable.circle_hui);
                payChannel = "zs_pay";
                // The fee is 0.3% of the order amount: "100" gives 0.3, shown as "0.3元".
                shouxu= (float) (Float.parseFloat(orderAmount)*0.003);
                shouxufei.setText(shouxu+"元");
                break;
            case R.id.fengdingzhifu:
                position = 1;
                kuaijieImg.setBackgroundResource(R.drawable.circle_hui);
                fengdingImg.setBackgroundResource(R.drawable.circle_lv);
                weixinImg.setBackgroundResource(R.drawable.circle_hui);
                zhifubaoImg.setBackgroundResource(R.drawable.circle_hui);
                payChannel = "ns_fd_pay";
                // Shows the fee last computed by the first channel rather than computing a new
                // one.
                shouxufei.setText(shouxu+"元");
                break;
            case R.id.weixinzhifu:
                showToast("暂未开放");
                break;
            case R.id.zhifubaozhifu:
                showToast("暂未开放");
                break;
            case R.id.button_zhifu_sure:
                pay(orderId);
                break;
        }
    }
    /**
     * Sends the chosen channel, the android source, the orderPay way and the order id. With no
     * channel chosen, it only shows a toast asking the user to pick one.
     */
    public void pay(String orderId){
        if (payChannel == null) {
            showToast("请选择支付方式");
            return;
        }
        HashMap<String, String>map=new HashMap<>();
        map.put("paySource","android");
        map.put("payChannel",payChannel);
        map.put("payWay","orderPay");
        map.put("orderId",orderId);
        HttpClient.post(Activity_zhifufangshi.this, "https://api.shop-app.example/pay/create", map, new CallBack<PayCreatBean>() {

            @Override
            public void onSuccess(PayCreatBean result) {
                // Opens the payment page in Web_help and finishes this activity, so pressing back
                // does not return to the method picker.
                String payUri = result.getPay_info().getPayUri();
                Intent intent = new Intent(Activity_zhifufangshi.this, Web_help.class);
                intent.putExtra("url", payUri);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

}
