/*
 * Binds a VolunteerInActivity's views to its fields and sends taps on its three address text views
 * to the activity's onClick. unbind reverses this. The constructor looks up each required view by
 * id under the given root, casts it, and stores it on the target. For the three clickable views it
 * also keeps the view itself, so the listener can still be removed after the target's fields are
 * cleared. unbind may run only once: it drops the target, nulls every field the constructor set,
 * and detaches the three listeners.
 */
package com.synerel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class VolunteerInActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind call is detected.
   */
  private VolunteerInActivity target;

  /**
   * Held apart from the activity's field so unbind can still reach the view to clear its listener
   * after that field is nulled.
   */
  private View viewTvAddressProvince;

  private View viewTvAddressCity;

  private View viewTvAddressArea;

  @UiThread
  public VolunteerInActivity_ViewBinding(VolunteerInActivity target) {
    // Searches the whole window through its decor view, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerInActivity_ViewBinding(final VolunteerInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_address_province, "field 'tvAddressProvince' and method 'onClick'");
    target.tvAddressProvince = Utils.castView(view, R.id.tv_address_province, "field 'tvAddressProvince'", TextView.class);
    viewTvAddressProvince = view;
    // The debouncing listener lets a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three address views share one onClick, so the activity must tell them apart by the
        // view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_city, "field 'tvAddressCity' and method 'onClick'");
    target.tvAddressCity = Utils.castView(view, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
    viewTvAddressCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_area, "field 'tvAddressArea' and method 'onClick'");
    target.tvAddressArea = Utils.castView(view, R.id.tv_address_area, "field 'tvAddressArea'", TextView.class);
    viewTvAddressArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views take no clicks, so only the target's fields are set and no separate view
    // reference is kept.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.maincontent = Utils.findRequiredViewAsType(source, R.id.maincontent, "field 'maincontent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerInActivity target = this.target;
    // Rejects a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressProvince = null;
    target.tvAddressCity = null;
    target.tvAddressArea = null;
    target.swipeLayout = null;
    target.recycleView = null;
    target.maincontent = null;

    // Removing the listeners drops the anonymous listeners, which each hold the activity.
    viewTvAddressProvince.setOnClickListener(null);
    viewTvAddressProvince = null;
    viewTvAddressCity.setOnClickListener(null);
    viewTvAddressCity = null;
    viewTvAddressArea.setOnClickListener(null);
    viewTvAddressArea = null;
  }
}
