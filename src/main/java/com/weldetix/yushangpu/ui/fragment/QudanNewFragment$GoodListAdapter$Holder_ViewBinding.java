/*
 * Looks up the eight text views of one goods row inside source and stores them in the given
 * Holder's fields; unbind nulls them again. No listeners are attached, so unbind only drops
 * references. Each lookup throws an IllegalStateException naming the field if the row layout lacks
 * the id or the view is not a TextView.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class QudanNewFragment$GoodListAdapter$Holder_ViewBinding implements Unbinder {
  private QudanNewFragment.GoodListAdapter.Holder target;

  public QudanNewFragment$GoodListAdapter$Holder_ViewBinding(QudanNewFragment.GoodListAdapter.Holder target,
      View source) {
    this.target = target;

    // Lookups run in the order written, so the first missing id aborts the constructor with the
    // remaining fields unset.
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    target.goodNumber = Utils.findRequiredViewAsType(source, R.id.good_number, "field 'goodNumber'", TextView.class);
    target.goodTotalPrice = Utils.findRequiredViewAsType(source, R.id.good_total_price, "field 'goodTotalPrice'", TextView.class);
    target.disMonery = Utils.findRequiredViewAsType(source, R.id.dis_monery, "field 'disMonery'", TextView.class);
    target.ysMonery = Utils.findRequiredViewAsType(source, R.id.ys_monery, "field 'ysMonery'", TextView.class);
    target.goodIntegral = Utils.findRequiredViewAsType(source, R.id.good_integral, "field 'goodIntegral'", TextView.class);
    target.goodStaff = Utils.findRequiredViewAsType(source, R.id.good_staff, "field 'goodStaff'", TextView.class);
  }

  @Override
  public void unbind() {
    QudanNewFragment.GoodListAdapter.Holder target = this.target;
    // A second unbind on the same binding throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodName = null;
    target.goodPrice = null;
    target.goodNumber = null;
    target.goodTotalPrice = null;
    target.disMonery = null;
    target.ysMonery = null;
    target.goodIntegral = null;
    target.goodStaff = null;
  }
}
