/*
 * Connects Activity_dingdanxiangqing's annotated fields and click handler to its views. The
 * constructor looks up each required view in the source view, assigns it to the matching field,
 * and attaches debounced click listeners to the right and left buttons that forward to
 * target.onClick. unbind reverses this by clearing the fields and detaching both listeners, and it
 * may run only once per binding.
 */
package com.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_dingdanxiangqing_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private Activity_dingdanxiangqing target;

  /**
   * Kept so unbind can detach the listener even after the target's own field has been cleared.
   */
  private View viewDdxqRight;

  private View viewDdxqLeft;

  @UiThread
  public Activity_dingdanxiangqing_ViewBinding(Activity_dingdanxiangqing target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_dingdanxiangqing_ViewBinding(final Activity_dingdanxiangqing target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type, and the message names the field it was
    // meant for.
    target.ddxqType = Utils.findRequiredViewAsType(source, R.id.ddxq_type, "field 'ddxqType'", TextView.class);
    target.ddxqUser = Utils.findRequiredViewAsType(source, R.id.ddxq_user, "field 'ddxqUser'", TextView.class);
    target.ddxqPhone = Utils.findRequiredViewAsType(source, R.id.ddxq_phone, "field 'ddxqPhone'", TextView.class);
    target.ddxqAddress = Utils.findRequiredViewAsType(source, R.id.ddxq_address, "field 'ddxqAddress'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.ddxqYunfei = Utils.findRequiredViewAsType(source, R.id.ddxq_yunfei, "field 'ddxqYunfei'", TextView.class);
    target.ddxqYuanjia = Utils.findRequiredViewAsType(source, R.id.ddxq_yuanjia, "field 'ddxqYuanjia'", TextView.class);
    target.ddxqHeji = Utils.findRequiredViewAsType(source, R.id.ddxq_heji, "field 'ddxqHeji'", TextView.class);
    target.ddxqDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.ddxq_dingdanbianhao, "field 'ddxqDingdanbianhao'", TextView.class);
    target.ddxqZhifufangshi = Utils.findRequiredViewAsType(source, R.id.ddxq_zhifufangshi, "field 'ddxqZhifufangshi'", TextView.class);
    target.ddxqTime = Utils.findRequiredViewAsType(source, R.id.ddxq_time, "field 'ddxqTime'", TextView.class);
    // Found as a plain View first because the same view gets both the field assignment and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ddxq_right, "field 'ddxqRight' and method 'onClick'");
    target.ddxqRight = Utils.castView(view, R.id.ddxq_right, "field 'ddxqRight'", TextView.class);
    viewDdxqRight = view;
    // Collapses rapid repeated clicks, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ddxq_left, "field 'ddxqLeft' and method 'onClick'");
    target.ddxqLeft = Utils.castView(view, R.id.ddxq_left, "field 'ddxqLeft'", TextView.class);
    viewDdxqLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ddxqJifen = Utils.findRequiredViewAsType(source, R.id.ddxq_jifen, "field 'ddxqJifen'", TextView.class);
    target.ddxqJf = Utils.findRequiredViewAsType(source, R.id.ddxq_jf, "field 'ddxqJf'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_dingdanxiangqing target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a call that fails later in this method counts as unbound.
    this.target = null;

    target.ddxqType = null;
    target.ddxqUser = null;
    target.ddxqPhone = null;
    target.ddxqAddress = null;
    target.recycleView = null;
    target.ddxqYunfei = null;
    target.ddxqYuanjia = null;
    target.ddxqHeji = null;
    target.ddxqDingdanbianhao = null;
    target.ddxqZhifufangshi = null;
    target.ddxqTime = null;
    target.ddxqRight = null;
    target.ddxqLeft = null;
    target.ddxqJifen = null;
    target.ddxqJf = null;

    // Removing the listeners drops their references to the target, so the views no longer keep the
    // activity reachable.
    viewDdxqRight.setOnClickListener(null);
    viewDdxqRight = null;
    viewDdxqLeft.setOnClickListener(null);
    viewDdxqLeft = null;
  }
}
