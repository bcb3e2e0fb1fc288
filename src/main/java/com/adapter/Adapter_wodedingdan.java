/*
 * Binds the goods of one order to rows that show a picture, a name, a quantity, an amount and a
 * spec line. getView reuses rows through the MyBaby holder kept in the view tag. It loads the
 * picture with Glide from a fixed host prefix plus the item's path, and builds the spec text from
 * the item's attribute list.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.OrderGoodBean;
import com.bumptech.glide.Glide;
import com.elvaren.R;

import java.util.List;

public class Adapter_wodedingdan extends BaseAdapter {

    private Context context;
    private List<OrderGoodBean.OrderInfoPageBean.ItemsBean.OGoodInfoListBean> data_wddd;

    public Adapter_wodedingdan(Context context, List<OrderGoodBean.OrderInfoPageBean.ItemsBean.OGoodInfoListBean> data_wddd) {
        this.context = context;
        this.data_wddd = data_wddd;
    }

    @Override
    public int getCount() {
        return data_wddd.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        MyBaby myViews;
        if (convertView == null) {
            myViews = new MyBaby();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_me_wodedingdan, null);
            myViews.mTvOrderName = (TextView) convertView.findViewById(R.id.tv_order_name);
            myViews.mTvOrderPrice = (TextView) convertView.findViewById(R.id.tv_order_price);
            myViews.mTvOrderNumber = (TextView) convertView.findViewById(R.id.tv_order_number);
            myViews.mTvGuige = (TextView) convertView.findViewById(R.id.tv_guige);
            myViews.mIvOrderPic = (ImageView) convertView.findViewById(R.id.iv_order_pic);
            convertView.setTag(myViews);
        } else {
            myViews =(MyBaby) convertView.getTag();
        }
        OrderGoodBean.OrderInfoPageBean.ItemsBean.OGoodInfoListBean bean = data_wddd.get(position);
        Glide.with(context).load("https://files.shop.example/" + bean.getOgGaPicture()).into(myViews.mIvOrderPic);
        // The quantity is prefixed with "X", so 2 shows as "X2".
        myViews.mTvOrderNumber.setText("X" + bean.getOgGoodNumber());
        myViews.mTvOrderPrice.setText("￥" + bean.getOgAmount());
        myViews.mTvOrderName.setText(bean.getOgName());
        // Each attribute becomes N:V followed by a semicolon, so the pairs (colour, red) and
        // (size, L) give "colour:red;size:L;", and an empty list gives an empty line.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bean.getOgGaInfo().size(); i++) {
            sb.append(bean.getOgGaInfo().get(i).getN() + ":" + bean.getOgGaInfo().get(i).getV() + ";");
        }
        myViews.mTvGuige.setText(sb.toString());
        return convertView;
    }



    /**
     * Holder for the five row views, stored in the row's tag so lookups run once per inflated row.
     */
    private class MyBaby {
        private TextView mTvOrderName;
        private TextView mTvOrderPrice;
        private TextView mTvOrderNumber;
        private TextView mTvGuige;
        private ImageView mIvOrderPic;
    }
}
