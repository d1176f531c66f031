/*
 * Binds the views of one goods row to the fields of a GoodStockListAdapter.GroupViewHolder and
 * later releases them, in the Butter Knife pattern. The constructor looks up each view by id
 * inside the inflated row and stores it in the matching holder field. unbind nulls those same
 * fields and can run only once per binding object.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class GoodStockListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, which marks this binding as
   * already cleared.
   */
  private GoodStockListAdapter.GroupViewHolder target;

  public GoodStockListAdapter$GroupViewHolder_ViewBinding(GoodStockListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an exception that names the field if the id
    // is absent from the row layout or the view is not of the given class. So a layout change that
    // drops or retypes one of these views breaks row creation immediately.
    target.cbSingle = Utils.findRequiredViewAsType(source, R.id.cb_single, "field 'cbSingle'", CheckBox.class);
    target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
    target.llNameCode = Utils.findRequiredViewAsType(source, R.id.ll_name_code, "field 'llNameCode'", LinearLayout.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
    target.goodModel = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'goodModel'", TextView.class);
    target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.goods_unit, "field 'goodsUnit'", TextView.class);
    target.goodGroup = Utils.findRequiredViewAsType(source, R.id.good_group, "field 'goodGroup'", TextView.class);
    target.goodPurchasePrice = Utils.findRequiredViewAsType(source, R.id.good_purchase_price, "field 'goodPurchasePrice'", TextView.class);
    target.goodProductDate = Utils.findRequiredViewAsType(source, R.id.good_product_date, "field 'goodProductDate'", TextView.class);
    target.goodShelfLife = Utils.findRequiredViewAsType(source, R.id.good_shelf_life, "field 'goodShelfLife'", TextView.class);
    target.goodStock = Utils.findRequiredViewAsType(source, R.id.good_stock, "field 'goodStock'", TextView.class);
    target.goodLastCheckTime = Utils.findRequiredViewAsType(source, R.id.good_last_check_time, "field 'goodLastCheckTime'", TextView.class);
    target.goodCreater = Utils.findRequiredViewAsType(source, R.id.good_creater, "field 'goodCreater'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodStockListAdapter.GroupViewHolder target = this.target;
    // A second call to unbind finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding itself no longer holds the holder
    // once unbinding starts.
    this.target = null;

    target.cbSingle = null;
    target.goodPic = null;
    target.llNameCode = null;
    target.goodName = null;
    target.goodCode = null;
    target.goodModel = null;
    target.goodsUnit = null;
    target.goodGroup = null;
    target.goodPurchasePrice = null;
    target.goodProductDate = null;
    target.goodShelfLife = null;
    target.goodStock = null;
    target.goodLastCheckTime = null;
    target.goodCreater = null;
  }
}
