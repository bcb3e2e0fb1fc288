/*
 * Binds VolunteerAuthActivity's views. Six status TextViews are looked up and assigned. Seven
 * RelativeLayout rows are assigned and given click listeners that all forward to the activity's
 * single onClick(View). The one-argument constructor searches from the window's decor view. Each
 * clickable row is also kept in a private field here, so unbind can detach its listener after the
 * activity fields are nulled. unbind clears every activity field and listener, and a second call
 * throws.
 */
package com.synerel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvaren.R;

public class VolunteerAuthActivity_ViewBinding implements Unbinder {
  private VolunteerAuthActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; each listener captures
   * the activity, so a listener left attached keeps the activity reachable from its view.
   */
  private View rlRealNameView;
  private View rlSendLoveView;
  private View rlPublicVolunteerView;
  private View rlBloodRapyView;
  private View rlStemCellView;
  private View rlBodyArtistView;
  private View rlLovePersonView;

  @UiThread
  public VolunteerAuthActivity_ViewBinding(VolunteerAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerAuthActivity_ViewBinding(final VolunteerAuthActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is found once as a plain View, cast for the activity
    // field, stored for unbind, and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView; the quoted description names the field in that error.
    target.tvRealNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_real_name_status, "field 'tvRealNameStatus'", TextView.class);
    target.tvPublicVolunteerStatus = Utils.findRequiredViewAsType(source, R.id.tv_public_volunteer_status, "field 'tvPublicVolunteerStatus'", TextView.class);
    target.tvBloodRapyStatus = Utils.findRequiredViewAsType(source, R.id.tv_blood_rapy_status, "field 'tvBloodRapyStatus'", TextView.class);
    target.tvStemCellStatus = Utils.findRequiredViewAsType(source, R.id.tv_stem_cell_status, "field 'tvStemCellStatus'", TextView.class);
    target.tvBodyArtistStatus = Utils.findRequiredViewAsType(source, R.id.tv_body_artist_status, "field 'tvBodyArtistStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_real_name, "field 'rlRealName' and method 'onClick'");
    target.rlRealName = Utils.castView(view, R.id.rl_real_name, "field 'rlRealName'", RelativeLayout.class);
    rlRealNameView = view;
    // A debouncing listener ignores further clicks until the main thread has run past the handled
    // one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row passes its own view, so onClick must tell the rows apart by the view's id.
        target.onClick(p0);
      }
    });
    // The send-love row gets a layout field and a listener, but no status text view is bound for
    // it.
    view = Utils.findRequiredView(source, R.id.rl_send_love, "field 'rlSendLove' and method 'onClick'");
    target.rlSendLove = Utils.castView(view, R.id.rl_send_love, "field 'rlSendLove'", RelativeLayout.class);
    rlSendLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_public_volunteer, "field 'rlPublicVolunteer' and method 'onClick'");
    target.rlPublicVolunteer = Utils.castView(view, R.id.rl_public_volunteer, "field 'rlPublicVolunteer'", RelativeLayout.class);
    rlPublicVolunteerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blood_rapy, "field 'rlBloodRapy' and method 'onClick'");
    target.rlBloodRapy = Utils.castView(view, R.id.rl_blood_rapy, "field 'rlBloodRapy'", RelativeLayout.class);
    rlBloodRapyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stem_cell, "field 'rlStemCell' and method 'onClick'");
    target.rlStemCell = Utils.castView(view, R.id.rl_stem_cell, "field 'rlStemCell'", RelativeLayout.class);
    rlStemCellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_body_artist, "field 'rlBodyArtist' and method 'onClick'");
    target.rlBodyArtist = Utils.castView(view, R.id.rl_body_artist, "field 'rlBodyArtist'", RelativeLayout.class);
    rlBodyArtistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The love-person status view is bound here rather than with the other five text views; the
    // order has no effect, because each lookup is independent.
    target.mTvLovePersonStatus = Utils.findRequiredViewAsType(source, R.id.tv_love_person_status, "field 'mTvLovePersonStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_love_person, "field 'mRlLovePerson' and method 'onClick'");
    target.mRlLovePerson = Utils.castView(view, R.id.rl_love_person, "field 'mRlLovePerson'", RelativeLayout.class);
    rlLovePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerAuthActivity target = this.target;
    // This check must come first: otherwise a second call would reach the row view fields below,
    // which are already null, and fail with a null pointer instead of this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled so that no view can be reached through them after unbinding.
    target.tvRealNameStatus = null;
    target.tvPublicVolunteerStatus = null;
    target.tvBloodRapyStatus = null;
    target.tvStemCellStatus = null;
    target.tvBodyArtistStatus = null;
    target.rlRealName = null;
    target.rlSendLove = null;
    target.rlPublicVolunteer = null;
    target.rlBloodRapy = null;
    target.rlStemCell = null;
    target.rlBodyArtist = null;
    target.mTvLovePersonStatus = null;
    target.mRlLovePerson = null;

    // Removing each listener breaks the reference from that row view back to the activity captured
    // by the anonymous listener.
    rlRealNameView.setOnClickListener(null);
    rlRealNameView = null;
    rlSendLoveView.setOnClickListener(null);
    rlSendLoveView = null;
    rlPublicVolunteerView.setOnClickListener(null);
    rlPublicVolunteerView = null;
    rlBloodRapyView.setOnClickListener(null);
    rlBloodRapyView = null;
    rlStemCellView.setOnClickListener(null);
    rlStemCellView = null;
    rlBodyArtistView.setOnClickListener(null);
    rlBodyArtistView = null;
    rlLovePersonView.setOnClickListener(null);
    rlLovePersonView = null;
  }
}
