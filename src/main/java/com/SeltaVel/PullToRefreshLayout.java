/*
 * Wraps one content view and adds a header tip and a footer tip, which are laid out just outside
 * the top and bottom edges. Touch moves are caught in dispatchTouchEvent and shift every child by
 * half the finger movement. If the finger is released past a tip's height, the layout enters BUSY,
 * holds the tip in view and calls the listener. The caller must then call refreshFinish or
 * loadmoreFinish, which show the result and reset the layout to IDLE 500 ms later. onFinishInflate
 * has to run before any touch, because it sets content, head and foot.
 */
package com.SeltaVel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载布局。布局里放一个子View作为内容（实现Pullable时按它判断能否上下拉，
 * 否则只在顶部可以下拉），头部和底部的提示文字在代码中添加。
 */
public class PullToRefreshLayout extends FrameLayout {
	public static final int SUCCEED = 0;
	public static final int FAIL = 1;
	/**
	 * IDLE accepts pulls, BUSY waits for a finish call, and DONE shows the result until reset; no
	 * pull starts or releases unless the state is IDLE.
	 */
	private static final int IDLE = 0, BUSY = 1, DONE = 2;

	public interface OnRefreshListener {
		void onRefresh(PullToRefreshLayout pullToRefreshLayout);

		void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
	}

	private OnRefreshListener listener;
	private TextView head, foot;
	private View content;
	private int state = IDLE;
	/**
	 * lastY is the last touch y; offset is the translation shared by all children, positive when
	 * pulled down and negative when pulled up.
	 */
	private float lastY, offset;

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The content has to be the first child in the layout; it is read before tip() adds head
		// and foot as further children.
		content = getChildAt(0);
		head = tip();
		foot = tip();
		reset();
	}

	private TextView tip() {
		TextView t = new TextView(getContext());
		t.setGravity(Gravity.CENTER);
		t.setTextColor(0xFF999999);
		int p = (int) (15 * getResources().getDisplayMetrics().density);
		t.setPadding(0, p, 0, p);
		addView(t, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		return t;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// The head sits above the top edge and the foot below the bottom edge, so each shows only
		// once the shared translation moves it into view.
		head.layout(0, -head.getMeasuredHeight(), r - l, 0);
		foot.layout(0, b - t, r - l, b - t + foot.getMeasuredHeight());
	}

	/**
	 * Without Pullable, only a pull down is allowed, and only when the content can't scroll
	 * further up.
	 */
	private boolean canPull(boolean down) {
		if (content instanceof Pullable)
			return down ? ((Pullable) content).canPullDown() : ((Pullable) content).canPullUp();
		return down && !content.canScrollVertically(-1);
	}

	private void move(float y) {
		offset = y;
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).setTranslationY(y);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		float y = ev.getY();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			// Halving the movement makes the pull lag the finger: a 40 px finger move shifts the
			// views by 20 px.
			float d = (y - lastY) / 2; // 拉动阻尼
			lastY = y;
			if (state != IDLE)
				break;
			// A pull keeps its direction and is clamped at zero: at offset 30 with d -50, max(0,
			// -20) gives 0, so one move can't flip a pull down into a pull up.
			if (offset > 0 || offset == 0 && d > 0 && canPull(true))
				move(Math.max(0, offset + d));
			else if (offset < 0 || offset == 0 && d < 0 && canPull(false))
				move(Math.min(0, offset + d));
			else
				break;
			head.setText(offset >= head.getHeight() ? "释放立即刷新" : "下拉刷新");
			foot.setText(-offset >= foot.getHeight() ? "释放立即加载" : "上拉加载更多");
			// The content receives a cancel instead of the move, so it neither scrolls nor treats
			// the gesture as a click while the layout is being pulled.
			ev.setAction(MotionEvent.ACTION_CANCEL); // 拉动时内容不再处理本次触摸
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (state != IDLE || offset == 0)
				break;
			// Crossing the tip's full height is the threshold, and the views stay shifted by that
			// height while BUSY. With no listener, the release always snaps back to 0.
			if (listener != null && offset >= head.getHeight()) {
				state = BUSY;
				head.setText("正在刷新...");
				move(head.getHeight());
				listener.onRefresh(this);
			} else if (listener != null && -offset >= foot.getHeight()) {
				state = BUSY;
				foot.setText("正在加载...");
				move(-foot.getHeight());
				listener.onLoadMore(this);
			} else
				move(0);
			break;
		}
		super.dispatchTouchEvent(ev);
		// Returning true keeps the whole gesture coming to this layout, even when a child did not
		// handle the DOWN event.
		return true;
	}

	public void refreshFinish(int refreshResult) {
		done(head, refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
	}

	public void loadmoreFinish(int refreshResult) {
		done(foot, refreshResult == SUCCEED ? "加载成功" : "加载失败");
	}

	/**
	 * DONE blocks new pulls while the result text shows; the delayed reset returns the state to
	 * IDLE and the offset to 0.
	 */
	private void done(TextView tip, String text) {
		tip.setText(text);
		state = DONE;
		postDelayed(new Runnable() {
			@Override
			public void run() {
				reset();
			}
		}, 500);
	}

	private void reset() {
		state = IDLE;
		move(0);
		head.setText("下拉刷新");
		foot.setText("上拉加载更多");
	}
}
