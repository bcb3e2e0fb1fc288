/*
 * Adapts Glide to the image picker's loader interface, for both showing images and clearing
 * Glide's memory cache.
 */
package com.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elvaren.MyApp;
import com.lzy.imagepicker.loader.ImageLoader;

/** 图片选择器用 Glide 加载本地图片 */
public class GlideImageLoade implements ImageLoader {

	@Override
	public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
		// The width and height hints are ignored. DiskCacheStrategy.ALL keeps both the source and
		// the resized result on disk.
		Glide.with(activity).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
	}

	@Override
	public void clearMemoryCache() {
		// Uses the application context, because this call gets no activity.
		Glide.get(MyApp.getContext()).clearMemory();
	}
}
