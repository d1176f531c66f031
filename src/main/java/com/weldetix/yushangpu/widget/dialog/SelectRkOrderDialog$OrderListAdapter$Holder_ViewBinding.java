/*
 * Connects the order-row holder's five view fields to views inside an inflated row and later
 * releases them. The constructor looks up each view by id in the source view and casts it to the
 * expected type. A missing id or a wrong widget type therefore fails at bind time. The unbind
 * method nulls the same five fields.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class SelectRkOrderDialog$OrderListAdapter$Holder_ViewBinding implements Unbinder {
  private SelectRkOrderDialog.OrderListAdapter.Holder target;

  public SelectRkOrderDialog$OrderListAdapter$Holder_ViewBinding(
      SelectRkOrderDialog.OrderListAdapter.Holder target, View source) {
    this.target = target;

    target.cbSingle = Utils.findRequiredViewAsType(source, R.id.cb_single, "field 'cbSingle'", CheckBox.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.rkType = Utils.findRequiredViewAsType(source, R.id.rk_type, "field 'rkType'", TextView.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectRkOrderDialog.OrderListAdapter.Holder target = this.target;
    // The target is nulled on the first call, so a second unbind finds it null and throws; each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSingle = null;
    target.orderCode = null;
    target.orderTime = null;
    target.rkType = null;
    target.shop = null;
  }
}
