/*
 * Wires a VipChooseDialog.SearchVipPopAdapter.Holder to one row view. The constructor looks up ten
 * views by id and stores them in the holder's fields, and unbind sets those same fields back to
 * null. Each lookup goes through ButterKnife's Utils with the field name as its error label, so a
 * row layout that lacks one of these ids, or uses another view type, fails when the holder is
 * built.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class VipChooseDialog$SearchVipPopAdapter$Holder_ViewBinding implements Unbinder {
  private VipChooseDialog.SearchVipPopAdapter.Holder target;

  public VipChooseDialog$SearchVipPopAdapter$Holder_ViewBinding(
      VipChooseDialog.SearchVipPopAdapter.Holder target, View source) {
    this.target = target;

    // cb_single is the only view cast to CheckBox; the other nine are TextViews.
    target.cbSingle = Utils.findRequiredViewAsType(source, R.id.cb_single, "field 'cbSingle'", CheckBox.class);
    target.vipCardNumber = Utils.findRequiredViewAsType(source, R.id.vip_card_number, "field 'vipCardNumber'", TextView.class);
    target.vipFaceNumber = Utils.findRequiredViewAsType(source, R.id.vip_face_number, "field 'vipFaceNumber'", TextView.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.vipPhone = Utils.findRequiredViewAsType(source, R.id.vip_phone, "field 'vipPhone'", TextView.class);
    target.vipLv = Utils.findRequiredViewAsType(source, R.id.vip_lv, "field 'vipLv'", TextView.class);
    target.vipShop = Utils.findRequiredViewAsType(source, R.id.vip_shop, "field 'vipShop'", TextView.class);
    target.vipBalance = Utils.findRequiredViewAsType(source, R.id.vip_balance, "field 'vipBalance'", TextView.class);
    target.vipIntegral = Utils.findRequiredViewAsType(source, R.id.vip_integral, "field 'vipIntegral'", TextView.class);
    target.vipHowMany = Utils.findRequiredViewAsType(source, R.id.vip_how_many, "field 'vipHowMany'", TextView.class);
  }

  @Override
  public void unbind() {
    VipChooseDialog.SearchVipPopAdapter.Holder target = this.target;
    // A second unbind throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSingle = null;
    target.vipCardNumber = null;
    target.vipFaceNumber = null;
    target.vipName = null;
    target.vipPhone = null;
    target.vipLv = null;
    target.vipShop = null;
    target.vipBalance = null;
    target.vipIntegral = null;
    target.vipHowMany = null;
  }
}
