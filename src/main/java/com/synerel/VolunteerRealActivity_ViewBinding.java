/*
 * Wires a VolunteerRealActivity's five clickable views (two images, two text views, and a submit
 * button) to its fields and routes every tap on them to the activity's single onClick. The
 * constructor resolves each view by id under the root, or under the window's decor view for the
 * one-argument form. It casts the view to the field's type and assigns it. It also keeps its own
 * reference to the view and installs a debouncing listener. unbind works in the reverse direction
 * and is valid only once. It clears the target reference, nulls the five activity fields, and then
 * removes each listener through the kept view references.
 */
package com.synerel;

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

public class VolunteerRealActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the binding as already released.
   */
  private VolunteerRealActivity target;

  /**
   * Kept here because unbind nulls the activity's field first and still needs the view to detach
   * its listener.
   */
  private View viewIvBookUp;

  private View viewTvUploadAgain;

  private View viewIvBookDown;

  private View viewTvUploadAgain2;

  private View viewBtnResultSubmit;

  @UiThread
  public VolunteerRealActivity_ViewBinding(VolunteerRealActivity target) {
    // The decor view covers the full window, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerRealActivity_ViewBinding(final VolunteerRealActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an error that quotes this description. castView
    // throws if the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.iv_book_up, "field 'ivBookUp' and method 'onClick'");
    target.ivBookUp = Utils.castView(view, R.id.iv_book_up, "field 'ivBookUp'", ImageView.class);
    viewIvBookUp = view;
    // The debouncing listener collapses a burst of rapid taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both upload-again views, both book images, and the submit button all reach the same
        // onClick. That handler must branch on the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_again, "field 'tvUploadAgain' and method 'onClick'");
    target.tvUploadAgain = Utils.castView(view, R.id.tv_upload_again, "field 'tvUploadAgain'", TextView.class);
    viewTvUploadAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book_down, "field 'ivBookDown' and method 'onClick'");
    target.ivBookDown = Utils.castView(view, R.id.iv_book_down, "field 'ivBookDown'", ImageView.class);
    viewIvBookDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_again2, "field 'tvUploadAgain2' and method 'onClick'");
    target.tvUploadAgain2 = Utils.castView(view, R.id.tv_upload_again2, "field 'tvUploadAgain2'", TextView.class);
    viewTvUploadAgain2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The button is cast to Button, so the layout must declare a Button or subclass under this id.
    view = Utils.findRequiredView(source, R.id.btn_result_submit, "field 'btnResultSubmit' and method 'onClick'");
    target.btnResultSubmit = Utils.castView(view, R.id.btn_result_submit, "field 'btnResultSubmit'", Button.class);
    viewBtnResultSubmit = view;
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
    VolunteerRealActivity target = this.target;
    // Calling unbind twice throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBookUp = null;
    target.tvUploadAgain = null;
    target.ivBookDown = null;
    target.tvUploadAgain2 = null;
    target.btnResultSubmit = null;

    // Listeners are detached only after the fields are nulled, which works because the views are
    // reached through this class's own references.
    viewIvBookUp.setOnClickListener(null);
    viewIvBookUp = null;
    viewTvUploadAgain.setOnClickListener(null);
    viewTvUploadAgain = null;
    viewIvBookDown.setOnClickListener(null);
    viewIvBookDown = null;
    viewTvUploadAgain2.setOnClickListener(null);
    viewTvUploadAgain2 = null;
    viewBtnResultSubmit.setOnClickListener(null);
    viewBtnResultSubmit = null;
  }
}
