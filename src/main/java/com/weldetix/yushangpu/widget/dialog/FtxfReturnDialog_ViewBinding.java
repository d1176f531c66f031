/*
 * Binds FtxfReturnDialog's annotated fields to views looked up under a root view, and sends clicks
 * on the close icon, close text, pay-way text and refund button to its onViewClicked. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class FtxfReturnDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null there to mark the bindings as cleared.
   */
  private FtxfReturnDialog target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View ivCloseView;

  private View returnPayWayView;

  private View returnBtnView;

  private View returnCloseView;

  /**
   * Searches the dialog window's decor view, so the layout must already be set when this runs, as
   * it is in onCreate.
   */
  public FtxfReturnDialog_ViewBinding(FtxfReturnDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FtxfReturnDialog_ViewBinding(final FtxfReturnDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is missing from the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores repeated taps that arrive before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_pay_way, "field 'returnPayWay' and method 'onViewClicked'");
    target.returnPayWay = Utils.castView(view, R.id.return_pay_way, "field 'returnPayWay'", TextView.class);
    returnPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", TextView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_close, "field 'returnClose' and method 'onViewClicked'");
    target.returnClose = Utils.castView(view, R.id.return_close, "field 'returnClose'", TextView.class);
    returnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order-code text is bound without a listener, so it has no stored view to clear.
    target.return_code_no = Utils.findRequiredViewAsType(source, R.id.return_code_no, "field 'return_code_no'", TextView.class);
  }

  @Override
  public void unbind() {
    FtxfReturnDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.returnPayWay = null;
    target.returnBtn = null;
    target.returnClose = null;
    target.return_code_no = null;

    // Detaching the listeners stops the views from holding a reference to the dialog after unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    returnPayWayView.setOnClickListener(null);
    returnPayWayView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    returnCloseView.setOnClickListener(null);
    returnCloseView = null;
  }
}
