/*
 * Generated binding that looks up the activity's six annotated view fields in a root view and
 * routes clicks on the anonymity toggle and the toolbar's right view to the activity's onClick.
 * unbind nulls those fields and removes both listeners, and can be called only once.
 */
package com.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_calnovel_pinglun_ViewBinding implements Unbinder {
  private Activity_calnovel_pinglun target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131690265;

  private View view2131689648;

  @UiThread
  public Activity_calnovel_pinglun_ViewBinding(Activity_calnovel_pinglun target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_calnovel_pinglun_ViewBinding(final Activity_calnovel_pinglun target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is missing or the view has
    // the wrong type.
    target.wealPinglunImg = Utils.findRequiredViewAsType(source, R.id.weal_pinglun_img, "field 'wealPinglunImg'", ImageView.class);
    target.wealPinglunName = Utils.findRequiredViewAsType(source, R.id.weal_pinglun_name, "field 'wealPinglunName'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.wealPinglunNeirong = Utils.findRequiredViewAsType(source, R.id.weal_pinglun_neirong, "field 'wealPinglunNeirong'", EditText.class);
    target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", RecyclerView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.weal_pinglun_niming, "field 'wealPinglunNiming' and method 'onClick'");
    target.wealPinglunNiming = Utils.castView(view, R.id.weal_pinglun_niming, "field 'wealPinglunNiming'", TextView.class);
    view2131690265 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right toolbar view is bound only for clicks and gets no field.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
    view2131689648 = view;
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
    Activity_calnovel_pinglun target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wealPinglunImg = null;
    target.wealPinglunName = null;
    target.ratingBar1 = null;
    target.wealPinglunNeirong = null;
    target.recycleImg = null;
    target.wealPinglunNiming = null;

    // Removes the listeners so the views no longer hold a reference to the activity.
    view2131690265.setOnClickListener(null);
    view2131690265 = null;
    view2131689648.setOnClickListener(null);
    view2131689648 = null;
  }
}
