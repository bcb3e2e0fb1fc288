/*
 * Binds views for Activity_shangpingxiangqing_lijigoumai in the ButterKnife style. The constructor
 * finds each view by id under a root view and stores it in the target's field, and unbind clears
 * those fields again. Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and the description string names the field. A binding can be released only once: unbind
 * nulls its target, and a second call throws.
 */
package com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.SeltaVel.CustomExpandableListView;
import com.elvaren.R;

public class Activity_shangpingxiangqing_lijigoumai_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private Activity_shangpingxiangqing_lijigoumai target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public Activity_shangpingxiangqing_lijigoumai_ViewBinding(Activity_shangpingxiangqing_lijigoumai target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_shangpingxiangqing_lijigoumai_ViewBinding(Activity_shangpingxiangqing_lijigoumai target,
      View source) {
    // The target is stored before any lookup, so unbind can reach it later.
    this.target = target;

    target.textview_gmxq_tjdz = Utils.findRequiredViewAsType(source, R.id.textview_gmxq_tjdz, "field 'textview_gmxq_tjdz'", TextView.class);
    target.relate_gwxq_tjdz = Utils.findRequiredViewAsType(source, R.id.relate_gwxq_tjdz, "field 'relate_gwxq_tjdz'", RelativeLayout.class);
    target.textview_wellatro_name = Utils.findRequiredViewAsType(source, R.id.textview_wellatro_name, "field 'textview_wellatro_name'", TextView.class);
    target.textview_wellatro_phone = Utils.findRequiredViewAsType(source, R.id.textview_wellatro_phone, "field 'textview_wellatro_phone'", TextView.class);
    target.textview_wellatro_dizhi = Utils.findRequiredViewAsType(source, R.id.textview_wellatro_dizhi, "field 'textview_wellatro_dizhi'", TextView.class);
    target.line_namejiaphone = Utils.findRequiredViewAsType(source, R.id.line_namejiaphone, "field 'line_namejiaphone'", LinearLayout.class);
    target.textview_gmxq_ggdz = Utils.findRequiredViewAsType(source, R.id.textview_gmxq_ggdz, "field 'textview_gmxq_ggdz'", TextView.class);
    target.relate_gwxq_ggdz = Utils.findRequiredViewAsType(source, R.id.relate_gwxq_ggdz, "field 'relate_gwxq_ggdz'", RelativeLayout.class);

    // The field listView is bound to the goumaixiangqing_expandlist id; the field name does not
    // follow the id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.goumaixiangqing_expandlist, "field 'listView'", CustomExpandableListView.class);

    target.textview_kdfy = Utils.findRequiredViewAsType(source, R.id.textview_kdfy, "field 'textview_kdfy'", TextView.class);
    target.xh_integral = Utils.findRequiredViewAsType(source, R.id.xh_integral, "field 'xh_integral'", TextView.class);
    target.integral_linear = Utils.findRequiredViewAsType(source, R.id.integral_linear, "field 'integral_linear'", LinearLayout.class);
    target.ky_integral = Utils.findRequiredViewAsType(source, R.id.ky_integral, "field 'ky_integral'", TextView.class);
    target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    // Another case where the field name, mTvUsedActivity, differs from the id, tv_used_activity.
    target.mTvUsedActivity = Utils.findRequiredViewAsType(source, R.id.tv_used_activity, "field 'mTvUsedActivity'", TextView.class);
    target.youhui = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'youhui'", RelativeLayout.class);
    target.edittext_bz = Utils.findRequiredViewAsType(source, R.id.edittext_bz, "field 'edittext_bz'", EditText.class);
    target.textview_hjprice = Utils.findRequiredViewAsType(source, R.id.textview_hjprice, "field 'textview_hjprice'", TextView.class);
    target.textview_sphj = Utils.findRequiredViewAsType(source, R.id.textview_sphj, "field 'textview_sphj'", TextView.class);
    target.textview_gmxq_gyjsp = Utils.findRequiredViewAsType(source, R.id.textview_gmxq_gyjsp, "field 'textview_gmxq_gyjsp'", TextView.class);
    target.textview_zzhj = Utils.findRequiredViewAsType(source, R.id.textview_zzhj, "field 'textview_zzhj'", TextView.class);
    target.textview_zzprice = Utils.findRequiredViewAsType(source, R.id.textview_zzprice, "field 'textview_zzprice'", TextView.class);
    target.button_tijiaodingdan = Utils.findRequiredViewAsType(source, R.id.button_tijiaodingdan, "field 'button_tijiaodingdan'", Button.class);
    target.zsjf = Utils.findRequiredViewAsType(source, R.id.zsjf, "field 'zsjf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is nulled.
    Activity_shangpingxiangqing_lijigoumai target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call hits the check above.
    this.target = null;

    // Each view reference is dropped, so the activity no longer holds its views after unbinding.
    target.textview_gmxq_tjdz = null;
    target.relate_gwxq_tjdz = null;
    target.textview_wellatro_name = null;
    target.textview_wellatro_phone = null;
    target.textview_wellatro_dizhi = null;
    target.line_namejiaphone = null;
    target.textview_gmxq_ggdz = null;
    target.relate_gwxq_ggdz = null;
    target.listView = null;
    target.textview_kdfy = null;
    target.xh_integral = null;
    target.integral_linear = null;
    target.ky_integral = null;
    target.tv_activity = null;
    target.mTvUsedActivity = null;
    target.youhui = null;
    target.edittext_bz = null;
    target.textview_hjprice = null;
    target.textview_sphj = null;
    target.textview_gmxq_gyjsp = null;
    target.textview_zzhj = null;
    target.textview_zzprice = null;
    target.button_tijiaodingdan = null;
    target.zsjf = null;
  }
}
