/*
 * Binds the single add_shop_layout RelativeLayout of a GoodsListFragment.AddHolder to its field
 * and clears it again on unbind.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class GoodsListFragment$AddHolder_ViewBinding implements Unbinder {
  private GoodsListFragment.AddHolder target;

  public GoodsListFragment$AddHolder_ViewBinding(GoodsListFragment.AddHolder target, View source) {
    this.target = target;

    // Throws if the item layout has no add_shop_layout view or that view is not a RelativeLayout.
    target.addShopLayout = Utils.findRequiredViewAsType(source, R.id.add_shop_layout, "field 'addShopLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsListFragment.AddHolder target = this.target;
    // A second unbind throws, because this.target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addShopLayout = null;
  }
}
