/*
 * Binds the ten TextView fields of a JcxfOrderAdapter.JcxfHolder to the views with matching ids in
 * a row, and nulls them on unbind. All lookups happen in the constructor. Unbind may run once, and
 * a repeat call throws.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class JcxfOrderAdapter$JcxfHolder_ViewBinding implements Unbinder {
  /**
   * This stays non-null while bound. Unbind clears it before clearing the fields.
   */
  private JcxfOrderAdapter.JcxfHolder target;

  public JcxfOrderAdapter$JcxfHolder_ViewBinding(JcxfOrderAdapter.JcxfHolder target, View source) {
    this.target = target;

    // The Butter Knife helper fails at construction, naming the field, if an id is absent from the
    // row or its view is not a TextView.
    target.ordercode = Utils.findRequiredViewAsType(source, R.id.ordercode, "field 'ordercode'", TextView.class);
    target.ordertime = Utils.findRequiredViewAsType(source, R.id.ordertime, "field 'ordertime'", TextView.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.vipCard = Utils.findRequiredViewAsType(source, R.id.vip_card, "field 'vipCard'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.device = Utils.findRequiredViewAsType(source, R.id.device, "field 'device'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.print = Utils.findRequiredViewAsType(source, R.id.print, "field 'print'", TextView.class);
    target.orderDetails = Utils.findRequiredViewAsType(source, R.id.order_details, "field 'orderDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    JcxfOrderAdapter.JcxfHolder target = this.target;
    // Reaching here with target null means unbind was already called for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordercode = null;
    target.ordertime = null;
    target.vipName = null;
    target.vipCard = null;
    target.balance = null;
    target.device = null;
    target.orderStatus = null;
    target.remark = null;
    target.print = null;
    target.orderDetails = null;
  }
}
