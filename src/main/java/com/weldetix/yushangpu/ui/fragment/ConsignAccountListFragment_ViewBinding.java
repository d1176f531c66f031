/*
 * Connects a ConsignAccountListFragment's widget fields to views inside an already inflated layout
 * and routes clicks on nine of those views to the fragment's onViewClicked. The constructor looks
 * up each view by resource id under source, casts it to the field's declared type and assigns it
 * to the fragment. Each clickable view is also kept in a field of this binder, so unbind can
 * detach its listener later. unbind nulls every fragment field and listener, and it may run only
 * once per binder.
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

/**
 * Holds the bound fragment plus the nine clickable views; after unbind all of these are null.
 */
public class ConsignAccountListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; its null state is what makes a
   * second unbind call fail.
   */
  private ConsignAccountListFragment target;

  /**
   * The clickable views are held here as plain View references, separately from the fragment's
   * typed fields, because unbind nulls those fragment fields before it removes the listeners.
   */
  private View selectBtnView;

  private View selectDataView;

  private View orderSeachBtnView;

  private View searchGoodsGroupView;

  private View searchShopView;

  private View searchGetTimeView;

  private View selectClearView;

  private View selectPutAwayView;

  private View tvShowView;

  /**
   * Every id listed below must exist under source, or findRequiredView throws
   * IllegalStateException and binding stops partway, leaving earlier fields already assigned.
   */
  public ConsignAccountListFragment_ViewBinding(ConsignAccountListFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description string is used only to build the error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so the layout's widget type must match
    // the field type.
    target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    selectBtnView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still pending, which guards against double taps on these controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to the same fragment method with the clicked view, so that
        // method must tell the sources apart, for example by getId().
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
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step and keeps no extra reference here.
    target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
    target.jfdhOrderSeachEdt = Utils.findRequiredViewAsType(source, R.id.jfdh_order_seach_edt, "field 'jfdhOrderSeachEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_seach_btn, "field 'orderSeachBtn' and method 'onViewClicked'");
    // The field is typed as the custom BgLLayout, so the layout must declare that class for this
    // id or the cast fails.
    target.orderSeachBtn = Utils.castView(view, R.id.order_seach_btn, "field 'orderSeachBtn'", BgLLayout.class);
    orderSeachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
    target.searchGoodsInfo = Utils.findRequiredViewAsType(source, R.id.search_goods_info, "field 'searchGoodsInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_goods_group, "field 'searchGoodsGroup' and method 'onViewClicked'");
    target.searchGoodsGroup = Utils.castView(view, R.id.search_goods_group, "field 'searchGoodsGroup'", TextView.class);
    searchGoodsGroupView = view;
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
    view = Utils.findRequiredView(source, R.id.search_get_time, "field 'searchGetTime' and method 'onViewClicked'");
    target.searchGetTime = Utils.castView(view, R.id.search_get_time, "field 'searchGetTime'", TextView.class);
    searchGetTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Four more edit texts follow, bound only for reading and writing, with no listeners attached.
    target.surplusNumberStart = Utils.findRequiredViewAsType(source, R.id.surplus_number_start, "field 'surplusNumberStart'", EditText.class);
    target.surplusNumberEnd = Utils.findRequiredViewAsType(source, R.id.surplus_number_end, "field 'surplusNumberEnd'", EditText.class);
    target.totalNumberStart = Utils.findRequiredViewAsType(source, R.id.total_number_start, "field 'totalNumberStart'", EditText.class);
    target.totalNumberEnd = Utils.findRequiredViewAsType(source, R.id.total_number_end, "field 'totalNumberEnd'", EditText.class);
    target.searchRemark = Utils.findRequiredViewAsType(source, R.id.search_remark, "field 'searchRemark'", EditText.class);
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
    // The list view is an XRecyclerView, so the id must refer to that class, not to a plain
    // RecyclerView.
    target.consginOrderList = Utils.findRequiredViewAsType(source, R.id.consgin_order_list, "field 'consginOrderList'", XRecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    target.surplusNumber = Utils.findRequiredViewAsType(source, R.id.surplus_number, "field 'surplusNumber'", TextView.class);
    target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'totalNumber'", TextView.class);
    // This is the last clickable binding; its view is stored in tvShowView so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    tvShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ConsignAccountListFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is cleared before the fields, so even if a later step throws, the
    // binder is already marked as used.
    this.target = null;

    // Each field set in the constructor is nulled, so the fragment holds no views after its view
    // hierarchy is gone.
    target.selectBtn = null;
    target.selectData = null;
    target.selectOrderLayout = null;
    target.jfdhOrderSeachEdt = null;
    target.orderSeachBtn = null;
    target.topSearchLayout = null;
    target.searchGoodsInfo = null;
    target.searchGoodsGroup = null;
    target.searchShop = null;
    target.searchGetTime = null;
    target.surplusNumberStart = null;
    target.surplusNumberEnd = null;
    target.totalNumberStart = null;
    target.totalNumberEnd = null;
    target.searchRemark = null;
    target.selectClear = null;
    target.selectPutAway = null;
    target.searchCriteriaLayout = null;
    target.middleTitleLayout = null;
    target.consginOrderList = null;
    target.emptyStateLayout = null;
    target.surplusNumber = null;
    target.totalNumber = null;
    target.tvShow = null;

    // The anonymous listeners capture the constructor's target parameter, so removing them keeps
    // these views from holding the fragment in memory. Each stored view is then dropped as well.
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    selectDataView.setOnClickListener(null);
    selectDataView = null;
    orderSeachBtnView.setOnClickListener(null);
    orderSeachBtnView = null;
    searchGoodsGroupView.setOnClickListener(null);
    searchGoodsGroupView = null;
    searchShopView.setOnClickListener(null);
    searchShopView = null;
    searchGetTimeView.setOnClickListener(null);
    searchGetTimeView = null;
    selectClearView.setOnClickListener(null);
    selectClearView = null;
    selectPutAwayView.setOnClickListener(null);
    selectPutAwayView = null;
    tvShowView.setOnClickListener(null);
    tvShowView = null;
  }
}
