/*
 * Fills the five views of one order row, an ImageView followed by four TextViews, into the given
 * Holder from source, and clears them on unbind. A missing id or a mismatched type throws an
 * IllegalStateException during construction, before the holder is used.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class QudanNewFragment$OrderListAdapter$Holder_ViewBinding implements Unbinder {
  private QudanNewFragment.OrderListAdapter.Holder target;

  public QudanNewFragment$OrderListAdapter$Holder_ViewBinding(QudanNewFragment.OrderListAdapter.Holder target,
      View source) {
    this.target = target;

    target.orderPic = Utils.findRequiredViewAsType(source, R.id.order_pic, "field 'orderPic'", ImageView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.orderMonery = Utils.findRequiredViewAsType(source, R.id.order_monery, "field 'orderMonery'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderVipName = Utils.findRequiredViewAsType(source, R.id.order_vip_name, "field 'orderVipName'", TextView.class);
  }

  @Override
  public void unbind() {
    QudanNewFragment.OrderListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.orderPic = null;
    target.orderCode = null;
    target.orderMonery = null;
    target.orderTime = null;
    target.orderVipName = null;
  }
}
