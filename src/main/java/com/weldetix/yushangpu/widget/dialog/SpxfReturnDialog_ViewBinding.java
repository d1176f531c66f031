/*
 * Connects SpxfReturnDialog's annotated fields to views in its layout and routes clicks on eight
 * of them to onViewClicked. The constructor looks each view up by id and casts it to the field's
 * type. For clickable views it also keeps the view and sets a debouncing listener. unbind reverses
 * this by nulling the dialog's fields and detaching those listeners. Construction must happen
 * after the dialog's content view is set, and unbind may run only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class SpxfReturnDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private SpxfReturnDialog target;

  /**
   * Kept only for views with a click listener, so unbind can detach it; views without a listener
   * need no reference here.
   */
  private View ivCloseView;
  private View returnTimeView;
  private View returnPayWayView;
  private View returnRkView;
  private View returnCancelCommissionView;
  private View returnPrintView;
  private View returnBtnView;
  private View returnCloseView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public SpxfReturnDialog_ViewBinding(SpxfReturnDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source; the quoted text names the field
   * in that error message.
   */
  public SpxfReturnDialog_ViewBinding(final SpxfReturnDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // processed, then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", EditText.class);
    target.returnMonery = Utils.findRequiredViewAsType(source, R.id.return_monery, "field 'returnMonery'", EditText.class);
    target.returnIntegral = Utils.findRequiredViewAsType(source, R.id.return_integral, "field 'returnIntegral'", EditText.class);
    view = Utils.findRequiredView(source, R.id.return_time, "field 'returnTime' and method 'onViewClicked'");
    target.returnTime = Utils.castView(view, R.id.return_time, "field 'returnTime'", TextView.class);
    returnTimeView = view;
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
    target.returnRemark = Utils.findRequiredViewAsType(source, R.id.return_remark, "field 'returnRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.return_rk, "field 'returnRk' and method 'onViewClicked'");
    target.returnRk = Utils.castView(view, R.id.return_rk, "field 'returnRk'", CheckBox.class);
    returnRkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_cancel_commission, "field 'returnCancelCommission' and method 'onViewClicked'");
    target.returnCancelCommission = Utils.castView(view, R.id.return_cancel_commission, "field 'returnCancelCommission'", CheckBox.class);
    returnCancelCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_print, "field 'returnPrint' and method 'onViewClicked'");
    target.returnPrint = Utils.castView(view, R.id.return_print, "field 'returnPrint'", CheckBox.class);
    returnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button's click is debounced like the others, so taps that land before the
    // previous click is processed are dropped.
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
    // The quantity row is bound last; initView shows or hides it according to the mode.
    target.returnNumLayout = Utils.findRequiredViewAsType(source, R.id.return_num_layout, "field 'returnNumLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpxfReturnDialog target = this.target;
    // Fails on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the dialog object itself lives on.
    target.tvTitle = null;
    target.ivClose = null;
    target.goodsNum = null;
    target.returnMonery = null;
    target.returnIntegral = null;
    target.returnTime = null;
    target.returnPayWay = null;
    target.returnRemark = null;
    target.returnRk = null;
    target.returnCancelCommission = null;
    target.returnPrint = null;
    target.returnBtn = null;
    target.returnClose = null;
    target.returnNumLayout = null;

    // Listeners are removed through the kept references, since the dialog's fields were cleared
    // above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    returnTimeView.setOnClickListener(null);
    returnTimeView = null;
    returnPayWayView.setOnClickListener(null);
    returnPayWayView = null;
    returnRkView.setOnClickListener(null);
    returnRkView = null;
    returnCancelCommissionView.setOnClickListener(null);
    returnCancelCommissionView = null;
    returnPrintView.setOnClickListener(null);
    returnPrintView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    returnCloseView.setOnClickListener(null);
    returnCloseView = null;
  }
}
