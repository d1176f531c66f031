/*
 * ButterKnife binder for the consignment detail dialog. The constructor looks up each annotated
 * view by id under a root view and assigns it to the matching dialog field, and unbind clears
 * those fields again. ButterKnife.bind(this) in the dialog's onCreate creates it, so the layout
 * must already be set or the required lookups fail.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class ConsignAccountDetailDialog_ViewBinding implements Unbinder {
  private ConsignAccountDetailDialog target;

  public ConsignAccountDetailDialog_ViewBinding(ConsignAccountDetailDialog target) {
    // With no root given, the dialog window's decor view becomes the search root, which is why
    // setContentView has to come first.
    this(target, target.getWindow().getDecorView());
  }

  public ConsignAccountDetailDialog_ViewBinding(ConsignAccountDetailDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes ButterKnife throw,
    // and the field description passed here appears in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.memberInfo = Utils.findRequiredViewAsType(source, R.id.member_info, "field 'memberInfo'", TextView.class);
    target.memberPhone = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'memberPhone'", TextView.class);
    target.vipCard = Utils.findRequiredViewAsType(source, R.id.vip_card, "field 'vipCard'", TextView.class);
    target.vipFaceCard = Utils.findRequiredViewAsType(source, R.id.vip_face_card, "field 'vipFaceCard'", TextView.class);
    target.consginShop = Utils.findRequiredViewAsType(source, R.id.consgin_shop, "field 'consginShop'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodGroup = Utils.findRequiredViewAsType(source, R.id.good_group, "field 'goodGroup'", TextView.class);
    target.goodModel = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'goodModel'", TextView.class);
    target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'totalNumber'", TextView.class);
    target.fetchNumber = Utils.findRequiredViewAsType(source, R.id.fetch_number, "field 'fetchNumber'", TextView.class);
    target.surplusNumber = Utils.findRequiredViewAsType(source, R.id.surplus_number, "field 'surplusNumber'", TextView.class);
    target.getTime = Utils.findRequiredViewAsType(source, R.id.get_time, "field 'getTime'", TextView.class);
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsignAccountDetailDialog target = this.target;
    // A second unbind is rejected. The target reference is cleared before the fields, so any later
    // call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views; after this, code that touches
    // them, such as initView, would fail.
    target.tvTitle = null;
    target.ivClose = null;
    target.memberInfo = null;
    target.memberPhone = null;
    target.vipCard = null;
    target.vipFaceCard = null;
    target.consginShop = null;
    target.goodName = null;
    target.goodGroup = null;
    target.goodModel = null;
    target.totalNumber = null;
    target.fetchNumber = null;
    target.surplusNumber = null;
    target.getTime = null;
    target.orderRemark = null;
    target.btnDel = null;
    target.btnConfirm = null;
  }
}
