/*
 * Binds the six TextView fields of JfdhDetailDialog's gift-line holder to views in
 * item_jfdh_order_child, and clears them again. The holder's constructor calls ButterKnife.bind,
 * which reaches this constructor, and each view is looked up by id under source. unbind nulls
 * every field and may be called only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class JfdhDetailDialog$JfdhDetailAdapter$Holder_ViewBinding implements Unbinder {
  private JfdhDetailDialog.JfdhDetailAdapter.Holder target;

  public JfdhDetailDialog$JfdhDetailAdapter$Holder_ViewBinding(
      JfdhDetailDialog.JfdhDetailAdapter.Holder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this lookup throw with the field name
    // in its message.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsPtName = Utils.findRequiredViewAsType(source, R.id.goods_pt_name, "field 'goodsPtName'", TextView.class);
    target.goodsCode = Utils.findRequiredViewAsType(source, R.id.goods_code, "field 'goodsCode'", TextView.class);
    target.goodsIntegral = Utils.findRequiredViewAsType(source, R.id.goods_integral, "field 'goodsIntegral'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.consumeIntegral = Utils.findRequiredViewAsType(source, R.id.consume_integral, "field 'consumeIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    JfdhDetailDialog.JfdhDetailAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first makes any later unbind throw above.
    this.target = null;

    target.goodsName = null;
    target.goodsPtName = null;
    target.goodsCode = null;
    target.goodsIntegral = null;
    target.goodsNum = null;
    target.consumeIntegral = null;
  }
}
