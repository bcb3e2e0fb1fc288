/*
 * Looks up the four views the activity marks with @BindView under a root view, by default the
 * window's decor view, and stores them in its fields; unbind clears those fields and the kept
 * target. Utils.findRequiredViewAsType throws if an id is missing or the view has another type,
 * naming the field in its message.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_Tuijian_ViewBinding implements Unbinder {
  private Activity_Tuijian target;

  @UiThread
  public Activity_Tuijian_ViewBinding(Activity_Tuijian target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Tuijian_ViewBinding(Activity_Tuijian target, View source) {
    this.target = target;

    target.tuijianNum = Utils.findRequiredViewAsType(source, R.id.tuijian_num, "field 'tuijianNum'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tuijianTu = Utils.findRequiredViewAsType(source, R.id.tuijian_tu, "field 'tuijianTu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Tuijian target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuijianNum = null;
    target.recycleView = null;
    target.swipeLayout = null;
    target.tuijianTu = null;
  }
}
