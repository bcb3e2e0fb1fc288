/*
 * Binds the four views that AliPayActivity reads to their layout ids, and clears them again in
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches a given root. Each lookup fails at bind time when an id is absent or names a view of
 * another type. unbind nulls the fields and its own target, so a second call throws.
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

public class AliPayActivity_ViewBinding implements Unbinder {
  private AliPayActivity target;

  @UiThread
  public AliPayActivity_ViewBinding(AliPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayActivity_ViewBinding(AliPayActivity target, View source) {
    this.target = target;

    target.tvWechatMoney = Utils.findRequiredViewAsType(source, R.id.tv_wechat_money, "field 'tvWechatMoney'", TextView.class);
    target.ivPayEwm = Utils.findRequiredViewAsType(source, R.id.iv_pay_ewm, "field 'ivPayEwm'", ImageView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", Button.class);
    target.tvAliTip = Utils.findRequiredViewAsType(source, R.id.tv_ali_tip, "field 'tvAliTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechatMoney = null;
    target.ivPayEwm = null;
    target.btnDownload = null;
    target.tvAliTip = null;
  }
}
