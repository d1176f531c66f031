/*
 * Binds the order list, the empty-state layout and three column-title text views of a
 * HyccVipOrderFragment layout to the fragment's fields, and nulls them again on unbind. No
 * listeners are set, so unbind has only fields to clear and no saved views to release.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;

public class HyccVipOrderFragment_ViewBinding implements Unbinder {
  private HyccVipOrderFragment target;

  public HyccVipOrderFragment_ViewBinding(final HyccVipOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is missing from source
    // or the view is not of the given class.
    target.mJcxfOrderList = Utils.findRequiredViewAsType(source, R.id.jcxf_order_list, "field 'mJcxfOrderList'", XRecyclerView.class);
    target.mEmptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'mEmptyStateLayout'", FrameLayout.class);
    target.mOrderTimeTitle = Utils.findRequiredViewAsType(source, R.id.order_time_title, "field 'mOrderTimeTitle'", TextView.class);
    target.mOrderMoneyTitle = Utils.findRequiredViewAsType(source, R.id.order_money_title, "field 'mOrderMoneyTitle'", TextView.class);
    target.mOrderDismoneyTitle = Utils.findRequiredViewAsType(source, R.id.order_dismoney_title, "field 'mOrderDismoneyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HyccVipOrderFragment target = this.target;
    // Throws on a second unbind, since the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJcxfOrderList = null;
    target.mEmptyStateLayout = null;
    target.mOrderTimeTitle = null;
    target.mOrderMoneyTitle = null;
    target.mOrderDismoneyTitle = null;
  }
}
