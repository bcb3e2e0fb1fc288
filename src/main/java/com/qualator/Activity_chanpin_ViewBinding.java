/*
 * Binds Activity_chanpin's RecyclerView, SwipeRefreshLayout and toolbar TextView, and routes
 * debounced taps on the toolbar text to the activity's no-argument submit(). The clicked view is
 * not passed on. unbind clears the three fields and detaches the one listener.
 */
package com.qualator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_chanpin_ViewBinding implements Unbinder {
  private Activity_chanpin target;

  /**
   * Held so unbind can remove the listener after target.toolbarRight has been nulled.
   */
  private View viewToolbarRight;

  @UiThread
  public Activity_chanpin_ViewBinding(Activity_chanpin target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listener captures it, so until unbind the toolbar view keeps the
   * activity reachable. A missing id throws IllegalStateException.
   */
  @UiThread
  public Activity_chanpin_ViewBinding(final Activity_chanpin target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'submit'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_chanpin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.toolbarRight = null;
    target.swipeLayout = null;

    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
