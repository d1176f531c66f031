/*
 * Binds the eight TextView fields of a stock-check row holder to the views with matching ids
 * inside the row view, and clears them again on unbind. The constructor looks up every view with
 * Utils.findRequiredViewAsType, which throws if an id is missing or the view is not a TextView.
 * The quoted field name in each call is the text used in that error.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class StockCheckAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which marks the binding
   * as already cleared.
   */
  private StockCheckAdapter.GroupViewHolder target;

  public StockCheckAdapter$GroupViewHolder_ViewBinding(StockCheckAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.checkTime = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'checkTime'", TextView.class);
    target.zmStock = Utils.findRequiredViewAsType(source, R.id.zm_stock, "field 'zmStock'", TextView.class);
    target.sjStock = Utils.findRequiredViewAsType(source, R.id.sj_stock, "field 'sjStock'", TextView.class);
    target.jinjia = Utils.findRequiredViewAsType(source, R.id.jinjia, "field 'jinjia'", TextView.class);
    target.pkInfo = Utils.findRequiredViewAsType(source, R.id.pk_info, "field 'pkInfo'", TextView.class);
    target.pyInfo = Utils.findRequiredViewAsType(source, R.id.py_info, "field 'pyInfo'", TextView.class);
    target.creater = Utils.findRequiredViewAsType(source, R.id.creater, "field 'creater'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  public void unbind() {
    StockCheckAdapter.GroupViewHolder target = this.target;
    // A second call to unbind finds target null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder is not kept alive by
    // this binding afterwards.
    this.target = null;

    target.checkTime = null;
    target.zmStock = null;
    target.sjStock = null;
    target.jinjia = null;
    target.pkInfo = null;
    target.pyInfo = null;
    target.creater = null;
    target.remark = null;
  }
}
