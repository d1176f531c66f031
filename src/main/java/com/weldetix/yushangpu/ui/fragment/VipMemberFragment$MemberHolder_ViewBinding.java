/*
 * Fills a VipMemberFragment.MemberHolder's ten TextView fields from the row view passed as source,
 * failing if any required id is missing. There are no listeners here, so unbind only nulls those
 * fields and marks the binding as used.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class VipMemberFragment$MemberHolder_ViewBinding implements Unbinder {
  private VipMemberFragment.MemberHolder target;

  /**
   * Each id is resolved under source, so source must be the row layout that contains all ten text
   * views.
   */
  public VipMemberFragment$MemberHolder_ViewBinding(VipMemberFragment.MemberHolder target, View source) {
    this.target = target;

    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvVipLv = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv, "field 'tvVipLv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvConsumeTotal = Utils.findRequiredViewAsType(source, R.id.tv_consume_total, "field 'tvConsumeTotal'", TextView.class);
    target.tvOverdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'tvOverdue'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvLastConsume = Utils.findRequiredViewAsType(source, R.id.tv_last_consume, "field 'tvLastConsume'", TextView.class);
  }

  @Override
  public void unbind() {
    VipMemberFragment.MemberHolder target = this.target;
    // The binding is single-use: once target is nulled, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCard = null;
    target.tvVipLv = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvYue = null;
    target.tvIntegral = null;
    target.tvConsumeTotal = null;
    target.tvOverdue = null;
    target.tvState = null;
    target.tvLastConsume = null;
  }
}
