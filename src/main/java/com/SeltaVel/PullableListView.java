/*
 * List that allows a pull down only at its top and a pull up only at its bottom.
 */
package com.SeltaVel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** 可在PullToRefreshLayout中下拉刷新、上拉加载的ListView */
public class PullableListView extends ListView implements Pullable {
	public PullableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean canPullDown() {
		// False from canScrollVertically(-1) means the list is already at its top.
		return !canScrollVertically(-1);
	}

	@Override
	public boolean canPullUp() {
		return !canScrollVertically(1);
	}
}
