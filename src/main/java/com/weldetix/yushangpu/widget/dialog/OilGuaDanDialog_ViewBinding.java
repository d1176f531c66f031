/*
 * Connects a dialog's layout to its fields and its click handler. The two-argument constructor
 * finds each required view in a source view, casts it, and assigns it to a field on the target
 * dialog. For ten of those views it also installs a debounced click listener that forwards to the
 * dialog's single onViewClicked method, so that method must tell its callers apart by view id. The
 * binder keeps its own references to those ten views so that unbind can detach their listeners
 * after it has nulled the dialog's fields.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;

public class OilGuaDanDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It is cleared by unbind, which is how a repeated unbind is detected.
   */
  private OilGuaDanDialog target;

  /**
   * Each listener-bearing view is kept here even when it also has a target field, so unbind can
   * remove its listener without relying on the dialog's fields.
   */
  private View selectBtnView;
  private View selectDataView;
  private View tvShowView;
  private View ivCloseView;
  private View orderSeachBtnView;
  private View selectClearView;
  private View selectPutAwayView;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's window must already
   * exist when this runs.
   */
  public OilGuaDanDialog_ViewBinding(OilGuaDanDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is missing from the source hierarchy, or if the cast
   * to the field's type fails, Utils throws with the quoted description. The rest of the binding
   * does not happen.
   */
  public OilGuaDanDialog_ViewBinding(final OilGuaDanDialog target, View source) {
    this.target = target;

    target.nullStateLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'nullStateLayout'", LinearLayout.class);
    target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
    View view;
    // The description names both the field and the method, so an error message identifies what
    // needed this view.
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
    target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    selectBtnView = view;
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // suppressed, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
    target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
    selectDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.order_monery_total = Utils.findRequiredViewAsType(source, R.id.order_monery_total, "field 'order_monery_total'", TextView.class);
    target.order_ys_total = Utils.findRequiredViewAsType(source, R.id.order_ys_total, "field 'order_ys_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    tvShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XRecyclerView.class);
    target.order_seach_edt = Utils.findRequiredViewAsType(source, R.id.order_seach_edt, "field 'order_seach_edt'", EditText.class);
    target.search_order_code = Utils.findRequiredViewAsType(source, R.id.search_order_code, "field 'search_order_code'", EditText.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.to_pay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'to_pay'", TextView.class);
    target.to_print = Utils.findRequiredViewAsType(source, R.id.to_print, "field 'to_print'", TextView.class);
    target.to_close = Utils.findRequiredViewAsType(source, R.id.to_close, "field 'to_close'", TextView.class);
    target.to_report = Utils.findRequiredViewAsType(source, R.id.to_report, "field 'to_report'", TextView.class);
    // iv_close has no target field. Its only binding is the click listener, and the view is kept
    // solely so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_seach_btn, "method 'onViewClicked'");
    orderSeachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_clear, "method 'onViewClicked'");
    selectClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_put_away, "method 'onViewClicked'");
    selectPutAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OilGuaDanDialog target = this.target;
    // A second call fails rather than silently doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the instance counts as unbound from this
    // point on.
    this.target = null;

    target.nullStateLayout = null;
    target.searchCriteriaLayout = null;
    target.selectBtn = null;
    target.selectData = null;
    target.order_monery_total = null;
    target.order_ys_total = null;
    target.tvShow = null;
    target.recycler_view = null;
    target.order_seach_edt = null;
    target.search_order_code = null;
    target.cbAll = null;
    target.to_pay = null;
    target.to_print = null;
    target.to_close = null;
    target.to_report = null;

    // Each listener's anonymous class holds the dialog, so it is removed as well as the stored
    // view reference.
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    selectDataView.setOnClickListener(null);
    selectDataView = null;
    tvShowView.setOnClickListener(null);
    tvShowView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    orderSeachBtnView.setOnClickListener(null);
    orderSeachBtnView = null;
    selectClearView.setOnClickListener(null);
    selectClearView = null;
    selectPutAwayView.setOnClickListener(null);
    selectPutAwayView = null;
  }
}
