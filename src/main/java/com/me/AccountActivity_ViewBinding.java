/*
 * Binds four AccountActivity views by id into its fields and nulls them on unbind; no click
 * listeners are attached, so unbind only clears references.
 */
package com.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Searches the whole decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    // The tv_user_name view must be an EditText here; a view of another type makes the lookup
    // throw.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", EditText.class);
    target.mBtnChangeInfo = Utils.findRequiredViewAsType(source, R.id.btn_change_info, "field 'mBtnChangeInfo'", Button.class);
    target.mRlQRCode = Utils.findRequiredViewAsType(source, R.id.rl_QR_code, "field 'mRlQRCode'", RelativeLayout.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above.
    this.target = null;

    target.mTvUserName = null;
    target.mBtnChangeInfo = null;
    target.mRlQRCode = null;
    target.mTvUserPhone = null;
  }
}
