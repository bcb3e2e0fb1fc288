/*
 * A Glide transformation that makes loaded bitmaps round by passing them to
 * HeaderObject.toRoundBitmap.
 */
package com.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Glide 圆形图片 */
public class GlideCircleTransform extends BitmapTransformation {

	public GlideCircleTransform(Context context) {
		super(context);
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		// The pool and the requested size are not used, and the helper's result is returned as-is.
		return HeaderObject.toRoundBitmap(toTransform);
	}

	@Override
	public String getId() {
		// The class name is a fixed cache key, so every instance shares cached results.
		return getClass().getName();
	}
}
