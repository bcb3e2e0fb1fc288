/*
 * Binds the list, refresh container, a time label and the fen_xuan container of Activity_fenrun,
 * and routes clicks on fen_xuan to target.onViewClicked, which receives no view.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_fenrun_ViewBinding implements Unbinder {
  private Activity_fenrun target;

  /**
   * Kept so unbind can remove the listener after the field is cleared.
   */
  private View viewFenXuan;

  @UiThread
  public Activity_fenrun_ViewBinding(Activity_fenrun target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_fenrun_ViewBinding(final Activity_fenrun target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.fenTime = Utils.findRequiredViewAsType(source, R.id.fen_time, "field 'fenTime'", TextView.class);
    // fen_xuan is both a field and a click target, so the view is found once and then cast; a view
    // that is not a LinearLayout makes castView throw.
    view = Utils.findRequiredView(source, R.id.fen_xuan, "field 'fenXuan' and method 'onViewClicked'");
    target.fenXuan = Utils.castView(view, R.id.fen_xuan, "field 'fenXuan'", LinearLayout.class);
    viewFenXuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced: rapid repeat taps are dropped until the listener's posted reset runs.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_fenrun target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeLayout = null;
    target.fenTime = null;
    target.fenXuan = null;

    // Removes the listener, which holds the activity, so the view no longer reaches it.
    viewFenXuan.setOnClickListener(null);
    viewFenXuan = null;
  }
}
