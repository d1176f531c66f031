/*
 * Wires the fifteen TextView fields of a FtxfOrderAdapter.GroupViewHolder to the views of an order
 * row, and later releases them. The constructor looks up each id under the source view and casts
 * it to TextView; if a view is missing or has another type, it fails with the quoted field name in
 * the message. unbind nulls every field so the holder stops referring to the row. ButterKnife.bind
 * in the holder's constructor finds this class by its name.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class FtxfOrderAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is caught.
   */
  private FtxfOrderAdapter.GroupViewHolder target;

  public FtxfOrderAdapter$GroupViewHolder_ViewBinding(FtxfOrderAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // The ids mix camelCase and snake_case (order_remark, order_details). Each must match the R.id
    // named in the holder's @BindView annotation for that field.
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.orderCode, "field 'orderCode'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'orderTime'", TextView.class);
    target.vipCard = Utils.findRequiredViewAsType(source, R.id.vipCard, "field 'vipCard'", TextView.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vipName, "field 'vipName'", TextView.class);
    target.vipPhone = Utils.findRequiredViewAsType(source, R.id.vipPhone, "field 'vipPhone'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.orderMoney, "field 'orderMoney'", TextView.class);
    target.orderDismount = Utils.findRequiredViewAsType(source, R.id.orderDismount, "field 'orderDismount'", TextView.class);
    target.orderYsMoney = Utils.findRequiredViewAsType(source, R.id.orderYsMoney, "field 'orderYsMoney'", TextView.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.payWay, "field 'payWay'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
    target.print = Utils.findRequiredViewAsType(source, R.id.print, "field 'print'", TextView.class);
    target.staff = Utils.findRequiredViewAsType(source, R.id.staff, "field 'staff'", TextView.class);
    target.orderDetails = Utils.findRequiredViewAsType(source, R.id.order_details, "field 'orderDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    FtxfOrderAdapter.GroupViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.orderStatus = null;
    target.orderCode = null;
    target.orderTime = null;
    target.vipCard = null;
    target.vipName = null;
    target.vipPhone = null;
    target.orderMoney = null;
    target.orderDismount = null;
    target.orderYsMoney = null;
    target.payWay = null;
    target.payTime = null;
    target.orderRemark = null;
    target.print = null;
    target.staff = null;
    target.orderDetails = null;
  }
}
