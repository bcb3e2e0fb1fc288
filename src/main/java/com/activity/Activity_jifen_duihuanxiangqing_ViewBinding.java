/*
 * Connects the exchange button of Activity_jifen_duihuanxiangqing to its onClick through a
 * debouncing listener, and removes that link on unbind.
 */
package com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_jifen_duihuanxiangqing_ViewBinding implements Unbinder {
  private Activity_jifen_duihuanxiangqing target;

  private View view2131690347;

  @UiThread
  public Activity_jifen_duihuanxiangqing_ViewBinding(Activity_jifen_duihuanxiangqing target) {
    // Uses the window's decor view as the root in which the button id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_jifen_duihuanxiangqing_ViewBinding(final Activity_jifen_duihuanxiangqing target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a layout change fails at bind time
    // instead of on click.
    view = Utils.findRequiredView(source, R.id.button_jifenshangcheng_duihuan, "method 'onClick'");
    view2131690347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131690347.setOnClickListener(null);
    view2131690347 = null;
  }
}
