/*
 * A vertical picker that shows a window of adapter rows centred on the current item. Whenever the
 * adapter, the window size, or the current index changes, every child is rebuilt. setCurrentItem
 * clamps the index and then calls fill, which recreates the row views from the adapter and pads
 * with empty rows past either end. Touch handling turns drags into whole-row steps and a short tap
 * into a jump to the tapped row. dispatchDraw draws two lines around the middle child. The adapter
 * must be set before any rows appear.
 */
package com.syvaza;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.meldeto.WheelViewAdapter;

/** 滚轮选择器：显示当前项及上下各若干项，上下拖动切换当前项，点击某行选中该行 */
public class WheelView extends LinearLayout {
	private final Paint line = new Paint();
	private WheelViewAdapter adapter;
	/**
	 * visible is the number of rows shown. With the default 5, the current item sits in the middle
	 * with two rows above and two below.
	 */
	private int current, visible = 5;
	private float downY, lastY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		line.setColor(0xFFDDDDDD);
	}

	public void setVisibleItems(int count) {
		visible = count;
		fill();
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		adapter = viewAdapter;
		setCurrentItem(current);
	}

	public int getCurrentItem() {
		return current;
	}

	public void setCurrentItem(int index) {
		int n = adapter == null ? 0 : adapter.getItemsCount();
		// Clamps to the adapter range. With 10 items, index 12 becomes 9 and -3 becomes 0. With no
		// adapter or no items, n - 1 is -1, so the result is still 0.
		current = Math.max(0, Math.min(index, n - 1));
		fill();
	}

	// 以当前项为中心重新放置各行，超出范围的行用空行
	private void fill() {
		removeAllViews();
		if (adapter == null)
			return;
		// Runs from current - visible/2 to current + visible/2. With visible 5 and current 0, k
		// goes from -2 to 2. The two negative k get empty rows, so item 0 stays in the centre.
		for (int k = current - visible / 2; k <= current + visible / 2; k++) {
			View v = k >= 0 && k < adapter.getItemsCount() ? adapter.getItem(k, null, this) : adapter.getEmptyItem(null, this);
			v.setAlpha(k == current ? 1f : 0.4f);
			addView(v);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float y = event.getY();
		// Assumes equal-height rows. For example, 200 px over 5 children gives 40 px per row.
		// Math.max avoids division by zero when there are no children.
		int rowHeight = getHeight() / Math.max(1, getChildCount());
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = lastY = y;
			// Stops a scrolling parent from taking over the vertical drag.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			// Each full row of drag moves one item. Dragging up is positive and advances the
			// index. With 40 px rows, a 90 px upward drag gives 2 steps.
			int steps = rowHeight == 0 ? 0 : (int) ((lastY - y) / rowHeight);
			if (steps != 0) {
				// Moves the anchor only by the rows consumed. In the example above, 80 px is used
				// and the remaining 10 px carries into the next move.
				lastY -= steps * rowHeight;
				setCurrentItem(current + steps);
			}
			break;
		case MotionEvent.ACTION_UP:
			// A movement under half a row counts as a tap. A tap at y 130 with 40 px rows hits row
			// 3, and with visible 5 that moves current by +1.
			if (Math.abs(y - downY) < rowHeight / 2 && rowHeight > 0)
				setCurrentItem(current + (int) (y / rowHeight) - visible / 2);
			break;
		}
		return true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// With visible rows, child visible/2 is the current item, which is the row the two lines
		// frame.
		View mid = getChildAt(visible / 2);
		if (mid != null) {
			canvas.drawLine(0, mid.getTop(), getWidth(), mid.getTop(), line);
			canvas.drawLine(0, mid.getBottom(), getWidth(), mid.getBottom(), line);
		}
	}
}
