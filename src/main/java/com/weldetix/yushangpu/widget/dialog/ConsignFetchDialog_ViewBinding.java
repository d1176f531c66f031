/*
 * Connects a ConsignFetchDialog's views to its fields and sends clicks on four of them to its
 * onViewClicked method, then undoes both in unbind. The constructor looks up each view by id under
 * a source view, keeps the clickable ones in its own fields, and attaches a debouncing listener to
 * each. unbind may run only once, because a second call throws.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class ConsignFetchDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ConsignFetchDialog target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View ivCloseView;

  private View fetchTimeView;

  private View fetchBtnView;

  private View btnCloseView;

  public ConsignFetchDialog_ViewBinding(ConsignFetchDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ConsignFetchDialog_ViewBinding(final ConsignFetchDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view is not a TextView. The quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. Each of the
    // four listeners passes the clicked view on, so onViewClicked can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodModel = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'goodModel'", TextView.class);
    target.surplusNumber = Utils.findRequiredViewAsType(source, R.id.surplus_number, "field 'surplusNumber'", TextView.class);
    target.fetchNumber = Utils.findRequiredViewAsType(source, R.id.fetch_number, "field 'fetchNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fetch_time, "field 'fetchTime' and method 'onViewClicked'");
    target.fetchTime = Utils.castView(view, R.id.fetch_time, "field 'fetchTime'", TextView.class);
    fetchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.returnRemark = Utils.findRequiredViewAsType(source, R.id.return_remark, "field 'returnRemark'", EditText.class);
    target.consignSms = Utils.findRequiredViewAsType(source, R.id.consign_sms, "field 'consignSms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.fetch_btn, "field 'fetchBtn' and method 'onViewClicked'");
    target.fetchBtn = Utils.castView(view, R.id.fetch_btn, "field 'fetchBtn'", TextView.class);
    fetchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", TextView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsignFetchDialog target = this.target;
    // target is cleared right after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog stop referring to views it no longer shows.
    target.tvTitle = null;
    target.ivClose = null;
    target.goodPic = null;
    target.goodName = null;
    target.goodModel = null;
    target.surplusNumber = null;
    target.fetchNumber = null;
    target.fetchTime = null;
    target.returnRemark = null;
    target.consignSms = null;
    target.fetchBtn = null;
    target.btnClose = null;

    // Each listener captures target, so it is removed before its view reference is dropped.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    fetchTimeView.setOnClickListener(null);
    fetchTimeView = null;
    fetchBtnView.setOnClickListener(null);
    fetchBtnView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
