/*
 * Binds AliResultActivity's three view fields by looking up their ids under a root view and
 * casting each to its declared type. The lookup helper throws when a required view is absent.
 * unbind nulls the fields and may run only once per binding.
 */
package com.pay.AliPay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class AliResultActivity_ViewBinding implements Unbinder {
  private AliResultActivity target;

  @UiThread
  public AliResultActivity_ViewBinding(AliResultActivity target) {
    // Uses the window's decor view as the root, so all views in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliResultActivity_ViewBinding(AliResultActivity target, View source) {
    this.target = target;

    target.mTvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'mTvPayInfo'", TextView.class);
    target.mTextViewWXPayResult = Utils.findRequiredViewAsType(source, R.id.textView_WXPay_Result, "field 'mTextViewWXPayResult'", TextView.class);
    target.mBtnWXPayClose = Utils.findRequiredViewAsType(source, R.id.btn_WXPay_Close, "field 'mBtnWXPayClose'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayInfo = null;
    target.mTextViewWXPayResult = null;
    target.mBtnWXPayClose = null;
  }
}
