/*
 * Looks up the seven text views of one member count-card row and stores them in a
 * LastTimesOrderAdapter.TimesHolder, then clears them again on unbind. The row layout must contain
 * each id as a TextView, since every lookup runs in the constructor.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class LastTimesOrderAdapter$TimesHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as released.
   */
  private LastTimesOrderAdapter.TimesHolder target;

  public LastTimesOrderAdapter$TimesHolder_ViewBinding(LastTimesOrderAdapter.TimesHolder target,
      View source) {
    this.target = target;

    // The quoted name identifies the field in ButterKnife's error when the view is missing or is
    // not a TextView.
    target.ptCode = Utils.findRequiredViewAsType(source, R.id.pt_code, "field 'ptCode'", TextView.class);
    target.pmName = Utils.findRequiredViewAsType(source, R.id.pm_name, "field 'pmName'", TextView.class);
    target.overTime = Utils.findRequiredViewAsType(source, R.id.over_time, "field 'overTime'", TextView.class);
    target.consumeRule = Utils.findRequiredViewAsType(source, R.id.consume_rule, "field 'consumeRule'", TextView.class);
    target.availableNum = Utils.findRequiredViewAsType(source, R.id.available_num, "field 'availableNum'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
  }

  @Override
  public void unbind() {
    LastTimesOrderAdapter.TimesHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptCode = null;
    target.pmName = null;
    target.overTime = null;
    target.consumeRule = null;
    target.availableNum = null;
    target.totalNum = null;
    target.mShopName = null;
  }
}
