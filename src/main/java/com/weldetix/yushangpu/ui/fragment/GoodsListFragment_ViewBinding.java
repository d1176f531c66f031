/*
 * Binds a GoodsListFragment to its list screen: the tab bar, an all tab with its indicator, the
 * goods XRecyclerView and an empty-state frame. unbind releases them, and it may run only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;

public class GoodsListFragment_ViewBinding implements Unbinder {
  private GoodsListFragment target;

  public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tabAll = Utils.findRequiredViewAsType(source, R.id.tab_all, "field 'tabAll'", TextView.class);
    // tabAllIndicator is looked up without a cast, so any View type works for tab_all_indicator.
    target.tabAllIndicator = Utils.findRequiredView(source, R.id.tab_all_indicator, "field 'tabAllIndicator'");
    // goodsList must be an XRecyclerView from the xrecyclerview library, or the cast in
    // findRequiredViewAsType throws.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", XRecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GoodsListFragment target = this.target;
    // Throws on a second call, since the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields read as null, so fragment code must not use them until the views
    // are bound again.
    target.tabLayout = null;
    target.tabAll = null;
    target.tabAllIndicator = null;
    target.goodsList = null;
    target.emptyStateLayout = null;
  }
}
