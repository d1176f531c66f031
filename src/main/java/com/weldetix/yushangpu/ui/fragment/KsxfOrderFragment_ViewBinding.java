/*
 * Wires KsxfOrderFragment's view fields to views found in its inflated layout, and sends taps on
 * ten of those views to the fragment's single onViewClicked handler. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps its own reference, so the listener can be detached later. unbind
 * runs after construction and only once: it nulls every field it set and removes every listener,
 * and a second call throws.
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
 * Holds the fragment from construction until unbind; a null target is how unbind recognises that
 * the bindings were already released.
 */
public class KsxfOrderFragment_ViewBinding implements Unbinder {
  private KsxfOrderFragment target;

  /**
   * This and the nine fields below keep the same views that are assigned to the target's fields.
   * unbind nulls the target's fields first, so these copies are what it uses to clear the click
   * listeners.
   */
  private View selectBtnClickable0;

  private View selectDataClickable1;

  private View ksxfOrderSeachBtnClickable2;

  private View searchPayWayClickable3;

  private View searchDeviceClickable4;

  private View searchShopClickable5;

  private View searchOrderStatsClickable6;

  private View selectClearClickable7;

  private View selectPutawayClickable8;

  private View tvShowClickable9;

  /**
   * source is the root view searched for every id. ButterKnife's findRequiredView throws when an
   * id is absent, so each id below must exist in whatever layout the fragment inflates.
   */
  public KsxfOrderFragment_ViewBinding(KsxfOrderFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised for a missing view. castView then
    // checks that the found view really is a TextView before storing it on the fragment.
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
    target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    selectBtnClickable0 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap reaches onViewClicked once. The clicked view is passed on so the handler can tell all
    // ten sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
    target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
    selectDataClickable1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and need no reference kept in
    // this class.
    target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
    target.ksxfOrderSeachEdt = Utils.findRequiredViewAsType(source, R.id.ksxf_order_seach_edt, "field 'ksxfOrderSeachEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ksxf_order_seach_btn, "field 'ksxfOrderSeachBtn' and method 'onViewClicked'");
    // The search button is a BgLLayout rather than a Button, yet it gets the same click wiring as
    // the other clickable views.
    target.ksxfOrderSeachBtn = Utils.castView(view, R.id.ksxf_order_seach_btn, "field 'ksxfOrderSeachBtn'", BgLLayout.class);
    ksxfOrderSeachBtnClickable2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
    target.searchOrderCode = Utils.findRequiredViewAsType(source, R.id.search_order_code, "field 'searchOrderCode'", EditText.class);
    target.searchLt = Utils.findRequiredViewAsType(source, R.id.search_lt, "field 'searchLt'", EditText.class);
    target.searchGt = Utils.findRequiredViewAsType(source, R.id.search_gt, "field 'searchGt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_pay_way, "field 'searchPayWay' and method 'onViewClicked'");
    target.searchPayWay = Utils.castView(view, R.id.search_pay_way, "field 'searchPayWay'", TextView.class);
    searchPayWayClickable3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_device, "field 'searchDevice' and method 'onViewClicked'");
    target.searchDevice = Utils.castView(view, R.id.search_device, "field 'searchDevice'", TextView.class);
    searchDeviceClickable4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
    target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
    searchShopClickable5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchCreater = Utils.findRequiredViewAsType(source, R.id.search_creater, "field 'searchCreater'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_order_stats, "field 'searchOrderStats' and method 'onViewClicked'");
    target.searchOrderStats = Utils.castView(view, R.id.search_order_stats, "field 'searchOrderStats'", TextView.class);
    searchOrderStatsClickable6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRemark = Utils.findRequiredViewAsType(source, R.id.search_remark, "field 'searchRemark'", EditText.class);
    target.searchStaff = Utils.findRequiredViewAsType(source, R.id.search_staff, "field 'searchStaff'", EditText.class);
    // The clear and put-away buttons are cast to Button, while the other clickable views here are
    // TextViews or a BgLLayout. All of them share the one handler.
    view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
    target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
    selectClearClickable7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutaway' and method 'onViewClicked'");
    target.selectPutaway = Utils.castView(view, R.id.select_put_away, "field 'selectPutaway'", Button.class);
    selectPutawayClickable8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
    target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
    target.ksxfOrderList = Utils.findRequiredViewAsType(source, R.id.ksxf_order_list, "field 'ksxfOrderList'", XRecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    target.orderMoneryTotal = Utils.findRequiredViewAsType(source, R.id.order_monery_total, "field 'orderMoneryTotal'", TextView.class);
    target.orderYsTotal = Utils.findRequiredViewAsType(source, R.id.order_ys_total, "field 'orderYsTotal'", TextView.class);
    // tvShow is the last clickable view bound; like the others, its taps go to onViewClicked and
    // are told apart there by view id.
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    tvShowClickable9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KsxfOrderFragment target = this.target;
    // A null target means unbind already ran. Throwing here stops a second call from reaching the
    // listener fields below, which were nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before anything else, so this binding stops holding the
    // fragment even if a later step fails.
    this.target = null;

    // Nulling the fragment's fields drops its references to views of the old layout, so the
    // fragment no longer keeps that view hierarchy reachable.
    target.selectBtn = null;
    target.selectData = null;
    target.selectOrderLayout = null;
    target.ksxfOrderSeachEdt = null;
    target.ksxfOrderSeachBtn = null;
    target.topSearchLayout = null;
    target.searchOrderCode = null;
    target.searchLt = null;
    target.searchGt = null;
    target.searchPayWay = null;
    target.searchDevice = null;
    target.searchShop = null;
    target.searchCreater = null;
    target.searchOrderStats = null;
    target.searchRemark = null;
    target.searchStaff = null;
    target.selectClear = null;
    target.selectPutaway = null;
    target.searchCriteriaLayout = null;
    target.middleTitleLayout = null;
    target.ksxfOrderList = null;
    target.emptyStateLayout = null;
    target.orderMoneryTotal = null;
    target.orderYsTotal = null;
    target.tvShow = null;

    // Listeners are removed through the references kept in this class, because the target's fields
    // were set to null just above. Each anonymous listener captured the fragment, so leaving one
    // attached would keep the fragment reachable from its view.
    selectBtnClickable0.setOnClickListener(null);
    selectBtnClickable0 = null;
    selectDataClickable1.setOnClickListener(null);
    selectDataClickable1 = null;
    ksxfOrderSeachBtnClickable2.setOnClickListener(null);
    ksxfOrderSeachBtnClickable2 = null;
    searchPayWayClickable3.setOnClickListener(null);
    searchPayWayClickable3 = null;
    searchDeviceClickable4.setOnClickListener(null);
    searchDeviceClickable4 = null;
    searchShopClickable5.setOnClickListener(null);
    searchShopClickable5 = null;
    searchOrderStatsClickable6.setOnClickListener(null);
    searchOrderStatsClickable6 = null;
    selectClearClickable7.setOnClickListener(null);
    selectClearClickable7 = null;
    selectPutawayClickable8.setOnClickListener(null);
    selectPutawayClickable8 = null;
    tvShowClickable9.setOnClickListener(null);
    tvShowClickable9 = null;
  }
}
