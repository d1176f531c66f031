/*
 * Binds the eight TextView fields of the JcxfDetailDialog adapter's row holder to views in a row
 * layout, and clears them again. The constructor keeps the holder and looks up each view by id
 * under source. unbind releases every reference and may run only once per binding, because a
 * second call finds the holder cleared and throws.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class JcxfDetailDialog$JcxfDetailAdapter$Holder_ViewBinding implements Unbinder {
  private JcxfDetailDialog.JcxfDetailAdapter.Holder target;

  public JcxfDetailDialog$JcxfDetailAdapter$Holder_ViewBinding(
      JcxfDetailDialog.JcxfDetailAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView. The quoted text names the field in that error.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsCode = Utils.findRequiredViewAsType(source, R.id.goods_code, "field 'goodsCode'", TextView.class);
    target.goodsUnitprice = Utils.findRequiredViewAsType(source, R.id.goods_unitprice, "field 'goodsUnitprice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.goodsResidue = Utils.findRequiredViewAsType(source, R.id.goods_residue, "field 'goodsResidue'", TextView.class);
    target.goodsRule = Utils.findRequiredViewAsType(source, R.id.goods_rule, "field 'goodsRule'", TextView.class);
    target.goodsStaff = Utils.findRequiredViewAsType(source, R.id.goods_staff, "field 'goodsStaff'", TextView.class);
    target.dueTime = Utils.findRequiredViewAsType(source, R.id.due_time, "field 'dueTime'", TextView.class);
  }

  @Override
  public void unbind() {
    JcxfDetailDialog.JcxfDetailAdapter.Holder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsCode = null;
    target.goodsUnitprice = null;
    target.goodsNum = null;
    target.goodsResidue = null;
    target.goodsRule = null;
    target.goodsStaff = null;
    target.dueTime = null;
  }
}
