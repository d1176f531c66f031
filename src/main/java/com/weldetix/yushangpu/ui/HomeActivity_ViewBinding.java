/*
 * Connects HomeActivity's view fields to its layout, sends clicks from eight buttons to its single
 * onClick method, and undoes both in unbind. The two-argument constructor does every lookup under
 * source. The one-argument form uses the activity window's decor view as source. Each click-only
 * view is held in its own field so that unbind can detach its listener without looking it up
 * again. unbind works once per instance: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.weldetix.yushangpu.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.views.NoScrollViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already released.
   */
  private HomeActivity target;

  /**
   * Held click views, one per button, kept only so unbind can remove their listeners.
   */
  private View view7f0900d8;

  private View view7f0900c3;

  private View view7f0900cd;

  private View view7f0900ba;

  private View view7f0900ca;

  private View view7f0900e1;

  private View view7f0900df;

  private View view7f0900d0;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the lookup root, so setContentView must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type;
    // the quoted text only names the member in that error message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.btn_online = Utils.findRequiredViewAsType(source, R.id.btn_online, "field 'btn_online'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.messageCountLayout = Utils.findRequiredViewAsType(source, R.id.message_count_layout, "field 'messageCountLayout'", TextView.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    // These eight views get no activity field and serve only as click sources; all share one
    // onClick, which receives the tapped view and can tell the buttons apart by its id.
    view = Utils.findRequiredView(source, R.id.btn_online_layout, "method 'onClick'");
    view7f0900d8 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lock_screen, "method 'onClick'");
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_box, "method 'onClick'");
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jb, "method 'onClick'");
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_web, "method 'onClick'");
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onClick'");
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "method 'onClick'");
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the rest of the method can
    // still reach it.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views.
    target.mTabLayout = null;
    target.btn_online = null;
    target.mViewPager = null;
    target.messageCountLayout = null;
    target.tv_version_name = null;

    // Listeners are removed before the fields are nulled, because these fields are this class's
    // only handles to the views.
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
  }
}
