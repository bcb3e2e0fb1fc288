/*
 * Binds Activity_choujiang's views: the constructor finds the WebView and the toolbar text view by
 * id in source and stores them in the activity's fields. It also gives the text view a debounced
 * click listener that calls submit. unbind nulls those fields and removes the listener. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.norvarel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_choujiang_ViewBinding implements Unbinder {
	private Activity_choujiang target;

	private View toolbarRightView;

	@UiThread
	public Activity_choujiang_ViewBinding(Activity_choujiang target) {
		// Without an explicit root, the lookup uses the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public Activity_choujiang_ViewBinding(final Activity_choujiang target,
			View source) {
		this.target = target;

		View view;
		target.hWebView = Utils.findRequiredViewAsType(source,
				R.id.webView, "field 'hWebView'", WebView.class);
		view = Utils.findRequiredView(source, R.id.toolbar_right,
				"field 'toolbarRight' and method 'submit'");
		target.toolbarRight = Utils.castView(view,
				R.id.toolbar_right, "field 'toolbarRight'",
				TextView.class);
		// Kept so unbind can remove the click listener after the field is cleared.
		toolbarRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.submit();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		Activity_choujiang target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.hWebView = null;
		target.toolbarRight = null;

		toolbarRightView.setOnClickListener(null);
		toolbarRightView = null;
	}
}
