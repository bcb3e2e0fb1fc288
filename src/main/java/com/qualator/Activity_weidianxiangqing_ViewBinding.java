/*
 * Binds the views of Activity_weidianxiangqing to its fields and sends clicks on the share and buy
 * views to its onClick(View). The two-argument constructor finds each view by id under source and
 * assigns it. It keeps the two clickable views so unbind can remove their listeners. unbind nulls
 * every field it set and may run only once.
 */
package com.qualator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_weidianxiangqing_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it to detect a second call.
   */
  private Activity_weidianxiangqing target;

  /**
   * Held only so unbind can detach the share click listener.
   */
  private View wdxqShareView;

  private View wdxqSureView;

  @UiThread
  public Activity_weidianxiangqing_ViewBinding(Activity_weidianxiangqing target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_weidianxiangqing_ViewBinding(final Activity_weidianxiangqing target,
                                               View source) {
    this.target = target;

    // Throws, with the quoted description in the message, if the id is missing or has the wrong
    // type.
    target.wdxqAmount = Utils.findRequiredViewAsType(source, R.id.wdxq_amount, "field 'wdxqAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.wdxq_share, "field 'wdxqShare' and method 'onClick'");
    target.wdxqShare = Utils.castView(view, R.id.wdxq_share, "field 'wdxqShare'", ImageView.class);
    wdxqShareView = view;
    // The debounced listener drops repeat clicks until the main thread re-enables it. The clicked
    // view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wdxqShengyushu = Utils.findRequiredViewAsType(source, R.id.wdxq_shengyushu, "field 'wdxqShengyushu'", TextView.class);
    target.wdxqRecycler = Utils.findRequiredViewAsType(source, R.id.wdxq_recycler, "field 'wdxqRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wdxq_sure, "field 'wdxqSure' and method 'onClick'");
    target.wdxqSure = Utils.castView(view, R.id.wdxq_sure, "field 'wdxqSure'", TextView.class);
    wdxqSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wdxqBanner = Utils.findRequiredViewAsType(source, R.id.wdxq_banner, "field 'wdxqBanner'", ImageView.class);
    target.wdxqName = Utils.findRequiredViewAsType(source, R.id.wdxq_name, "field 'wdxqName'", TextView.class);
    target.wdGoodAmount = Utils.findRequiredViewAsType(source, R.id.wd_good_amount, "field 'wdGoodAmount'", TextView.class);
    target.wdxqGuige = Utils.findRequiredViewAsType(source, R.id.wdxq_guige, "field 'wdxqGuige'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_weidianxiangqing target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wdxqAmount = null;
    target.wdxqShare = null;
    target.wdxqShengyushu = null;
    target.wdxqRecycler = null;
    target.wdxqSure = null;
    target.wdxqBanner = null;
    target.wdxqName = null;
    target.wdGoodAmount = null;
    target.wdxqGuige = null;

    // Removing the listener drops the reference from the view back to the activity.
    wdxqShareView.setOnClickListener(null);
    wdxqShareView = null;
    wdxqSureView.setOnClickListener(null);
    wdxqSureView = null;
  }
}
