/*
 * Fills Fragment_fuli's four view fields by looking up ids in the inflated view, and nulls them
 * again on unbind. findRequiredViewAsType throws if a view is missing or of the wrong type, naming
 * the field in the message.
 */
package com.quarevex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Fragment_fuli_ViewBinding implements Unbinder {
  private Fragment_fuli target;

  @UiThread
  public Fragment_fuli_ViewBinding(Fragment_fuli target, View source) {
    this.target = target;

    target.flMianfei = Utils.findRequiredViewAsType(source, R.id.fl_mianfei, "field 'flMianfei'", RadioButton.class);
    target.flJifen = Utils.findRequiredViewAsType(source, R.id.fl_jifen, "field 'flJifen'", RadioButton.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", RadioGroup.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_fuli target = this.target;
    // Binding is one-shot: target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMianfei = null;
    target.flJifen = null;
    target.switchBtn = null;
    target.fragment = null;
  }
}
