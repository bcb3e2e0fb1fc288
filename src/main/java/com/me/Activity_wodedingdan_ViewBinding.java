/*
 * Binds the list, its pull-to-refresh container and a SwitchButton of Activity_wodedingdan by id,
 * and nulls those fields on unbind.
 */
package com.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;
import com.selrelio.view.SwitchButton;

public class Activity_wodedingdan_ViewBinding implements Unbinder {
  private Activity_wodedingdan target;

  @UiThread
  public Activity_wodedingdan_ViewBinding(Activity_wodedingdan target) {
    // Looks views up from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_wodedingdan_ViewBinding(Activity_wodedingdan target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The view with id switchButton must be a SwitchButton, otherwise binding throws.
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'mSwitchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_wodedingdan target = this.target;
    // Throws if unbind is called again after the fields were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeLayout = null;
    target.mSwitchButton = null;
  }
}
