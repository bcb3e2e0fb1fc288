/*
 * Connects Activity_calnovel_zhifuxiangqing to its layout: the constructor finds each annotated
 * view under the source view, casts it to the field's type and assigns it. For the two clickable
 * views it also installs a debouncing listener that forwards to the activity's onClick, and it
 * keeps those views so unbind can detach the listeners. unbind clears the target reference and
 * every field, and may run once per instance; a second call throws.
 */
package com.calnovel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;
import com.selrelio.view.CustomImageView;

public class Activity_calnovel_zhifuxiangqing_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private Activity_calnovel_zhifuxiangqing target;

  /**
   * Holds the linearlayou_zfxq view so unbind can remove its click listener.
   */
  private View view2131690361;

  /**
   * Holds the pinglun_calnovel view for the same reason.
   */
  private View view2131690367;

  @UiThread
  public Activity_calnovel_zhifuxiangqing_ViewBinding(Activity_calnovel_zhifuxiangqing target) {
    // This form binds against the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_calnovel_zhifuxiangqing_ViewBinding(final Activity_calnovel_zhifuxiangqing target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.zfxqTitle = Utils.findRequiredViewAsType(source, R.id.zfxq_title, "field 'zfxqTitle'", TextView.class);
    target.zfxqContent = Utils.findRequiredViewAsType(source, R.id.zfxq_content, "field 'zfxqContent'", TextView.class);
    target.zfxqType = Utils.findRequiredViewAsType(source, R.id.zfxq_type, "field 'zfxqType'", TextView.class);
    // The view is looked up once, then cast for the field and reused for the listener, because
    // this id serves both a field and onClick.
    view = Utils.findRequiredView(source, R.id.linearlayou_zfxq, "field 'linearlayouZfxq' and method 'onClick'");
    target.linearlayouZfxq = Utils.castView(view, R.id.linearlayou_zfxq, "field 'linearlayouZfxq'", LinearLayout.class);
    view2131690361 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textviewZfxqZfxqjiner = Utils.findRequiredViewAsType(source, R.id.textview_zfxq_zfxqjiner, "field 'textviewZfxqZfxqjiner'", TextView.class);
    target.textviewZfxqJytime = Utils.findRequiredViewAsType(source, R.id.textview_zfxq_jytime, "field 'textviewZfxqJytime'", TextView.class);
    target.textviewZfxqJyfs = Utils.findRequiredViewAsType(source, R.id.textview_zfxq_jyfs, "field 'textviewZfxqJyfs'", TextView.class);
    target.textviewZfxqJydh = Utils.findRequiredViewAsType(source, R.id.textview_zfxq_jydh, "field 'textviewZfxqJydh'", TextView.class);
    target.zfxqImg = Utils.findRequiredViewAsType(source, R.id.zfxq_img, "field 'zfxqImg'", CustomImageView.class);
    target.textviewZfxqZhuangtai = Utils.findRequiredViewAsType(source, R.id.textview_zfxq_zhuangtai, "field 'textviewZfxqZhuangtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pinglun_calnovel, "field 'pinglunCalnovel' and method 'onClick'");
    target.pinglunCalnovel = Utils.castView(view, R.id.pinglun_calnovel, "field 'pinglunCalnovel'", TextView.class);
    view2131690367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_calnovel_zhifuxiangqing target = this.target;
    // target is cleared just below, so a second call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zfxqTitle = null;
    target.zfxqContent = null;
    target.zfxqType = null;
    target.linearlayouZfxq = null;
    target.textviewZfxqZfxqjiner = null;
    target.textviewZfxqJytime = null;
    target.textviewZfxqJyfs = null;
    target.textviewZfxqJydh = null;
    target.zfxqImg = null;
    target.textviewZfxqZhuangtai = null;
    target.pinglunCalnovel = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity through the
    // captured target.
    view2131690361.setOnClickListener(null);
    view2131690361 = null;
    view2131690367.setOnClickListener(null);
    view2131690367 = null;
  }
}
