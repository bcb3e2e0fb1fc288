/*
 * Binds the toolbar, banner, list, mainSign and marquee views of a Fragment_gonyi to its fields,
 * and routes taps on three of them to its onClick. The constructor finds each required view in the
 * source view, casts it and stores it. For the three clickable views it also keeps the view in a
 * private field, so unbind can detach the listener later. unbind nulls the fragment's fields,
 * removes the three listeners and may run once only.
 */
package com.quarevex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytetor.VerticalLampLayout;
import com.elvaren.R;
import com.youth.banner.Banner;

public class Fragment_gonyi_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a repeated unbind detects this and throws.
   */
  private Fragment_gonyi target;

  /**
   * Kept apart from the target's fields so the click listener can still be removed after those
   * fields are set to null.
   */
  private View viewMainSignBtn;

  private View viewLineGonggao;

  private View viewMainSignClose;

  /**
   * There is no decor-view overload, so the caller supplies source, the fragment's inflated root.
   * Every id below must exist there with a matching type, or an exception stops the binding
   * part-way.
   */
  @UiThread
  public Fragment_gonyi_ViewBinding(final Fragment_gonyi target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mainSignDate = Utils.findRequiredViewAsType(source, R.id.main_sign_date, "field 'mainSignDate'", TextView.class);
    // Looked up as a plain View first because the same object is both cast into the field and
    // given the listener; the message names both uses for the error case.
    view = Utils.findRequiredView(source, R.id.main_sign_btn, "field 'mainSignBtn' and method 'onClick'");
    target.mainSignBtn = Utils.castView(view, R.id.main_sign_btn, "field 'mainSignBtn'", Button.class);
    viewMainSignBtn = view;
    // The debouncing listener drops extra taps that arrive before the previous tap has been
    // handled. It then passes the tapped view itself, so one onClick receives taps from all three
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainSign = Utils.findRequiredViewAsType(source, R.id.main_sign, "field 'mainSign'", RelativeLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", VerticalLampLayout.class);
    view = Utils.findRequiredView(source, R.id.line_gonggao, "field 'lineGonggao' and method 'onClick'");
    target.lineGonggao = Utils.castView(view, R.id.line_gonggao, "field 'lineGonggao'", ImageView.class);
    viewLineGonggao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_sign_close, "field 'mainSignClose' and method 'onClick'");
    target.mainSignClose = Utils.castView(view, R.id.main_sign_close, "field 'mainSignClose'", Button.class);
    viewMainSignClose = view;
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
    Fragment_gonyi target = this.target;
    // Fields are nulled before listeners are removed; the private view copies make that order
    // harmless.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.banner = null;
    target.swipeRefresh = null;
    target.recycleView = null;
    target.mainSignDate = null;
    target.mainSignBtn = null;
    target.mainSign = null;
    target.marqueeView = null;
    target.lineGonggao = null;
    target.ivRed = null;
    target.mainSignClose = null;

    // Without this, the view's listener would keep holding the fragment after unbind.
    viewMainSignBtn.setOnClickListener(null);
    viewMainSignBtn = null;
    viewLineGonggao.setOnClickListener(null);
    viewLineGonggao = null;
    viewMainSignClose.setOnClickListener(null);
    viewMainSignClose = null;
  }
}
