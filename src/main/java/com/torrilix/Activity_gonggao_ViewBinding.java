/*
 * Binds Activity_gonggao's five annotated view fields with ButterKnife and clears them again. The
 * two-argument constructor resolves each id in source and casts it to the field type, and fails if
 * a view is missing. unbind nulls target first, so a second call throws IllegalStateException,
 * then it nulls each field.
 */
package com.torrilix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.SeltaVel.PullToRefreshLayout;
import com.SeltaVel.PullableListView;
import com.elvaren.R;

public class Activity_gonggao_ViewBinding implements Unbinder {
  private Activity_gonggao target;

  @UiThread
  public Activity_gonggao_ViewBinding(Activity_gonggao target) {
    // Looks views up in the activity's window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_gonggao_ViewBinding(Activity_gonggao target, View source) {
    this.target = target;

    target.mPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.main_gonggao_pull_refresh_view, "field 'mPullToRefreshView'", PullToRefreshLayout.class);
    target.mRlWellaTroData = Utils.findRequiredViewAsType(source, R.id.relate_wellatro_data, "field 'mRlWellaTroData'", RelativeLayout.class);
    target.mRlWellaTroLoad = Utils.findRequiredViewAsType(source, R.id.relate_wellatro_jiazai, "field 'mRlWellaTroLoad'", RelativeLayout.class);
    target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'mTvNone'", TextView.class);
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.listview_gonggao, "field 'mlistview'", PullableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_gonggao target = this.target;
    // A cleared target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshView = null;
    target.mRlWellaTroData = null;
    target.mRlWellaTroLoad = null;
    target.mTvNone = null;
    target.mlistview = null;
  }
}
