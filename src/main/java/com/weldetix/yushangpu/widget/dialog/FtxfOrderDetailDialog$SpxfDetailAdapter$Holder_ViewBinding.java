/*
 * Wires the seven text views of one goods row to the holder's fields and releases them again. The
 * constructor looks up each view by id in the row view and stores it on the holder. unbind then
 * drops those references and may run only once for each binding.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class FtxfOrderDetailDialog$SpxfDetailAdapter$Holder_ViewBinding implements Unbinder {
  private FtxfOrderDetailDialog.SpxfDetailAdapter.Holder target;

  public FtxfOrderDetailDialog$SpxfDetailAdapter$Holder_ViewBinding(
      FtxfOrderDetailDialog.SpxfDetailAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the row layout
    // or the view is not a TextView, so a layout mismatch shows up at bind time.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsCode = Utils.findRequiredViewAsType(source, R.id.goods_code, "field 'goodsCode'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.goods_discount = Utils.findRequiredViewAsType(source, R.id.goods_discount, "field 'goods_discount'", TextView.class);
    target.goodsDisMonery = Utils.findRequiredViewAsType(source, R.id.goods_dis_monery, "field 'goodsDisMonery'", TextView.class);
    target.goodsStaff = Utils.findRequiredViewAsType(source, R.id.goods_staff, "field 'goodsStaff'", TextView.class);
  }

  @Override
  public void unbind() {
    FtxfOrderDetailDialog.SpxfDetailAdapter.Holder target = this.target;
    // The target is cleared before the fields are, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsCode = null;
    target.goods_price = null;
    target.goodsNum = null;
    target.goods_discount = null;
    target.goodsDisMonery = null;
    target.goodsStaff = null;
  }
}
