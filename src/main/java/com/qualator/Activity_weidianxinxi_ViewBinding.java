/*
 * Binds the three TextViews of Activity_weidianxinxi to its fields and calls its no-argument
 * onClick when the shop name view is tapped. unbind nulls those fields and removes the click
 * listener.
 */
package com.qualator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_weidianxinxi_ViewBinding implements Unbinder {
  private Activity_weidianxinxi target;

  private View xinxiNameView;

  @UiThread
  public Activity_weidianxinxi_ViewBinding(Activity_weidianxinxi target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_weidianxinxi_ViewBinding(final Activity_weidianxinxi target, View source) {
    this.target = target;

    View view;
    // The shop name view is both a bound field and the click target. A missing view throws with
    // this description.
    view = Utils.findRequiredView(source, R.id.xinxi_name, "field 'xinxiName' and method 'onClick'");
    target.xinxiName = Utils.castView(view, R.id.xinxi_name, "field 'xinxiName'", TextView.class);
    xinxiNameView = view;
    // Repeat taps are dropped until the main thread re-enables the listener. The tapped view is
    // not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.xinxiUserName = Utils.findRequiredViewAsType(source, R.id.xinxi_user_name, "field 'xinxiUserName'", TextView.class);
    target.xinxiUserCard = Utils.findRequiredViewAsType(source, R.id.xinxi_user_card, "field 'xinxiUserCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_weidianxinxi target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinxiName = null;
    target.xinxiUserName = null;
    target.xinxiUserCard = null;

    // Detaching the listener lets the view stop referencing the activity.
    xinxiNameView.setOnClickListener(null);
    xinxiNameView = null;
  }
}
