/*
 * Binds one member-recharge row holder's four text views from its row view and clears them again
 * on unbind. The constructor must run before the holder's fields are read. Unbind may run only
 * once, since a second call finds the target already null and throws IllegalStateException.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.weldetix.yushangpu.R;

public class MemberRechargeDialog$MemberHolder_ViewBinding implements Unbinder {
  private MemberRechargeDialog.MemberHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source.
   */
  public MemberRechargeDialog$MemberHolder_ViewBinding(final MemberRechargeDialog.MemberHolder target, View source) {
    this.target = target;

    View view;
    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_RechargeMoney, "field 'tvRechargeMoney'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvRPGiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_RP_GiveMoney, "field 'tvRPGiveMoney'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberRechargeDialog.MemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeMoney = null;
    target.tv1 = null;
    target.tvRPGiveMoney = null;
    target.tv2 = null;
  }
}
