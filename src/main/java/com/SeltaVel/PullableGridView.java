/*
 * Grid that allows a pull down only at its top and a pull up only at its bottom.
 */
package com.SeltaVel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** 可在PullToRefreshLayout中下拉刷新、上拉加载的GridView */
public class PullableGridView extends GridView implements Pullable {
	public PullableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean canPullDown() {
		// False from canScrollVertically(-1) means the grid can't scroll further up.
		return !canScrollVertically(-1);
	}

	@Override
	public boolean canPullUp() {
		return !canScrollVertically(1);
	}
}
