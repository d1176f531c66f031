/*
 * Binds the return-card dialog's five text and input fields and attaches click listeners to the
 * pay-method selector, the close icon, cancel and confirm, all calling onViewClicked. The close,
 * cancel and confirm views are looked up only for their listeners and are stored so unbind can
 * detach them. Unbind nulls the fields, removes the four listeners and throws on a repeated call.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weldetix.yushangpu.R;

public class MemberReturnCardDialog_ViewBinding implements Unbinder {
  private MemberReturnCardDialog target;

  private View view_iv_close;
  private View view_tv_cancel;
  private View view_tv_sure;
  private View view_select_pay_way;

  public MemberReturnCardDialog_ViewBinding(MemberReturnCardDialog target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MemberReturnCardDialog_ViewBinding(final MemberReturnCardDialog target, View source) {
    this.target = target;

    View view;
    target.tvVipCard = Utils.findRequiredViewAsType(source, R.id.tv_vip_card, "field 'tvVipCard'", TextView.class);
    target.tvVipBalance = Utils.findRequiredViewAsType(source, R.id.tv_vip_balance, "field 'tvVipBalance'", TextView.class);
    target.etRefundMoney = Utils.findRequiredViewAsType(source, R.id.et_refund_money, "field 'etRefundMoney'", EditText.class);
    // selectPayWay is both a field and a click source, so the view is cast once and also kept.
    view = Utils.findRequiredView(source, R.id.select_pay_way, "field 'selectPayWay' and method 'onViewClicked'");
    target.selectPayWay = Utils.castView(view, R.id.select_pay_way, "field 'selectPayWay'", TextView.class);
    view_select_pay_way = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remarkInput = Utils.findRequiredViewAsType(source, R.id.remark_input, "field 'remarkInput'", EditText.class);
    // These three views have no matching field, so only the view itself is kept for later listener
    // removal.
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
    MemberReturnCardDialog target = this.target;
    // A second unbind finds target already cleared and throws instead of touching the nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipCard = null;
    target.tvVipBalance = null;
    target.etRefundMoney = null;
    target.selectPayWay = null;
    target.remarkInput = null;

    // Detaching the listeners lets the dialog be released, since each anonymous listener holds
    // target.
    view_iv_close.setOnClickListener(null);
    view_iv_close = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;
    view_select_pay_way.setOnClickListener(null);
    view_select_pay_way = null;
  }
}
