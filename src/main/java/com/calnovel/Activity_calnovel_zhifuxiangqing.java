/*
 * Shows the details of one order whose id arrives as the "orderId" intent extra. Each time the
 * screen resumes, data() posts that id with oWay "weal" and fills the bound views from the
 * returned WealOrderInfoBean. The success callback also stores ids, the name and the picture path
 * into fields, which onClick forwards. Tapping the layout row opens
 * Activity_gongyi_juanzhuxiangqing with wealId, and tapping the comment view opens
 * Activity_calnovel_pinglun with the order and item values. Those fields are set only when a
 * response arrives, so a click before the first response forwards null values.
 */
package com.calnovel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beans.WealOrderInfoBean;
import com.bumptech.glide.Glide;
import com.http.CallBack;
import com.http.HttpClient;
import com.me.Activity_calnovel_pinglun;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.selrelio.view.CustomImageView;
import com.torrilix.Activity_gongyi_juanzhuxiangqing;

import java.util.HashMap;

public class Activity_calnovel_zhifuxiangqing extends Base2Activity {


    @BindView(R.id.zfxq_title)
    TextView zfxqTitle;
    @BindView(R.id.zfxq_content)
    TextView zfxqContent;
    @BindView(R.id.zfxq_type)
    TextView zfxqType;
    @BindView(R.id.linearlayou_zfxq)
    LinearLayout linearlayouZfxq;
    @BindView(R.id.textview_zfxq_zfxqjiner)
    TextView textviewZfxqZfxqjiner;
    @BindView(R.id.textview_zfxq_jytime)
    TextView textviewZfxqJytime;
    @BindView(R.id.textview_zfxq_jyfs)
    TextView textviewZfxqJyfs;
    @BindView(R.id.textview_zfxq_jydh)
    TextView textviewZfxqJydh;
    @BindView(R.id.zfxq_img)
    CustomImageView zfxqImg;
    @BindView(R.id.textview_zfxq_zhuangtai)
    TextView textviewZfxqZhuangtai;
    @BindView(R.id.pinglun_calnovel)
    TextView pinglunCalnovel;

    /**
     * Written only by the success callback in data() and read only by onClick, so they stay null
     * until the first response and are overwritten on each later one.
     */
    private String orderId, wealId, wealName, wealImg, oId, owWealId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_calnovel_zhifuxiangqing);
        setTitle("支付详情");
        // Binding must come after setContentLayout so the annotated ids exist in the inflated
        // layout; unbound fields would stay null and the first setText in data() would throw.
        ButterKnife.bind(this);
        // Read once; every later reload in onResume posts this same id.
        orderId = getIntent().getStringExtra("orderId");

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume means that coming back from another screen picks up a changed
        // pay state or ocmId, and with it the comment action's visibility.
        data();
    }

    private void data() {
        // Request body is the order id plus oWay fixed to "weal".
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("oWay", "weal");
        HttpClient.post(this, "https://api.charity-app.example/order/info", map, new CallBack<WealOrderInfoBean>() {


            @Override
            public void onSuccess(WealOrderInfoBean result) {

                wealName = result.getWealInfo().getWName();
                wealImg = result.getWealInfo().getWPicture();
                // The picture field is a relative path, appended to a fixed CDN base before Glide
                // loads it into zfxqImg.
                Glide.with(Activity_calnovel_zhifuxiangqing.this).load("https://cdn.charity-app.example/" + wealImg).into(zfxqImg);
                wealId = result.getWealInfo().getWId();
                oId = result.getOrderInfo().getOId();
                owWealId = result.getOWealInfo().getOwWealId();
                zfxqTitle.setText(wealName);
                zfxqContent.setText(result.getWealInfo().getWInfo());
                textviewZfxqJydh.setText(result.getOPayInfo().getOrderNumber());
                // Only the exact state "onShow" counts as ongoing; every other value, including
                // unknown ones, gets the completed label in the orange colour.
                if (result.getWealInfo().getWState().equals("onShow")) {
                    zfxqType.setTextColor(getResources().getColor(R.color.g_text_color));
                    zfxqType.setText("进行中");
                } else {
                    zfxqType.setTextColor(getResources().getColor(R.color.holo_orange_dark));
                    zfxqType.setText("已完成");
                }

                textviewZfxqZfxqjiner.setText(result.getOPayInfo().getPayAmount() + "元");
                textviewZfxqJytime.setText(result.getOPayInfo().getPayTime());
                // Only these two channel codes are mapped; for any other code the text view keeps
                // whatever it showed before.
                if (result.getOPayInfo().getPayChannel().equals("wc_rc_app_pay")) {
                    textviewZfxqJyfs.setText("微信支付");

                } else if (result.getOPayInfo().getPayChannel().equals("ali_rc_app_pay")) {
                    textviewZfxqJyfs.setText("支付宝支付");


                }

                // An unmatched pay state leaves the status text as it was.
                if (result.getOPayInfo().getPayState().equals("waitingPay")) {
                    textviewZfxqZhuangtai.setText("未支付");
                } else if (result.getOPayInfo().getPayState().equals("paySuccess")) {
                    textviewZfxqZhuangtai.setText("已支付");
                    // After payment, an ocmId of "0" shows the comment action; any other ocmId
                    // replaces the status with the completed text and hides the action. Other pay
                    // states never touch the action, so it keeps its layout visibility.
                    if (result.getOWealInfo().getOcmId().equals("0")) {
                        pinglunCalnovel.setVisibility(View.VISIBLE);
                        pinglunCalnovel.setText("评价");
                    } else {
                        textviewZfxqZhuangtai.setText("支付完成");
                        pinglunCalnovel.setVisibility(View.GONE);
                    }

                } else if (result.getOPayInfo().getPayState().equals("payFailed")) {
                    textviewZfxqZhuangtai.setText("支付失败");
                } else if (result.getOPayInfo().getPayState().equals("refundPay")) {
                    textviewZfxqZhuangtai.setText("已撤单");
                }
            }


            @Override
            public void onFailure(int errorType, String message) {
                // Only the base callback handling runs; all views keep their previous contents.
                super.onFailure(errorType, message);

            }
        });


    }

    @OnClick({R.id.linearlayou_zfxq, R.id.pinglun_calnovel})
    public void onClick(View view) {
        // Both ids come from the @OnClick list, which the binding class wires to this method.
        switch (view.getId()) {
            case R.id.linearlayou_zfxq:
                Intent intent = new Intent();
                intent.putExtra("wealId", wealId);
                intent.setClass(Activity_calnovel_zhifuxiangqing.this, Activity_gongyi_juanzhuxiangqing.class);
                startActivity(intent);
                break;
            case R.id.pinglun_calnovel:
                Bundle bundle = new Bundle();
                // Values travel as Serializable extras, so the keys here must match the names the
                // receiving screen reads.
                bundle.putSerializable("oId", oId);
                bundle.putSerializable("owWealId", owWealId);
                bundle.putSerializable("wealName", wealName);
                bundle.putSerializable("wealImg", wealImg);
                startActivity(Activity_calnovel_pinglun.class, bundle);
                break;
        }
    }


}
