/*
 * Binds six views of RechargeActivity's layout into its fields: an amount EditText, a Button and
 * four TextViews. No listeners are attached here, so any click handling for btnPaySure lives
 * outside this binding, and unbind only nulls fields.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second call throws.
   */
  private RechargeActivity target;

  /**
   * Looks up views within the decor view, so call it after the content view is set.
   */
  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is of another type.
    target.etRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_recharge_money, "field 'etRechargeMoney'", EditText.class);
    target.tvPoundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'tvPoundage'", TextView.class);
    target.tvIntoAccount = Utils.findRequiredViewAsType(source, R.id.tv_into_account, "field 'tvIntoAccount'", TextView.class);
    target.btnPaySure = Utils.findRequiredViewAsType(source, R.id.btn_pay_sure, "field 'btnPaySure'", Button.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.payFeilv = Utils.findRequiredViewAsType(source, R.id.pay_feilv, "field 'payFeilv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRechargeMoney = null;
    target.tvPoundage = null;
    target.tvIntoAccount = null;
    target.btnPaySure = null;
    target.tvIncome = null;
    target.payFeilv = null;
  }
}
