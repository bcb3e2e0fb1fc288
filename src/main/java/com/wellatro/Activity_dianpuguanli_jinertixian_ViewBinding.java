/*
 * Binds eight views of its target activity into the target's fields and wires two click handlers,
 * then undoes all of it in unbind. The constructor looks each view up by id in a source view,
 * defaulting to the window's decor view, and fails if any is missing. Clicks on the button go to
 * target.onClick and clicks on the toolbar_right view go to target.submit. unbind clears the
 * fields and both listeners and may run only once per binding.
 */
package com.wellatro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class Activity_dianpuguanli_jinertixian_ViewBinding implements Unbinder {
  private Activity_dianpuguanli_jinertixian target;

  private View buttonDpglTixianTrueView;

  private View toolbarRightView;

  @UiThread
  public Activity_dianpuguanli_jinertixian_ViewBinding(Activity_dianpuguanli_jinertixian target) {
    // Using the decor view lets the lookups reach every view in the window, so the binding must be
    // created after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_dianpuguanli_jinertixian_ViewBinding(final Activity_dianpuguanli_jinertixian target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted text only names the field in that error.
    target.textviewQianbaoTxje = Utils.findRequiredViewAsType(source, R.id.textview_qianbao_txje, "field 'textviewQianbaoTxje'", TextView.class);
    target.edittextQianbaoPuttxje = Utils.findRequiredViewAsType(source, R.id.edittext_qianbao_puttxje, "field 'edittextQianbaoPuttxje'", EditText.class);
    target.textviewQianbaoTixianShoujihao = Utils.findRequiredViewAsType(source, R.id.textview_qianbao_tixian_shoujihao, "field 'textviewQianbaoTixianShoujihao'", TextView.class);
    target.textviewQinabaoTixianName = Utils.findRequiredViewAsType(source, R.id.textview_qinabao_tixian_name, "field 'textviewQinabaoTixianName'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.textviewQianbaoTixianKahao = Utils.findRequiredViewAsType(source, R.id.textview_qianbao_tixian_kahao, "field 'textviewQianbaoTixianKahao'", TextView.class);
    // The button is first found untyped so the same view can be cast into the field and also kept
    // in buttonDpglTixianTrueView for unbind.
    view = Utils.findRequiredView(source, R.id.button_dpgl_tixian_true, "field 'buttonDpglTixianTrue' and method 'onClick'");
    target.buttonDpglTixianTrue = Utils.castView(view, R.id.button_dpgl_tixian_true, "field 'buttonDpglTixianTrue'", Button.class);
    buttonDpglTixianTrueView = view;
    // The debouncing listener collapses rapid repeated taps into one call of target.onClick, which
    // receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'submit'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_dianpuguanli_jinertixian target = this.target;
    // Nulling target right after this check means a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewQianbaoTxje = null;
    target.edittextQianbaoPuttxje = null;
    target.textviewQianbaoTixianShoujihao = null;
    target.textviewQinabaoTixianName = null;
    target.tvBank = null;
    target.textviewQianbaoTixianKahao = null;
    target.buttonDpglTixianTrue = null;
    target.toolbarRight = null;

    // Removing the listeners drops the anonymous classes' references to the target, so the views
    // stop holding the activity after unbind.
    buttonDpglTixianTrueView.setOnClickListener(null);
    buttonDpglTixianTrueView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
