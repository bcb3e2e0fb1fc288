/*
 * Builds a centered progress spinner with a loading label entirely in code and shows it as an
 * untitled dialog.
 */
package com.selrelio.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** 网络请求时显示的加载对话框 */
public class DialogLoading extends Dialog {
	public DialogLoading(Context context) {
		super(context);
		// Must come before setContentView, which fixes the window's features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER);
		int p = (int) (20 * context.getResources().getDisplayMetrics().density);
		box.setPadding(p, p, p, p);
		box.addView(new ProgressBar(context));
		TextView text = new TextView(context);
		text.setText("加载中...");
		text.setPadding(0, p / 2, 0, 0);
		box.addView(text);
		setContentView(box);
		// Outside taps do not close the dialog, though the back key still can, since cancelable
		// stays at its default.
		setCanceledOnTouchOutside(false);
	}
}
