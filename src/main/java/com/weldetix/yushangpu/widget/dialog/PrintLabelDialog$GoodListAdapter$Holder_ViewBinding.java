/*
 * Binds the goods-list row views to the item holder's fields by finding each id in the row's root
 * view, and clears those fields again on unbind. The constructor must run before the holder's
 * fields are used. unbind may run only once, because a second call finds the target already
 * cleared and throws.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.views.ExtendedEditText;

public class PrintLabelDialog$GoodListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and that null also marks the binding
   * as already released.
   */
  private PrintLabelDialog.GoodListAdapter.Holder target;

  public PrintLabelDialog$GoodListAdapter$Holder_ViewBinding(
      PrintLabelDialog.GoodListAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has a
    // different type, so a layout mismatch shows up on the first bind.
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodModel = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'goodModel'", TextView.class);
    target.goodStockNumber = Utils.findRequiredViewAsType(source, R.id.good_stock_number, "field 'goodStockNumber'", TextView.class);
    target.subtractNumber = Utils.findRequiredViewAsType(source, R.id.subtract_number, "field 'subtractNumber'", TextView.class);
    target.goodPrintNumber = Utils.findRequiredViewAsType(source, R.id.good_print_number, "field 'goodPrintNumber'", ExtendedEditText.class);
    target.addNumber = Utils.findRequiredViewAsType(source, R.id.add_number, "field 'addNumber'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
  }

  @Override
  public void unbind() {
    PrintLabelDialog.GoodListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodName = null;
    target.goodModel = null;
    target.goodStockNumber = null;
    target.subtractNumber = null;
    target.goodPrintNumber = null;
    target.addNumber = null;
    target.del = null;
  }
}
