/*
 * Binds a list of goods to cells that show a name, a price, a struck-through market average price
 * and a picture. getView reuses inflated cells through the MyBaby holder kept in the view tag and
 * fills them from the item at the given position. The picture is loaded with Glide from a fixed
 * host prefix followed by the item's picture path.
 */
package com.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.GoodListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elvaren.R;

import java.util.ArrayList;

public class Adapter_wellatro_wg extends BaseAdapter {
    private ArrayList<GoodListBean.GoodInfoListBean.ItemsBean> data_wellatro_wg;
    private Context context;

    public Adapter_wellatro_wg(Context context, ArrayList<GoodListBean.GoodInfoListBean.ItemsBean> data_wellatro_wg) {
        this.context = context;
        this.data_wellatro_wg = data_wellatro_wg;
    }

    @Override
    public int getCount() {
        return data_wellatro_wg.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        MyBaby myViews;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_wellatro_wg, null);
            myViews = new MyBaby();
            myViews.item_yd_textview_scjj01 = (TextView) view.findViewById(R.id.item_yd_textview_scjj01_wg01);
            myViews.textview_yd_name01 = (TextView) view.findViewById(R.id.textview_yd_name_wg01);
            myViews.textview_price01 = (TextView) view.findViewById(R.id.textview_price01_wg01);
            myViews.imageview_yd_page01 = (ImageView) view.findViewById(R.id.imageview_yd_page01_wg01);
            view.setTag(myViews);
        } else {
            myViews = (MyBaby) view.getTag();
        }
        GoodListBean.GoodInfoListBean.ItemsBean bean = data_wellatro_wg.get(position);
        myViews.item_yd_textview_scjj01.setText("市场均价" + bean.getGmPrice());
        myViews.textview_price01.setText("￥" + bean.getGPrice());
        myViews.textview_yd_name01.setText(bean.getGName());
        // DiskCacheStrategy.SOURCE keeps the downloaded source image on disk, so a later load of
        // the same path can be served from that cache.
        Glide.with(context).load("https://files.shop.example/" + bean.getGPicture()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(myViews.imageview_yd_page01);
        // setFlags replaces every paint flag with strike-through alone, which clears
        // anti-aliasing; that is why the next line turns it back on.
        myViews.item_yd_textview_scjj01.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        myViews.item_yd_textview_scjj01.getPaint().setAntiAlias(true);//抗锯齿
        return view;
    }

    /**
     * Only asks every cell to be redrawn; nothing is removed from the list here.
     */
    public void destroyItem(View container, int position, Object object) {
        notifyDataSetChanged();
    }

    /**
     * Holder for the four cell views, kept in the cell's tag between binds.
     */
    private class MyBaby {
        private TextView item_yd_textview_scjj01;
        private TextView textview_yd_name01;
        private TextView textview_price01;
        private ImageView imageview_yd_page01;
    }
}
