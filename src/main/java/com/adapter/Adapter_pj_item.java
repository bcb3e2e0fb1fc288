/*
 * Fills a grid with images loaded by Glide from a fixed host plus each relative path. Each image
 * is sized from the screen width, which is measured once in the constructor. Cells reuse a view
 * holder in the view tag, and the size is set only when a cell is first inflated.
 */
package com.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elvaren.R;

import java.util.List;

public class Adapter_pj_item extends android.widget.BaseAdapter {

    private Activity context;
    private List<String> data_torrilix;
    private int width;
    public Adapter_pj_item(Activity context, List<String> data_torrilix) {
        this.context = context;
        this.data_torrilix = data_torrilix;


        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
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
        // getItem returns null, while getItemId returns the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyBaby myViews;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pinglun_img, null);
            myViews = new MyBaby();
            myViews.imageview_yd_page01 = (ImageView) convertView.findViewById(R.id.pinglun_item_img);

            int screenWidth = width;//获取屏幕的宽度
            // Sizing happens only on inflate because recycled cells keep their layout params. With
            // a 1080-pixel screen each image is 1080 by 360, capped at 1080 in both directions.
            ViewGroup.LayoutParams lp = myViews.imageview_yd_page01.getLayoutParams();
            lp.width = screenWidth;
            lp.height = screenWidth/3;
            myViews.imageview_yd_page01.setLayoutParams(lp);
            myViews.imageview_yd_page01.setMaxWidth(screenWidth);
            myViews.imageview_yd_page01.setMaxHeight(screenWidth);
            convertView.setTag(myViews);
        } else {
            myViews = (MyBaby) convertView.getTag();
        }
        String imgUrl = "https://static.app.example/" + data_torrilix.get(position);
        // Glide ties the request to the view, so a recycled cell's earlier load is replaced by
        // this one. ic_error is shown if the load fails.
        Glide.with(context).load(imgUrl).error(R.drawable.ic_error).into(myViews.imageview_yd_page01);

        return convertView;
    }
    /**
     * This is not a BaseAdapter override; calling it only refreshes the grid.
     */
    public void destroyItem(View container, int position, Object object) {
        notifyDataSetChanged();
    }

    private class MyBaby {
        private ImageView imageview_yd_page01;

    }
}
