/*
 * Connects eleven views in a PrintSetFragment's layout to its click handlers without storing any
 * view on the fragment. The constructor finds each view by id and sends clicks on eight of them to
 * onTabClick and on the other three to onViewClick, each through a debounced listener. It keeps
 * every view here. unbind, allowed once, uses those references to remove each listener.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class PrintSetFragment_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and unbind checks it to reject a second call.
   */
  private PrintSetFragment target;

  /**
   * Only this class holds the view, since the fragment has no field for it, and unbind needs it to
   * remove the listener.
   */
  private View rbAboutShopView;

  private View rbPrinterLabelSetView;

  private View rbPrinterDeviceSetView;

  private View scalesSetView;

  private View rbAssistantScreenSetView;

  private View rbSoftwareInfoView;

  private View rbDataManagementView;

  private View rbOtherSettingView;

  private View setImageView;

  private View textView3View;

  private View videoSetImageView;

  /**
   * Every id below must exist in source. A missing id throws after the earlier listeners are
   * already attached. Each description names only the method, because no field is bound.
   */
  public PrintSetFragment_ViewBinding(final PrintSetFragment target, View source) {
    this.target = target;

    View view;
    // There is no cast or type check, because the view is needed only as a click source and any
    // View accepts a listener.
    view = Utils.findRequiredView(source, R.id.rb_about_shop, "method 'onTabClick'");
    rbAboutShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight tab views share onTabClick, which must use the view it is passed to tell which
        // tab was pressed.
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_printer_label_set, "method 'onTabClick'");
    rbPrinterLabelSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_printer_device_set, "method 'onTabClick'");
    rbPrinterDeviceSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scales_set, "method 'onTabClick'");
    scalesSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_assistant_screen_set, "method 'onTabClick'");
    rbAssistantScreenSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_software_info, "method 'onTabClick'");
    rbSoftwareInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_data_management, "method 'onTabClick'");
    rbDataManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_other_setting, "method 'onTabClick'");
    rbOtherSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    // The remaining three views go to onViewClick, so the tab handler never sees their clicks.
    view = Utils.findRequiredView(source, R.id.setImage, "method 'onViewClick'");
    setImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView3, "method 'onViewClick'");
    textView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_setImage, "method 'onViewClick'");
    videoSetImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing on the fragment needs clearing, so the target is only dropped, and the check guards
    // against a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the fragment captured at construction; clearing target alone
    // would leave the fragment reachable from these views.
    rbAboutShopView.setOnClickListener(null);
    rbAboutShopView = null;
    rbPrinterLabelSetView.setOnClickListener(null);
    rbPrinterLabelSetView = null;
    rbPrinterDeviceSetView.setOnClickListener(null);
    rbPrinterDeviceSetView = null;
    scalesSetView.setOnClickListener(null);
    scalesSetView = null;
    rbAssistantScreenSetView.setOnClickListener(null);
    rbAssistantScreenSetView = null;
    rbSoftwareInfoView.setOnClickListener(null);
    rbSoftwareInfoView = null;
    rbDataManagementView.setOnClickListener(null);
    rbDataManagementView = null;
    rbOtherSettingView.setOnClickListener(null);
    rbOtherSettingView = null;
    setImageView.setOnClickListener(null);
    setImageView = null;
    textView3View.setOnClickListener(null);
    textView3View = null;
    videoSetImageView.setOnClickListener(null);
    videoSetImageView = null;
  }
}
