/*
 * Connects a CcOrderFragment to the views of its layout, sends clicks on ten of them to
 * target.onViewClicked, and undoes that link in unbind. The constructor finds each view by
 * resource id in source and casts it to the declared type. It then stores the view on the
 * fragment. For clickable views it also keeps a reference here and installs a debounced listener.
 * unbind may run only once, after the constructor has completed: it nulls the fragment fields,
 * then removes each listener and drops the kept views.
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

public class CcOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. Null marks cleared bindings and makes a repeated unbind throw.
   */
  private CcOrderFragment target;

  /**
   * One kept reference per view that got a listener, so unbind can detach that listener. The
   * fragment fields are nulled first and are not used for this.
   */
  private View view7f090403;
  private View view7f090404;
  private View view7f090580;
  private View view7f0905ad;
  private View view7f0905ae;
  private View view7f0905aa;
  private View view7f0905a9;
  private View view7f090072;
  private View view7f090071;
  private View view7f09057a;

  /**
   * source has to contain every id used below. A missing id, or a view of another class, throws
   * IllegalStateException with the description string, so a layout mismatch stops the binding
   * here.
   */
  public CcOrderFragment_ViewBinding(final CcOrderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
    target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    view7f090403 = view;
    // The listener holds target until unbind clears it. Clicks that come too soon after the
    // previous one are dropped. All clickable views share onViewClicked, so that method has to
    // branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
    target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
    view7f090404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers and inputs with no listener are found and cast in one step. Clearing the fragment
    // field in unbind is the only cleanup they need.
    target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
    target.orderSeachEdt = Utils.findRequiredViewAsType(source, R.id.order_seach_edt, "field 'orderSeachEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_seach_btn, "field 'orderSeachBtn' and method 'onViewClicked'");
    // orderSeachBtn is cast to BgLLayout, a layout class, yet it takes clicks like any View. The
    // cast fails if the layout declares a different class for this id.
    target.orderSeachBtn = Utils.castView(view, R.id.order_seach_btn, "field 'orderSeachBtn'", BgLLayout.class);
    view7f090580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
    // The search-criteria inputs are plain EditText fields with no listener here, so any reaction
    // to their text has to be set up by the fragment.
    target.searchOrderCode = Utils.findRequiredViewAsType(source, R.id.search_order_code, "field 'searchOrderCode'", EditText.class);
    target.searchLt = Utils.findRequiredViewAsType(source, R.id.search_lt, "field 'searchLt'", EditText.class);
    target.searchGt = Utils.findRequiredViewAsType(source, R.id.search_gt, "field 'searchGt'", EditText.class);
    target.searchGoods = Utils.findRequiredViewAsType(source, R.id.search_goods, "field 'searchGoods'", EditText.class);
    target.searchPriceStart = Utils.findRequiredViewAsType(source, R.id.search_price_start, "field 'searchPriceStart'", EditText.class);
    target.searchPriceEnd = Utils.findRequiredViewAsType(source, R.id.search_price_end, "field 'searchPriceEnd'", EditText.class);
    // Pay way, device, order status and shop are TextView fields with click listeners, not text
    // inputs. Their values change only through what onViewClicked does with the click.
    view = Utils.findRequiredView(source, R.id.search_pay_way, "field 'searchPayWay' and method 'onViewClicked'");
    target.searchPayWay = Utils.castView(view, R.id.search_pay_way, "field 'searchPayWay'", TextView.class);
    view7f0905ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_device, "field 'searchDevice' and method 'onViewClicked'");
    target.searchDevice = Utils.castView(view, R.id.search_device, "field 'searchDevice'", TextView.class);
    view7f0905ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchCreater = Utils.findRequiredViewAsType(source, R.id.search_creater, "field 'searchCreater'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_order_stats, "field 'searchOrderStats' and method 'onViewClicked'");
    target.searchOrderStats = Utils.castView(view, R.id.search_order_stats, "field 'searchOrderStats'", TextView.class);
    view7f0905aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
    target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
    view7f0905a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchRemark = Utils.findRequiredViewAsType(source, R.id.search_remark, "field 'searchRemark'", EditText.class);
    target.searchStaff = Utils.findRequiredViewAsType(source, R.id.search_staff, "field 'searchStaff'", EditText.class);
    // select_clear and select_put_away are Button fields. They are bound the same way as the
    // TextView ones, and the cast target only has to match the class declared in the layout.
    view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
    target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
    target.selectPutAway = Utils.castView(view, R.id.select_put_away, "field 'selectPutAway'", Button.class);
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
    target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
    // XRecyclerView comes from an outside library. The cast needs the layout to declare that class
    // or a subclass of it for this id.
    target.ccOrderList = Utils.findRequiredViewAsType(source, R.id.cc_order_list, "field 'ccOrderList'", XRecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    target.orderCcMoneryTotal = Utils.findRequiredViewAsType(source, R.id.order_cc_monery_total, "field 'orderCcMoneryTotal'", TextView.class);
    target.orderYsTotal = Utils.findRequiredViewAsType(source, R.id.order_ys_total, "field 'orderYsTotal'", TextView.class);
    target.orderCcNumTotal = Utils.findRequiredViewAsType(source, R.id.order_cc_num_total, "field 'orderCcNumTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Copies target into a local first so the fields can still be cleared after this.target is set
   * to null. A second call finds null and throws.
   */
  @Override
  public void unbind() {
    CcOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment no longer holds the old views. Code that reads these fields
    // after unbind gets null.
    target.selectBtn = null;
    target.selectData = null;
    target.selectOrderLayout = null;
    target.orderSeachEdt = null;
    target.orderSeachBtn = null;
    target.topSearchLayout = null;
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
    target.selectPutAway = null;
    target.searchCriteriaLayout = null;
    target.middleTitleLayout = null;
    target.ccOrderList = null;
    target.emptyStateLayout = null;
    target.orderCcMoneryTotal = null;
    target.orderYsTotal = null;
    target.orderCcNumTotal = null;
    target.tvShow = null;

    // Each listener is removed before its reference is dropped, since the listener captures the
    // fragment. These ten fields are all set in the constructor, so none is null here once
    // construction has completed.
    view7f090403.setOnClickListener(null);
    view7f090403 = null;
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
    view7f090580.setOnClickListener(null);
    view7f090580 = null;
    view7f0905ad.setOnClickListener(null);
    view7f0905ad = null;
    view7f0905ae.setOnClickListener(null);
    view7f0905ae = null;
    view7f0905aa.setOnClickListener(null);
    view7f0905aa = null;
    view7f0905a9.setOnClickListener(null);
    view7f0905a9 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
  }
}
