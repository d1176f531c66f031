/*
 * Binds ShopOverdueDialog's three TextViews and its sign-out view by id, and sends taps on the
 * sign-out view to onViewClicked() through a debouncing listener. unbind clears the fields and the
 * listener, and may run only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class ShopOverdueDialog_ViewBinding implements Unbinder {
  private ShopOverdueDialog target;

  /**
   * Kept only so unbind can remove the listener, since the sign-out view has no field on the
   * dialog.
   */
  private View sigInOutView;

  public ShopOverdueDialog_ViewBinding(ShopOverdueDialog target) {
    // Looks the views up in the window's decor view, which is why ShopOverdueDialog binds only
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShopOverdueDialog_ViewBinding(final ShopOverdueDialog target, View source) {
    this.target = target;

    target.shopTypeName = Utils.findRequiredViewAsType(source, R.id.shop_type_name, "field 'shopTypeName'", TextView.class);
    target.shopInfo = Utils.findRequiredViewAsType(source, R.id.shop_info, "field 'shopInfo'", TextView.class);
    target.servicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'servicePhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sigin_out, "method 'onViewClicked'");
    sigInOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopOverdueDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopTypeName = null;
    target.shopInfo = null;
    target.servicePhone = null;

    sigInOutView.setOnClickListener(null);
    sigInOutView = null;
  }
}
