/*
 * Fills four view fields of an Activity_wellatro_dianpushenhe2 from a layout tree and later sets
 * them back to null. The one-argument constructor searches the window's decor view, and unbind()
 * may succeed only once per binding.
 */
package com.wellatro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvaren.R;

/**
 * Binds four views of Activity_wellatro_dianpushenhe2 to its fields; unbind() releases them again.
 */
public class Activity_wellatro_dianpushenhe2_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); a null value marks the bindings as already cleared.
   */
  private Activity_wellatro_dianpushenhe2 target;

  @UiThread
  public Activity_wellatro_dianpushenhe2_ViewBinding(Activity_wellatro_dianpushenhe2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_wellatro_dianpushenhe2_ViewBinding(Activity_wellatro_dianpushenhe2 target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.ivBookUp = Utils.findRequiredViewAsType(source, R.id.iv_book_up, "field 'ivBookUp'", ImageView.class);
    target.tvUploadAgain = Utils.findRequiredViewAsType(source, R.id.tv_upload_again, "field 'tvUploadAgain'", TextView.class);
    target.ivBookDown = Utils.findRequiredViewAsType(source, R.id.iv_book_down, "field 'ivBookDown'", ImageView.class);
    target.tvUploadAgain2 = Utils.findRequiredViewAsType(source, R.id.tv_upload_again2, "field 'tvUploadAgain2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_wellatro_dianpushenhe2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() call trips the check above.
    this.target = null;

    target.ivBookUp = null;
    target.tvUploadAgain = null;
    target.ivBookDown = null;
    target.tvUploadAgain2 = null;
  }
}
