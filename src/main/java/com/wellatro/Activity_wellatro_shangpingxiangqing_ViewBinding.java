/*
 * Connects seven views of an Activity_wellatro_shangpingxiangqing to its fields: five TextViews, a
 * RecyclerView and a Banner, each looked up under the given root view. unbind() sets those fields
 * back to null. The binding keeps its target only between construction and the single allowed
 * unbind() call.
 */
package com.wellatro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;
import com.youth.banner.Banner;

/**
 * Binds seven views of Activity_wellatro_shangpingxiangqing, including a RecyclerView and a Banner,
 * to its fields.
 */
public class Activity_wellatro_shangpingxiangqing_ViewBinding implements Unbinder {
  private Activity_wellatro_shangpingxiangqing target;

  @UiThread
  public Activity_wellatro_shangpingxiangqing_ViewBinding(
      Activity_wellatro_shangpingxiangqing target) {
    // With no explicit root, every lookup searches the whole window, so the activity's layout must
    // already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_wellatro_shangpingxiangqing_ViewBinding(
      Activity_wellatro_shangpingxiangqing target, View source) {
    this.target = target;

    // A missing id, or a view of another class, stops the bind immediately, and the quoted field
    // name appears in the message.
    target.shangpinhuodong = Utils.findRequiredViewAsType(source, R.id.shangpinhuodong, "field 'shangpinhuodong'", TextView.class);
    target.dianpuhuodong = Utils.findRequiredViewAsType(source, R.id.dianpuhuodong, "field 'dianpuhuodong'", TextView.class);
    target.shangpingaisu = Utils.findRequiredViewAsType(source, R.id.shangpingaisu, "field 'shangpingaisu'", TextView.class);
    target.shangpinImg = Utils.findRequiredViewAsType(source, R.id.shangpin_img, "field 'shangpinImg'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodActivity = Utils.findRequiredViewAsType(source, R.id.tv_good_activity, "field 'tvGoodActivity'", TextView.class);
    target.hdjf = Utils.findRequiredViewAsType(source, R.id.hdjf, "field 'hdjf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_wellatro_shangpingxiangqing target = this.target;
    // A second unbind() throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to views from this layout.
    target.shangpinhuodong = null;
    target.dianpuhuodong = null;
    target.shangpingaisu = null;
    target.shangpinImg = null;
    target.banner = null;
    target.tvGoodActivity = null;
    target.hdjf = null;
  }
}
