/*
 * Finds the thirteen views of one GoodsBatchCheckFragment.GoodListAdapter.Holder row and assigns
 * them to the holder's fields: an ImageView, a LinearLayout, an ExtendedEditText and ten
 * TextViews. The constructor binds everything at once. unbind clears the same fields and throws if
 * called a second time.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.views.ExtendedEditText;

public class GoodsBatchCheckFragment$GoodListAdapter$Holder_ViewBinding implements Unbinder {
  private GoodsBatchCheckFragment.GoodListAdapter.Holder target;

  public GoodsBatchCheckFragment$GoodListAdapter$Holder_ViewBinding(
      GoodsBatchCheckFragment.GoodListAdapter.Holder target, View source) {
    this.target = target;

    // Snake-case ids map to camel-case fields here, for example good_pic to goodPic. The quoted
    // field name appears in the exception if the id is missing or the view's class does not match.
    target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
    target.llNameCode = Utils.findRequiredViewAsType(source, R.id.ll_name_code, "field 'llNameCode'", LinearLayout.class);
    target.goodModel = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'goodModel'", TextView.class);
    target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.goods_unit, "field 'goodsUnit'", TextView.class);
    target.goodPurchasePrice = Utils.findRequiredViewAsType(source, R.id.good_purchase_price, "field 'goodPurchasePrice'", TextView.class);
    target.goodProductDate = Utils.findRequiredViewAsType(source, R.id.good_product_date, "field 'goodProductDate'", TextView.class);
    target.goodShelfLife = Utils.findRequiredViewAsType(source, R.id.good_shelf_life, "field 'goodShelfLife'", TextView.class);
    target.goodZmStock = Utils.findRequiredViewAsType(source, R.id.good_zm_stock, "field 'goodZmStock'", TextView.class);
    // goodNewStock is the only editable view in the row and is bound as ExtendedEditText. A plain
    // EditText under this id would fail the type check.
    target.goodNewStock = Utils.findRequiredViewAsType(source, R.id.good_new_stock, "field 'goodNewStock'", ExtendedEditText.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsBatchCheckFragment.GoodListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent. A repeated unbind then hits the exception
    // above instead of nulling the fields twice.
    this.target = null;

    // No view in this row was given a listener, so unbind only drops the view references.
    target.goodPic = null;
    target.goodName = null;
    target.goodCode = null;
    target.llNameCode = null;
    target.goodModel = null;
    target.goodsUnit = null;
    target.goodPurchasePrice = null;
    target.goodProductDate = null;
    target.goodShelfLife = null;
    target.goodZmStock = null;
    target.goodNewStock = null;
    target.del = null;
    target.lock = null;
  }
}
