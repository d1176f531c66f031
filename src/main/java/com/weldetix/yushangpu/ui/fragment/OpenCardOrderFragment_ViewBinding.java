/*
 * Wires the views of an OpenCardOrderFragment layout into that fragment's fields and routes their
 * clicks back to it. The constructor looks up each view by id in the given root and stores it on
 * the fragment. Nine of those views also get a debounced click listener, and every one of them
 * calls the single onViewClicked handler. Those nine views are kept here as well, so that unbind,
 * which may run only once, can detach their listeners and clear every field set on the fragment.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;

public class OpenCardOrderFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and that is how a second unbind call is detected.
   */
  private OpenCardOrderFragment target;

  /**
   * Kept so unbind can remove this view's listener, because the fragment's own field for it is
   * nulled first; the same holds for the other ClickView fields.
   */
  private View selectBtnClickView;

  private View selectDataClickView;

  private View orderSeachBtnClickView;

  private View searchStaffClickView;

  private View searchOpenCardTypeClickView;

  private View searchShopClickView;

  private View selectClearClickView;

  private View selectPutAwayClickView;

  private View tvShowClickView;

  /**
   * Every id below must exist in source with the expected widget type. Lookups run in order, so a
   * missing or mistyped view stops construction with an exception after the earlier fields and
   * listeners have already been set.
   */
  public OpenCardOrderFragment_ViewBinding(final OpenCardOrderFragment target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the error message if the id is absent. A view needed
    // both as a field and as a click source is looked up untyped first and then cast.
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
    target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    selectBtnClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same handler with itself as the argument, so onViewClicked
        // must tell them apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
    target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
    selectDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and type-checked in one step, and nothing is kept here
    // for it, because unbind only needs to null the fragment's field.
    target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
    target.orderSeachEdt = Utils.findRequiredViewAsType(source, R.id.order_seach_edt, "field 'orderSeachEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_seach_btn, "field 'orderSeachBtn' and method 'onViewClicked'");
    target.orderSeachBtn = Utils.castView(view, R.id.order_seach_btn, "field 'orderSeachBtn'", BgLLayout.class);
    orderSeachBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_staff, "field 'searchStaff' and method 'onViewClicked'");
    target.searchStaff = Utils.castView(view, R.id.search_staff, "field 'searchStaff'", TextView.class);
    searchStaffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_open_card_type, "field 'searchOpenCardType' and method 'onViewClicked'");
    target.searchOpenCardType = Utils.castView(view, R.id.search_open_card_type, "field 'searchOpenCardType'", TextView.class);
    searchOpenCardTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
    target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
    searchShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
    target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
    selectClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
    target.selectPutAway = Utils.castView(view, R.id.select_put_away, "field 'selectPutAway'", Button.class);
    selectPutAwayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
    target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", XRecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    target.orderCsMoneryTotal = Utils.findRequiredViewAsType(source, R.id.order_cs_monery_total, "field 'orderCsMoneryTotal'", TextView.class);
    target.orderCsIntegralTotal = Utils.findRequiredViewAsType(source, R.id.order_cs_integral_total, "field 'orderCsIntegralTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    tvShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the fragment's fields can
    // still be nulled through it.
    OpenCardOrderFragment target = this.target;
    // A second unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fragment fields fails with a NullPointerException instead of
    // reaching a view from the released layout.
    target.selectBtn = null;
    target.selectData = null;
    target.selectOrderLayout = null;
    target.orderSeachEdt = null;
    target.orderSeachBtn = null;
    target.topSearchLayout = null;
    target.searchStaff = null;
    target.searchOpenCardType = null;
    target.searchShop = null;
    target.selectClear = null;
    target.selectPutAway = null;
    target.searchCriteriaLayout = null;
    target.middleTitleLayout = null;
    target.orderList = null;
    target.emptyStateLayout = null;
    target.orderCsMoneryTotal = null;
    target.orderCsIntegralTotal = null;
    target.tvShow = null;

    // Each listener holds the fragment captured at construction, so it must be removed from its
    // view; clearing this.target alone would not drop that reference.
    selectBtnClickView.setOnClickListener(null);
    selectBtnClickView = null;
    selectDataClickView.setOnClickListener(null);
    selectDataClickView = null;
    orderSeachBtnClickView.setOnClickListener(null);
    orderSeachBtnClickView = null;
    searchStaffClickView.setOnClickListener(null);
    searchStaffClickView = null;
    searchOpenCardTypeClickView.setOnClickListener(null);
    searchOpenCardTypeClickView = null;
    searchShopClickView.setOnClickListener(null);
    searchShopClickView = null;
    selectClearClickView.setOnClickListener(null);
    selectClearClickView = null;
    selectPutAwayClickView.setOnClickListener(null);
    selectPutAwayClickView = null;
    tvShowClickView.setOnClickListener(null);
    tvShowClickView = null;
  }
}
