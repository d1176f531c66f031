/*
 * Connects FreeRechargeDialog's recharge-amount field and its three click targets, and later
 * disconnects them. The close icon, cancel and confirm each get a debouncing listener that
 * forwards to the dialog's onViewClicked. None of these three views is stored on the dialog.
 * unbind may run once. It nulls the amount field and detaches the three listeners through the
 * views kept here.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weldetix.yushangpu.R;

public class FreeRechargeDialog_ViewBinding implements Unbinder {
  private FreeRechargeDialog target;

  /**
   * These are kept only so unbind can remove the listeners; the dialog has no fields for these
   * ids.
   */
  private View view_iv_close;
  private View view_tv_cancel;
  private View view_tv_sure;

  public FreeRechargeDialog_ViewBinding(FreeRechargeDialog target) {
    // This searches the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FreeRechargeDialog_ViewBinding(final FreeRechargeDialog target, View source) {
    this.target = target;

    View view;
    target.etRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_recharge_money, "field 'etRechargeMoney'", EditText.class);
    // The lookup is required: a layout without iv_close makes ButterKnife throw with the method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view_iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view_tv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreeRechargeDialog target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRechargeMoney = null;

    view_iv_close.setOnClickListener(null);
    view_iv_close = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;
  }
}
