/*
 * Fills a grid with images loaded by Glide from a fixed host plus each relative path, rounded and
 * sized from the screen width. Tapping an image opens ImagPagerUtil over the whole list. The
 * viewer starts at the tapped index and shows the content text given at construction.
 */
package com.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.elvaren.R;
import com.utils.GlideRoundTransform;
import com.utils.ImagPagerUtil;
import com.selrelio.view.CustomImageView;

import java.util.ArrayList;
import java.util.List;

public class Adapter_gy_item extends android.widget.BaseAdapter {

    private Activity context;
    private List<String> data_torrilix;
    /**
     * Screen width in pixels, measured once in the constructor from the Activity's default
     * display; this is why an Activity is required.
     */
    private int width;
    private String content;
    public Adapter_gy_item(Activity context, List<String> data_torrilix,String content) {
        this.context = context;
        this.data_torrilix = data_torrilix;

        this.content = content;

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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyBaby myViews;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gngyi_img, null);
            myViews = new MyBaby();
            myViews.imageview_yd_page01 = (CustomImageView) convertView.findViewById(R.id.gongyi_item_img);
            convertView.setTag(myViews);
        } else {
            myViews = (MyBaby) convertView.getTag();
        }

        int screenWidth = width;//获取屏幕的宽度
        // Size is reapplied on every bind. With a 1080-pixel screen the image becomes 1080 wide
        // and 270 high, and both maxima are capped at 1080.
        ViewGroup.LayoutParams lp = myViews.imageview_yd_page01.getLayoutParams();
        lp.width = screenWidth;
        lp.height = screenWidth/4;
        myViews.imageview_yd_page01.setLayoutParams(lp);
        myViews.imageview_yd_page01.setMaxWidth(screenWidth);
        myViews.imageview_yd_page01.setMaxHeight(screenWidth);

        String imgUrl = "https://static.app.example/" + data_torrilix.get(position);
        // GlideRoundTransform is given a value of 10. ic_error is shown when the load fails.
        Glide.with(context).load(imgUrl).transform(new GlideRoundTransform(context, 10)).error(R.drawable.ic_error).into(myViews.imageview_yd_page01);
        myViews.imageview_yd_page01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full URLs are rebuilt at tap time from the current list. For example, tapping
                // the third of five images opens the viewer at index 2 of five URLs.
                List<String> datas = new ArrayList<String>();
                for (int i = 0; i < data_torrilix.size(); i++) {
                    datas.add("https://static.app.example/" +data_torrilix.get(i));
                }
                //从点击的位置开始浏览全部图片
                ImagPagerUtil imagPagerUtil = new ImagPagerUtil(context, datas, position);
                imagPagerUtil.setContentText(content);
                imagPagerUtil.show();
            }
        });


        return convertView;
    }
    /**
     * This is not a BaseAdapter override; it only triggers a redraw of the grid.
     */
    public void destroyItem(View container, int position, Object object) {
        notifyDataSetChanged();
    }

    private class MyBaby {
        private CustomImageView imageview_yd_page01;

    }
}
