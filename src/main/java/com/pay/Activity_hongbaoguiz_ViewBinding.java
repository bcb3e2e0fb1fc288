/*
 * Binds Activity_hongbaoguiz's image view and hong_ke button from a root view into its fields. It
 * routes debounced clicks on the button to the activity's no-argument onViewClicked. unbind undoes
 * both steps and may run only once, since a second call throws.
 */
package com.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_hongbaoguiz_ViewBinding implements Unbinder {
  private Activity_hongbaoguiz target;

  private View viewHongKe;

  @UiThread
  public Activity_hongbaoguiz_ViewBinding(Activity_hongbaoguiz target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_hongbaoguiz_ViewBinding(final Activity_hongbaoguiz target, View source) {
    this.target = target;

    View view;
    target.ivSharedHb = Utils.findRequiredViewAsType(source, R.id.iv_shared_hb, "field 'ivSharedHb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hong_ke, "field 'hongKe' and method 'onViewClicked'");
    target.hongKe = Utils.castView(view, R.id.hong_ke, "field 'hongKe'", Button.class);
    // The button view is kept so unbind can detach its listener after the target's field has been
    // nulled.
    viewHongKe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_hongbaoguiz target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSharedHb = null;
    target.hongKe = null;

    viewHongKe.setOnClickListener(null);
    viewHongKe = null;
  }
}
