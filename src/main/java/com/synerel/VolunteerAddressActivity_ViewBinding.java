/*
 * Wires up VolunteerAddressActivity's map view. The one-argument constructor uses the window's
 * decor view as the search root; the two-argument one looks up R.id.mapview and casts it to
 * TextureMapView, failing if the view is absent or of another type. unbind clears the field, and a
 * second call throws.
 */
package com.synerel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.elvaren.R;

public class VolunteerAddressActivity_ViewBinding implements Unbinder {
  private VolunteerAddressActivity target;

  @UiThread
  public VolunteerAddressActivity_ViewBinding(VolunteerAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerAddressActivity_ViewBinding(VolunteerAddressActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", TextureMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
