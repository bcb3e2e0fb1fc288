/*
 * Adds nothing to `ViewPager`'s paging behaviour. It supplies only a nested click-callback
 * interface and the two-argument constructor used when inflating from a layout.
 */
package com.cytetor;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/** 图片轮播控件（页面由使用者的PagerAdapter提供），图片点击回调ImageCycleViewListener */
public class ImageCycleView extends ViewPager {
	public interface ImageCycleViewListener {
		void onImageClick(int position, View imageView);
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
