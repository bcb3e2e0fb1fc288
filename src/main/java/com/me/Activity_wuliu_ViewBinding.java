/*
 * Binds Activity_wuliu's five view fields. The constructor looks up each id in the source view and
 * assigns the cast result to the activity's field, and findRequiredViewAsType fails on a missing
 * view or a wrong type. unbind clears those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyachi.stepview.VerticalStepView;
import com.elvaren.R;

public class Activity_wuliu_ViewBinding implements Unbinder {
  private Activity_wuliu target;

  @UiThread
  public Activity_wuliu_ViewBinding(Activity_wuliu target) {
    // Without an explicit source, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_wuliu_ViewBinding(Activity_wuliu target, View source) {
    this.target = target;

    target.wuliuId = Utils.findRequiredViewAsType(source, R.id.wuliu_id, "field 'wuliuId'", TextView.class);
    target.wuliuTime = Utils.findRequiredViewAsType(source, R.id.wuliu_time, "field 'wuliuTime'", TextView.class);
    target.wuliuGongsi = Utils.findRequiredViewAsType(source, R.id.wuliu_gongsi, "field 'wuliuGongsi'", TextView.class);
    target.wuliuDanhao = Utils.findRequiredViewAsType(source, R.id.wuliu_danhao, "field 'wuliuDanhao'", TextView.class);
    target.mSetpview0 = Utils.findRequiredViewAsType(source, R.id.step_view0, "field 'mSetpview0'", VerticalStepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_wuliu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wuliuId = null;
    target.wuliuTime = null;
    target.wuliuGongsi = null;
    target.wuliuDanhao = null;
    target.mSetpview0 = null;
  }
}
