/*
 * Builds three equal-width labels in a row and highlights one of them. The index of the
 * highlighted label is kept in checked, and each change is reported to an optional listener.
 */
package com.selrelio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 订单类别切换按钮：商品 / 福利 / 积分，选中项变化时回调其位置 */
public class SwitchButton extends LinearLayout implements View.OnClickListener {
	public interface OnChangeListener {
		void onChange(int position);
	}

	private OnChangeListener listener;
	/**
	 * Starts at 0, so the first label is shown selected and no change is reported for it.
	 */
	private int checked;

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		int p = (int) (8 * getResources().getDisplayMetrics().density);
		for (String label : new String[] { "商品", "福利", "积分" }) {
			TextView t = new TextView(context);
			t.setText(label);
			t.setGravity(Gravity.CENTER);
			t.setPadding(0, p, 0, p);
			t.setOnClickListener(this);
			addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		show();
	}

	public void setOnChangeListener(OnChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// The child index is the position passed to the listener; tapping the current label does
		// nothing.
		int position = indexOfChild(v);
		if (position == checked)
			return;
		checked = position;
		show();
		if (listener != null)
			listener.onChange(position);
	}

	private void show() {
		for (int i = 0; i < getChildCount(); i++) {
			TextView t = (TextView) getChildAt(i);
			t.setTextColor(i == checked ? 0xFFFFFFFF : 0xFF333333);
			t.setBackgroundColor(i == checked ? 0xFFE8453C : 0xFFFFFFFF);
		}
	}
}
