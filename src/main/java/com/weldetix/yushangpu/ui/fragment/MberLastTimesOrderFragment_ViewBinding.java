/*
 * Looks up the three views that MberLastTimesOrderFragment marks with @BindView in the inflated
 * layout and stores them in its fields. unbind sets the same fields to null again, and only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;

public class MberLastTimesOrderFragment_ViewBinding implements Unbinder {
  private MberLastTimesOrderFragment target;

  public MberLastTimesOrderFragment_ViewBinding(MberLastTimesOrderFragment target, View source) {
    this.target = target;

    target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
    // The order_list view must really be an XRecyclerView; any other type makes the lookup throw.
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", XRecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MberLastTimesOrderFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.middleTitleLayout = null;
    target.orderList = null;
    target.emptyStateLayout = null;
  }
}
