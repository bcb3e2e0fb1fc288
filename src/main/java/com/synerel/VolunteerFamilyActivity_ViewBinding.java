/*
 * Binds nine clickable views and three layouts of a VolunteerFamilyActivity to its fields and
 * sends taps on the nine to the activity's onClick. The constructor finds each required id in the
 * source view, casts it to the declared widget type and assigns it. For each clickable view it
 * also keeps a private reference and sets a debouncing listener. unbind reverses this: it nulls
 * all twelve activity fields, then removes the nine listeners through those references, and it may
 * be called only once.
 */
package com.synerel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class VolunteerFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as released.
   */
  private VolunteerFamilyActivity target;

  /**
   * Each view field holds the same object as the matching activity field, kept here because unbind
   * clears the activity's fields before detaching listeners.
   */
  private View viewIvBookUp;

  private View viewIvBookDown;

  private View viewBtnResultSubmit;

  private View viewTvUploadAgain;

  private View viewIvBookUp2;

  private View viewIvBookUp3;

  private View viewTvUploadAgain2;

  private View viewTvUploadAgain3;

  private View viewTvUploadAgain4;

  /**
   * Searches the whole window from its decor view, so the activity must already have set its
   * content view; otherwise the first lookup throws.
   */
  @UiThread
  public VolunteerFamilyActivity_ViewBinding(VolunteerFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops at the first id that is missing or of another type, leaving later fields unset,
   * so the layout must contain all twelve ids.
   */
  @UiThread
  public VolunteerFamilyActivity_ViewBinding(final VolunteerFamilyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View so the same object can be cast into the field and then
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_book_up, "field 'ivBookUp' and method 'onClick'");
    target.ivBookUp = Utils.castView(view, R.id.iv_book_up, "field 'ivBookUp'", ImageView.class);
    viewIvBookUp = view;
    // Taps reach the activity's onClick with the tapped view. The debouncing base ignores a second
    // tap until the previous one has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every clickable view below repeats this pattern and shares the one onClick handler.
    view = Utils.findRequiredView(source, R.id.iv_book_down, "field 'ivBookDown' and method 'onClick'");
    target.ivBookDown = Utils.castView(view, R.id.iv_book_down, "field 'ivBookDown'", ImageView.class);
    viewIvBookDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_result_submit, "field 'btnResultSubmit' and method 'onClick'");
    target.btnResultSubmit = Utils.castView(view, R.id.btn_result_submit, "field 'btnResultSubmit'", Button.class);
    viewBtnResultSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_again, "field 'tvUploadAgain' and method 'onClick'");
    target.tvUploadAgain = Utils.castView(view, R.id.tv_upload_again, "field 'tvUploadAgain'", TextView.class);
    viewTvUploadAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book_up2, "field 'ivBookUp2' and method 'onClick'");
    target.ivBookUp2 = Utils.castView(view, R.id.iv_book_up2, "field 'ivBookUp2'", ImageView.class);
    viewIvBookUp2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book_up3, "field 'ivBookUp3' and method 'onClick'");
    target.ivBookUp3 = Utils.castView(view, R.id.iv_book_up3, "field 'ivBookUp3'", ImageView.class);
    viewIvBookUp3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_again2, "field 'tvUploadAgain2' and method 'onClick'");
    target.tvUploadAgain2 = Utils.castView(view, R.id.tv_upload_again2, "field 'tvUploadAgain2'", TextView.class);
    viewTvUploadAgain2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_again3, "field 'tvUploadAgain3' and method 'onClick'");
    target.tvUploadAgain3 = Utils.castView(view, R.id.tv_upload_again3, "field 'tvUploadAgain3'", TextView.class);
    viewTvUploadAgain3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_again4, "field 'tvUploadAgain4' and method 'onClick'");
    target.tvUploadAgain4 = Utils.castView(view, R.id.tv_upload_again4, "field 'tvUploadAgain4'", TextView.class);
    viewTvUploadAgain4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three layouts are bound without listeners, so unbind only nulls them and keeps no
    // private copy.
    target.rlPictureAbout2 = Utils.findRequiredViewAsType(source, R.id.rl_picture_about2, "field 'rlPictureAbout2'", RelativeLayout.class);
    target.rlPictureAbout3 = Utils.findRequiredViewAsType(source, R.id.rl_picture_about3, "field 'rlPictureAbout3'", RelativeLayout.class);
    target.rlPictureDown = Utils.findRequiredViewAsType(source, R.id.rl_picture_down, "field 'rlPictureDown'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerFamilyActivity target = this.target;
    // Clearing target right after this check turns any repeated unbind into an
    // IllegalStateException instead of a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve activity fields are nulled so the activity keeps no view references after
    // unbinding.
    target.ivBookUp = null;
    target.ivBookDown = null;
    target.btnResultSubmit = null;
    target.tvUploadAgain = null;
    target.ivBookUp2 = null;
    target.ivBookUp3 = null;
    target.tvUploadAgain2 = null;
    target.tvUploadAgain3 = null;
    target.tvUploadAgain4 = null;
    target.rlPictureAbout2 = null;
    target.rlPictureAbout3 = null;
    target.rlPictureDown = null;

    // Each anonymous listener captures the activity, so leaving it on the view would keep the
    // activity reachable through the view after unbind.
    viewIvBookUp.setOnClickListener(null);
    viewIvBookUp = null;
    viewIvBookDown.setOnClickListener(null);
    viewIvBookDown = null;
    viewBtnResultSubmit.setOnClickListener(null);
    viewBtnResultSubmit = null;
    viewTvUploadAgain.setOnClickListener(null);
    viewTvUploadAgain = null;
    viewIvBookUp2.setOnClickListener(null);
    viewIvBookUp2 = null;
    viewIvBookUp3.setOnClickListener(null);
    viewIvBookUp3 = null;
    viewTvUploadAgain2.setOnClickListener(null);
    viewTvUploadAgain2 = null;
    viewTvUploadAgain3.setOnClickListener(null);
    viewTvUploadAgain3 = null;
    viewTvUploadAgain4.setOnClickListener(null);
    viewTvUploadAgain4 = null;
  }
}
