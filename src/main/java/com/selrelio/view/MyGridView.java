/*
 * Measures the grid with a huge AT_MOST height, so it reports the full height of all rows.
 */
package com.selrelio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** 嵌在列表或ScrollView中使用的GridView，高度展开为全部内容 */
public class MyGridView extends GridView {
	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The value is shifted right by two because MeasureSpec keeps the mode in the top two
		// bits.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
