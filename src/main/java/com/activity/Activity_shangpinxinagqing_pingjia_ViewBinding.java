/*
 * Butter Knife binding for the product reviews screen. It finds the refresh layout and the
 * recycler view and stores them in the activity's fields; unbind sets both fields back to null and
 * may run only once.
 */
package com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_shangpinxinagqing_pingjia_ViewBinding implements Unbinder {
  private Activity_shangpinxinagqing_pingjia target;

  @UiThread
  public Activity_shangpinxinagqing_pingjia_ViewBinding(Activity_shangpinxinagqing_pingjia target) {
    // With no source given, the window's decor view is searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_shangpinxinagqing_pingjia_ViewBinding(Activity_shangpinxinagqing_pingjia target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or has the wrong type.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_shangpinxinagqing_pingjia target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.recycleView = null;
  }
}
