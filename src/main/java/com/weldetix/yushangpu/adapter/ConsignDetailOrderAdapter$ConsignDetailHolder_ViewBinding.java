/*
 * Attaches the twelve TextView fields of a ConsignDetailOrderAdapter.ConsignDetailHolder to the
 * views of a consignment detail row, and detaches them later. The constructor finds each view in
 * source by resource id and keeps the holder in target. unbind nulls the same fields and the
 * holder, and throws on a repeat call.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class ConsignDetailOrderAdapter$ConsignDetailHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, and that null is the guard against clearing
   * twice.
   */
  private ConsignDetailOrderAdapter.ConsignDetailHolder target;

  @UiThread
  public ConsignDetailOrderAdapter$ConsignDetailHolder_ViewBinding(
      ConsignDetailOrderAdapter.ConsignDetailHolder target, View source) {
    this.target = target;

    // Each view must exist in source with its id and be a TextView. If not, the lookup throws and
    // its message names the quoted field.
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.vipCard = Utils.findRequiredViewAsType(source, R.id.vip_card, "field 'vipCard'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
    target.goodModel = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'goodModel'", TextView.class);
    target.consignType = Utils.findRequiredViewAsType(source, R.id.consign_type, "field 'consignType'", TextView.class);
    target.consignNum = Utils.findRequiredViewAsType(source, R.id.consign_num, "field 'consignNum'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.device = Utils.findRequiredViewAsType(source, R.id.device, "field 'device'", TextView.class);
    target.operator = Utils.findRequiredViewAsType(source, R.id.operator, "field 'operator'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy before nulling target lets the field clears below run after the binding
    // counts as released.
    ConsignDetailOrderAdapter.ConsignDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor assigned, in the same order, so the holder no longer
    // references the row.
    target.createTime = null;
    target.vipName = null;
    target.vipCard = null;
    target.goodName = null;
    target.goodCode = null;
    target.goodModel = null;
    target.consignType = null;
    target.consignNum = null;
    target.remark = null;
    target.device = null;
    target.operator = null;
    target.shopName = null;
  }
}
