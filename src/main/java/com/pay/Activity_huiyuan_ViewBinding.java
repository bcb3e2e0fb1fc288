/*
 * Looks up the thirteen views of Activity_huiyuan by id under a root view and stores them in its
 * @BindView fields. It also gives each of the five upgrade buttons a listener that forwards the
 * clicked view to onViewClicked. unbind clears those fields and listeners and may be called only
 * once, since a second call throws.
 */
package com.pay;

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

public class Activity_huiyuan_ViewBinding implements Unbinder {
  private Activity_huiyuan target;

  /**
   * Each button view is held here as well, so unbind can remove its listener after the target's
   * field has been nulled.
   */
  private View viewHuiyuan2;

  private View viewHuiyuan3;

  private View viewHuiyuan4;

  private View viewHuiyuan5;

  private View viewHuiyuan6;

  @UiThread
  public Activity_huiyuan_ViewBinding(Activity_huiyuan target) {
    // Uses the window's decor view as the search root, so the content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_huiyuan_ViewBinding(final Activity_huiyuan target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.huiTu = Utils.findRequiredViewAsType(source, R.id.hui_tu, "field 'huiTu'", ImageView.class);
    target.huiFeilv = Utils.findRequiredViewAsType(source, R.id.hui_feilv, "field 'huiFeilv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huiyuan_2, "field 'huiyuan2' and method 'onViewClicked'");
    target.huiyuan2 = Utils.castView(view, R.id.huiyuan_2, "field 'huiyuan2'", Button.class);
    viewHuiyuan2 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread has
    // re-enabled it after the previous one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the shared handler switch on the clicked button's id.
        target.onViewClicked(v);
      }
    });
    target.jiangli1 = Utils.findRequiredViewAsType(source, R.id.jiangli_1, "field 'jiangli1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huiyuan_3, "field 'huiyuan3' and method 'onViewClicked'");
    target.huiyuan3 = Utils.castView(view, R.id.huiyuan_3, "field 'huiyuan3'", Button.class);
    viewHuiyuan3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jiangli2 = Utils.findRequiredViewAsType(source, R.id.jiangli_2, "field 'jiangli2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huiyuan_4, "field 'huiyuan4' and method 'onViewClicked'");
    target.huiyuan4 = Utils.castView(view, R.id.huiyuan_4, "field 'huiyuan4'", Button.class);
    viewHuiyuan4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jiangli3 = Utils.findRequiredViewAsType(source, R.id.jiangli_3, "field 'jiangli3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huiyuan_5, "field 'huiyuan5' and method 'onViewClicked'");
    target.huiyuan5 = Utils.castView(view, R.id.huiyuan_5, "field 'huiyuan5'", Button.class);
    viewHuiyuan5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jiangli4 = Utils.findRequiredViewAsType(source, R.id.jiangli_4, "field 'jiangli4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huiyuan_6, "field 'huiyuan6' and method 'onViewClicked'");
    target.huiyuan6 = Utils.castView(view, R.id.huiyuan_6, "field 'huiyuan6'", Button.class);
    viewHuiyuan6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jiangli5 = Utils.findRequiredViewAsType(source, R.id.jiangli_5, "field 'jiangli5'", TextView.class);
    target.huiLevel = Utils.findRequiredViewAsType(source, R.id.hui_level, "field 'huiLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_huiyuan target = this.target;
    // The target reference doubles as the bound flag, so a second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer holds the activity.
    this.target = null;

    target.huiTu = null;
    target.huiFeilv = null;
    target.huiyuan2 = null;
    target.jiangli1 = null;
    target.huiyuan3 = null;
    target.jiangli2 = null;
    target.huiyuan4 = null;
    target.jiangli3 = null;
    target.huiyuan5 = null;
    target.jiangli4 = null;
    target.huiyuan6 = null;
    target.jiangli5 = null;
    target.huiLevel = null;

    // Removing the listeners stops the button views from referencing this binding and, through it,
    // the activity.
    viewHuiyuan2.setOnClickListener(null);
    viewHuiyuan2 = null;
    viewHuiyuan3.setOnClickListener(null);
    viewHuiyuan3 = null;
    viewHuiyuan4.setOnClickListener(null);
    viewHuiyuan4 = null;
    viewHuiyuan5.setOnClickListener(null);
    viewHuiyuan5 = null;
    viewHuiyuan6.setOnClickListener(null);
    viewHuiyuan6 = null;
  }
}
