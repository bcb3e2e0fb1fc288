/*
 * Lists orders awaiting payment. Each row shows its goods in a nested list, the order amount, a
 * pay button and a cancel button. The pay button is hidden when Utils.getTime applied to the order
 * time exceeds 900. Tapping pay hands the view, tagged with its row position, to an outside
 * InnerItemOnclickListener. Cancelling first asks for confirmation, then posts state D for the
 * order, and on success removes the row and refreshes. pay creates a payment for an order ID and
 * opens the returned URI in a web page.
 */
package com.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.SeltaVel.ListViewForScrollView;
import com.beans.OrdesListBean;
import com.beans.PayCreatBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.R;
import com.utils.Utils;
import com.selrelio.util.SPUtils;
import com.webview001.Web_help;

import java.util.ArrayList;
import java.util.HashMap;

public class Adapter_dengdaifukuan extends android.widget.BaseAdapter implements View.OnClickListener {
    private Context context;
    private ArrayList<OrdesListBean.OrderInfoPageBean.ItemsBean> data_ddfk;
    private String PHPSESSID;
    /**
     * Replaced with a fresh adapter on every getView call, so it always refers to the last row
     * bound.
     */
    adapter_order mAdapter_order;
    public Adapter_dengdaifukuan(Context context, ArrayList<OrdesListBean.OrderInfoPageBean.ItemsBean> data_ddfk) {
        this.context = context;
        this.data_ddfk = data_ddfk;
        this.PHPSESSID = (String) SPUtils.get(context, "PHPSESSID", "");
    }

    @Override
    public int getCount() {
        return data_ddfk.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyBaby myViews;
        if (convertView == null) {
            myViews = new MyBaby();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_me_dengdaifukuan, null);
            myViews.button_ddfk_fukuan = (TextView) convertView.findViewById(R.id.button_ddfk_fukuan);
            myViews.button_ddfk_quxiao = (TextView) convertView.findViewById(R.id.button_ddfk_quxiao);
            myViews.list = (ListViewForScrollView) convertView.findViewById(R.id.list);
            myViews.mTvGoodSum = (TextView) convertView.findViewById(R.id.tv_good_sum);
            convertView.setTag(myViews);
        } else {
            myViews = (MyBaby) convertView.getTag();

            if (Utils.getTime(data_ddfk.get(position).getOrderInfo().getOrderTime())>900){
                myViews.button_ddfk_fukuan.setVisibility(View.GONE);
            }else {
                myViews.button_ddfk_fukuan.setVisibility(View.VISIBLE);
            }
        }
        final OrdesListBean.OrderInfoPageBean.ItemsBean bean = data_ddfk.get(position);
        // A new goods adapter is built on every bind because a recycled row may still be showing
        // another order's goods.
        mAdapter_order = new adapter_order(context,bean.getOGoodInfoList());
        myViews.list.setAdapter(mAdapter_order);
        // Visibility is set in both branches, so a recycled row never keeps the pay-button state
        // of the order it showed before.
        if (Utils.getTime(bean.getOrderInfo().getOrderTime())>900){
            Log.e("Utils.getTime(bean.getOrderInfo().getOrderTime())",Utils.getTime(bean.getOrderInfo().getOrderTime())+"");
            myViews.button_ddfk_fukuan.setVisibility(View.GONE);
        }else {
            myViews.button_ddfk_fukuan.setVisibility(View.VISIBLE);
        }
        myViews.mTvGoodSum.setText(bean.getOrderInfo().getOrderAmount());
        // This adapter is the single click listener for every pay button. The position tag is how
        // the outer listener learns which order was tapped.
        myViews.button_ddfk_fukuan.setTag(position);
        myViews.button_ddfk_fukuan.setOnClickListener(this);
        myViews.button_ddfk_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button of this confirm dialog sends the cancel request. The
                // negative button just closes the dialog.
                new AlertDialog.Builder(context)
                        .setTitle("示例")
                        .setMessage("亲，确定要取消订单吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                HashMap<String, String> map = new HashMap<>();
                                // Asks the server to set this order's state to D, keyed by its
                                // order ID.
                                map.put("oState", "D");
                                map.put("orderId", bean.getOrderInfo().getOId());
                                HttpClient.post(this, "https://api.app.example/order/updateOState", map, new CallBack<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        Toast.makeText(context, "订单已删除", Toast.LENGTH_LONG).show();
                                        // The row is removed by object rather than by the captured
                                        // position, so the matching order is found even if the
                                        // list changed while the request was pending.
                                        data_ddfk.remove(bean);
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailure(int errorType, String message) {
                                        super.onFailure(errorType, message);
                                    }
                                });

                                // The dialog closes as soon as the request is sent, without
                                // waiting for its result.
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        });


        return convertView;
    }

    private class MyBaby {
        private ListViewForScrollView list;
        private TextView button_ddfk_fukuan;
        private TextView button_ddfk_quxiao;
        private TextView mTvGoodSum;
    }


    private InnerItemOnclickListener mListener;


    /**
     * Implemented by the host screen to handle pay taps. It receives the tapped view, whose tag
     * holds the row position.
     */
    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }


    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    /**
     * Every pay-button tap is forwarded to mListener, so setOnInnerItemOnClickListener must be
     * called before any pay button can be tapped.
     */
    @Override
    public void onClick(View v) {
        mListener.itemClick(v);
    }

    private void HttpZeroPay(String oId) {
    }

    /**
     * Posts a payment request for the given order ID. On success it starts Web_help with the
     * returned pay URI as the url extra. A failure only reaches the CallBack base onFailure.
     */
    public void pay(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("paySource", "android");
        map.put("payChannel", "ns_kj_pay");
        map.put("payWay", "orderPay");
        map.put("orderId", orderId);
        HttpClient.post(this, "https://api.app.example/pay/create", map, new CallBack<PayCreatBean>() {
            @Override
            public void onSuccess(PayCreatBean result) {
                String payUri = result.getPay_info().getPayUri();
                Intent i = new Intent(context, Web_help.class);
                i.putExtra("url", payUri);
                context.startActivity(i);
            }

            @Override
            public void onFailure(int errorType, String message) {

                super.onFailure(errorType, message);
            }
        });
    }
}
