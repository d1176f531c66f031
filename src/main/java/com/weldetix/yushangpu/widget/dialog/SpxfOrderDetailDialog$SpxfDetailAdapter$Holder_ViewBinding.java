/*
 * Binds the nine TextViews of one SpxfOrderDetailDialog.SpxfDetailAdapter.Holder to the views
 * inside an item view, and clears them again in unbind. Every lookup is required, so an item
 * layout missing any of these ids throws IllegalStateException during binding. No listeners are
 * attached, so unbind only nulls the fields.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class SpxfOrderDetailDialog$SpxfDetailAdapter$Holder_ViewBinding implements Unbinder {
  private SpxfOrderDetailDialog.SpxfDetailAdapter.Holder target;

  /**
   * source is the item view the holder wraps, and each binding instance belongs to exactly one
   * holder.
   */
  public SpxfOrderDetailDialog$SpxfDetailAdapter$Holder_ViewBinding(SpxfOrderDetailDialog.SpxfDetailAdapter.Holder target,
      View source) {
    this.target = target;

    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsCode = Utils.findRequiredViewAsType(source, R.id.goods_code, "field 'goodsCode'", TextView.class);
    target.goodsSpecification = Utils.findRequiredViewAsType(source, R.id.goods_specification, "field 'goodsSpecification'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.goodsMonery = Utils.findRequiredViewAsType(source, R.id.goods_monery, "field 'goodsMonery'", TextView.class);
    target.goodsDisMonery = Utils.findRequiredViewAsType(source, R.id.goods_dis_monery, "field 'goodsDisMonery'", TextView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goodsCount'", TextView.class);
    target.goodsStaff = Utils.findRequiredViewAsType(source, R.id.goods_staff, "field 'goodsStaff'", TextView.class);
    target.goodsReturn = Utils.findRequiredViewAsType(source, R.id.goods_return, "field 'goodsReturn'", TextView.class);
  }

  @Override
  public void unbind() {
    SpxfOrderDetailDialog.SpxfDetailAdapter.Holder target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsCode = null;
    target.goodsSpecification = null;
    target.goodsNum = null;
    target.goodsMonery = null;
    target.goodsDisMonery = null;
    target.goodsCount = null;
    target.goodsStaff = null;
    target.goodsReturn = null;
  }
}
