/*
 * Connects FtxfOrderFragment's layout views to its fields and click handler in a single
 * constructor pass, and undoes that in unbind. Each field is looked up by id in the source view
 * and cast to the field's declared type. Each of the six clickable views gets a listener that
 * forwards to onViewClicked, and is kept in its own field so unbind can detach it later. After
 * unbind the fragment's view fields are null, so a fragment that touches them later fails.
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

public class FtxfOrderFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null so that a second unbind throws.
   */
  private FtxfOrderFragment target;

  /**
   * These are kept only so unbind can remove their click listeners; each one is also the same view
   * assigned to the matching fragment field.
   */
  private View selectDataClick;
  private View spxfOrderSeachBtnClick;
  private View selectBtnClick;
  private View searchDeviceClick;
  private View selectClearClick;
  private View selectPutawayClick;

  /**
   * Every lookup is required, so a layout missing any of these ids throws here, before the
   * fragment code uses its views.
   */
  public FtxfOrderFragment_ViewBinding(final FtxfOrderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
    target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
    selectDataClick = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap on
    // search sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call; views with a handler are found
    // first and kept for the listener below.
    target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
    target.spxfOrderSeachEdt = Utils.findRequiredViewAsType(source, R.id.spxf_order_seach_edt, "field 'spxfOrderSeachEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spxf_order_seach_btn, "field 'spxfOrderSeachBtn' and method 'onViewClicked'");
    target.spxfOrderSeachBtn = Utils.castView(view, R.id.spxf_order_seach_btn, "field 'spxfOrderSeachBtn'", BgLLayout.class);
    spxfOrderSeachBtnClick = view;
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
    selectBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchOrderCode = Utils.findRequiredViewAsType(source, R.id.search_order_code, "field 'searchOrderCode'", EditText.class);
    target.searchLt = Utils.findRequiredViewAsType(source, R.id.search_lt, "field 'searchLt'", EditText.class);
    target.searchGt = Utils.findRequiredViewAsType(source, R.id.search_gt, "field 'searchGt'", EditText.class);
    target.searchGoods = Utils.findRequiredViewAsType(source, R.id.search_goods, "field 'searchGoods'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_device, "field 'searchDevice' and method 'onViewClicked'");
    target.searchDevice = Utils.castView(view, R.id.search_device, "field 'searchDevice'", TextView.class);
    searchDeviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchCreater = Utils.findRequiredViewAsType(source, R.id.search_creater, "field 'searchCreater'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
    target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
    selectClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // select_put_away and select_btn both reach onViewClicked, which handles them in the same
    // case.
    view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutaway' and method 'onViewClicked'");
    target.selectPutaway = Utils.castView(view, R.id.select_put_away, "field 'selectPutaway'", Button.class);
    selectPutawayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FtxfOrderFragment target = this.target;
    // Calling unbind a second time fails at once, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 18 bound fields are set to null here, covering each field the constructor assigned.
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
    target.searchDevice = null;
    target.searchCreater = null;
    target.selectClear = null;
    target.selectPutaway = null;
    target.searchCriteriaLayout = null;

    // Removing the listeners stops the views from holding a reference back to the fragment through
    // the click callbacks.
    selectDataClick.setOnClickListener(null);
    selectDataClick = null;
    spxfOrderSeachBtnClick.setOnClickListener(null);
    spxfOrderSeachBtnClick = null;
    selectBtnClick.setOnClickListener(null);
    selectBtnClick = null;
    searchDeviceClick.setOnClickListener(null);
    searchDeviceClick = null;
    selectClearClick.setOnClickListener(null);
    selectClearClick = null;
    selectPutawayClick.setOnClickListener(null);
    selectPutawayClick = null;
  }
}
