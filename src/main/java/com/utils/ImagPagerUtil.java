/*
 * Builds a full-screen dialog for browsing a list of image URLs. The constructor assembles a
 * vertical layout: a ViewPager fills the space, with a caption and a position label below it.
 * Pages are ImageViews loaded by Glide and created on demand by the adapter, and tapping one
 * dismisses the dialog. A page listener keeps the "n/total" label in step. Callers construct the
 * dialog, may set the caption, and then call show.
 */
package com.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 全屏看图：左右滑动浏览一组图片，从给定位置开始，下方显示说明文字和“第几张/共几张”；点图片关闭。
 */
public class ImagPagerUtil {
    /**
     * Shared with every page's tap listener so that any page can close the dialog.
     */
    private final Dialog dialog;
    /**
     * A field so that setContentText can change the caption after construction.
     */
    private final TextView content;

    public ImagPagerUtil(Activity activity, final List<String> urls, int position) {
        // A black, full-screen, untitled theme, so the images take the whole display.
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        // Declared final so the page listener can update it.
        final TextView index = new TextView(activity);
        index.setTextColor(Color.WHITE);
        content = new TextView(activity);
        content.setTextColor(Color.WHITE);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The list is read on every call, so it must not change while the dialog is open.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is identified by the ImageView that instantiateItem returned.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView image = new ImageView(container.getContext());
                // Glide loads each page asynchronously as ViewPager creates it, usually the
                // current page and its neighbours.
                Glide.with(container.getContext()).load(urls.get(i)).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The view must be added to the container and returned. ViewPager uses the
                // returned object as the page key.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                // Removes the page when ViewPager discards it, so only nearby pages stay in the
                // layout.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Converts to one-based numbering. On the first of five images, i is 0 and the
                // label shows "1/5".
                index.setText((i + 1) + "/" + urls.size());
            }
        });
        // The start position is assumed to be within the list.
        pager.setCurrentItem(position);
        // The listener fires only on a page change, so the label for the starting page is set
        // here.
        index.setText((position + 1) + "/" + urls.size());
        // Height 0 with weight 1 gives the pager all the space the two text views do not use.
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(content);
        root.addView(index);
        dialog.setContentView(root);
    }

    public void setContentText(String text) {
        content.setText(text);
    }

    public void show() {
        dialog.show();
    }
}
