/*
 * Adapts the pull-to-refresh layout to a header-only API. Pull-down refresh is forwarded to one
 * `OnHeaderRefreshListener`, and any load-more gesture is finished at once as succeeded.
 */
package com.cytetor;

import android.content.Context;
import android.util.AttributeSet;

import com.SeltaVel.PullToRefreshLayout;

/** 只有下拉刷新的布局：内容滚到顶部时可下拉，松开后回调OnHeaderRefreshListener */
public class PullToRefreshView extends PullToRefreshLayout {
	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Installs a new refresh listener each call, replacing any earlier one, so only the last
	 * header listener receives callbacks.
	 */
	public void setOnHeaderRefreshListener(final OnHeaderRefreshListener listener) {
		setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				listener.onHeaderRefresh(PullToRefreshView.this);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				// Load-more is ended immediately with `SUCCEED`, so an upward pull never waits on
				// the caller.
				loadmoreFinish(SUCCEED);
			}
		});
	}

	/**
	 * The caller must call this when its refresh work ends; until then the header stays in its
	 * refreshing state.
	 */
	public void onHeaderRefreshComplete() {
		refreshFinish(SUCCEED);
	}

	public void onFooterRefreshComplete() {
		loadmoreFinish(SUCCEED);
	}
}
