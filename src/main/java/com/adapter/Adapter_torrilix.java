/*
 * Binds a list of HeroBean_torrilix to rows that show the name, a yuan-prefixed price, a
 * struck-through market-price label and a Glide-loaded picture whose URL is a fixed host plus the
 * bean's picture path. getView inflates item_torrilix only when no recycled view arrives, caches
 * its four child views in a ViewHolder kept as the row's tag, and then rebinds every field from
 * the bean at that position. getItem returns null, so row data can be reached only through the
 * list given to the constructor.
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

import com.bean.HeroBean_torrilix;
import com.bumptech.glide.Glide;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * Shows one HeroBean_torrilix per row: name, price, struck-through market price and picture.
 */
public class Adapter_torrilix extends BaseAdapter {

    private Context context;
    /**
     * The constructor stores this list by reference and does not copy it. Count and binding read
     * it live, so after the owner changes it, the owner must call notifyDataSetChanged for the
     * rows to follow.
     */
    private ArrayList<HeroBean_torrilix> data_torrilix;

    public Adapter_torrilix(Context context, ArrayList<HeroBean_torrilix> data) {
        this.context = context;
        this.data_torrilix = data;
    }

    @Override
    public int getCount() {
        return data_torrilix.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts whenever rows are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder myViews = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_torrilix, null);

            myViews = new ViewHolder();


            myViews.item_yd_textview_scjj01 = convertView.findViewById(R.id.item_yd_textview_scjj01);
            myViews.textview_yd_name01 = convertView.findViewById(R.id.textview_yd_name01);
            myViews.textview_price01 = convertView.findViewById(R.id.textview_price01);
            myViews.imageview_yd_page01 = convertView.findViewById(R.id.imageview_yd_page01);
            convertView.setTag(myViews);
        } else {
            myViews = (ViewHolder) convertView.getTag();
        }

        HeroBean_torrilix bean = data_torrilix.get(position);
        myViews.item_yd_textview_scjj01.setText("市场均价" + bean.getGmPrice());
        myViews.textview_price01.setText("￥" + bean.getgPrice());
        myViews.textview_yd_name01.setText(bean.getgName());
        String imgUrl = "https://images.example/" + bean.getgPicture();
        Glide.with(context).load(imgUrl).into(myViews.imageview_yd_page01);
        //市场价格添加中划线
        myViews.item_yd_textview_scjj01.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        myViews.item_yd_textview_scjj01.getPaint().setAntiAlias(true);


        // The setFlags call above replaces every paint flag with strike-through alone, so
        // anti-aliasing has to be switched back on after it; both calls run on every bind, for new
        // and recycled rows alike.
        return convertView;
    }


    public void destroyItem(View container, int position, Object object) {
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private ImageView imageview_yd_page01;
        private TextView textview_yd_name01;
        private TextView item_yd_textview_scjj01;
       private TextView textview_price01;

    }

}
