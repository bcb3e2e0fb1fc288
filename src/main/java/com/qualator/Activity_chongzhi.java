/*
 * Starts a top-up payment. onCreate reads asId from the "userinfo" preferences. The confirm button
 * trims the typed amount, rejects it if empty, and posts a pay-create request with asId as
 * orderId. On success it opens H5Activity with the returned pay URI and closes itself. The toolbar
 * action opens Activity_tixianjinlu with pWay set to "abi".
 */
package com.qualator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beans.PayCreatBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.H5Activity;
import com.elvaren.R;

import java.util.HashMap;

//充值
public class Activity_chongzhi extends Base2Activity {

    @BindView(R.id.chongzhijine)
    EditText chongzhijine;
    @BindView(R.id.button_chongzhi_sure)
    Button buttonChongzhiSure;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    private String asid;
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_chongzhi);
        setTitle("充值");
        setRightText("充值记录");
        ButterKnife.bind(this);

        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Defaults to an empty string when not stored; it is sent as the orderId of the payment.
        asid = sp.getString("asId", "");
    }

    @OnClick({R.id.button_chongzhi_sure})
    public void onClick() {
        amount = chongzhijine.getText().toString().trim();
        // Only emptiness is checked after trimming; any other text is sent unchanged as payAmount.
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入充值金额");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("paySource", "android");
            map.put("payChannel", "ns_kj_pay");
            map.put("payWay", "abIn");
            map.put("orderId", asid);
            map.put("payAmount", amount);

            HttpClient.post(this, "https://api.app.example/pay/create", map, new CallBack<PayCreatBean>() {
                @Override
                public void onSuccess(PayCreatBean result) {
                    String payUri = result.getPay_info().getPayUri();

                    Intent intent = new Intent(Activity_chongzhi.this, H5Activity.class);
                    intent.putExtra("url", payUri);
                    startActivity(intent);
                    // Finishing here means backing out of the payment page does not return to this
                    // form.
                    finish();
                }

                @Override
                public void onFailure(int errorType, String message) {
                    super.onFailure(errorType, message);
                }
            });


        }
    }

    @OnClick({R.id.toolbar_right})
    public void submit() {
        Bundle bundle = new Bundle();
        // The string is passed as a Serializable extra under "pWay".
        bundle.putSerializable("pWay", "abi");
        startActivity(Activity_tixianjinlu.class, bundle);
    }
}
