/*
 * Supplies a looping image carousel. The pager reports an effectively endless count, and each page
 * index wraps onto the bean list. Each page is a fresh center-cropped ImageView filled by Glide
 * from a fixed host plus the bean's picture path. That view also serves as the page key.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bean.HeroBean_lunbo_wellatro;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 将轮播图放到首页
 */

public class Adapter_lunbo_wellatro extends PagerAdapter {

    private Context context;
    private List<HeroBean_lunbo_wellatro> lunbo_torrilix;

    public Adapter_lunbo_wellatro(Context context, List<HeroBean_lunbo_wellatro> lunbo_torrilix) {
        this.context = context;
        this.lunbo_torrilix = lunbo_torrilix;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let swiping go on without reaching an end.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the ImageView itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, final int position) {
        // Wraps the page index onto the list: with 3 beans, page 7 shows bean 1. The list must not
        // be empty, because modulo by zero throws.
        final int currentItem = position % lunbo_torrilix.size();
        HeroBean_lunbo_wellatro bean = lunbo_torrilix.get(currentItem);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String imgUrl = "https://img.app.example/" + bean.getpPicture();
        Glide.with(context).load(imgUrl).into(imageView);
        if (imageView.getParent() == null) {
            ((ViewGroup) container).addView(imageView);
        }
        return imageView;

    }
}
