/*
 * Shows one order's details and offers the follow-up action that fits its status. onCreate reads
 * the order id and order kind (oWay) from the intent, and getAdapter sets up the goods list before
 * calling getResult. getResult posts both values and fills the status, recipient, prices, order
 * number, payment method, time and goods from the response. It also stores oState and oeId.
 * onClick reads those two fields. The right button either confirms receipt, returning RESULT_OK to
 * the caller, or opens a chat. The left button opens the logistics screen.
 */
package com.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adapter.BaseAdapter;
import com.beans.OrderInfoGBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.Utils;
import com.wellatro.Activity_wellatro_shangpingxiangqing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * 订单详情
 */

public class Activity_dingdanxiangqing extends Base2Activity {

    @BindView(R.id.ddxq_type)
    TextView ddxqType;
    @BindView(R.id.ddxq_user)
    TextView ddxqUser;
    @BindView(R.id.ddxq_phone)
    TextView ddxqPhone;
    @BindView(R.id.ddxq_address)
    TextView ddxqAddress;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.ddxq_yunfei)
    TextView ddxqYunfei;
    @BindView(R.id.ddxq_yuanjia)
    TextView ddxqYuanjia;
    @BindView(R.id.ddxq_heji)
    TextView ddxqHeji;
    @BindView(R.id.ddxq_dingdanbianhao)
    TextView ddxqDingdanbianhao;
    @BindView(R.id.ddxq_zhifufangshi)
    TextView ddxqZhifufangshi;
    @BindView(R.id.ddxq_time)
    TextView ddxqTime;
    @BindView(R.id.ddxq_right)
    TextView ddxqRight;
    @BindView(R.id.ddxq_left)
    TextView ddxqLeft;
    @BindView(R.id.ddxq_jifen)
    TextView ddxqJifen;
    @BindView(R.id.ddxq_jf)
    LinearLayout ddxqJf;
    /**
     * Order id from the intent, sent both to the detail request and to the status update.
     */
    private String orderId;
    /**
     * Backing list shared with baseAdapter; getResult refills it in place so the adapter sees the
     * change.
     */
    private List<OrderInfoGBean.OGoodInfoListBean> listBeanList = new ArrayList<>();
    private double totalPrice = 0;

    private BaseAdapter<OrderInfoGBean.OGoodInfoListBean> baseAdapter;
    /**
     * Order kind from the intent; "iGood" shows the points row, and the value picks the "way"
     * extra when an item is opened.
     */
    private String oWay;
    /**
     * Logistics id from the detail response, handed to Activity_wuliu by the left button.
     */
    private String oeId;
    /**
     * Status code from the detail response; it selects the status text, icon and button labels in
     * getResult and the action in onClick.
     */
    private String oState;
    /**
     * Status icon chosen in getResult and attached to the right side of ddxqType.
     */
    private Drawable drawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_dingdanxiangqing);
        setTitle("订单详情");
        ButterKnife.bind(this);
        //订单的id
        orderId = getIntent().getStringExtra("orderId");
        oWay = getIntent().getStringExtra("oWay");

        // Only the "iGood" kind shows the points row; for other kinds it keeps the visibility set
        // by the layout.
        if (oWay.equals("iGood")) {
            ddxqJf.setVisibility(View.VISIBLE);
        }

        // getAdapter also starts the first detail load, so the list exists before any data
        // arrives.
        getAdapter();
    }

    private void getAdapter() {
        baseAdapter = new BaseAdapter<OrderInfoGBean.OGoodInfoListBean>(R.layout.item_order_d, listBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, OrderInfoGBean.OGoodInfoListBean item) {
                super.convert(helper, item);
                StringBuilder sb = new StringBuilder();
                // Joins each attribute as getN ":" getV plus ";", so the pairs (颜色, 红) and (尺码, L)
                // give "颜色:红;尺码:L;" with the trailing separator kept.
                for (int i = 0; i < item.getOgGaInfo().size(); i++) {
                    sb.append(item.getOgGaInfo().get(i).getN() + ":" + item.getOgGaInfo().get(i).getV() + ";");
                }
                // The amount is prefixed with ￥ and the quantity with X, for example "X2".
                helper.setText(R.id.item_order_name, item.getOgName())
                        .setText(R.id.item_order_guige, sb.toString())
                        .setText(R.id.item_order_money, "￥" + item.getOgAmount())
                        .setText(R.id.item_order_num, "X" + item.getOgGoodNumber());

                // The image URL is the image host prefix plus the picture path returned for the
                // item.
                Glide.with(Activity_dingdanxiangqing.this).load("https://img.shop.example/" + item.getOgGaPicture()).into((ImageView) helper.getView(R.id.item_order_img));
            }
        };
        recycleView.setHasFixedSize(true);
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(baseAdapter);

        // Opens the goods page with goodId, and the way extra is mapped from the order kind: sGood
        // to product, aGood to limit, iGood to integral. Any other kind sends goodId alone.
        recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle2 = new Bundle();
                bundle2.putString("goodId", listBeanList.get(position).getOgGoodId());
                if (oWay.equals("sGood")) {
                    bundle2.putString("way", "product");

                } else if (oWay.equals("aGood")) {
                    bundle2.putString("way", "limit");

                } else if (oWay.equals("iGood")) {
                    bundle2.putString("way", "integral");
                }
                startActivity(new Intent(Activity_dingdanxiangqing.this, Activity_wellatro_shangpingxiangqing.class).putExtras(bundle2));
            }
        });

        // Passing true makes the response replace the list instead of appending to it.
        getResult(true);

    }

    private void getResult(final boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("oWay", oWay);
        map.put("orderId", orderId);

        HttpClient.post(this, "https://api.shop.example/order/info", map, new CallBack<OrderInfoGBean>() {

            @Override
            public void onSuccess(OrderInfoGBean result) {

                // Only the true path is used here, so each load replaces the goods; false would
                // append a second copy.
                if (isRefresh) {
                    listBeanList.clear();
                }

                oeId = result.getOsExpressInfo().getOeId();// 物流id
                oState = result.getOrderInfo().getOState();

                // Two statuses hide both buttons: F (payment failed) and PETW (cancelled). P or SU
                // (awaiting shipment), SI (signed) and W (finished) offer only "contact seller" on
                // the right. SO (shipped) shows "confirm receipt" on the right and "view
                // logistics" on the left.
                if (oState.equals("F")) {
                    ddxqType.setText("支付失败");
                    drawable = getResources().getDrawable(R.mipmap.ding_type_shibai);
                    ddxqRight.setVisibility(View.GONE);
                    ddxqLeft.setVisibility(View.GONE);
                } else if (oState.equals("PETW")) {
                    ddxqType.setText("已撤单");
                    drawable = getResources().getDrawable(R.mipmap.ding_type_shibai);
                    ddxqRight.setVisibility(View.GONE);
                    ddxqLeft.setVisibility(View.GONE);
                } else if (oState.equals("P") || oState.equals("SU")) {
                    ddxqType.setText("待发货");
                    drawable = getResources().getDrawable(R.mipmap.ding_type_yizhifu);
                    ddxqRight.setText("联系卖家");
                    ddxqLeft.setVisibility(View.GONE);
                } else if (oState.equals("SO")) {
                    ddxqType.setText("已发货");
                    drawable = getResources().getDrawable(R.mipmap.ding_type_fahuo);
                    ddxqRight.setText("确认签收");
                    ddxqLeft.setText("查看物流");
                } else if (oState.equals("SI")) {
                    ddxqType.setText("已签收");
                    drawable = getResources().getDrawable(R.mipmap.ding_type_wancheng);
                    ddxqRight.setText("联系卖家");
                    ddxqLeft.setVisibility(View.GONE);
                } else if (oState.equals("W")) {
                    ddxqType.setText("已完结");
                    drawable = getResources().getDrawable(R.mipmap.ding_type_wancheng);
                    ddxqRight.setText("联系卖家");
                    ddxqLeft.setVisibility(View.GONE);
                }
                // setCompoundDrawables draws using the drawable's current bounds, so without
                // explicit bounds the icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ddxqType.setCompoundDrawables(null, null, drawable, null);

                //收货人姓名、手机号
                ddxqUser.setText(result.getOsExpressInfo().getOeSsName());
                ddxqPhone.setText(result.getOsExpressInfo().getOeSsPhone());

                //订单收货地址
                String address = result.getOsExpressInfo().getOeSsaOne() + result.getOsExpressInfo().getOeSsLocation();
                ddxqAddress.setText("" + address);

                //运费/原价/合计
                ddxqYunfei.setText("￥" + result.getOrderInfo().getOrderOeFee());
                ddxqYuanjia.setText("￥" + result.getOrderInfo().getOrderAmount());
                ddxqHeji.setText("￥" + result.getOrderInfo().getOrderAmount());

                //订单编号
                ddxqDingdanbianhao.setText("订单编号：" + result.getOPayInfo().getOrderNumber());
                //积分
                ddxqJifen.setText(result.getOrderInfo().getOoIntegral() + "积分");

                //支付方式
                if (result.getOPayInfo().getPayChannel().equals("ab_pay")) {
                    ddxqZhifufangshi.setText("支付方式：钱包余额支付");
                } else if (result.getOPayInfo().getPayChannel().equals("wc_zs_app_pay")) {
                    ddxqZhifufangshi.setText("支付方式：微信支付");
                } else if (result.getOPayInfo().getPayChannel().equals("ali_zs_app_pay")) {
                    ddxqZhifufangshi.setText("支付方式：支付宝支付");
                } else if (result.getOPayInfo().getPayChannel().equals("no_pay")) {
                    ddxqZhifufangshi.setText("支付方式：银联支付");
                }

                //创建时间
                ddxqTime.setText("创建时间：" + result.getOPayInfo().getPayTime());

                // The new goods are added only after the clear above, then the adapter is told to
                // redraw the whole list.
                listBeanList.addAll(result.getOGoodInfoList());

                baseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Attached through the debounced listeners in the view-binding class, so rapid double taps
     * reach this method once.
     */
    @OnClick({R.id.ddxq_right, R.id.ddxq_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ddxq_right://确认签收/联系卖家
                // For a shipped order, posts oState "SI" to mark it received. On success it shows
                // the server's message, returns RESULT_OK so the caller can react, and closes.
                if (oState.equals("SO")) {
                    showLoadingDialog();

                    HashMap<String, String> map = new HashMap<>();
                    map.put("orderId", orderId);
                    map.put("oState", "SI");

                    HttpClient.post(Activity_dingdanxiangqing.this, "https://api.shop.example/order/updateOState", map, new CallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            hideLoadingDialog();

                            showToast(result);

                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);

                            finish();
                        }

                        @Override
                        public void onFailure(int errorType, String message) {
                            super.onFailure(errorType, message);

                            hideLoadingDialog();
                        }
                    });
                } else if (oState.equals("SI") || oState.equals("W")) {

                    // nextInt(2) returns 0 or 1 with equal chance, so the chat goes to one of the
                    // two contact ids at random.
                    Random rand = new Random();
                    int i = rand.nextInt(2);//产生0或1的随机数
                    if (i == 0) {
                        ContactService("10000001");
                    } else {
                        ContactService("10000002");
                    }

                } else if (oState.equals("P") || oState.equals("SU")) {
                    //待发货的时候让用户联系在线客服
                    Random rand = new Random();
                    // Same random choice between the two contact ids as for signed or finished
                    // orders.
                    int i = rand.nextInt(2);//产生0或1的随机数
                    if (i == 0) {
                        ContactService("10000001");
                    } else {
                        ContactService("10000002");
                    }
                }
                break;
            case R.id.ddxq_left://查看物流

                // Logistics opens only for shipped orders; in the other states the left button is
                // hidden, so this guard is the only path.
                if (oState.equals("SO")) {
                    Intent intent01 = new Intent(this, Activity_wuliu.class);
                    intent01.putExtra("oeId", oeId);
                    startActivity(intent01);
                }

                break;
        }
    }

    /**
     * Checks whether the messaging app with the given package is installed. If it is, opens a chat
     * with the given contact id through that app's URI scheme; if not, shows a toast saying the
     * app is missing.
     */
    private void ContactService(String qq) {
        if (Utils.checkApkExist(this, "com.tencent.mobileqq")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1")));
        } else {
            Toast.makeText(this, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
        }
    }
}
