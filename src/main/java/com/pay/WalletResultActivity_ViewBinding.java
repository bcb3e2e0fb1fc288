/*
 * Binds WalletResultActivity's status text, amount text and close button to its fields, and nulls
 * them again in unbind. The views are searched in the decor view by default, or in a given root.
 * The stored target is cleared first, so unbind can run once and a second call throws
 * IllegalStateException.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class WalletResultActivity_ViewBinding implements Unbinder {
  private WalletResultActivity target;

  @UiThread
  public WalletResultActivity_ViewBinding(WalletResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletResultActivity_ViewBinding(WalletResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // error names the quoted field.
    target.mTvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'mTvPayInfo'", TextView.class);
    target.mTextViewWXPayResult = Utils.findRequiredViewAsType(source, R.id.textView_WXPay_Result, "field 'mTextViewWXPayResult'", TextView.class);
    target.mBtnWXPayClose = Utils.findRequiredViewAsType(source, R.id.btn_WXPay_Close, "field 'mBtnWXPayClose'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletResultActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayInfo = null;
    target.mTextViewWXPayResult = null;
    target.mBtnWXPayClose = null;
  }
}
