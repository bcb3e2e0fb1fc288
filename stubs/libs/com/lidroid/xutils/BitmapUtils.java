// Stand-in for xUtils 2 (not served by a registry): shows an image URL in an ImageView through Glide.
package com.lidroid.xutils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BitmapUtils {
    private final Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    public void display(View container, String uri) {
        if (container instanceof ImageView) Glide.with(context).load(HttpUtils.rebase(uri)).into((ImageView) container);
    }
}
