/*
 * Connects the fields and click handling of SelectRkOrderDialog to the views of its layout through
 * ButterKnife. The constructor looks up each required view by id inside a source view, casts it
 * and stores it on the dialog. Six of these views also get a debouncing click listener that passes
 * the tapped view to the dialog's onViewClicked(View), which tells them apart by that view. unbind
 * reverses all of this exactly once: it clears the dialog's fields, removes those listeners and
 * drops its own references.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;

public class SelectRkOrderDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SelectRkOrderDialog target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners after the dialog's
   * own fields have been cleared.
   */
  private View ivCloseView;

  private View selectDataView;

  private View selRkTypeView;

  private View spxfOrderSeachBtnView;

  private View cancelButtonView;

  private View confirmButtonView;

  /**
   * Binds against the dialog window's decor view, so the dialog's content view must already be set
   * or every required lookup fails.
   */
  public SelectRkOrderDialog_ViewBinding(SelectRkOrderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRkOrderDialog_ViewBinding(final SelectRkOrderDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, when the id is
    // absent from the source. A layout missing any of these ids therefore fails at bind time
    // instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset, so rapid repeated taps usually reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
    target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
    selectDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectTimeLayout = Utils.findRequiredViewAsType(source, R.id.select_time_layout, "field 'selectTimeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sel_rk_type, "field 'selRkType' and method 'onViewClicked'");
    target.selRkType = Utils.castView(view, R.id.sel_rk_type, "field 'selRkType'", TextView.class);
    selRkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings such as the search box and the list get no listener, and so no view is
    // stored for them.
    target.orderSeachEdt = Utils.findRequiredViewAsType(source, R.id.order_seach_edt, "field 'orderSeachEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spxf_order_seach_btn, "field 'spxfOrderSeachBtn' and method 'onViewClicked'");
    target.spxfOrderSeachBtn = Utils.castView(view, R.id.spxf_order_seach_btn, "field 'spxfOrderSeachBtn'", BgLLayout.class);
    spxfOrderSeachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onViewClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is the last clickable view. All six listeners share the same handler and
    // pass it the tapped view.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SelectRkOrderDialog target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so that the dialog no longer holds views after unbinding.
    target.tvTitle = null;
    target.ivClose = null;
    target.headLayout = null;
    target.selectData = null;
    target.selectTimeLayout = null;
    target.selRkType = null;
    target.orderSeachEdt = null;
    target.spxfOrderSeachBtn = null;
    target.orderList = null;
    target.cancelButton = null;
    target.confirmButton = null;
    target.bottomLayout = null;
    target.emptyStateLayout = null;

    // Each anonymous listener captures the dialog, so the listeners are removed to keep the views
    // from holding on to it.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    selectDataView.setOnClickListener(null);
    selectDataView = null;
    selRkTypeView.setOnClickListener(null);
    selRkTypeView = null;
    spxfOrderSeachBtnView.setOnClickListener(null);
    spxfOrderSeachBtnView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
