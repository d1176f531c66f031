/*
 * Looks up the fourteen TextViews of one YgAdapter.Holder row inside its item view and stores them
 * on the holder's fields, so the holder can fill them without searching the view again. The
 * constructor does every lookup at once and keeps the holder as target. unbind later clears the
 * same fields, and each binding may be unbound only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class GlassessReportFragment$YgAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private GlassessReportFragment.YgAdapter.Holder target;

  public GlassessReportFragment$YgAdapter$Holder_ViewBinding(GlassessReportFragment.YgAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from source or the view
    // found is not a TextView. The quoted field name goes into that message, so the failing
    // binding can be identified.
    target.yg_order_no = Utils.findRequiredViewAsType(source, R.id.yg_order_no, "field 'yg_order_no'", TextView.class);
    target.yg_order_time = Utils.findRequiredViewAsType(source, R.id.yg_order_time, "field 'yg_order_time'", TextView.class);
    target.yg_order_server = Utils.findRequiredViewAsType(source, R.id.yg_order_server, "field 'yg_order_server'", TextView.class);
    target.yg_vip_name = Utils.findRequiredViewAsType(source, R.id.yg_vip_name, "field 'yg_vip_name'", TextView.class);
    target.yg_vip_phone = Utils.findRequiredViewAsType(source, R.id.yg_vip_phone, "field 'yg_vip_phone'", TextView.class);
    target.yg_vip_card = Utils.findRequiredViewAsType(source, R.id.yg_vip_card, "field 'yg_vip_card'", TextView.class);
    target.yg_order_type = Utils.findRequiredViewAsType(source, R.id.yg_order_type, "field 'yg_order_type'", TextView.class);
    target.yg_info_1 = Utils.findRequiredViewAsType(source, R.id.yg_info_1, "field 'yg_info_1'", TextView.class);
    target.yg_info_2 = Utils.findRequiredViewAsType(source, R.id.yg_info_2, "field 'yg_info_2'", TextView.class);
    target.yg_info_3 = Utils.findRequiredViewAsType(source, R.id.yg_info_3, "field 'yg_info_3'", TextView.class);
    target.yg_info_4 = Utils.findRequiredViewAsType(source, R.id.yg_info_4, "field 'yg_info_4'", TextView.class);
    target.yg_order_remark = Utils.findRequiredViewAsType(source, R.id.yg_order_remark, "field 'yg_order_remark'", TextView.class);
    target.yg_order_sel = Utils.findRequiredViewAsType(source, R.id.yg_order_sel, "field 'yg_order_sel'", TextView.class);
    target.yg_order_del = Utils.findRequiredViewAsType(source, R.id.yg_order_del, "field 'yg_order_del'", TextView.class);
  }

  @Override
  public void unbind() {
    GlassessReportFragment.YgAdapter.Holder target = this.target;
    // Copying target into a local before nulling the field lets the method mark the binding as
    // spent and still clear the holder. A repeated call therefore fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references releases the row's views from the holder. No listeners were set
    // in the constructor, so there is nothing else to detach.
    target.yg_order_no = null;
    target.yg_order_time = null;
    target.yg_order_server = null;
    target.yg_vip_name = null;
    target.yg_vip_phone = null;
    target.yg_vip_card = null;
    target.yg_order_type = null;
    target.yg_info_1 = null;
    target.yg_info_2 = null;
    target.yg_info_3 = null;
    target.yg_info_4 = null;
    target.yg_order_remark = null;
    target.yg_order_sel = null;
    target.yg_order_del = null;
  }
}
