/*
 * Binds Activity_fenxiao's views: four TextViews under fenxiao_ ids, a RecyclerView, textView2, a
 * SwipeRefreshLayout and one clickable TextView whose debounced taps call the no-argument
 * onClick(). Only that clickable view is held privately, so unbind can remove its listener after
 * it nulls all eight target fields.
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

public class Activity_fenxiao_ViewBinding implements Unbinder {
  private Activity_fenxiao target;

  private View viewFenxiaoJlgz;

  @UiThread
  public Activity_fenxiao_ViewBinding(Activity_fenxiao target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_fenxiao_ViewBinding(final Activity_fenxiao target, View source) {
    this.target = target;

    View view;
    target.fenxiaoJine = Utils.findRequiredViewAsType(source, R.id.fenxiao_jine, "field 'fenxiaoJine'", TextView.class);
    target.fenxiaoYidu = Utils.findRequiredViewAsType(source, R.id.fenxiao_yidu, "field 'fenxiaoYidu'", TextView.class);
    target.fenxiaoErdu = Utils.findRequiredViewAsType(source, R.id.fenxiao_erdu, "field 'fenxiaoErdu'", TextView.class);
    target.fenxiaoSandu = Utils.findRequiredViewAsType(source, R.id.fenxiao_sandu, "field 'fenxiaoSandu'", TextView.class);
    // The field recycleView is bound to id fenxiao_recycler, not recycle_view as in
    // Activity_chanpin, so renaming either side must keep this pairing.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.fenxiao_recycler, "field 'recycleView'", RecyclerView.class);
    // Even with a generic id this view is required, so removing it from the layout makes binding
    // throw.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fenxiao_jlgz, "field 'fenxiaoJlgz' and method 'onClick'");
    target.fenxiaoJlgz = Utils.castView(view, R.id.fenxiao_jlgz, "field 'fenxiaoJlgz'", TextView.class);
    viewFenxiaoJlgz = view;
    // Debounced; the clicked view is dropped because onClick takes no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Throws IllegalStateException if already unbound, then clears the fields and the single
   * listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    Activity_fenxiao target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenxiaoJine = null;
    target.fenxiaoYidu = null;
    target.fenxiaoErdu = null;
    target.fenxiaoSandu = null;
    target.recycleView = null;
    target.textView2 = null;
    target.fenxiaoJlgz = null;
    target.swipeLayout = null;

    viewFenxiaoJlgz.setOnClickListener(null);
    viewFenxiaoJlgz = null;
  }
}
