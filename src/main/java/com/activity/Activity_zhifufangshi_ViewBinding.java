/*
 * Binds the views of Activity_zhifufangshi's layout to its fields and sends clicks on the four
 * option rows and the confirm button to target.onClick. The views are looked up under the view
 * passed to the constructor, which must already hold the activity's content, and this must run on
 * the UI thread. Each clickable view is also kept in a field of this class so unbind can detach
 * its listener later. unbind clears every bound field and listener once; a second call throws.
 */
package com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_zhifufangshi_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the bindings as already cleared.
   */
  private Activity_zhifufangshi target;

  /**
   * Holds the first clickable row so unbind can remove its listener; the next four fields do the
   * same for the other clickable views.
   */
  private View view2131689973;

  private View view2131689976;

  private View view2131689979;

  private View view2131689982;

  private View view2131689985;

  @UiThread
  public Activity_zhifufangshi_ViewBinding(Activity_zhifufangshi target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_zhifufangshi_ViewBinding(final Activity_zhifufangshi target, View source) {
    this.target = target;

    View view;
    target.kuaijie = Utils.findRequiredViewAsType(source, R.id.kuaijie, "field 'kuaijie'", TextView.class);
    target.kuaijieImg = Utils.findRequiredViewAsType(source, R.id.kuaijie_img, "field 'kuaijieImg'", ImageView.class);
    // The description names both the field and onClick, so a missing view reports which binding
    // needed it; one lookup then serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.kuaijiezhifu, "field 'kuaijiezhifu' and method 'onClick'");
    target.kuaijiezhifu = Utils.castView(view, R.id.kuaijiezhifu, "field 'kuaijiezhifu'", RelativeLayout.class);
    view2131689973 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fengding = Utils.findRequiredViewAsType(source, R.id.fengding, "field 'fengding'", TextView.class);
    target.fengdingImg = Utils.findRequiredViewAsType(source, R.id.fengding_img, "field 'fengdingImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fengdingzhifu, "field 'fengdingzhifu' and method 'onClick'");
    target.fengdingzhifu = Utils.castView(view, R.id.fengdingzhifu, "field 'fengdingzhifu'", RelativeLayout.class);
    view2131689976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", TextView.class);
    target.weixinImg = Utils.findRequiredViewAsType(source, R.id.weixin_img, "field 'weixinImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weixinzhifu, "field 'weixinzhifu' and method 'onClick'");
    target.weixinzhifu = Utils.castView(view, R.id.weixinzhifu, "field 'weixinzhifu'", RelativeLayout.class);
    view2131689979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhifubao = Utils.findRequiredViewAsType(source, R.id.zhifubao, "field 'zhifubao'", TextView.class);
    target.zhifubaoImg = Utils.findRequiredViewAsType(source, R.id.zhifubao_img, "field 'zhifubaoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zhifubaozhifu, "field 'zhifubaozhifu' and method 'onClick'");
    target.zhifubaozhifu = Utils.castView(view, R.id.zhifubaozhifu, "field 'zhifubaozhifu'", RelativeLayout.class);
    view2131689982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button shares the same onClick as the option rows, so the activity has to tell
    // them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.button_zhifu_sure, "field 'buttonZhifuSure' and method 'onClick'");
    target.buttonZhifuSure = Utils.castView(view, R.id.button_zhifu_sure, "field 'buttonZhifuSure'", Button.class);
    view2131689985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two text views only get fields, no listener.
    target.shouxufei = Utils.findRequiredViewAsType(source, R.id.shouxufei, "field 'shouxufei'", TextView.class);
    target.dingdanjine = Utils.findRequiredViewAsType(source, R.id.dingdanjine, "field 'dingdanjine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_zhifufangshi target = this.target;
    // Calling unbind twice is a usage error and fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kuaijie = null;
    target.kuaijieImg = null;
    target.kuaijiezhifu = null;
    target.fengding = null;
    target.fengdingImg = null;
    target.fengdingzhifu = null;
    target.weixin = null;
    target.weixinImg = null;
    target.weixinzhifu = null;
    target.zhifubao = null;
    target.zhifubaoImg = null;
    target.zhifubaozhifu = null;
    target.buttonZhifuSure = null;
    target.shouxufei = null;
    target.dingdanjine = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131689973.setOnClickListener(null);
    view2131689973 = null;
    view2131689976.setOnClickListener(null);
    view2131689976 = null;
    view2131689979.setOnClickListener(null);
    view2131689979 = null;
    view2131689982.setOnClickListener(null);
    view2131689982 = null;
    view2131689985.setOnClickListener(null);
    view2131689985 = null;
  }
}
