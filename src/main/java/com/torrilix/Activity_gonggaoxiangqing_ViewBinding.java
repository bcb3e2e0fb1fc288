/*
 * Connects the title, time and content TextViews of Activity_gonggaoxiangqing to their layout
 * views by id. It searches the window decor view unless a source view is given. unbind clears the
 * target reference first, so a second call throws IllegalStateException, then it nulls the three
 * fields.
 */
package com.torrilix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_gonggaoxiangqing_ViewBinding implements Unbinder {
  private Activity_gonggaoxiangqing target;

  @UiThread
  public Activity_gonggaoxiangqing_ViewBinding(Activity_gonggaoxiangqing target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_gonggaoxiangqing_ViewBinding(Activity_gonggaoxiangqing target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source and the view to be a TextView.
    target.gonggaoTitle = Utils.findRequiredViewAsType(source, R.id.gonggao_title, "field 'gonggaoTitle'", TextView.class);
    target.gonggaoTime = Utils.findRequiredViewAsType(source, R.id.gonggao_time, "field 'gonggaoTime'", TextView.class);
    target.gonggaoContent = Utils.findRequiredViewAsType(source, R.id.gonggao_content, "field 'gonggaoContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_gonggaoxiangqing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gonggaoTitle = null;
    target.gonggaoTime = null;
    target.gonggaoContent = null;
  }
}
