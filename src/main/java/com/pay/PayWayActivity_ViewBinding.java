/*
 * Binds PayWayActivity. Four clickable ImageView and Button fields and a plain amount TextView are
 * stored on the activity. Seven views, including three layouts that have no field, forward clicks
 * to onClick(View). Private references to all seven clickable views let unbind remove their
 * listeners.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class PayWayActivity_ViewBinding implements Unbinder {
  private PayWayActivity target;

  /**
   * Kept only for unbind. For the three rl_ views these are the only references the binding holds,
   * since the activity has no field for them.
   */
  private View viewIvWechatPay;

  private View viewIvAliPay;

  private View viewBtnDonateMoney;

  private View viewRlWechatPay;

  private View viewRlAliPay;

  private View viewIvWalletPay;

  private View viewRlWalletPay;

  @UiThread
  public PayWayActivity_ViewBinding(PayWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each listener captures it. Every id here is required, and a missing
   * one throws IllegalStateException.
   */
  @UiThread
  public PayWayActivity_ViewBinding(final PayWayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_wechat_pay, "field 'ivWechatPay' and method 'onClick'");
    target.ivWechatPay = Utils.castView(view, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
    viewIvWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ali_pay, "field 'ivAliPay' and method 'onClick'");
    target.ivAliPay = Utils.castView(view, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    viewIvAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_donate_money, "field 'btnDonateMoney' and method 'onClick'");
    target.btnDonateMoney = Utils.castView(view, R.id.btn_donate_money, "field 'btnDonateMoney'", Button.class);
    viewBtnDonateMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wallet_pay, "field 'ivWalletPay' and method 'onClick'");
    target.ivWalletPay = Utils.castView(view, R.id.iv_wallet_pay, "field 'ivWalletPay'", ImageView.class);
    viewIvWalletPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only: the view is found but not cast or stored on the target. A tap on
    // this row and a tap on its icon both reach onClick, with different view ids.
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onClick'");
    viewRlWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onClick'");
    viewRlAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet_pay, "method 'onClick'");
    viewRlWalletPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if already unbound. It clears five target fields, then all seven listeners, including
   * those on the layouts that have no field.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWechatPay = null;
    target.ivAliPay = null;
    target.ivWalletPay = null;
    target.tvPayMoney = null;
    target.btnDonateMoney = null;

    viewIvWechatPay.setOnClickListener(null);
    viewIvWechatPay = null;
    viewIvAliPay.setOnClickListener(null);
    viewIvAliPay = null;
    viewBtnDonateMoney.setOnClickListener(null);
    viewBtnDonateMoney = null;
    viewRlWechatPay.setOnClickListener(null);
    viewRlWechatPay = null;
    viewRlAliPay.setOnClickListener(null);
    viewRlAliPay = null;
    viewIvWalletPay.setOnClickListener(null);
    viewIvWalletPay = null;
    viewRlWalletPay.setOnClickListener(null);
    viewRlWalletPay = null;
  }
}
