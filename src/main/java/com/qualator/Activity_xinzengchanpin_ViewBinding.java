/*
 * Does the work of the @BindView and @OnClick declarations in the activity: it looks up each
 * annotated view in the layout, stores it in the matching field, and sends clicks on the confirm
 * button and the retry text to the activity's onClick. ButterKnife.bind(this) in onCreate creates
 * it, and unbind reverses the work.
 */
package com.qualator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_xinzengchanpin_ViewBinding implements Unbinder {
  private Activity_xinzengchanpin target;

  /**
   * The confirm button's view, kept so unbind can remove its click listener.
   */
  private View view2131689960;

  /**
   * The retry text's view, kept for the same reason.
   */
  private View view2131689883;

  @UiThread
  public Activity_xinzengchanpin_ViewBinding(Activity_xinzengchanpin target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_xinzengchanpin_ViewBinding(final Activity_xinzengchanpin target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.xzChanpinming = Utils.findRequiredViewAsType(source, R.id.xz_chanpinming, "field 'xzChanpinming'", EditText.class);
    target.xzChanpinjiage = Utils.findRequiredViewAsType(source, R.id.xz_chanpinjiage, "field 'xzChanpinjiage'", EditText.class);
    target.xzChanpinxinghao = Utils.findRequiredViewAsType(source, R.id.xz_chanpinxinghao, "field 'xzChanpinxinghao'", EditText.class);
    target.xzChanpinshuling = Utils.findRequiredViewAsType(source, R.id.xz_chanpinshuling, "field 'xzChanpinshuling'", EditText.class);
    target.xzChanpinzhanshi = Utils.findRequiredViewAsType(source, R.id.xz_chanpinzhanshi, "field 'xzChanpinzhanshi'", RecyclerView.class);
    target.xzXiangqingtupian = Utils.findRequiredViewAsType(source, R.id.xz_xiangqingtupian, "field 'xzXiangqingtupian'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_xzcp_true, "field 'buttonXzcpTrue' and method 'onClick'");
    target.buttonXzcpTrue = Utils.castView(view, R.id.button_xzcp_true, "field 'buttonXzcpTrue'", Button.class);
    view2131689960 = view;
    // The debouncing listener ignores a second click posted before the first is handled, which
    // keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_again, "field 'tvUploadAgain' and method 'onClick'");
    target.tvUploadAgain = Utils.castView(view, R.id.tv_upload_again, "field 'tvUploadAgain'", TextView.class);
    view2131689883 = view;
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
    Activity_xinzengchanpin target = this.target;
    // Calling unbind a second time throws. The first call clears the fields and detaches both
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xzChanpinming = null;
    target.xzChanpinjiage = null;
    target.xzChanpinxinghao = null;
    target.xzChanpinshuling = null;
    target.xzChanpinzhanshi = null;
    target.xzXiangqingtupian = null;
    target.buttonXzcpTrue = null;
    target.tvUploadAgain = null;

    view2131689960.setOnClickListener(null);
    view2131689960 = null;
    view2131689883.setOnClickListener(null);
    view2131689883 = null;
  }
}
