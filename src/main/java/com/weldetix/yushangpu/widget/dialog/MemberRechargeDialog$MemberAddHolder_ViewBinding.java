/*
 * Ties a MemberAddHolder's edRechargeMoney field to the ed_RechargeMoney view found under the
 * given source view, and clears that field again on unbind.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class MemberRechargeDialog$MemberAddHolder_ViewBinding implements Unbinder {
  private MemberRechargeDialog.MemberAddHolder target;

  @UiThread
  public MemberRechargeDialog$MemberAddHolder_ViewBinding(MemberRechargeDialog.MemberAddHolder target,
      View source) {
    this.target = target;

    target.edRechargeMoney = Utils.findRequiredViewAsType(source, R.id.ed_RechargeMoney, "field 'edRechargeMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRechargeDialog.MemberAddHolder target = this.target;
    // Target is nulled after the first unbind, so a second call throws; each binding may be
    // unbound once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edRechargeMoney = null;
  }
}
