package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.OrdesListBean.OrderInfoPageBean.ItemsBean.OGoodInfoListBean;
import com.bumptech.glide.Glide;
import com.elvaren.R;

import java.util.List;

/**
 * 待付款订单中的商品列表, 每行图片、名称、金额、数量、规格
 */
public class adapter_order extends BaseAdapter {

    private Context context;
    private List<OGoodInfoListBean> data;

    public adapter_order(Context context, List<OGoodInfoListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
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
            myViews = (MyBaby) convertView.getTag();
        }
        OGoodInfoListBean bean = data.get(position);
        Glide.with(context).load("https://files.shop.example/" + bean.getOgGaPicture()).into(myViews.mIvOrderPic);
        myViews.mTvOrderNumber.setText("X" + bean.getOgGoodNumber());
        myViews.mTvOrderPrice.setText("￥" + bean.getOgAmount());
        myViews.mTvOrderName.setText(bean.getOgName());
        // 规格 "n:v;"
        StringBuilder sb = new StringBuilder();
        if (bean.getOgGaInfo() != null) {
            for (OGoodInfoListBean.OgGaInfoBean ga : bean.getOgGaInfo()) {
                sb.append(ga.getN()).append(":").append(ga.getV()).append(";");
            }
        }
        myViews.mTvGuige.setText(sb.toString());
        return convertView;
    }

    private class MyBaby {
        private TextView mTvOrderName;
        private TextView mTvOrderPrice;
        private TextView mTvOrderNumber;
        private TextView mTvGuige;
        private ImageView mIvOrderPic;
    }
}
