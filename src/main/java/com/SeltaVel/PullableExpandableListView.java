/*
 * Expandable list that tells the pull layout it may be pulled down at its top edge and up at its
 * bottom edge.
 */
package com.SeltaVel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/** 可在PullToRefreshLayout中下拉刷新、上拉加载的ExpandableListView */
public class PullableExpandableListView extends ExpandableListView implements Pullable {
	public PullableExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean canPullDown() {
		// canScrollVertically(-1) is false only when the list is already at its top.
		return !canScrollVertically(-1);
	}

	@Override
	public boolean canPullUp() {
		return !canScrollVertically(1);
	}
}
