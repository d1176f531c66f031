/*
 * Binds the seven TextView fields of a stock-in row holder to the views with matching ids in the
 * row view, and nulls them on unbind. Every lookup uses Utils.findRequiredViewAsType, which throws
 * when an id is absent or is not a TextView. The quoted field name ends up in that message. The
 * target reference doubles as the bound flag, so unbind can run only once.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class StockInAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private StockInAdapter.GroupViewHolder target;

  public StockInAdapter$GroupViewHolder_ViewBinding(StockInAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.stockInTime = Utils.findRequiredViewAsType(source, R.id.stock_in_time, "field 'stockInTime'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.stockInType = Utils.findRequiredViewAsType(source, R.id.stock_in_type, "field 'stockInType'", TextView.class);
    target.stockInMonery = Utils.findRequiredViewAsType(source, R.id.stock_in_monery, "field 'stockInMonery'", TextView.class);
    target.stockInNumber = Utils.findRequiredViewAsType(source, R.id.stock_in_number, "field 'stockInNumber'", TextView.class);
    target.stockInShop = Utils.findRequiredViewAsType(source, R.id.stock_in_shop, "field 'stockInShop'", TextView.class);
    target.stockInCreater = Utils.findRequiredViewAsType(source, R.id.stock_in_creater, "field 'stockInCreater'", TextView.class);
  }

  @Override
  public void unbind() {
    StockInAdapter.GroupViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes so this binding no longer holds the holder.
    this.target = null;

    target.stockInTime = null;
    target.orderCode = null;
    target.stockInType = null;
    target.stockInMonery = null;
    target.stockInNumber = null;
    target.stockInShop = null;
    target.stockInCreater = null;
  }
}
