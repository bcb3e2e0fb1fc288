/*
 * Binds DialogTipActivity's three views to its fields by id and sets no listeners, since the
 * activity attaches its own click handlers. unbind nulls the fields once; a second call throws.
 */
package com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class DialogTipActivity_ViewBinding implements Unbinder {
  private DialogTipActivity target;

  @UiThread
  public DialogTipActivity_ViewBinding(DialogTipActivity target) {
    // The activity calls setContentView before binding, so the decor view already holds the layout
    // being searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogTipActivity_ViewBinding(DialogTipActivity target, View source) {
    this.target = target;

    target.mTvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'mTvNotify'", TextView.class);
    target.mBtnLoginAgain = Utils.findRequiredViewAsType(source, R.id.btn_login_again, "field 'mBtnLoginAgain'", Button.class);
    target.mBtnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'mBtnLogout'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogTipActivity target = this.target;
    // A second unbind fails here rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNotify = null;
    target.mBtnLoginAgain = null;
    target.mBtnLogout = null;
  }
}
