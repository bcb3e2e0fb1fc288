/*
 * Binds and releases the back-arrow field of Activity_login: the one-argument constructor searches
 * the window's decor view, the two-argument one finds iv_back in the given view and assigns it,
 * and unbind clears it, throwing if the bindings were already cleared.
 */
package com.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_login_ViewBinding implements Unbinder {
  private Activity_login target;

  @UiThread
  public Activity_login_ViewBinding(Activity_login target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_login_ViewBinding(Activity_login target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_login target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
  }
}
