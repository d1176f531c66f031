/*
 * Connects a YjjyGuaZhangOrderAdapter.GroupViewHolder to one row by looking up nine TextViews and
 * the selection CheckBox by id under source and storing them in the holder's fields. unbind nulls
 * all ten fields and works once; calling it again throws IllegalStateException.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class YjjyGuaZhangOrderAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the bindings as cleared.
   */
  private YjjyGuaZhangOrderAdapter.GroupViewHolder target;

  @UiThread
  public YjjyGuaZhangOrderAdapter$GroupViewHolder_ViewBinding(
      YjjyGuaZhangOrderAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.orderCode = Utils.findRequiredViewAsType(source, R.id.orderCode, "field 'orderCode'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'orderTime'", TextView.class);
    target.vipCard = Utils.findRequiredViewAsType(source, R.id.vipCard, "field 'vipCard'", TextView.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vipName, "field 'vipName'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.orderMoney, "field 'orderMoney'", TextView.class);
    target.orderDismount = Utils.findRequiredViewAsType(source, R.id.orderDismount, "field 'orderDismount'", TextView.class);
    target.orderYsMoney = Utils.findRequiredViewAsType(source, R.id.orderYsMoney, "field 'orderYsMoney'", TextView.class);
    // The remark and staff fields use the ids order_remark and order_staff, which differ from
    // their field names. Each lookup throws with the field name if the id is absent or the type
    // does not match.
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
    target.staff = Utils.findRequiredViewAsType(source, R.id.order_staff, "field 'staff'", TextView.class);
    // cb_single has to be a CheckBox, since the adapter attaches its checked-change listener to
    // it.
    target.cbSingle = Utils.findRequiredViewAsType(source, R.id.cb_single, "field 'cbSingle'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YjjyGuaZhangOrderAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCode = null;
    target.orderTime = null;
    target.vipCard = null;
    target.vipName = null;
    target.orderMoney = null;
    target.orderDismount = null;
    target.orderYsMoney = null;
    target.orderRemark = null;
    target.staff = null;
    target.cbSingle = null;
  }
}
