/*
 * Turns on adjustViewBounds at construction so the view's bounds follow the drawable's aspect
 * ratio.
 */
package com.selrelio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** 按图片比例调整边界的ImageView，setMaxWidth/setMaxHeight因此生效 */
public class CustomImageView extends ImageView {
	public CustomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAdjustViewBounds(true);
	}
}
