/*
 * Fills WeChatActivity's four view fields by finding each id under a root view and checking its
 * type; the helper throws when a required view is missing. unbind clears the target reference
 * first and then nulls each field, and a second call throws.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class WeChatActivity_ViewBinding implements Unbinder {
  private WeChatActivity target;

  @UiThread
  public WeChatActivity_ViewBinding(WeChatActivity target) {
    // Uses the window's decor view, so lookups cover the whole activity content set by
    // setContentLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatActivity_ViewBinding(WeChatActivity target, View source) {
    this.target = target;

    target.tvWechatMoney = Utils.findRequiredViewAsType(source, R.id.tv_wechat_money, "field 'tvWechatMoney'", TextView.class);
    target.ivPayEwm = Utils.findRequiredViewAsType(source, R.id.iv_pay_ewm, "field 'ivPayEwm'", ImageView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", Button.class);
    target.tvWechatTip = Utils.findRequiredViewAsType(source, R.id.tv_wechat_tip, "field 'tvWechatTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatActivity target = this.target;
    // The nulled target marks the binding as spent, so repeated unbinds fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechatMoney = null;
    target.ivPayEwm = null;
    target.btnDownload = null;
    target.tvWechatTip = null;
  }
}
