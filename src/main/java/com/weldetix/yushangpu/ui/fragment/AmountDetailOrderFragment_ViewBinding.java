/*
 * Connects an order-search fragment's layout to that fragment. The constructor looks up each view
 * by id under the given root view, casts it to its field's type and stores it on the fragment.
 * Seven of these views also get click listeners that all call the fragment's single onViewClicked
 * handler, and this class keeps its own reference to each of those seven. unbind undoes the
 * binding once: it clears the fragment's fields, removes the listeners and drops the kept
 * references.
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

public class AmountDetailOrderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the bindings as already
   * cleared.
   */
  private AmountDetailOrderFragment target;

  /**
   * This field and the other six view fields below keep the clickable views so unbind can detach
   * their listeners even after the fragment's own fields are nulled.
   */
  private View selectBtnView;

  private View selectDataView;

  private View orderSeachBtnView;

  private View searchTypeView;

  private View searchShopView;

  private View selectClearView;

  private View selectPutAwayView;

  /**
   * source is the root of the inflated layout; every id looked up here is required, so a layout
   * lacking any one of them fails at bind time instead of leaving a null field.
   */
  public AmountDetailOrderFragment_ViewBinding(final AmountDetailOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
    target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    selectBtnView = view;
    // Butter Knife's debouncing listener ignores further clicks that arrive before the previous
    // one has been handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so the one shared handler can tell which of the seven
        // views fired.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
    target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
    selectDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that need no click handler are found and cast in one call, and nothing is kept here
    // for them.
    target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
    target.orderSeachEdt = Utils.findRequiredViewAsType(source, R.id.order_seach_edt, "field 'orderSeachEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_seach_btn, "field 'orderSeachBtn' and method 'onViewClicked'");
    // The search button is a BgLLayout, not a Button, so the cast fails if the layout declares a
    // different view type under this id.
    target.orderSeachBtn = Utils.castView(view, R.id.order_seach_btn, "field 'orderSeachBtn'", BgLLayout.class);
    orderSeachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
    target.searchOrderCode = Utils.findRequiredViewAsType(source, R.id.search_order_code, "field 'searchOrderCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_type, "field 'searchType' and method 'onViewClicked'");
    target.searchType = Utils.castView(view, R.id.search_type, "field 'searchType'", TextView.class);
    searchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
    target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
    searchShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.searchCreater = Utils.findRequiredViewAsType(source, R.id.search_creater, "field 'searchCreater'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
    target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
    selectClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
    target.selectPutAway = Utils.castView(view, R.id.select_put_away, "field 'selectPutAway'", Button.class);
    selectPutAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
    target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
    // The order list is an XRecyclerView, so the fragment receives the library's list type, not a
    // plain RecyclerView.
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", XRecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AmountDetailOrderFragment target = this.target;
    // A second unbind call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be released once the fragment's view is gone,
    // even if the fragment object lives on.
    target.selectBtn = null;
    target.selectData = null;
    target.selectOrderLayout = null;
    target.orderSeachEdt = null;
    target.orderSeachBtn = null;
    target.topSearchLayout = null;
    target.searchOrderCode = null;
    target.searchType = null;
    target.searchShop = null;
    target.searchCreater = null;
    target.selectClear = null;
    target.selectPutAway = null;
    target.searchCriteriaLayout = null;
    target.middleTitleLayout = null;
    target.orderList = null;
    target.emptyStateLayout = null;

    // Uses this class's own references, because the fragment's matching fields were set to null
    // just above.
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    selectDataView.setOnClickListener(null);
    selectDataView = null;
    orderSeachBtnView.setOnClickListener(null);
    orderSeachBtnView = null;
    searchTypeView.setOnClickListener(null);
    searchTypeView = null;
    searchShopView.setOnClickListener(null);
    searchShopView = null;
    selectClearView.setOnClickListener(null);
    selectClearView = null;
    selectPutAwayView.setOnClickListener(null);
    selectPutAwayView = null;
  }
}
