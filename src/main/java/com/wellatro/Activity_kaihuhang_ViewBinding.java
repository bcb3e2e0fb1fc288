/*
 * Binds the search field, search text, list and swipe layout of its target activity into the
 * target's fields, and routes debounced clicks on the search text to target.onClick, which reloads
 * from page 1. unbind clears those four fields and the click listener, and throws if called a
 * second time.
 */
package com.wellatro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_kaihuhang_ViewBinding implements Unbinder {
  private Activity_kaihuhang target;

  private View textSousuView;

  @UiThread
  public Activity_kaihuhang_ViewBinding(Activity_kaihuhang target) {
    // The decor view covers the whole window, so the target's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_kaihuhang_ViewBinding(final Activity_kaihuhang target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has another view type, so the layout must contain
    // all four ids.
    target.editSousu = Utils.findRequiredViewAsType(source, R.id.edit_sousu, "field 'editSousu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_sousu, "field 'textSousu' and method 'onClick'");
    target.textSousu = Utils.castView(view, R.id.text_sousu, "field 'textSousu'", TextView.class);
    textSousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_kaihuhang target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check above.
    this.target = null;

    target.editSousu = null;
    target.textSousu = null;
    target.recycleView = null;
    target.swipeLayout = null;

    // Removing the listener drops the anonymous class's reference to the target.
    textSousuView.setOnClickListener(null);
    textSousuView = null;
  }
}
