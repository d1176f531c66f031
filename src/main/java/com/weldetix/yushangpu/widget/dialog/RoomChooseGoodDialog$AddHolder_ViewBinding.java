/*
 * Binds the add_shop_layout view of a RoomChooseGoodDialog.AddHolder item to its addShopLayout
 * field and clears that field once on unbind.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class RoomChooseGoodDialog$AddHolder_ViewBinding implements Unbinder {
  private RoomChooseGoodDialog.AddHolder target;

  public RoomChooseGoodDialog$AddHolder_ViewBinding(RoomChooseGoodDialog.AddHolder target,
      View source) {
    this.target = target;

    target.addShopLayout = Utils.findRequiredViewAsType(source, R.id.add_shop_layout, "field 'addShopLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RoomChooseGoodDialog.AddHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addShopLayout = null;
  }
}
