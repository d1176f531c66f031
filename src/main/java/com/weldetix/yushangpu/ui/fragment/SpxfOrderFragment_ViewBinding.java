/*
 * Connects the views of an order list and search screen layout to a SpxfOrderFragment and sends
 * clicks from ten of them to its onViewClicked handler. The constructor resolves every view by
 * resource id under the given root and casts it to the field's declared type. The layout must
 * therefore contain all of these ids, each with a compatible class. Clickable views are also
 * stored in this object, because unbind needs them to remove listeners after the fragment's own
 * fields have been cleared. unbind detaches everything once and throws if called again.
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

public class SpxfOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private SpxfOrderFragment target;

  /**
   * These ten fields hold the clickable views found in the constructor, kept only so unbind can
   * clear their listeners.
   */
  private View selectDataView;

  private View spxfOrderSeachBtnView;

  private View selectBtnView;

  private View searchPayWayView;

  private View searchDeviceView;

  private View searchOrderStatsView;

  private View searchShopView;

  private View selectClearView;

  private View selectPutawayView;

  private View tvShowView;

  /**
   * Views are resolved in the order below. If any required id is absent or has another class,
   * Utils throws IllegalStateException with the description text, and fields earlier in the order
   * stay assigned.
   */
  public SpxfOrderFragment_ViewBinding(final SpxfOrderFragment target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a listener is fetched as a plain View and then cast. The
    // same object is stored for unbind, given a listener, and placed in the fragment field.
    view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
    target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
    selectDataView = view;
    // Every debounced listener in this constructor forwards the clicked view to onViewClicked.
    // That single method handles all ten clickable views and must tell them apart, for example by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
    target.spxfOrderSeachEdt = Utils.findRequiredViewAsType(source, R.id.spxf_order_seach_edt, "field 'spxfOrderSeachEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spxf_order_seach_btn, "field 'spxfOrderSeachBtn' and method 'onViewClicked'");
    // This search button is cast to the app's BgLLayout rather than a stock widget. The layout
    // must declare it with that class or a subclass for the cast to succeed.
    target.spxfOrderSeachBtn = Utils.castView(view, R.id.spxf_order_seach_btn, "field 'spxfOrderSeachBtn'", BgLLayout.class);
    spxfOrderSeachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
    target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
    target.spxfOrderList = Utils.findRequiredViewAsType(source, R.id.spxf_order_list, "field 'spxfOrderList'", XRecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
    target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    selectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These EditText inputs, like searchCreater, searchRemark and searchStaff further down, are
    // bound by type only and get no listener.
    target.searchOrderCode = Utils.findRequiredViewAsType(source, R.id.search_order_code, "field 'searchOrderCode'", EditText.class);
    target.searchLt = Utils.findRequiredViewAsType(source, R.id.search_lt, "field 'searchLt'", EditText.class);
    target.searchGt = Utils.findRequiredViewAsType(source, R.id.search_gt, "field 'searchGt'", EditText.class);
    target.searchGoods = Utils.findRequiredViewAsType(source, R.id.search_goods, "field 'searchGoods'", EditText.class);
    target.searchPriceStart = Utils.findRequiredViewAsType(source, R.id.search_price_start, "field 'searchPriceStart'", EditText.class);
    target.searchPriceEnd = Utils.findRequiredViewAsType(source, R.id.search_price_end, "field 'searchPriceEnd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_pay_way, "field 'searchPayWay' and method 'onViewClicked'");
    target.searchPayWay = Utils.castView(view, R.id.search_pay_way, "field 'searchPayWay'", TextView.class);
    searchPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_device, "field 'searchDevice' and method 'onViewClicked'");
    target.searchDevice = Utils.castView(view, R.id.search_device, "field 'searchDevice'", TextView.class);
    searchDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchCreater = Utils.findRequiredViewAsType(source, R.id.search_creater, "field 'searchCreater'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_order_stats, "field 'searchOrderStats' and method 'onViewClicked'");
    target.searchOrderStats = Utils.castView(view, R.id.search_order_stats, "field 'searchOrderStats'", TextView.class);
    searchOrderStatsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
    target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
    searchShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRemark = Utils.findRequiredViewAsType(source, R.id.search_remark, "field 'searchRemark'", EditText.class);
    target.searchStaff = Utils.findRequiredViewAsType(source, R.id.search_staff, "field 'searchStaff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
    target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
    selectClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name selectPutaway does not match its id select_put_away letter for letter. The
    // lookup goes by the id, so renaming either side means changing this line.
    view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutaway' and method 'onViewClicked'");
    target.selectPutaway = Utils.castView(view, R.id.select_put_away, "field 'selectPutaway'", Button.class);
    selectPutawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
    // The three total TextViews are bound by type only, with no listener.
    target.orderMoneryTotal = Utils.findRequiredViewAsType(source, R.id.order_monery_total, "field 'orderMoneryTotal'", TextView.class);
    target.orderYsTotal = Utils.findRequiredViewAsType(source, R.id.order_ys_total, "field 'orderYsTotal'", TextView.class);
    target.orderReturnTotal = Utils.findRequiredViewAsType(source, R.id.order_return_total, "field 'orderReturnTotal'", TextView.class);
    // tvShow is the tenth and last clickable view; like the others, it feeds onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    tvShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second call fails with
    // IllegalStateException rather than repeating the work.
    SpxfOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-nine fragment fields assigned in the constructor are cleared here. Any field
    // added to the constructor must also be added to this list, or the fragment keeps a view from
    // the finished layout.
    target.selectData = null;
    target.selectOrderLayout = null;
    target.spxfOrderSeachEdt = null;
    target.spxfOrderSeachBtn = null;
    target.topSearchLayout = null;
    target.middleTitleLayout = null;
    target.spxfOrderList = null;
    target.emptyStateLayout = null;
    target.selectBtn = null;
    target.searchOrderCode = null;
    target.searchLt = null;
    target.searchGt = null;
    target.searchGoods = null;
    target.searchPriceStart = null;
    target.searchPriceEnd = null;
    target.searchPayWay = null;
    target.searchDevice = null;
    target.searchCreater = null;
    target.searchOrderStats = null;
    target.searchShop = null;
    target.searchRemark = null;
    target.searchStaff = null;
    target.selectClear = null;
    target.selectPutaway = null;
    target.searchCriteriaLayout = null;
    target.orderMoneryTotal = null;
    target.orderYsTotal = null;
    target.orderReturnTotal = null;
    target.tvShow = null;

    // Each listener holds the fragment, so it is removed from its stored view before that
    // reference is dropped. Afterward neither the fragment nor this binding keeps any of the
    // views.
    selectDataView.setOnClickListener(null);
    selectDataView = null;
    spxfOrderSeachBtnView.setOnClickListener(null);
    spxfOrderSeachBtnView = null;
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    searchPayWayView.setOnClickListener(null);
    searchPayWayView = null;
    searchDeviceView.setOnClickListener(null);
    searchDeviceView = null;
    searchOrderStatsView.setOnClickListener(null);
    searchOrderStatsView = null;
    searchShopView.setOnClickListener(null);
    searchShopView = null;
    selectClearView.setOnClickListener(null);
    selectClearView = null;
    selectPutawayView.setOnClickListener(null);
    selectPutawayView = null;
    tvShowView.setOnClickListener(null);
    tvShowView = null;
  }
}
