/*
 * Binds the twelve TextView fields of a HyczOrderAdapter.KsxfHolder to the views with matching ids
 * in a row, and nulls them again on unbind. The constructor does every lookup up front, so a
 * holder is usable as soon as it is built. Unbind may run once per binding, and a repeat call
 * throws.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class HyczOrderAdapter$KsxfHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  private HyczOrderAdapter.KsxfHolder target;

  public HyczOrderAdapter$KsxfHolder_ViewBinding(HyczOrderAdapter.KsxfHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to TextView. The Butter Knife
    // helper fails here, at construction, if the id is missing or the view is another type, and
    // its message names the field.
    target.ordercode = Utils.findRequiredViewAsType(source, R.id.ordercode, "field 'ordercode'", TextView.class);
    target.ordertime = Utils.findRequiredViewAsType(source, R.id.ordertime, "field 'ordertime'", TextView.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.vipCard = Utils.findRequiredViewAsType(source, R.id.vip_card, "field 'vipCard'", TextView.class);
    target.czMonery = Utils.findRequiredViewAsType(source, R.id.cz_monery, "field 'czMonery'", TextView.class);
    target.giveMonery = Utils.findRequiredViewAsType(source, R.id.give_monery, "field 'giveMonery'", TextView.class);
    target.czCount = Utils.findRequiredViewAsType(source, R.id.cz_count, "field 'czCount'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.device = Utils.findRequiredViewAsType(source, R.id.device, "field 'device'", TextView.class);
    target.print = Utils.findRequiredViewAsType(source, R.id.print, "field 'print'", TextView.class);
    target.orderDetails = Utils.findRequiredViewAsType(source, R.id.order_details, "field 'orderDetails'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  public void unbind() {
    HyczOrderAdapter.KsxfHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.ordercode = null;
    target.ordertime = null;
    target.vipName = null;
    target.vipCard = null;
    target.czMonery = null;
    target.giveMonery = null;
    target.czCount = null;
    target.orderStatus = null;
    target.device = null;
    target.print = null;
    target.orderDetails = null;
    target.remark = null;
  }
}
