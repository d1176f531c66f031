/*
 * Binds SaleNewFragment's fields to views in its layout and sends clicks on seven of them to the
 * single handler onBindClick. Those seven are the two top selectors, the search box, the sale-type
 * and shop filters, and the clear and search buttons. unbind clears the ten fields and the seven
 * listeners, and may be called only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;

public class SaleNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SaleNewFragment target;

  /**
   * Each of these seven references exists only so unbind can remove the listener from the same
   * view it was set on.
   */
  private View viewSelectBtn;

  private View viewSelectData;

  private View viewOrderSeachEdt;

  private View viewOrderClearBtn;

  private View viewSearchShop;

  private View viewSearchSaleType;

  private View viewOrderSeachBtn;

  public SaleNewFragment_ViewBinding(final SaleNewFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing id produces an
    // exception that points at them.
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'mSelectBtn' and method 'onBindClick'");
    target.mSelectBtn = Utils.castView(view, R.id.select_btn, "field 'mSelectBtn'", TextView.class);
    viewSelectBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_data, "field 'mSelectData' and method 'onBindClick'");
    // The date label shares onBindClick with the select button and is bound the same way.
    target.mSelectData = Utils.castView(view, R.id.select_data, "field 'mSelectData'", TextView.class);
    viewSelectData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mSelectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'mSelectOrderLayout'", LinearLayout.class);
    // The search box is clickable here too, so a tap on the EditText also reaches onBindClick.
    view = Utils.findRequiredView(source, R.id.order_seach_edt, "field 'mOrderSeachEdt' and method 'onBindClick'");
    target.mOrderSeachEdt = Utils.castView(view, R.id.order_seach_edt, "field 'mOrderSeachEdt'", EditText.class);
    viewOrderSeachEdt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The sale-type filter is bound before the shop filter; the order has no effect, since each
    // lookup is independent.
    view = Utils.findRequiredView(source, R.id.search_sale_type, "field 'mSearchSaleType' and method 'onBindClick'");
    target.mSearchSaleType = Utils.castView(view, R.id.search_sale_type, "field 'mSearchSaleType'", TextView.class);
    viewSearchSaleType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'mSearchShop' and method 'onBindClick'");
    target.mSearchShop = Utils.castView(view, R.id.search_shop, "field 'mSearchShop'", TextView.class);
    viewSearchShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Like the other buttons, the clear button is wired through a debouncing listener that ignores
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.order_clear_btn, "field 'mOrderClearBtn' and method 'onBindClick'");
    target.mOrderClearBtn = Utils.castView(view, R.id.order_clear_btn, "field 'mOrderClearBtn'", TextView.class);
    viewOrderClearBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_seach_btn, "field 'mOrderSeachBtn' and method 'onBindClick'");
    target.mOrderSeachBtn = Utils.castView(view, R.id.order_seach_btn, "field 'mOrderSeachBtn'", BgLLayout.class);
    viewOrderSeachBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // These two layouts only get field references and no click handling.
    target.mTopSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'mTopSearchLayout'", LinearLayout.class);
    target.mFlSaleFragment = Utils.findRequiredViewAsType(source, R.id.fl_sale_fragment, "field 'mFlSaleFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SaleNewFragment target = this.target;
    // Throws on a second call, after target has been nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to the bound views.
    target.mSelectBtn = null;
    target.mSelectData = null;
    target.mSelectOrderLayout = null;
    target.mOrderSeachEdt = null;
    target.mSearchSaleType = null;
    target.mSearchShop = null;
    target.mOrderClearBtn = null;
    target.mOrderSeachBtn = null;
    target.mTopSearchLayout = null;
    target.mFlSaleFragment = null;

    // Detaching each listener breaks the link from view to fragment held by the anonymous
    // listeners, which capture target.
    viewSelectBtn.setOnClickListener(null);
    viewSelectBtn = null;
    viewSelectData.setOnClickListener(null);
    viewSelectData = null;
    viewOrderSeachEdt.setOnClickListener(null);
    viewOrderSeachEdt = null;
    viewSearchSaleType.setOnClickListener(null);
    viewSearchSaleType = null;
    viewSearchShop.setOnClickListener(null);
    viewSearchShop = null;
    viewOrderClearBtn.setOnClickListener(null);
    viewOrderClearBtn = null;
    viewOrderSeachBtn.setOnClickListener(null);
    viewOrderSeachBtn = null;
  }
}
