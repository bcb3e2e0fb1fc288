/*
 * Binds the ten view fields of Activity_gongyi_juanzhuxiangqing by id and attaches click handling
 * to the confirm button and the comments row. Each of those two views gets a
 * DebouncingOnClickListener that forwards to target.onClick, which debounces repeated taps. Both
 * views are also kept in fields so unbind can remove their listeners. unbind throws
 * IllegalStateException if called twice, nulls every bound field, then clears both listeners and
 * view references.
 */
package com.torrilix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.elvaren.R;

public class Activity_gongyi_juanzhuxiangqing_ViewBinding implements Unbinder {
  private Activity_gongyi_juanzhuxiangqing target;

  /**
   * Confirm button, kept so unbind can detach its listener.
   */
  private View view2131689731;

  /**
   * Comments row, kept for the same reason.
   */
  private View view2131689729;

  @UiThread
  public Activity_gongyi_juanzhuxiangqing_ViewBinding(Activity_gongyi_juanzhuxiangqing target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_gongyi_juanzhuxiangqing_ViewBinding(final Activity_gongyi_juanzhuxiangqing target, View source) {
    this.target = target;

    View view;
    target.gyxqTitle = Utils.findRequiredViewAsType(source, R.id.gyxq_title, "field 'gyxqTitle'", TextView.class);
    target.gyxqDate = Utils.findRequiredViewAsType(source, R.id.gyxq_date, "field 'gyxqDate'", TextView.class);
    target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'numberProgressBar'", NumberProgressBar.class);
    target.gyxqYichou = Utils.findRequiredViewAsType(source, R.id.gyxq_yichou, "field 'gyxqYichou'", TextView.class);
    target.gyxqMubiao = Utils.findRequiredViewAsType(source, R.id.gyxq_mubiao, "field 'gyxqMubiao'", TextView.class);
    target.gyxqAixin = Utils.findRequiredViewAsType(source, R.id.gyxq_aixin, "field 'gyxqAixin'", TextView.class);
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // raw view is also needed to attach the listener and to remember it.
    view = Utils.findRequiredView(source, R.id.gyxq_sure, "field 'gyxqSure' and method 'onClick'");
    target.gyxqSure = Utils.castView(view, R.id.gyxq_sure, "field 'gyxqSure'", Button.class);
    view2131689731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gyxqYichoutian = Utils.findRequiredViewAsType(source, R.id.gyxq_yichoutian, "field 'gyxqYichoutian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relate_jzxq_qbpj, "field 'relateJzxqQbpj' and method 'onClick'");
    target.relateJzxqQbpj = Utils.castView(view, R.id.relate_jzxq_qbpj, "field 'relateJzxqQbpj'", RelativeLayout.class);
    view2131689729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gyxqGrid = Utils.findRequiredViewAsType(source, R.id.gyxq_grid, "field 'gyxqGrid'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_gongyi_juanzhuxiangqing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gyxqTitle = null;
    target.gyxqDate = null;
    target.numberProgressBar = null;
    target.gyxqYichou = null;
    target.gyxqMubiao = null;
    target.gyxqAixin = null;
    target.gyxqSure = null;
    target.gyxqYichoutian = null;
    target.relateJzxqQbpj = null;
    target.gyxqGrid = null;

    // Listeners are removed through the saved view references, since the target's own fields are
    // already null at this point.
    view2131689731.setOnClickListener(null);
    view2131689731 = null;
    view2131689729.setOnClickListener(null);
    view2131689729 = null;
  }
}
