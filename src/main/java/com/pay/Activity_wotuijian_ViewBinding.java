/*
 * Butter Knife binding for Activity_wotuijian: the constructor looks up each bound view under a
 * root view, casts it to its field type and stores it on the activity. The six row containers also
 * get click listeners that forward to onViewClicked. Those six views are kept here so unbind can
 * detach their listeners after clearing every field. Binding must happen after the layout is set,
 * since every lookup is required and fails if the view is absent.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_wotuijian_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that is already undone.
   */
  private Activity_wotuijian target;

  /**
   * Kept only so unbind can remove the listeners they were given.
   */
  private View qbYgView;
  private View qbDzView;
  private View qbBossView;
  private View qbQdsView;
  private View qbDlsView;
  private View qbHhrView;

  @UiThread
  public Activity_wotuijian_ViewBinding(Activity_wotuijian target) {
    // Uses the window's decor view as root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_wotuijian_ViewBinding(final Activity_wotuijian target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails with an exception whose message names the field
    // in this string.
    target.rateSum = Utils.findRequiredViewAsType(source, R.id.rate_sum, "field 'rateSum'", TextView.class);
    target.ygt = Utils.findRequiredViewAsType(source, R.id.ygt, "field 'ygt'", ImageView.class);
    target.yg = Utils.findRequiredViewAsType(source, R.id.yg, "field 'yg'", TextView.class);
    target.ygNum = Utils.findRequiredViewAsType(source, R.id.yg_num, "field 'ygNum'", TextView.class);
    // The view is fetched untyped first so the same reference can be cast into the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.qb_yg, "field 'qbYg' and method 'onViewClicked'");
    target.qbYg = Utils.castView(view, R.id.qb_yg, "field 'qbYg'", RelativeLayout.class);
    qbYgView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the pending one, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.dzt = Utils.findRequiredViewAsType(source, R.id.dzt, "field 'dzt'", ImageView.class);
    target.dz = Utils.findRequiredViewAsType(source, R.id.dz, "field 'dz'", TextView.class);
    target.dzNum = Utils.findRequiredViewAsType(source, R.id.dz_num, "field 'dzNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qb_dz, "field 'qbDz' and method 'onViewClicked'");
    target.qbDz = Utils.castView(view, R.id.qb_dz, "field 'qbDz'", RelativeLayout.class);
    qbDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lbt = Utils.findRequiredViewAsType(source, R.id.lbt, "field 'lbt'", ImageView.class);
    target.lb = Utils.findRequiredViewAsType(source, R.id.lb, "field 'lb'", TextView.class);
    target.lbNum = Utils.findRequiredViewAsType(source, R.id.lb_num, "field 'lbNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qb_boss, "field 'qbBoss' and method 'onViewClicked'");
    target.qbBoss = Utils.castView(view, R.id.qb_boss, "field 'qbBoss'", RelativeLayout.class);
    qbBossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qdst = Utils.findRequiredViewAsType(source, R.id.qdst, "field 'qdst'", ImageView.class);
    target.qds = Utils.findRequiredViewAsType(source, R.id.qds, "field 'qds'", TextView.class);
    target.qdsNum = Utils.findRequiredViewAsType(source, R.id.qds_num, "field 'qdsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qb_qds, "field 'qbQds' and method 'onViewClicked'");
    target.qbQds = Utils.castView(view, R.id.qb_qds, "field 'qbQds'", RelativeLayout.class);
    qbQdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dlst = Utils.findRequiredViewAsType(source, R.id.dlst, "field 'dlst'", ImageView.class);
    target.dls = Utils.findRequiredViewAsType(source, R.id.dls, "field 'dls'", TextView.class);
    target.dlsNum = Utils.findRequiredViewAsType(source, R.id.dls_num, "field 'dlsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qb_dls, "field 'qbDls' and method 'onViewClicked'");
    target.qbDls = Utils.castView(view, R.id.qb_dls, "field 'qbDls'", RelativeLayout.class);
    qbDlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hhrt = Utils.findRequiredViewAsType(source, R.id.hhrt, "field 'hhrt'", ImageView.class);
    target.hhr = Utils.findRequiredViewAsType(source, R.id.hhr, "field 'hhr'", TextView.class);
    target.hhrNum = Utils.findRequiredViewAsType(source, R.id.hhr_num, "field 'hhrNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qb_hhr, "field 'qbHhr' and method 'onViewClicked'");
    target.qbHhr = Utils.castView(view, R.id.qb_hhr, "field 'qbHhr'", RelativeLayout.class);
    qbHhrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_wotuijian target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity.
    this.target = null;

    // Dropping the view references lets the activity's views be released even if the activity
    // object lives on.
    target.rateSum = null;
    target.ygt = null;
    target.yg = null;
    target.ygNum = null;
    target.qbYg = null;
    target.dzt = null;
    target.dz = null;
    target.dzNum = null;
    target.qbDz = null;
    target.lbt = null;
    target.lb = null;
    target.lbNum = null;
    target.qbBoss = null;
    target.qdst = null;
    target.qds = null;
    target.qdsNum = null;
    target.qbQds = null;
    target.dlst = null;
    target.dls = null;
    target.dlsNum = null;
    target.qbDls = null;
    target.hhrt = null;
    target.hhr = null;
    target.hhrNum = null;
    target.qbHhr = null;

    // Each listener holds the activity, so it is removed before the stored view reference is
    // dropped.
    qbYgView.setOnClickListener(null);
    qbYgView = null;
    qbDzView.setOnClickListener(null);
    qbDzView = null;
    qbBossView.setOnClickListener(null);
    qbBossView = null;
    qbQdsView.setOnClickListener(null);
    qbQdsView = null;
    qbDlsView.setOnClickListener(null);
    qbDlsView = null;
    qbHhrView.setOnClickListener(null);
    qbHhrView = null;
  }
}
