/*
 * Lets a list sit inside a scrolling parent by measuring its height to fit all of its rows.
 */
package com.SeltaVel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** 嵌在ScrollView中使用的ListView，高度展开为全部内容 */
public class ListViewForScrollView extends ListView {
	public ListViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MAX_VALUE >> 2 is the largest size that still fits beside the two mode bits; AT_MOST
		// makes the list take the height of all its rows.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
