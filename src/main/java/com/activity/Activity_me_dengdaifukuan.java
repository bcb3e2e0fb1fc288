/*
 * Lists the user's unpaid orders with pull-to-refresh and load-more paging. A SwitchButton chooses
 * the order category (oWay) for the request. httpPayment is the single request path: page selects
 * the server page, and xListStatus decides whether the result replaces the list (1) or is appended
 * to it (2). onResume reloads the first page each time the screen shows. The pay button on an item
 * opens PayWayActivity. A zero-amount aGood order is instead paid with a no_pay request followed
 * by its notify URI, and the result screen opens.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.SeltaVel.PullToRefreshLayout;
import com.SeltaVel.PullableListView;
import com.adapter.Adapter_dengdaifukuan;
import com.beans.OrdesListBean;
import com.beans.PayCreatBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.pay.PayWayActivity;
import com.pay.WalletResultActivity;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.selrelio.view.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 个人中心——待付款
 */
public class Activity_me_dengdaifukuan extends Base2Activity implements AdapterView.OnItemClickListener, PullToRefreshLayout.OnRefreshListener, Adapter_dengdaifukuan.InnerItemOnclickListener {

    private Context context = this;
    private PullableListView mlistview;
    private PullToRefreshLayout mPullToRefreshView;
    private Adapter_dengdaifukuan adapter_ddfk;
    private ArrayList<OrdesListBean.OrderInfoPageBean.ItemsBean> data_ddfk = new ArrayList<>();
    private TextView mTvNone;

    private RelativeLayout relate_wellatro_jiazai;
    private RelativeLayout relate_wellatro_data;
    /**
     * The 1-based page number sent to the server. Refresh, category switch and onResume reset it
     * to 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * current and last come from the most recent response; onLoadMore compares them to decide
     * whether another page exists.
     */
    private int current;
    private int last;
    /**
     * 1 means the next response replaces data_ddfk; 2 means it is appended.
     */
    private int xListStatus = 1;

