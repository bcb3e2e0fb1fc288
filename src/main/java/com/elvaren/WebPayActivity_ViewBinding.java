/*
 * Binds five views of a WebPayActivity into its fields by id and clears them again on unbind; each
 * lookup fails if the view is missing or has another type.
 */
package com.elvaren;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebPayActivity_ViewBinding implements Unbinder {
  private WebPayActivity target;

  @UiThread
  public WebPayActivity_ViewBinding(WebPayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebPayActivity_ViewBinding(WebPayActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.hWebView = Utils.findRequiredViewAsType(source, R.id.h_web_view, "field 'hWebView'", WebView.class);
    target.maincontent = Utils.findRequiredViewAsType(source, R.id.maincontent, "field 'maincontent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPayActivity target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes the check above catch any later call.
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.baseToolbar = null;
    target.hWebView = null;
    target.maincontent = null;
  }
}
