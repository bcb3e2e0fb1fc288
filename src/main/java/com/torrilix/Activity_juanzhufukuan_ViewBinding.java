/*
 * Binds an Activity_juanzhufukuan's donation amount field, donate button, and the two payment
 * choices. It routes every tap on these controls to the activity's single onClick. The amount
 * field is bound without a listener. The donate button and the two payment icons get both a field
 * and a listener. The two payment rows get only a listener and are reachable from the activity
 * only through onClick's view argument. unbind runs once: it nulls the four activity fields and
 * detaches all five listeners through the references kept here.
 */
package com.torrilix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_juanzhufukuan_ViewBinding implements Unbinder {
  private Activity_juanzhufukuan target;

  /**
   * Every view with a listener has its own reference here, because two of them have no activity
   * field at all.
   */
  private View viewBtnDonateMoney;

  private View viewIvAliPay;

  private View viewIvWechatPay;

  private View viewRlAliPay;

  private View viewRlWechatPay;

  @UiThread
  public Activity_juanzhufukuan_ViewBinding(Activity_juanzhufukuan target) {
    // Looks views up under the decor view, so the layout must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_juanzhufukuan_ViewBinding(final Activity_juanzhufukuan target, View source) {
    this.target = target;

    View view;
    // The amount field has no click handler, so it is fetched directly as an EditText.
    target.etDonateMoney = Utils.findRequiredViewAsType(source, R.id.et_donate_money, "field 'etDonateMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_donate_money, "field 'btnDonateMoney' and method 'onClick'");
    target.btnDonateMoney = Utils.castView(view, R.id.btn_donate_money, "field 'btnDonateMoney'", Button.class);
    viewBtnDonateMoney = view;
    // Debounced, so a quick double tap on donate reaches onClick once.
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
    view = Utils.findRequiredView(source, R.id.iv_wechat_pay, "field 'ivWechatPay' and method 'onClick'");
    target.ivWechatPay = Utils.castView(view, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
    viewIvWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row has no field, so there is no cast. Only its presence in the layout is required, and
    // it is stored just for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onClick'");
    viewRlAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping either the row or the icon of a payment option reaches the same onClick. The
        // handler must treat both ids alike if both choose that option.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onClick'");
    viewRlWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_juanzhufukuan target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only four fields are nulled because the two payment rows were never assigned to the
    // activity.
    target.etDonateMoney = null;
    target.btnDonateMoney = null;
    target.ivAliPay = null;
    target.ivWechatPay = null;

    viewBtnDonateMoney.setOnClickListener(null);
    viewBtnDonateMoney = null;
    viewIvAliPay.setOnClickListener(null);
    viewIvAliPay = null;
    viewIvWechatPay.setOnClickListener(null);
    viewIvWechatPay = null;
    // The row listeners must still be removed, since their listeners hold the activity.
    viewRlAliPay.setOnClickListener(null);
    viewRlAliPay = null;
    viewRlWechatPay.setOnClickListener(null);
    viewRlWechatPay = null;
  }
}
