/*
 * Connects the dialog's annotated fields to the views with matching IDs under a given root view.
 * It also routes clicks on the close, staff, cancel and remark views to onViewClicked. The
 * constructor fills every field and registers the four listeners. unbind reverses both and works
 * only once, since it clears the target and throws on a second call.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class KsxfDetailDialog_ViewBinding implements Unbinder {
  private KsxfDetailDialog target;

  /**
   * The four clickable views are kept separately so unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View ivCloseView;

  private View orderStaffView;

  private View orderReturnView;

  private View updateRemarkView;

  /**
   * Uses the dialog window's decor view as the root, so the views are only found after the content
   * view has been set.
   */
  public KsxfDetailDialog_ViewBinding(KsxfDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public KsxfDetailDialog_ViewBinding(final KsxfDetailDialog target, View source) {
    this.target = target;

    // Every lookup is required: a missing ID or a view of the wrong type fails here, and the
    // quoted field name appears in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.spxfOrderCode = Utils.findRequiredViewAsType(source, R.id.spxf_order_code, "field 'spxfOrderCode'", TextView.class);
    View view;
    // Clickable views are first fetched as plain Views so the same reference can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a rapid double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.memberInfo = Utils.findRequiredViewAsType(source, R.id.member_info, "field 'memberInfo'", TextView.class);
    target.operator = Utils.findRequiredViewAsType(source, R.id.operator, "field 'operator'", TextView.class);
    target.device = Utils.findRequiredViewAsType(source, R.id.device, "field 'device'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.orderMonery = Utils.findRequiredViewAsType(source, R.id.order_monery, "field 'orderMonery'", TextView.class);
    target.orderDismonery = Utils.findRequiredViewAsType(source, R.id.order_dismonery, "field 'orderDismonery'", TextView.class);
    target.orderYsmonery = Utils.findRequiredViewAsType(source, R.id.order_ysmonery, "field 'orderYsmonery'", TextView.class);
    target.getIntegral = Utils.findRequiredViewAsType(source, R.id.get_integral, "field 'getIntegral'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'accountBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_staff, "field 'orderStaff' and method 'onViewClicked'");
    target.orderStaff = Utils.castView(view, R.id.order_staff, "field 'orderStaff'", TextView.class);
    orderStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_return, "field 'orderReturn' and method 'onViewClicked'");
    target.orderReturn = Utils.castView(view, R.id.order_return, "field 'orderReturn'", TextView.class);
    orderReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderPayWay = Utils.findRequiredViewAsType(source, R.id.order_pay_way, "field 'orderPayWay'", TextView.class);
    target.orderShop = Utils.findRequiredViewAsType(source, R.id.order_shop, "field 'orderShop'", TextView.class);
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_remark, "field 'updateReamrk' and method 'onViewClicked'");
    target.updateReamrk = Utils.castView(view, R.id.update_remark, "field 'updateReamrk'", TextView.class);
    updateRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KsxfDetailDialog target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the dialog's view fields are unusable, so initView or the click
    // handlers must not run on it again.
    target.tvTitle = null;
    target.splitLine = null;
    target.spxfOrderCode = null;
    target.ivClose = null;
    target.memberInfo = null;
    target.operator = null;
    target.device = null;
    target.orderTime = null;
    target.orderState = null;
    target.payTime = null;
    target.orderMonery = null;
    target.orderDismonery = null;
    target.orderYsmonery = null;
    target.getIntegral = null;
    target.accountBalance = null;
    target.orderStaff = null;
    target.orderReturn = null;
    target.orderPayWay = null;
    target.orderShop = null;
    target.orderRemark = null;
    target.updateReamrk = null;

    // Listeners are detached from the stored clickable views, and then those references are
    // dropped as well.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    orderStaffView.setOnClickListener(null);
    orderStaffView = null;
    orderReturnView.setOnClickListener(null);
    orderReturnView = null;
    updateRemarkView.setOnClickListener(null);
    updateRemarkView = null;
  }
}
