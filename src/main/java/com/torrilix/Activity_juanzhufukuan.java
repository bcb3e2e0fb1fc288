/*
 * Runs a donation checkout: the donor enters an amount, picks Alipay or WeChat Pay, and presses
 * the donate button. Two chained HTTP posts follow: the first creates an order, and its returned
 * order id feeds a second post that creates a payment. The payment response is stored in a field
 * and handed to a short worker thread. The thread posts a message to a main-thread handler, which
 * either reads the Alipay result or launches WeChat Pay. Four fields carry state between the
 * click, the callbacks and the handler: the chosen channel code (index), payCode, the entered
 * amount and the payment response.
 */
package com.torrilix;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beans.OrderCreatBean;
import com.beans.PayCreatBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.pay.AliPay.AliResultActivity;
import com.pay.AliPay.AlipayAPI;
import com.pay.AliPay.PayResult;
import com.pay.WxPay.WechatPay;
import com.elvaren.Base2Activity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.selrelio.util.SPUtils;

import java.util.HashMap;

public class Activity_juanzhufukuan extends Base2Activity {

    @BindView(R.id.et_donate_money)
    EditText etDonateMoney;
    @BindView(R.id.btn_donate_money)
    Button btnDonateMoney;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.iv_wechat_pay)
    ImageView ivWechatPay;
    /**
     * Channel marker: 100 means no method chosen yet, 101 is WeChat Pay and 102 is Alipay; the
     * donate click refuses to proceed while it is still 100.
     */
    int index=100;
    SharedPreferences mySharedPreferences;
    private String orderId;
    private String payCode;
    private String wealId;
    /**
     * Amount captured when the donate button is pressed; it is reused by the payment request, the
     * WeChat branch and the result screen, so later edits to the field do not affect an order in
     * progress.
     */
    private String jz_amount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_juanzhufukuan);
        setTitle("付款详情");
        ButterKnife.bind(this);
        // Prefills a default amount, so the empty-amount check only fires if the user clears the
        // field.
        etDonateMoney.setText("10.00");

        mySharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        orderId = mySharedPreferences.getString("aiId", "");
        // Id of the item being donated to, supplied by the launching screen and sent as wealId
        // when the order is created.
        wealId = getIntent().getStringExtra("wealId");
    }

    @OnClick({R.id.rl_ali_pay, R.id.iv_ali_pay,  R.id.btn_donate_money, R.id.iv_wechat_pay, R.id.rl_wechat_pay})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_ali_pay:
            case R.id.iv_ali_pay:
                // Choosing a method only records index and payCode and swaps the two indicator
                // images; nothing is sent until the donate button is pressed.
                index=102;
                payCode="ali_rc_app_pay";
                ivAliPay.setImageResource(R.drawable.circle_lv);
                ivWechatPay.setImageResource(R.drawable.circle_hui);
                break;
            case R.id.rl_wechat_pay:
            case R.id.iv_wechat_pay:
                index=101;
                payCode="wc_rc_app_pay";
                ivWechatPay.setImageResource(R.drawable.circle_lv);
                ivAliPay.setImageResource(R.drawable.circle_hui);
                break;



            case R.id.btn_donate_money:


                // The amount is only trimmed and checked for emptiness here; no numeric parsing or
                // range check is done in this method.
                jz_amount = etDonateMoney.getText().toString().trim();

                if (TextUtils.isEmpty(jz_amount)) {
                    showToast("请输入捐款金额");
                    return;
                }

                if (index==100) {
                    showToast("请选择支付方式");
                    return;
                }

                HashMap<String, String> map2 = new HashMap<String, String>();
                map2.put("orderWay", "ow_buy");
                map2.put("wealId", wealId);
                map2.put("wealNumber", "1");
                map2.put("orderAmount", jz_amount);
                // Order creation must succeed before payment creation runs, because pay() needs
                // the order id from this response.
                HttpClient.post(Activity_juanzhufukuan.this, "https://api.charity.example/order/create", map2, new CallBack<OrderCreatBean>() {


                    @Override
                    public void onSuccess(OrderCreatBean _result) {

                        pay(_result.getOrderId());
                    }
                });
                break;

        }

    }

    /**
     * Written by the payment-create callback before either worker thread starts; both threads read
     * it, so that order must be kept.
     */
    PayCreatBean payBean;
    public void pay(String orderId) {

        HashMap<String, String> map2 = new HashMap<String, String>();
        map2.put("paySource", "android");
        map2.put("payChannel", payCode);
        map2.put("payWay", "orderPay");
        map2.put("orderId", orderId);
        map2.put("payAmount", jz_amount);
        HttpClient.post(Activity_juanzhufukuan.this, "https://api.charity.example/pay/create", map2, new CallBack<PayCreatBean>() {


            @Override
            public void onSuccess(PayCreatBean _result) {
                payBean = _result;

                // Branches on the channel chosen earlier. For example, a user who tapped the
                // WeChat row has index 101, so the amount is saved under PayMoney and the WeChat
                // thread starts.
                if (index == 101) {
                    SPUtils.put(MyApp.getContext(), "PayMoney", jz_amount);
                    new CreateOrderThread().start();
                } else if(index==102) {
                    new AliPayThread().start();
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);

            }
        });

    }
    /**
     * Message codes that tell the handler which payment path produced a message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int WX_PAY_FLAG = 0;


    /**
     * Makes the Alipay SDK call from a separate thread and hands its result string to the handler
     * as an SDK_PAY_FLAG message.
     */
    private class AliPayThread extends Thread {
        @Override
        public void run() {
            String result = AlipayAPI.pay(Activity_juanzhufukuan.this, payBean.getPay_info().getPayAliInfo());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    }


    /**
     * Forwards the WeChat payment parameters from payBean to the handler; the actual WeChat call
     * then happens in handleMessage.
     */
    public class CreateOrderThread extends Thread {
        @Override
        public void run() {

            Message msg = mHandler.obtainMessage();
            msg.what = WX_PAY_FLAG;
            msg.obj = payBean.getPay_info().getPayWcInfo();
            mHandler.sendMessage(msg);
        }
    }


    /**
     * Created as a field while the activity is constructed, so the no-argument Handler binds to
     * that thread's looper and handleMessage can start activities and show toasts.
     */
    private Handler mHandler = new Handler() {

        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" opens the result screen with the success notice and closes
                    // this screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent i = new Intent(Activity_juanzhufukuan.this, AliResultActivity.class);
                        i.putExtra("money", jz_amount);
                        i.putExtra("notify", "支付成功");
                        startActivity(i);
                        finish();

                    } else {
                        // Status "8000" only shows a toast and keeps this screen open; any other
                        // status opens the result screen with the failure notice.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(Activity_juanzhufukuan.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {

                            Intent i = new Intent(Activity_juanzhufukuan.this, AliResultActivity.class);
                            i.putExtra("money", jz_amount);
                            i.putExtra("notify", "支付失败");
                            startActivity(i);
                            finish();
                        }
                    }
                    break;
                case WX_PAY_FLAG:
                    // The cast relies on CreateOrderThread placing a PayWcInfoBean in msg.obj for
                    // WX_PAY_FLAG.
                    PayCreatBean.PayInfoBean.PayWcInfoBean wxResultBean = (PayCreatBean.PayInfoBean.PayWcInfoBean) msg.obj;
                    WechatPay.pay(Activity_juanzhufukuan.this, wxResultBean);
                    break;
                default:
                    break;
            }
        }
    };
}
