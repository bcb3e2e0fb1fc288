/*
 * Binds Activity_chongzhi's amount EditText and two clickable views. The confirm button calls
 * onClick() and the toolbar text calls submit(), both without arguments, so each handler serves
 * exactly one view. Both listeners are debounced and kept through private references for unbind.
 */
package com.qualator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_chongzhi_ViewBinding implements Unbinder {
  private Activity_chongzhi target;

  private View viewButtonChongzhiSure;

  private View viewToolbarRight;

  @UiThread
  public Activity_chongzhi_ViewBinding(Activity_chongzhi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_chongzhi_ViewBinding(final Activity_chongzhi target, View source) {
    this.target = target;

    View view;
    // No listener; this view is only stored on the target.
    target.chongzhijine = Utils.findRequiredViewAsType(source, R.id.chongzhijine, "field 'chongzhijine'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_chongzhi_sure, "field 'buttonChongzhiSure' and method 'onClick'");
    target.buttonChongzhiSure = Utils.castView(view, R.id.button_chongzhi_sure, "field 'buttonChongzhiSure'", Button.class);
    viewButtonChongzhiSure = view;
    // Calls onClick() without the view because the activity's method takes no parameter, so this
    // call and that method's signature must change together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'submit'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  /**
   * A second call throws. Fields are nulled before listeners are detached, which is why the
   * private copies are kept.
   */
  @Override
  @CallSuper
  public void unbind() {
    Activity_chongzhi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chongzhijine = null;
    target.buttonChongzhiSure = null;
    target.toolbarRight = null;

    viewButtonChongzhiSure.setOnClickListener(null);
    viewButtonChongzhiSure = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
