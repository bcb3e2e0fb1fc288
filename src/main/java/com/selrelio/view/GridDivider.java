/*
 * Reserves a thin gap on the right and bottom of each list item and fills those gaps with a fixed
 * color drawn under the items.
 */
package com.selrelio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** 网格列表的分割线：每个条目的右边和下边各画一条细线 */
public class GridDivider extends RecyclerView.ItemDecoration {
	private final Paint paint = new Paint();
	private final int size;

	public GridDivider(Context context) {
		// About one dp in pixels, never below one: a density of 0.75 rounds to 1, and 2.625 rounds
		// to 3.
		size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
		paint.setColor(0xFFE5E5E5);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(0, 0, size, size);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			// The bottom strip runs size past the right edge to fill the corner the two strips
			// share.
			c.drawRect(v.getLeft(), v.getBottom(), v.getRight() + size, v.getBottom() + size, paint);
			c.drawRect(v.getRight(), v.getTop(), v.getRight() + size, v.getBottom(), paint);
		}
	}
}
