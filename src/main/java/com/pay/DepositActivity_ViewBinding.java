/*
 * Binds seven views of DepositActivity, from the user and card labels to the amount input and
 * submit button, into its fields and nulls them on unbind; no listeners are set here.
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

public class DepositActivity_ViewBinding implements Unbinder {
  private DepositActivity target;

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target, View source) {
    this.target = target;

    // Each id is required; lookups run in this order and stop at the first failure.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    // The amount field must be an EditText; a missing or differently typed view makes binding
    // throw.
    target.etDepositMoney = Utils.findRequiredViewAsType(source, R.id.et_deposit_money, "field 'etDepositMoney'", EditText.class);
    target.btnDepositNow = Utils.findRequiredViewAsType(source, R.id.btn_deposit_now, "field 'btnDepositNow'", Button.class);
    target.tvRealDeposit = Utils.findRequiredViewAsType(source, R.id.tv_real_deposit, "field 'tvRealDeposit'", TextView.class);
    target.tvUserMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_money, "field 'tvUserMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields ensures the check above catches repeats.
    this.target = null;

    target.tvUserName = null;
    target.tvCardNumber = null;
    target.tvUserPhone = null;
    target.etDepositMoney = null;
    target.btnDepositNow = null;
    target.tvRealDeposit = null;
    target.tvUserMoney = null;
  }
}
