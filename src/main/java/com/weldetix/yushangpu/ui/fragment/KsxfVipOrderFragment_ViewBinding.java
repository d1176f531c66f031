/*
 * Binds KsxfVipOrderFragment's three @BindView fields to views in its inflated layout and clears
 * them on unbind. A missing id or a wrong view type makes the constructor throw with the field's
 * name. A second unbind throws because the target is already null.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;

public class KsxfVipOrderFragment_ViewBinding implements Unbinder {
  private KsxfVipOrderFragment target;

  public KsxfVipOrderFragment_ViewBinding(KsxfVipOrderFragment target, View source) {
    this.target = target;

    target.mMiddleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'mMiddleTitleLayout'", LinearLayout.class);
    target.mJcxfOrderList = Utils.findRequiredViewAsType(source, R.id.jcxf_order_list, "field 'mJcxfOrderList'", XRecyclerView.class);
    target.mEmptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'mEmptyStateLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    KsxfVipOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiddleTitleLayout = null;
    target.mJcxfOrderList = null;
    target.mEmptyStateLayout = null;
  }
}
