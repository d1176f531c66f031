/*
 * Connects a VipYjjyOrderAdapter.JcxfHolder to the views of one inflated row and releases them
 * again. The constructor looks up thirteen TextViews by resource id inside source and stores each
 * one in the matching holder field. unbind nulls those same fields and can succeed only once per
 * binding.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class VipYjjyOrderAdapter$JcxfHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private VipYjjyOrderAdapter.JcxfHolder target;

  @UiThread
  public VipYjjyOrderAdapter$JcxfHolder_ViewBinding(VipYjjyOrderAdapter.JcxfHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row layout has no view with that
    // id, or when that view is not a TextView, so a missing id shows up when the holder is built
    // rather than at first use.
    target.mOrdercode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'mOrdercode'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.ogm_name = Utils.findRequiredViewAsType(source, R.id.ogm_name, "field 'ogm_name'", TextView.class);
    target.om_name = Utils.findRequiredViewAsType(source, R.id.om_name, "field 'om_name'", TextView.class);
    target.mOrderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'mOrderMoney'", TextView.class);
    target.mOrderYhMoney = Utils.findRequiredViewAsType(source, R.id.order_yh_money, "field 'mOrderYhMoney'", TextView.class);
    target.mOrderDisMoney = Utils.findRequiredViewAsType(source, R.id.order_dis_money, "field 'mOrderDisMoney'", TextView.class);
    target.mOrderIntegral = Utils.findRequiredViewAsType(source, R.id.order_integral, "field 'mOrderIntegral'", TextView.class);
    target.mOrderPayInfo = Utils.findRequiredViewAsType(source, R.id.order_pay_info, "field 'mOrderPayInfo'", TextView.class);
    target.mOrderShopName = Utils.findRequiredViewAsType(source, R.id.order_shop_name, "field 'mOrderShopName'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
    target.split_1 = Utils.findRequiredViewAsType(source, R.id.split_1, "field 'split_1'", TextView.class);
    target.split_2 = Utils.findRequiredViewAsType(source, R.id.split_2, "field 'split_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipYjjyOrderAdapter.JcxfHolder target = this.target;
    // Reading the field into a local and clearing it first makes a repeated unbind throw instead
    // of nulling the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrdercode = null;
    target.mOrderTime = null;
    target.ogm_name = null;
    target.om_name = null;
    target.mOrderMoney = null;
    target.mOrderYhMoney = null;
    target.mOrderDisMoney = null;
    target.mOrderIntegral = null;
    target.mOrderPayInfo = null;
    target.mOrderShopName = null;
    target.mRemark = null;
    target.split_1 = null;
    target.split_2 = null;
  }
}
