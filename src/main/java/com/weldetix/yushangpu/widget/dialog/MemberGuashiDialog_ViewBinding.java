/*
 * Binds a MemberGuashiDialog's views: it looks up each required id in the given root view and
 * assigns the dialog's fields. Clicks on close, status picker, cancel and confirm are routed
 * through debounced listeners to the dialog's onViewClicked. The clickable views are also held
 * privately, so unbind can detach their listeners after clearing the dialog's fields. unbind
 * throws if it is called a second time.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class MemberGuashiDialog_ViewBinding implements Unbinder {
  private MemberGuashiDialog target;

  private View ivCloseView;
  private View selectVipStateView;
  private View tvCancelView;
  private View tvSureView;

  /**
   * Uses the dialog's decor view, so the lookups only succeed after the layout has been set as the
   * dialog's content.
   */
  public MemberGuashiDialog_ViewBinding(MemberGuashiDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberGuashiDialog_ViewBinding(final MemberGuashiDialog target, View source) {
    this.target = target;

    // A missing id throws IllegalStateException naming the field, and castView throws if the view
    // has another type.
    View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debouncing drops rapid repeat taps, so one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipState = Utils.findRequiredViewAsType(source, R.id.tv_vip_state, "field 'tvVipState'", TextView.class);
    // The picker view needs a listener because onViewClicked opens the status chooser from it.
    view = Utils.findRequiredView(source, R.id.select_vip_state, "field 'selectVipState' and method 'onViewClicked'");
    target.selectVipState = Utils.castView(view, R.id.select_vip_state, "field 'selectVipState'", TextView.class);
    selectVipStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The SMS switch is only bound, with no listener; its checked state is read when the request
    // is sent.
    target.send_sms_switch = Utils.findRequiredViewAsType(source, R.id.send_sms_switch, "field 'send_sms_switch'", Switch.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind fail instead of running on cleared fields.
    MemberGuashiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvVipState = null;
    target.selectVipState = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.send_sms_switch = null;

    // Dropping the listeners releases the references they hold to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    selectVipStateView.setOnClickListener(null);
    selectVipStateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
