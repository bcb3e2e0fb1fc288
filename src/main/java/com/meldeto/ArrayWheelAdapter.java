/*
 * Wheel adapter over a fixed array: each slot is a centered single-line TextView showing
 * String.valueOf of the item, reused when the wheel passes one back, and empty slots reuse the
 * same style with no text.
 */
package com.meldeto;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** 以数组为数据的滚轮适配器，每项显示为一行文字 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
	private final Context context;
	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		// A null array counts as zero items.
		return items == null ? 0 : items.length;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		TextView t = convertView instanceof TextView ? (TextView) convertView : text();
		// A null element shows as the text null.
		t.setText(String.valueOf(items[index]));
		return t;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		TextView t = convertView instanceof TextView ? (TextView) convertView : text();
		t.setText("");
		return t;
	}

	private TextView text() {
		TextView t = new TextView(context);
		t.setGravity(Gravity.CENTER);
		t.setSingleLine();
		// Size is in sp.
		t.setTextSize(16);
		t.setTextColor(0xFF333333);
		// 8dp in pixels, e.g. 16 at density 2.0.
		int p = (int) (8 * context.getResources().getDisplayMetrics().density);
		t.setPadding(p, p, p, p);
		return t;
	}

	// 数组内容不会改变，无需通知观察者
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}
}
