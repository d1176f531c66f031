/*
 * Wires the ten TextView fields of a CzfhOrderAdapter.KsxfHolder to the views in its row layout,
 * and later releases them. The constructor looks up each id under the source view and casts it to
 * TextView; if a view is missing or has another type, it fails with the quoted field name in the
 * message. unbind clears the fields so the holder no longer refers to the views. ButterKnife.bind
 * in the holder's constructor finds this class by its name, so the name must stay paired with the
 * holder.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class CzfhOrderAdapter$KsxfHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CzfhOrderAdapter.KsxfHolder target;

  public CzfhOrderAdapter$KsxfHolder_ViewBinding(CzfhOrderAdapter.KsxfHolder target, View source) {
    this.target = target;

    target.vipCard = Utils.findRequiredViewAsType(source, R.id.vip_card, "field 'vipCard'", TextView.class);
    target.vipInfo = Utils.findRequiredViewAsType(source, R.id.vip_info, "field 'vipInfo'", TextView.class);
    target.returnMonery = Utils.findRequiredViewAsType(source, R.id.return_monery, "field 'returnMonery'", TextView.class);
    target.readyReturnMonery = Utils.findRequiredViewAsType(source, R.id.ready_return_monery, "field 'readyReturnMonery'", TextView.class);
    target.readyReturnMonth = Utils.findRequiredViewAsType(source, R.id.ready_return_month, "field 'readyReturnMonth'", TextView.class);
    target.surplusReturnMonery = Utils.findRequiredViewAsType(source, R.id.surplus_return_monery, "field 'surplusReturnMonery'", TextView.class);
    target.vipBalance = Utils.findRequiredViewAsType(source, R.id.vip_balance, "field 'vipBalance'", TextView.class);
    target.returnTime = Utils.findRequiredViewAsType(source, R.id.return_time, "field 'returnTime'", TextView.class);
    target.createName = Utils.findRequiredViewAsType(source, R.id.create_name, "field 'createName'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
  }

  @Override
  public void unbind() {
    CzfhOrderAdapter.KsxfHolder target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipCard = null;
    target.vipInfo = null;
    target.returnMonery = null;
    target.readyReturnMonery = null;
    target.readyReturnMonth = null;
    target.surplusReturnMonery = null;
    target.vipBalance = null;
    target.returnTime = null;
    target.createName = null;
    target.shopName = null;
  }
}
