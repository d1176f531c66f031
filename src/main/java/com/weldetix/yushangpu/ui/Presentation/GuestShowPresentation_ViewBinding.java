/*
 * Connects a GuestShowPresentation to the views of its layout. A constructor looks up twelve ids
 * under a root view and stores each one, cast to its expected type, into a field of the target.
 * unbind later clears those same twelve fields. The stored target reference is nulled on the first
 * unbind, so each binding object can be unbound only once.
 */
package com.weldetix.yushangpu.ui.Presentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class GuestShowPresentation_ViewBinding implements Unbinder {
  private GuestShowPresentation target;

  /**
   * Uses the target's window decor view as the search root, so the layout must already be set on
   * that window. Otherwise the first required lookup fails rather than leaving a field null.
   */
  public GuestShowPresentation_ViewBinding(GuestShowPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup checks both the id and the class, so a view with the right id but another type
   * also fails; for example, a plain TextView found where a VideoView is expected. The quoted
   * field name is only what the resulting error reports.
   */
  public GuestShowPresentation_ViewBinding(GuestShowPresentation target, View source) {
    this.target = target;

    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bgImage, "field 'bgImage'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.countView, "field 'countView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    target.billLayout = Utils.findRequiredViewAsType(source, R.id.billLayout, "field 'billLayout'", LinearLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.mVieoBg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'mVieoBg'", RelativeLayout.class);
    target.yhqView = Utils.findRequiredViewAsType(source, R.id.yhq, "field 'yhqView'", TextView.class);
    target.yhhdView = Utils.findRequiredViewAsType(source, R.id.yhhd, "field 'yhhdView'", TextView.class);
    target.molingView = Utils.findRequiredViewAsType(source, R.id.moling, "field 'molingView'", TextView.class);
    target.countTitle = Utils.findRequiredViewAsType(source, R.id.count_monery, "field 'countTitle'", TextView.class);
    target.countMonery = Utils.findRequiredViewAsType(source, R.id.count_monery_value, "field 'countMonery'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any view is cleared, so every
    // later unbind on this object throws IllegalStateException instead of running again.
    GuestShowPresentation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references, including the video view and recycler view, leaves the target
    // without its views. Any code in the target that reads these fields after this point gets
    // null.
    target.bgImage = null;
    target.recyclerView = null;
    target.countView = null;
    target.priceView = null;
    target.billLayout = null;
    target.mVideoView = null;
    target.mVieoBg = null;
    target.yhqView = null;
    target.yhhdView = null;
    target.molingView = null;
    target.countTitle = null;
    target.countMonery = null;
  }
}
