/*
 * Connects the eleven TextView fields of a ConsignAccountOrderAdapter.ConsginHolder to views in a
 * consignment account row, and releases them again. The constructor resolves each field from
 * source by resource id and remembers the holder. unbind clears those fields and forgets the
 * holder, and throws if it is called a second time.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class ConsignAccountOrderAdapter$ConsginHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, so a null value means the bindings are
   * already gone.
   */
  private ConsignAccountOrderAdapter.ConsginHolder target;

  @UiThread
  public ConsignAccountOrderAdapter$ConsginHolder_ViewBinding(
      ConsignAccountOrderAdapter.ConsginHolder target, View source) {
    this.target = target;

    // Each id must be present in source as a TextView. Otherwise the lookup fails and names the
    // quoted field in its message.
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.vipCard = Utils.findRequiredViewAsType(source, R.id.vip_card, "field 'vipCard'", TextView.class);
    target.goodsGroup = Utils.findRequiredViewAsType(source, R.id.goods_group, "field 'goodsGroup'", TextView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsModel = Utils.findRequiredViewAsType(source, R.id.goods_model, "field 'goodsModel'", TextView.class);
    target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'totalNumber'", TextView.class);
    target.getNumber = Utils.findRequiredViewAsType(source, R.id.get_number, "field 'getNumber'", TextView.class);
    target.surplusNumber = Utils.findRequiredViewAsType(source, R.id.surplus_number, "field 'surplusNumber'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.toGet = Utils.findRequiredViewAsType(source, R.id.to_get, "field 'toGet'", TextView.class);
    target.orderDetails = Utils.findRequiredViewAsType(source, R.id.order_details, "field 'orderDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field nulled first, so the clears below still have a
    // target after the binding is marked released.
    ConsignAccountOrderAdapter.ConsginHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field, dropping every reference to the row's views.
    target.vipName = null;
    target.vipCard = null;
    target.goodsGroup = null;
    target.goodsTitle = null;
    target.goodsModel = null;
    target.totalNumber = null;
    target.getNumber = null;
    target.surplusNumber = null;
    target.remark = null;
    target.toGet = null;
    target.orderDetails = null;
  }
}
