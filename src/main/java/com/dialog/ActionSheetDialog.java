/*
 * Builds a bottom-anchored dialog in code: an optional title row, a scrollable column of option
 * rows, a gap and a cancel row. `builder()` must run first, because it creates the dialog and the
 * views that `setTitle`, `setCancelable`, `addSheetItem` and `show` use. Each option dismisses the
 * dialog and then reports its position to its own listener. `show` caps the option area at half
 * the screen height when the rows would not fit.
 */
package com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** 底部弹出的选项列表，界面用代码搭建 */
public class ActionSheetDialog {
	private final Context context;
	/**
	 * Screen density converts dp sizes to pixels: 48 dp rows are `48 * density` px, so 144 px at
	 * density 3.
	 */
	private final float density;
	private Dialog dialog;
	private TextView title;
	private ScrollView scroll;
	private LinearLayout items;

	public interface OnSheetItemClickListener {
		void onClick(int which);
	}

	public enum SheetItemColor {
		/**
		 * `Blue` is the only colour; its hex string is parsed per row by `Color.parseColor`.
		 */
		Blue("#037BFF");
		private final String color;

		SheetItemColor(String color) {
			this.color = color;
		}
	}

	public ActionSheetDialog(Context context) {
		this.context = context;
		density = context.getResources().getDisplayMetrics().density;
	}

	public ActionSheetDialog builder() {
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		// The title row exists from the start but stays hidden until `setTitle` is called.
		title = row("", 13, Color.GRAY);
		title.setVisibility(View.GONE);
		root.addView(title);
		items = new LinearLayout(context);
		items.setOrientation(LinearLayout.VERTICAL);
		scroll = new ScrollView(context);
		scroll.addView(items);
		root.addView(scroll);
		View gap = new View(context);
		gap.setBackgroundColor(0xFFEFEFF4);
		// The 8 dp gap separates the options from the cancel row.
		root.addView(gap, ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * density));
		TextView cancel = row("取消", 18, Color.BLACK);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel only dismisses; no listener is called.
				dialog.dismiss();
			}
		});
		root.addView(cancel);
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(root);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		// Bottom gravity with full width and wrapped height makes the dialog sit along the bottom
		// edge.
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return this;
	}

	private TextView row(String text, int sp, int color) {
		TextView tv = new TextView(context);
		tv.setText(text);
		tv.setTextSize(sp);
		tv.setTextColor(color);
		tv.setGravity(Gravity.CENTER);
		// Rows are at least 48 dp tall; the half-screen check in `show` assumes exactly this
		// height.
		tv.setMinHeight((int) (48 * density));
		return tv;
	}

	public ActionSheetDialog setTitle(String text) {
		title.setText(text);
		title.setVisibility(View.VISIBLE);
		return this;
	}

	public ActionSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	/** which 为该项的序号（从0起） */
	public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
		// The child count before adding gives the zero-based position: the third option added gets
		// 2.
		final int which = items.getChildCount();
		TextView item = row(text, 16, Color.parseColor(color.color));
		item.setBackgroundResource(android.R.drawable.list_selector_background);
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the listener runs, so the listener may open
				// another dialog without this one in the way.
				dialog.dismiss();
				listener.onClick(which);
			}
		});
		items.addView(item);
		return this;
	}

	public void show() {
		// 选项太多时限制为半屏高，可滚动
		if (items.getChildCount() * 48 * density > context.getResources().getDisplayMetrics().heightPixels / 2) {
			scroll.getLayoutParams().height = context.getResources().getDisplayMetrics().heightPixels / 2;
		}
		dialog.show();
	}
}
