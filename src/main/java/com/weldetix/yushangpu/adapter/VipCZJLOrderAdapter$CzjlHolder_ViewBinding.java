/*
 * Fills the nine TextView fields of a VipCZJLOrderAdapter.CzjlHolder from the row view, one lookup
 * per id, and nulls them in unbind. ButterKnife.bind in the holder's constructor creates this
 * binding. A missing or wrongly typed view makes findRequiredViewAsType throw with a message
 * naming the field.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.weldetix.yushangpu.R;

public class VipCZJLOrderAdapter$CzjlHolder_ViewBinding implements Unbinder {
  private VipCZJLOrderAdapter.CzjlHolder target;

  public VipCZJLOrderAdapter$CzjlHolder_ViewBinding(final VipCZJLOrderAdapter.CzjlHolder target, View source) {
    this.target = target;

    View view;
    target.mOrdercode = Utils.findRequiredViewAsType(source, R.id.ordercode, "field 'mOrdercode'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'mOrderMoney'", TextView.class);
    target.mOrderYhMoney = Utils.findRequiredViewAsType(source, R.id.order_yh_money, "field 'mOrderYhMoney'", TextView.class);
    target.mOrderDisMoney = Utils.findRequiredViewAsType(source, R.id.order_dis_money, "field 'mOrderDisMoney'", TextView.class);
    target.mOrderIntegral = Utils.findRequiredViewAsType(source, R.id.order_integral, "field 'mOrderIntegral'", TextView.class);
    target.mOrderPayInfo = Utils.findRequiredViewAsType(source, R.id.order_pay_info, "field 'mOrderPayInfo'", TextView.class);
    target.mOrderShopName = Utils.findRequiredViewAsType(source, R.id.order_shop_name, "field 'mOrderShopName'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    VipCZJLOrderAdapter.CzjlHolder target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder isn't referenced after unbinding.
    this.target = null;

    target.mOrdercode = null;
    target.mOrderTime = null;
    target.mOrderMoney = null;
    target.mOrderYhMoney = null;
    target.mOrderDisMoney = null;
    target.mOrderIntegral = null;
    target.mOrderPayInfo = null;
    target.mOrderShopName = null;
    target.mRemark = null;
  }
}
