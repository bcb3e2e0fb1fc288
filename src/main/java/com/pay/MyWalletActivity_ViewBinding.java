/*
 * Binds MyWalletActivity's layout. Three TextViews and a MarqueeView are only assigned. The
 * recharge and deposit rows and seven more TextViews each get a debounced listener that forwards
 * the clicked view to onViewClicked(View). Each clickable view is also kept privately so unbind
 * can detach its listener after the activity's fields are cleared. Construct the binding after the
 * content view is set, and call unbind exactly once.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private MyWalletActivity target;

  /**
   * Private copies of clickable views, needed because unbind nulls the matching target fields
   * before it removes the listeners.
   */
  private View viewMyWalletRecharge;

  private View viewMyWalletDeposit;

  private View viewQbZdmx;

  private View viewQbFrmx;

  private View viewQbJyze;

  private View viewQbHygl;

  private View viewQbTgzq;

  private View viewQbWtjd;

  private View viewQbGd;

  /**
   * Searches the whole decor view, so the layout must already be set.
   */
  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; until unbind they keep the activity
   * reachable from its views. Any required id that is missing throws IllegalStateException.
   */
  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'tvDepositMoney'", TextView.class);
    target.tvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareMoney'", TextView.class);
    // Two LinearLayout rows act as click targets; castView throws if the layout declares another
    // type for this id.
    view = Utils.findRequiredView(source, R.id.my_wallet_recharge, "field 'myWalletRecharge' and method 'onViewClicked'");
    target.myWalletRecharge = Utils.castView(view, R.id.my_wallet_recharge, "field 'myWalletRecharge'", LinearLayout.class);
    viewMyWalletRecharge = view;
    // Clicks inside the debounce window are dropped, so onViewClicked sees rapid repeats as one.
    // Because every clickable view shares that handler, it must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_deposit, "field 'myWalletDeposit' and method 'onViewClicked'");
    target.myWalletDeposit = Utils.castView(view, R.id.my_wallet_deposit, "field 'myWalletDeposit'", LinearLayout.class);
    viewMyWalletDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only, so it is found and cast in one step with no listener and no private copy.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    // The seven qb_ TextViews below each repeat the find, cast, store, listen sequence with the
    // same handler.
    view = Utils.findRequiredView(source, R.id.qb_zdmx, "field 'qbZdmx' and method 'onViewClicked'");
    target.qbZdmx = Utils.castView(view, R.id.qb_zdmx, "field 'qbZdmx'", TextView.class);
    viewQbZdmx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qb_frmx, "field 'qbFrmx' and method 'onViewClicked'");
    target.qbFrmx = Utils.castView(view, R.id.qb_frmx, "field 'qbFrmx'", TextView.class);
    viewQbFrmx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qb_jyze, "field 'qbJyze' and method 'onViewClicked'");
    target.qbJyze = Utils.castView(view, R.id.qb_jyze, "field 'qbJyze'", TextView.class);
    viewQbJyze = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qb_hygl, "field 'qbHygl' and method 'onViewClicked'");
    target.qbHygl = Utils.castView(view, R.id.qb_hygl, "field 'qbHygl'", TextView.class);
    viewQbHygl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qb_tgzq, "field 'qbTgzq' and method 'onViewClicked'");
    target.qbTgzq = Utils.castView(view, R.id.qb_tgzq, "field 'qbTgzq'", TextView.class);
    viewQbTgzq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qb_wtjd, "field 'qbWtjd' and method 'onViewClicked'");
    target.qbWtjd = Utils.castView(view, R.id.qb_wtjd, "field 'qbWtjd'", TextView.class);
    viewQbWtjd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qb_gd, "field 'qbGd' and method 'onViewClicked'");
    target.qbGd = Utils.castView(view, R.id.qb_gd, "field 'qbGd'", TextView.class);
    viewQbGd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fails with IllegalStateException on a second call. The order matters: target is nulled, then
   * its fields, then the listeners through the private copies. Otherwise the listeners' captured
   * target would keep the activity reachable from any view that outlives it.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllMoney = null;
    target.tvDepositMoney = null;
    target.tvShareMoney = null;
    target.myWalletRecharge = null;
    target.myWalletDeposit = null;
    target.marqueeView = null;
    target.qbZdmx = null;
    target.qbFrmx = null;
    target.qbJyze = null;
    target.qbHygl = null;
    target.qbTgzq = null;
    target.qbWtjd = null;
    target.qbGd = null;

    viewMyWalletRecharge.setOnClickListener(null);
    viewMyWalletRecharge = null;
    viewMyWalletDeposit.setOnClickListener(null);
    viewMyWalletDeposit = null;
    viewQbZdmx.setOnClickListener(null);
    viewQbZdmx = null;
    viewQbFrmx.setOnClickListener(null);
    viewQbFrmx = null;
    viewQbJyze.setOnClickListener(null);
    viewQbJyze = null;
    viewQbHygl.setOnClickListener(null);
    viewQbHygl = null;
    viewQbTgzq.setOnClickListener(null);
    viewQbTgzq = null;
    viewQbWtjd.setOnClickListener(null);
    viewQbWtjd = null;
    viewQbGd.setOnClickListener(null);
    viewQbGd = null;
  }
}
