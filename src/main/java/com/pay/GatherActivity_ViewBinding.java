/*
 * Binds the views of GatherActivity's layout into its fields and routes clicks on the two pay
 * buttons, the eleven number and point TextViews and the delete icon to a single onClick(View)
 * method. Construction looks up each view by id, casts it, stores it on the activity and, for
 * clickable ones, keeps a private reference so unbind can later detach the listener. The pairing
 * is one-shot: build it after the content view exists, call unbind once when the views are torn
 * down, and do not reuse the object afterwards.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class GatherActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value marks the binding as spent.
   */
  private GatherActivity target;

  /**
   * Each view* field holds a clickable view only so unbind can remove its listener, because the
   * matching target field is nulled first and can no longer be used for that.
   */
  private View viewBtnPayWechat;

  private View viewBtnPayAli;

  private View viewTvNumberOne;

  private View viewTvNumberTwo;

  private View viewTvNumberThree;

  private View viewTvNumberFour;

  private View viewTvNumberFive;

  private View viewTvNumberSix;

  private View viewTvNumberSeven;

  private View viewTvNumberEight;

  private View viewTvNumberNine;

  private View viewTvNumberZero;

  private View viewTvNumberPoint;

  private View viewIvDelete;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView; a lookup
   * before then fails on the first required id.
   */
  @UiThread
  public GatherActivity_ViewBinding(GatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every click listener below captures it, and those listeners keep the
   * activity reachable from its views until unbind clears them. A missing id or a wrong widget
   * type throws IllegalStateException naming the field, and binding stops at that view.
   */
  @UiThread
  public GatherActivity_ViewBinding(final GatherActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast for the field, then given the listener.
    View view;
    // Find and cast in one call; this view gets no click listener, so it needs no private
    // reference.
    target.etGatherMoney = Utils.findRequiredViewAsType(source, R.id.et_gather_money, "field 'etGatherMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_wechat, "field 'btnPayWechat' and method 'onClick'");
    target.btnPayWechat = Utils.castView(view, R.id.btn_pay_wechat, "field 'btnPayWechat'", Button.class);
    viewBtnPayWechat = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables them, so two clicks delivered back to back reach onClick as one. All fourteen
    // listeners forward the clicked view, so onClick can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_ali, "field 'btnPayAli' and method 'onClick'");
    target.btnPayAli = Utils.castView(view, R.id.btn_pay_ali, "field 'btnPayAli'", Button.class);
    viewBtnPayAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The number and point views repeat the same find, cast, store, listen sequence; only the id
    // and the field differ.
    view = Utils.findRequiredView(source, R.id.tv_number_one, "field 'tvNumberOne' and method 'onClick'");
    target.tvNumberOne = Utils.castView(view, R.id.tv_number_one, "field 'tvNumberOne'", TextView.class);
    viewTvNumberOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_two, "field 'tvNumberTwo' and method 'onClick'");
    target.tvNumberTwo = Utils.castView(view, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
    viewTvNumberTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_three, "field 'tvNumberThree' and method 'onClick'");
    target.tvNumberThree = Utils.castView(view, R.id.tv_number_three, "field 'tvNumberThree'", TextView.class);
    viewTvNumberThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_four, "field 'tvNumberFour' and method 'onClick'");
    target.tvNumberFour = Utils.castView(view, R.id.tv_number_four, "field 'tvNumberFour'", TextView.class);
    viewTvNumberFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_five, "field 'tvNumberFive' and method 'onClick'");
    target.tvNumberFive = Utils.castView(view, R.id.tv_number_five, "field 'tvNumberFive'", TextView.class);
    viewTvNumberFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_six, "field 'tvNumberSix' and method 'onClick'");
    target.tvNumberSix = Utils.castView(view, R.id.tv_number_six, "field 'tvNumberSix'", TextView.class);
    viewTvNumberSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_seven, "field 'tvNumberSeven' and method 'onClick'");
    target.tvNumberSeven = Utils.castView(view, R.id.tv_number_seven, "field 'tvNumberSeven'", TextView.class);
    viewTvNumberSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_eight, "field 'tvNumberEight' and method 'onClick'");
    target.tvNumberEight = Utils.castView(view, R.id.tv_number_eight, "field 'tvNumberEight'", TextView.class);
    viewTvNumberEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_nine, "field 'tvNumberNine' and method 'onClick'");
    target.tvNumberNine = Utils.castView(view, R.id.tv_number_nine, "field 'tvNumberNine'", TextView.class);
    viewTvNumberNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_zero, "field 'tvNumberZero' and method 'onClick'");
    target.tvNumberZero = Utils.castView(view, R.id.tv_number_zero, "field 'tvNumberZero'", TextView.class);
    viewTvNumberZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_point, "field 'tvNumberPoint' and method 'onClick'");
    target.tvNumberPoint = Utils.castView(view, R.id.tv_number_point, "field 'tvNumberPoint'", TextView.class);
    viewTvNumberPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to ImageView, unlike the number views; the type must match the layout or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four result TextViews are display-only and get no listener, so unbind only nulls them.
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvPoundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'tvPoundage'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    GatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGatherMoney = null;
    target.btnPayWechat = null;
    target.btnPayAli = null;
    target.tvNumberOne = null;
    target.tvNumberTwo = null;
    target.tvNumberThree = null;
    target.tvNumberFour = null;
    target.tvNumberFive = null;
    target.tvNumberSix = null;
    target.tvNumberSeven = null;
    target.tvNumberEight = null;
    target.tvNumberNine = null;
    target.tvNumberZero = null;
    target.tvNumberPoint = null;
    target.ivDelete = null;
    target.tvRealMoney = null;
    target.tvRate = null;
    target.tvPoundage = null;
    target.tvIncome = null;

    // Listeners are removed through the binding's own references because the target fields above
    // are already null.
    viewBtnPayWechat.setOnClickListener(null);
    viewBtnPayWechat = null;
    viewBtnPayAli.setOnClickListener(null);
    viewBtnPayAli = null;
    viewTvNumberOne.setOnClickListener(null);
    viewTvNumberOne = null;
    viewTvNumberTwo.setOnClickListener(null);
    viewTvNumberTwo = null;
    viewTvNumberThree.setOnClickListener(null);
    viewTvNumberThree = null;
    viewTvNumberFour.setOnClickListener(null);
    viewTvNumberFour = null;
    viewTvNumberFive.setOnClickListener(null);
    viewTvNumberFive = null;
    viewTvNumberSix.setOnClickListener(null);
    viewTvNumberSix = null;
    viewTvNumberSeven.setOnClickListener(null);
    viewTvNumberSeven = null;
    viewTvNumberEight.setOnClickListener(null);
    viewTvNumberEight = null;
    viewTvNumberNine.setOnClickListener(null);
    viewTvNumberNine = null;
    viewTvNumberZero.setOnClickListener(null);
    viewTvNumberZero = null;
    viewTvNumberPoint.setOnClickListener(null);
    viewTvNumberPoint = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
