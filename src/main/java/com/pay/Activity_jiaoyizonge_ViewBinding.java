/*
 * Binds five views of Activity_jiaoyizonge by id and attaches a debouncing click listener to
 * tv_all_coupon that calls target.onViewClicked; unbind clears the fields, then detaches that
 * listener.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_jiaoyizonge_ViewBinding implements Unbinder {
  private Activity_jiaoyizonge target;

  /**
   * tv_all_coupon is not an activity field, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View viewTvAllCoupon;

  @UiThread
  public Activity_jiaoyizonge_ViewBinding(Activity_jiaoyizonge target) {
    // Uses the decor view as the search root; the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_jiaoyizonge_ViewBinding(final Activity_jiaoyizonge target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.hongbao = Utils.findRequiredViewAsType(source, R.id.hongbao, "field 'hongbao'", TextView.class);
    target.jiaoyizonge = Utils.findRequiredViewAsType(source, R.id.jiaoyizonge, "field 'jiaoyizonge'", TextView.class);
    // Each lookup throws if the id is absent or the view has another type, e.g. progressBar must
    // be a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_all_coupon, "method 'onViewClicked'");
    viewTvAllCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_jiaoyizonge target = this.target;
    // Repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeLayout = null;
    target.hongbao = null;
    target.jiaoyizonge = null;
    target.progressBar = null;

    // Detaching drops the listener's captured reference to the activity.
    viewTvAllCoupon.setOnClickListener(null);
    viewTvAllCoupon = null;
  }
}
