/*
 * Butter Knife binding for the feedback screen. It finds the input field and the submit button in
 * the view tree, stores them in the activity's fields and routes both clicks to the activity's
 * single onClick. unbind reverses this, clearing the fields and removing both listeners, and it
 * may run only once.
 */
package com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_gerenzhongxin_yijianfankui_ViewBinding implements Unbinder {
  private Activity_gerenzhongxin_yijianfankui target;

  private View viewInputEdit;

  private View viewButtonTijiao;

  @UiThread
  public Activity_gerenzhongxin_yijianfankui_ViewBinding(Activity_gerenzhongxin_yijianfankui target) {
    // With no source given, the window's decor view is the tree searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_gerenzhongxin_yijianfankui_ViewBinding(final Activity_gerenzhongxin_yijianfankui target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.inputEdit, "field 'inputEdit' and method 'onClick'");
    target.inputEdit = Utils.castView(view, R.id.inputEdit, "field 'inputEdit'", EditText.class);
    // The view is kept so that unbind can remove its listener after the activity field has been
    // cleared.
    viewInputEdit = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // been handled, so onClick isn't run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_tijiao, "field 'button_tijiao' and method 'onClick'");
    target.button_tijiao = Utils.castView(view, R.id.button_tijiao, "field 'button_tijiao'", Button.class);
    viewButtonTijiao = view;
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
    Activity_gerenzhongxin_yijianfankui target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdit = null;
    target.button_tijiao = null;

    viewInputEdit.setOnClickListener(null);
    viewInputEdit = null;
    viewButtonTijiao.setOnClickListener(null);
    viewButtonTijiao = null;
  }
}
