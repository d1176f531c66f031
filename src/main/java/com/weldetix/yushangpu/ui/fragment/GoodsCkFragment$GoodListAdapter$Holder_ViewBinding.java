/*
 * Finds the thirteen views of one GoodsCkFragment.GoodListAdapter.Holder row and stores them on
 * the holder: twelve TextViews and one ExtendedEditText for goodNumber. No click listeners are
 * attached here, not even to subtractNumber, addNumber or del. unbind only nulls the same fields
 * and throws on a second call.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.views.ExtendedEditText;

public class GoodsCkFragment$GoodListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is null after unbind, which is how a repeated call is detected.
   */
  private GoodsCkFragment.GoodListAdapter.Holder target;

  public GoodsCkFragment$GoodListAdapter$Holder_ViewBinding(GoodsCkFragment.GoodListAdapter.Holder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws IllegalStateException naming the quoted
    // field. The layout and the holder must therefore stay in step.
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
    target.goodModel = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'goodModel'", TextView.class);
    target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.goods_unit, "field 'goodsUnit'", TextView.class);
    target.goodsStock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'goodsStock'", TextView.class);
    target.goodDate = Utils.findRequiredViewAsType(source, R.id.good_date, "field 'goodDate'", TextView.class);
    target.goodExpirationDate = Utils.findRequiredViewAsType(source, R.id.good_expiration_date, "field 'goodExpirationDate'", TextView.class);
    target.subtractNumber = Utils.findRequiredViewAsType(source, R.id.subtract_number, "field 'subtractNumber'", TextView.class);
    // goodNumber is bound as ExtendedEditText, so the view under good_number must be that class or
    // a subclass of it.
    target.goodNumber = Utils.findRequiredViewAsType(source, R.id.good_number, "field 'goodNumber'", ExtendedEditText.class);
    target.addNumber = Utils.findRequiredViewAsType(source, R.id.add_number, "field 'addNumber'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    target.goodPriceCount = Utils.findRequiredViewAsType(source, R.id.good_price_count, "field 'goodPriceCount'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsCkFragment.GoodListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind fail at the check above.
    this.target = null;

    target.goodName = null;
    target.goodCode = null;
    target.goodModel = null;
    target.goodsUnit = null;
    target.goodsStock = null;
    target.goodDate = null;
    target.goodExpirationDate = null;
    target.subtractNumber = null;
    target.goodNumber = null;
    target.addNumber = null;
    target.goodPrice = null;
    target.goodPriceCount = null;
    target.del = null;
  }
}