    /**
     * Category sent with every list request; the switch listener changes it to sGood, aGood or
     * iGood.
     */
    private String oWay="sGood";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // infalte the layout
        setContentLayout(R.layout.main_me_dengdaifukuai);
        setTitle(getResources().getString(R.string.ddfk));
        initview();
        // data() creates the adapter after initview has found the views; the switch listener in
        // initview also uses adapter_ddfk, but only when the switch changes later.
        data();
    }

    private void httpPayment() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("listWay", "unPayOrder");
        map.put("oWay",oWay);
        HttpClient.post(Activity_me_dengdaifukuan.this, "https://api.app-backend.example/order/cList", map, new CallBack<OrdesListBean>() {
            @Override
            public void onSuccess(OrdesListBean result) {
                current = result.getOrderInfoPage().getCurrent();
                last = result.getOrderInfoPage().getLast();
                // This check also runs for appended pages, so an empty later page hides the whole
                // list as well as the first.
                if (result.getOrderInfoPage().getItems().size() == 0) {
                    mTvNone.setVisibility(View.VISIBLE);
                    relate_wellatro_jiazai.setVisibility(View.GONE);
                    mPullToRefreshView.setVisibility(View.GONE);
                } else {
                    mTvNone.setVisibility(View.GONE);
                    mPullToRefreshView.setVisibility(View.VISIBLE);
                    relate_wellatro_data.setVisibility(View.VISIBLE);
                    relate_wellatro_jiazai.setVisibility(View.GONE);
                    // Example: page 1 with 10 items replaces the list with those 10; a load-more
                    // page 2 with 10 more items, under status 2, makes it 20.
                    if (xListStatus == 1) {
                        data_ddfk.clear();
                        data_ddfk.addAll(result.getOrderInfoPage().getItems());
                        adapter_ddfk.notifyDataSetChanged();
                    } else if (xListStatus == 2) {
                        data_ddfk.addAll(result.getOrderInfoPage().getItems());
                        adapter_ddfk.notifyDataSetChanged();
                    }


                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not request data itself; onResume always follows it and loads page 1.
        // Returning from the payment screens reloads page 1 the same way.
        page = 1;
        xListStatus = 1;
        httpPayment();

    }

    private void initview() {
        mlistview = (PullableListView) findViewById(R.id.listview_ddfk);
        mPullToRefreshView = (PullToRefreshLayout) findViewById(R.id.main_ddfk_pull_refresh_view);
        mTvNone = (TextView) findViewById(R.id.tv_none);
        relate_wellatro_jiazai = (RelativeLayout) findViewById(R.id.relate_wellatro_jiazai);
        relate_wellatro_data = (RelativeLayout) findViewById(R.id.relate_wellatro_data);
         mSwitchButton = (SwitchButton) findViewById(R.id.switchButton);
        mSwitchButton.setOnChangeListener(new SwitchButton.OnChangeListener() {
            @Override
            public void onChange(int position) {
                // Every case sets its category, shows the loading panel, empties the list and
                // resets paging to page 1 in replace mode before requesting. Positions other than
                // 0 to 2 do nothing.
                switch (position) {
                    case 0:
                        oWay="sGood";
                        relate_wellatro_jiazai.setVisibility(View.VISIBLE);
                        mTvNone.setVisibility(View.GONE);
                        data_ddfk.clear();
                        adapter_ddfk.notifyDataSetChanged();
                        page=1;
                        xListStatus=1;
                        httpPayment();
                        break;
                    case 1:
                        oWay="aGood";
                        relate_wellatro_jiazai.setVisibility(View.VISIBLE);
                        mTvNone.setVisibility(View.GONE);
                        data_ddfk.clear();
                        adapter_ddfk.notifyDataSetChanged();
                        page=1;
                        xListStatus=1;

                        httpPayment();
                        break;
                    case 2:
                        oWay="iGood";
                        relate_wellatro_jiazai.setVisibility(View.VISIBLE);
                        mTvNone.setVisibility(View.GONE);
                        data_ddfk.clear();
                        adapter_ddfk.notifyDataSetChanged();
                        page=1;
                        xListStatus=1;

                        httpPayment();
                        break;
                }
            }
        });
    }


    private void data() {
        adapter_ddfk = new Adapter_dengdaifukuan(context, data_ddfk);
        mlistview.setAdapter(adapter_ddfk);
        adapter_ddfk.setOnInnerItemOnClickListener(this);
        mPullToRefreshView.setOnRefreshListener(this);
        mlistview.setOnItemClickListener(this);
    }

    SwitchButton mSwitchButton;

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {

    }


    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // Resetting here makes the response replace the list even after earlier load-more calls
        // left xListStatus at 2.
        page = 1;
        xListStatus = 1;
        // 下拉刷新操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 千万别忘了告诉控件刷新完毕了哦！
                httpPayment();
                // refreshFinish runs right after the request is sent, one second after the pull,
                // not when the response arrives.
                pullToRefreshLayout.refreshFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // The status is set to 2 even on the last-page path; the next refresh or onResume sets it
        // back to 1.
        xListStatus = 2;
        // 加载操作
        if (current == last) {
            Toast.makeText(context, "没有更多数据", Toast.LENGTH_SHORT).show();
            pullToRefreshLayout.loadmoreFinish(1);
        } else {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // The page advances only inside the delayed handler, just before the request,
                    // so for example a list at page 2 asks for page 3.
                    page++;
                    httpPayment();
                    // 千万别忘了告诉控件加载完毕了哦！
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }


    /**
     * Amount of the order last clicked, parsed when the item is tapped; HttpZeroPay uses it as
     * payAmount, and notifyPay passes it as the money extra.
     */
    private float goodPrice;

    @Override
    public void itemClick(View v) {
        // The clicked view's tag must hold the Integer position into data_ddfk; the cast fails if
        // it does not.
        int position = (int) v.getTag();//得到position
        OrdesListBean.OrderInfoPageBean.ItemsBean bean = data_ddfk.get(position);
        // Float.parseFloat throws on a null or non-numeric amount, before the view id is checked.
        goodPrice=Float.parseFloat(bean.getOrderInfo().getOrderAmount());
        switch (v.getId()) {
            case R.id.button_ddfk_fukuan:
                // Only a zero-amount order in the aGood category skips the payment-method screen;
                // zero amounts in other categories, and every non-zero amount, open PayWayActivity
                // with the order id and the float amount.
                if (goodPrice==0.0f){
                    if (oWay.equals("aGood")){
                        HttpZeroPay(bean.getOrderInfo().getOId());
                    }else {
                        String orderId = bean.getOrderInfo().getOId();
                        Intent intent = new Intent(context, PayWayActivity.class);
                        intent.putExtra("id", orderId);
                        intent.putExtra("money", goodPrice);
                        startActivity(intent);
                    }
                }else {
                    String orderId = bean.getOrderInfo().getOId();
                    Intent intent = new Intent(context, PayWayActivity.class);
                    intent.putExtra("id", orderId);
                    intent.putExtra("money", goodPrice);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Creates a payment with channel no_pay for the order. For a zero order payAmount is sent as
     * "0.0", the float formatted as a string. The payNotifyUri returned by the server is then
     * passed on to notifyPay. A failure here uses only the base CallBack handling and does not
     * open the result screen.
     */
    private void HttpZeroPay(String oId) {
        hideLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("paySource", "android");
        map.put("payChannel", "no_pay");
        map.put("payWay", "orderPay");
        map.put("orderId", oId);
        map.put("payAmount", goodPrice + "");
        HttpClient.post(this, "https://api.app-backend.example/pay/create", map, new CallBack<PayCreatBean>() {
            @Override
            public void onSuccess(PayCreatBean result) {
                notifyPay(result.getPay_info().getPayNotifyUri());
            }


        });
    }

    private void notifyPay(String payNotifyUri) {
        // Posts to the server-supplied notify URI with no parameters. Both outcomes open
        // WalletResultActivity with the amount as a string and close this screen; on failure the
        // server message replaces "支付成功" as the notify text.
        HttpClient.post(this, payNotifyUri, null, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                hideLoadingDialog();
                Intent intent = new Intent(context, WalletResultActivity.class);
                intent.putExtra("money", "" + goodPrice);
                intent.putExtra("notify", "支付成功");
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int errorType, String message) {
                hideLoadingDialog();
                super.onFailure(errorType, message);
                Intent intent = new Intent(context, WalletResultActivity.class);
                intent.putExtra("money", "" + goodPrice);
                intent.putExtra("notify",message);
                startActivity(intent);
                finish();
            }
        });
    }

}
