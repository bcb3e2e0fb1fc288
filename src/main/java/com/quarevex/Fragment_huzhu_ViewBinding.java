/*
 * Binds four TextViews of a Fragment_huzhu to its fields and sends taps on each of them to the
 * fragment's onClick. The constructor finds, casts and stores every view, and also keeps a private
 * copy used only to detach its listener. unbind nulls the fragment's fields, clears the four
 * listeners and throws if called twice.
 */
package com.quarevex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Fragment_huzhu_ViewBinding implements Unbinder {
  private Fragment_huzhu target;

  private View viewButtonSejkkajhLijr;

  private View viewButtonZqnkajhLijr;

  private View viewButtonZlnLijr;

  private View viewGongshi;

  /**
   * source must be the fragment's inflated root. Each view must exist there as a TextView, or
   * binding throws and the views after it stay unbound.
   */
  @UiThread
  public Fragment_huzhu_ViewBinding(final Fragment_huzhu target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_sejkkajh_lijr, "field 'buttonSejkkajhLijr' and method 'onClick'");
    target.buttonSejkkajhLijr = Utils.castView(view, R.id.button_sejkkajh_lijr, "field 'buttonSejkkajhLijr'", TextView.class);
    viewButtonSejkkajhLijr = view;
    // Every listener forwards the tapped view to the same onClick. The debouncing base class
    // ignores a repeat tap until the main thread has run its re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_zqnkajh_lijr, "field 'buttonZqnkajhLijr' and method 'onClick'");
    target.buttonZqnkajhLijr = Utils.castView(view, R.id.button_zqnkajh_lijr, "field 'buttonZqnkajhLijr'", TextView.class);
    viewButtonZqnkajhLijr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_zln_lijr, "field 'buttonZlnLijr' and method 'onClick'");
    target.buttonZlnLijr = Utils.castView(view, R.id.button_zln_lijr, "field 'buttonZlnLijr'", TextView.class);
    viewButtonZlnLijr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongshi, "field 'gongshi' and method 'onClick'");
    target.gongshi = Utils.castView(view, R.id.gongshi, "field 'gongshi'", TextView.class);
    viewGongshi = view;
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
    Fragment_huzhu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSejkkajhLijr = null;
    target.buttonZqnkajhLijr = null;
    target.buttonZlnLijr = null;
    target.gongshi = null;

    // Removing the listeners drops their hold on the fragment; the private copies are needed
    // because the fragment's fields are already null here.
    viewButtonSejkkajhLijr.setOnClickListener(null);
    viewButtonSejkkajhLijr = null;
    viewButtonZqnkajhLijr.setOnClickListener(null);
    viewButtonZqnkajhLijr = null;
    viewButtonZlnLijr.setOnClickListener(null);
    viewButtonZlnLijr = null;
    viewGongshi.setOnClickListener(null);
    viewGongshi = null;
  }
}
