/*
 * Binds the withdrawal-review screen's views onto an Activity_wellatro_dianpushenhei and clears
 * them again. The constructor looks up five views under a root view. It stores four of them (two
 * image views and two text views) in the activity's fields, and gives all five a debouncing click
 * listener that passes the tapped view to target.onClick. unbind must run at most once: it nulls
 * the activity's fields, removes every listener and drops the kept view references.
 */
package com.wellatro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_wellatro_dianpushenhei_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already released.
   */
  private Activity_wellatro_dianpushenhei target;

  /**
   * The views are kept here, apart from the activity's fields, so that unbind can still reach each
   * view's listener after the fields are nulled.
   */
  private View viewIvBookUp;

  private View viewIvBookDown;

  private View viewTvUploadAgain;

  private View viewTvUploadAgain2;

  private View viewButtonDpshTijiaoTrue;

  @UiThread
  public Activity_wellatro_dianpushenhei_ViewBinding(Activity_wellatro_dianpushenhei target) {
    // Using the window's decor view as the root lets the lookups find the ids anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_wellatro_dianpushenhei_ViewBinding(final Activity_wellatro_dianpushenhei target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent under source. The description string names the
    // field and method, and appears only in that failure's message.
    view = Utils.findRequiredView(source, R.id.iv_book_up, "field 'ivBookUp' and method 'onClick'");
    target.ivBookUp = Utils.castView(view, R.id.iv_book_up, "field 'ivBookUp'", ImageView.class);
    viewIvBookUp = view;
    // DebouncingOnClickListener ignores clicks that follow too soon after one already handled, so
    // a double tap calls target.onClick once.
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
    view = Utils.findRequiredView(source, R.id.tv_upload_again, "field 'tvUploadAgain' and method 'onClick'");
    target.tvUploadAgain = Utils.castView(view, R.id.tv_upload_again, "field 'tvUploadAgain'", TextView.class);
    viewTvUploadAgain = view;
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
    // This button gets only a click handler, with no field on the activity, so unbind has no
    // activity field to null for it.
    view = Utils.findRequiredView(source, R.id.button_dpsh_tijiao_true, "method 'onClick'");
    viewButtonDpshTijiaoTrue = view;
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
    Activity_wellatro_dianpushenhei target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBookUp = null;
    target.ivBookDown = null;
    target.tvUploadAgain = null;
    target.tvUploadAgain2 = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer hold on to it.
    viewIvBookUp.setOnClickListener(null);
    viewIvBookUp = null;
    viewIvBookDown.setOnClickListener(null);
    viewIvBookDown = null;
    viewTvUploadAgain.setOnClickListener(null);
    viewTvUploadAgain = null;
    viewTvUploadAgain2.setOnClickListener(null);
    viewTvUploadAgain2 = null;
    viewButtonDpshTijiaoTrue.setOnClickListener(null);
    viewButtonDpshTijiaoTrue = null;
  }
}
