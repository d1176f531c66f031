/*
 * Binds the seven TextView fields of a stock-out row holder to the views with matching ids inside
 * the row view, and nulls them again on unbind. Each lookup uses Utils.findRequiredViewAsType,
 * which throws if an id is missing or the view is not a TextView. The quoted field name is
 * included in that error. Because unbind nulls target, it may be called once only.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class StockOutAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from the constructor until unbind; null means cleared.
   */
  private StockOutAdapter.GroupViewHolder target;

  public StockOutAdapter$GroupViewHolder_ViewBinding(StockOutAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.stockOutTime = Utils.findRequiredViewAsType(source, R.id.stock_out_time, "field 'stockOutTime'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.stockOutType = Utils.findRequiredViewAsType(source, R.id.stock_out_type, "field 'stockOutType'", TextView.class);
    target.stockOutMonery = Utils.findRequiredViewAsType(source, R.id.stock_out_monery, "field 'stockOutMonery'", TextView.class);
    target.stockOutNumber = Utils.findRequiredViewAsType(source, R.id.stock_out_number, "field 'stockOutNumber'", TextView.class);
    target.stockOutShop = Utils.findRequiredViewAsType(source, R.id.stock_out_shop, "field 'stockOutShop'", TextView.class);
    target.stockOutCreater = Utils.findRequiredViewAsType(source, R.id.stock_out_creater, "field 'stockOutCreater'", TextView.class);
  }

  @Override
  public void unbind() {
    StockOutAdapter.GroupViewHolder target = this.target;
    // A repeated unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the holder is no longer referenced from this binding.
    this.target = null;

    target.stockOutTime = null;
    target.orderCode = null;
    target.stockOutType = null;
    target.stockOutMonery = null;
    target.stockOutNumber = null;
    target.stockOutShop = null;
    target.stockOutCreater = null;
  }
}
