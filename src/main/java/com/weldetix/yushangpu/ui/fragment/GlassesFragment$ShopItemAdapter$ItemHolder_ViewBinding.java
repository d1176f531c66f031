/*
 * Binds two text views and a divider view of one shop-item row into its holder and clears them
 * again on unbind, which throws if called a second time.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class GlassesFragment$ShopItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private GlassesFragment.ShopItemAdapter.ItemHolder target;

  public GlassesFragment$ShopItemAdapter$ItemHolder_ViewBinding(GlassesFragment.ShopItemAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tcGoodName = Utils.findRequiredViewAsType(source, R.id.tc_good_name, "field 'tcGoodName'", TextView.class);
    target.selStaff = Utils.findRequiredViewAsType(source, R.id.sel_staff, "field 'selStaff'", TextView.class);
    // viewLine is found as a plain View with no type check, so any view class under that id is
    // accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    GlassesFragment.ShopItemAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcGoodName = null;
    target.selStaff = null;
    target.viewLine = null;
  }
}
