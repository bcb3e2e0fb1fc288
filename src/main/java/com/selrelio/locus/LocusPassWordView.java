/*
 * Draws a three-by-three circle grid, records the circles a finger passes over and turns them into
 * a digit string on release. Touch events fill the selected list. onDraw reads that list to color
 * circles and join them with a line, and the listener receives the string when the finger lifts.
 * The saved pattern lives in the same userinfo preferences file that SPUtils uses, and
 * verification compares against it as a plain string.
 */
package com.selrelio.locus;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势密码：画出9个圆，手指划过的圆按顺序连成密码（圆的序号0-8组成的字符串），
 * 抬起时回调OnCompleteListener。已设置的手势密码保存在userinfo的lock_key中。
 */
public class LocusPassWordView extends View {
	public interface OnCompleteListener {
		void onComplete(String password);
	}

	private static final String KEY = "lock_key";
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	/**
	 * Indices 0-8 in the order they were touched; the contains() check keeps each circle to one
	 * entry.
	 */
	private final List<Integer> selected = new ArrayList<Integer>();
	private OnCompleteListener listener;
	private float touchX, touchY;
	/**
	 * True while a finger is down, so onDraw extends the line to the current touch point.
	 */
	private boolean touching;

	public LocusPassWordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
	}

	public void setOnCompleteListener(OnCompleteListener listener) {
		this.listener = listener;
	}

	private SharedPreferences prefs() {
		return getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
	}

	public boolean isPasswordEmpty() {
		return prefs().getString(KEY, "").length() == 0;
	}

	public boolean verifyPassword(String password) {
		// Returns false whenever nothing is saved, even for an empty input.
		return !isPasswordEmpty() && prefs().getString(KEY, "").equals(password);
	}

	/** 保存新的手势密码 */
	public void resetPassWord(String password) {
		prefs().edit().putString(KEY, password).commit();
	}

	/** 清除已画的轨迹，重新输入 */
	public void clearPassword() {
		selected.clear();
		touching = false;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width decides the size. Height follows it unless the height spec is exact or smaller,
		// which keeps the view square when the parent allows.
		int size = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(size, resolveSize(size, heightMeasureSpec));
	}

	private float cell() {
		return Math.min(getWidth(), getHeight()) / 3f;
	}

	/**
	 * Centers the grid in the view. Width 900 and height 1200 give a cell of 300, so index 4 sits
	 * at x 0 + 300*1.5 = 450 and, by cy, at y 150 + 450 = 600.
	 */
	private float cx(int i) {
		return (getWidth() - 3 * cell()) / 2 + cell() * (i % 3 + 0.5f);
	}

	private float cy(int i) {
		return (getHeight() - 3 * cell()) / 2 + cell() * (i / 3 + 0.5f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float r = cell() / 4;
		for (int i = 0; i < 9; i++) {
			boolean on = selected.contains(i);
			paint.setColor(on ? 0xFFE8453C : 0xFFCCCCCC);
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawCircle(cx(i), cy(i), r, paint);
			if (on) {
				paint.setStyle(Paint.Style.FILL);
				canvas.drawCircle(cx(i), cy(i), r / 3, paint);
			}
		}
		if (selected.isEmpty())
			return;
		path.reset();
		for (int k = 0; k < selected.size(); k++) {
			int i = selected.get(k);
			if (k == 0)
				path.moveTo(cx(i), cy(i));
			else
				path.lineTo(cx(i), cy(i));
		}
		if (touching)
			path.lineTo(touchX, touchY);
		paint.setColor(0xFFE8453C);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(path, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			selected.clear();
			// 按下也按移动处理，记录经过的圆
		case MotionEvent.ACTION_MOVE:
			touching = true;
			touchX = event.getX();
			touchY = event.getY();
			// A circle is picked when the touch is within a third of a cell from its center, a
			// little larger than the drawn radius of a quarter cell.
			for (int i = 0; i < 9; i++)
				if (!selected.contains(i) && Math.hypot(touchX - cx(i), touchY - cy(i)) < cell() / 3)
					selected.add(i);
			invalidate();
			return true;
		case MotionEvent.ACTION_UP:
			touching = false;
			invalidate();
			// Circles are joined in touch order, so passing 0, 4 then 8 yields "048". A tap that
			// hit no circle calls nothing.
			if (!selected.isEmpty() && listener != null) {
				StringBuilder password = new StringBuilder();
				for (int i : selected)
					password.append(i);
				listener.onComplete(password.toString());
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
