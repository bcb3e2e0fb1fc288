/*
 * A Glide transformation that redraws a bitmap with rounded corners. The radius is given in dp and
 * converted to pixels once, when the transformation is constructed. transform draws the source
 * through a shader into a same-size ARGB bitmap taken from the pool when possible. getId puts the
 * radius into the cache key.
 */
package com.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Glide 圆角图片，半径单位 dp */
public class GlideRoundTransform extends BitmapTransformation {
	private final float radius;

	public GlideRoundTransform(Context context, int dp) {
		super(context);
		// Converts dp to pixels. At density 3, a radius of 5 dp becomes 15 px.
		radius = context.getResources().getDisplayMetrics().density * dp;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
		// Reuses a pooled bitmap of the source's size if one is free, and otherwise allocates a
		// new one.
		Bitmap out = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		if (out == null) {
			out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The shader paints source pixels inside the rounded rectangle, so only the corners are
		// cut.
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		// The output keeps the source's size. outWidth and outHeight do not change it.
		new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
		return out;
	}

	@Override
	public String getId() {
		// The radius is part of the key, so transformations with different radii are cached
		// separately.
		return getClass().getName() + radius;
	}
}
