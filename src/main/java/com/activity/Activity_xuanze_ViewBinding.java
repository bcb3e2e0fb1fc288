/*
 * Connects Activity_xuanze's fields to the views in its layout and sends clicks on four of those
 * views to the activity's onClick. unbind undoes all of it. Each required lookup reports the field
 * name in its error if a view is missing or has the wrong type. The four clickable views are kept
 * in their own fields so unbind can remove their listeners after the activity's fields have been
 * cleared.
 */
package com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_xuanze_ViewBinding implements Unbinder {
  private Activity_xuanze target;

  /**
   * References to the views that received click listeners, held so unbind can detach those
   * listeners.
   */
  private View guigeGuanbiView;
  private View imagebuttonGgJianhaoView;
  private View imagebuttonGgJiahaoView;
  private View popButtonGgGouwcView;

  @UiThread
  public Activity_xuanze_ViewBinding(Activity_xuanze target) {
    // Uses the window's decor view as the root for every lookup in the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_xuanze_ViewBinding(final Activity_xuanze target, View source) {
    this.target = target;

    View view;
    target.guigeImg = Utils.findRequiredViewAsType(source, R.id.guige_img, "field 'guigeImg'", ImageView.class);
    target.guigeJiage = Utils.findRequiredViewAsType(source, R.id.guige_jiage, "field 'guigeJiage'", TextView.class);
    target.guigeKucun = Utils.findRequiredViewAsType(source, R.id.guige_kucun, "field 'guigeKucun'", TextView.class);
    // The view is fetched untyped first because the same instance gets both the typed field and
    // the click listener. Its description names the onClick method as well as the field.
    view = Utils.findRequiredView(source, R.id.guige_guanbi, "field 'guigeGuanbi' and method 'onClick'");
    target.guigeGuanbi = Utils.castView(view, R.id.guige_guanbi, "field 'guigeGuanbi'", ImageView.class);
    guigeGuanbiView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guigeRecycle = Utils.findRequiredViewAsType(source, R.id.guige_recycle, "field 'guigeRecycle'", RecyclerView.class);
    target.textviewGmsl = Utils.findRequiredViewAsType(source, R.id.textview_gmsl, "field 'textviewGmsl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imagebutton_gg_jianhao, "field 'imagebuttonGgJianhao' and method 'onClick'");
    target.imagebuttonGgJianhao = Utils.castView(view, R.id.imagebutton_gg_jianhao, "field 'imagebuttonGgJianhao'", ImageButton.class);
    imagebuttonGgJianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebutton_gg_jiahao, "field 'imagebuttonGgJiahao' and method 'onClick'");
    target.imagebuttonGgJiahao = Utils.castView(view, R.id.imagebutton_gg_jiahao, "field 'imagebuttonGgJiahao'", ImageButton.class);
    imagebuttonGgJiahaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_button_gg_gouwc, "field 'popButtonGgGouwc' and method 'onClick'");
    target.popButtonGgGouwc = Utils.castView(view, R.id.pop_button_gg_gouwc, "field 'popButtonGgGouwc'", Button.class);
    popButtonGgGouwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind may run only once: target is cleared first, so a second call throws
   * IllegalStateException instead of clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    Activity_xuanze target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guigeImg = null;
    target.guigeJiage = null;
    target.guigeKucun = null;
    target.guigeGuanbi = null;
    target.guigeRecycle = null;
    target.textviewGmsl = null;
    target.imagebuttonGgJianhao = null;
    target.imagebuttonGgJiahao = null;
    target.popButtonGgGouwc = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    guigeGuanbiView.setOnClickListener(null);
    guigeGuanbiView = null;
    imagebuttonGgJianhaoView.setOnClickListener(null);
    imagebuttonGgJianhaoView = null;
    imagebuttonGgJiahaoView.setOnClickListener(null);
    imagebuttonGgJiahaoView = null;
    popButtonGgGouwcView.setOnClickListener(null);
    popButtonGgGouwcView = null;
  }
}
