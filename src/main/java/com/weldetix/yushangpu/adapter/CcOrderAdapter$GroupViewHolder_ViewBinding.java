/*
 * Wires each TextView field of a CcOrderAdapter.GroupViewHolder to its view inside an inflated
 * order row, and later releases them. The constructor looks up twelve views in source by resource
 * id and keeps the holder in target. unbind nulls those same twelve fields and drops target, so
 * each binding can be cleared once only.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class CcOrderAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private CcOrderAdapter.GroupViewHolder target;

  @UiThread
  public CcOrderAdapter$GroupViewHolder_ViewBinding(CcOrderAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires that the id exists in source as a TextView. The quoted field name goes
    // into the library's error message if it does not, so a layout missing any of these ids fails
    // here rather than at first use.
    target.ordercode = Utils.findRequiredViewAsType(source, R.id.ordercode, "field 'ordercode'", TextView.class);
    target.orderMonery = Utils.findRequiredViewAsType(source, R.id.order_monery, "field 'orderMonery'", TextView.class);
    target.dismonery = Utils.findRequiredViewAsType(source, R.id.dismonery, "field 'dismonery'", TextView.class);
    target.ysmonery = Utils.findRequiredViewAsType(source, R.id.ysmonery, "field 'ysmonery'", TextView.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.vipCard = Utils.findRequiredViewAsType(source, R.id.vip_card, "field 'vipCard'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.device = Utils.findRequiredViewAsType(source, R.id.device, "field 'device'", TextView.class);
    target.print = Utils.findRequiredViewAsType(source, R.id.print, "field 'print'", TextView.class);
    target.orderDetails = Utils.findRequiredViewAsType(source, R.id.order_details, "field 'orderDetails'", TextView.class);
    target.ordertime = Utils.findRequiredViewAsType(source, R.id.ordertime, "field 'ordertime'", TextView.class);
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the clearing below finish after the
    // binding is already marked as released.
    CcOrderAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, so the holder stops keeping the row's views
    // reachable.
    target.ordercode = null;
    target.orderMonery = null;
    target.dismonery = null;
    target.ysmonery = null;
    target.vipName = null;
    target.vipCard = null;
    target.orderStatus = null;
    target.device = null;
    target.print = null;
    target.orderDetails = null;
    target.ordertime = null;
    target.orderRemark = null;
  }
}
