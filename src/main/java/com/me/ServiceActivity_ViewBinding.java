/*
 * Wires six rows of ServiceActivity to one handler: each view found by id gets a debouncing click
 * listener that forwards the clicked view to target.onClick, which must tell them apart by id. No
 * fields of the activity are set; the views are kept here only so unbind can detach their
 * listeners.
 */
package com.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  /**
   * Held so unbind can remove the listener; the same holds for the five fields below.
   */
  private View viewLlMyPhone;

  private View viewLlMyService;

  private View viewLlMyService2;

  private View viewLlMyService3;

  private View viewLlMyService4;

  private View viewLlMyService5;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no ll_my_phone view; the same holds for each lookup below.
    view = Utils.findRequiredView(source, R.id.ll_my_phone, "method 'onClick'");
    viewLlMyPhone = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a quick
    // double tap fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service, "method 'onClick'");
    viewLlMyService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service2, "method 'onClick'");
    viewLlMyService2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service3, "method 'onClick'");
    viewLlMyService3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service4, "method 'onClick'");
    viewLlMyService4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service5, "method 'onClick'");
    viewLlMyService5 = view;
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
    ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind hits the throw above.
    this.target = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // captured target.
    viewLlMyPhone.setOnClickListener(null);
    viewLlMyPhone = null;
    viewLlMyService.setOnClickListener(null);
    viewLlMyService = null;
    viewLlMyService2.setOnClickListener(null);
    viewLlMyService2 = null;
    viewLlMyService3.setOnClickListener(null);
    viewLlMyService3 = null;
    viewLlMyService4.setOnClickListener(null);
    viewLlMyService4 = null;
    viewLlMyService5.setOnClickListener(null);
    viewLlMyService5 = null;
  }
}
