/*
 * Binds the two time TextViews of DepositDetailActivity to their layout ids and clears them in
 * unbind. The one-argument constructor searches the window's decor view. A missing id or a view of
 * another type fails at bind time, and calling unbind twice throws, because the target is nulled
 * on the first call.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class DepositDetailActivity_ViewBinding implements Unbinder {
  private DepositDetailActivity target;

  @UiThread
  public DepositDetailActivity_ViewBinding(DepositDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositDetailActivity_ViewBinding(DepositDetailActivity target, View source) {
    this.target = target;

    target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'txTime'", TextView.class);
    target.txTime2 = Utils.findRequiredViewAsType(source, R.id.tx_time2, "field 'txTime2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTime = null;
    target.txTime2 = null;
  }
}
