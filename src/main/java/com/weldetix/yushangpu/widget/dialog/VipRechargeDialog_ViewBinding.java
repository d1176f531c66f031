/*
 * Connects the dialog's annotated fields and click handler to the views in its window. Each
 * required view is looked up by id and cast to the field's type. The four clickable views each get
 * a DebouncingOnClickListener that forwards the click to onViewClicked. unbind clears every field
 * and listener and may run only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class VipRechargeDialog_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null means the bindings are already cleared.
   */
  private VipRechargeDialog target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View ivCloseView;
  private View selectDiscountActivityView;
  private View tvCancelView;
  private View tvSureView;

  public VipRechargeDialog_ViewBinding(VipRechargeDialog target) {
    // Searches from the dialog window's decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipRechargeDialog_ViewBinding(final VipRechargeDialog target, View source) {
    this.target = target;

    View view;
    // Lookup fails with an exception when the id is absent; the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, which guards confirm against a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.freeRecharge = Utils.findRequiredViewAsType(source, R.id.free_recharge, "field 'freeRecharge'", RadioButton.class);
    target.fastRecharge = Utils.findRequiredViewAsType(source, R.id.fast_recharge, "field 'fastRecharge'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.etRechargeMonery = Utils.findRequiredViewAsType(source, R.id.et_recharge_monery, "field 'etRechargeMonery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_discount_activity, "field 'selectDiscountActivity' and method 'onViewClicked'");
    target.selectDiscountActivity = Utils.castView(view, R.id.select_discount_activity, "field 'selectDiscountActivity'", TextView.class);
    selectDiscountActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_give_money, "field 'tvGiveMoney'", EditText.class);
    target.tvRechangeTotal = Utils.findRequiredViewAsType(source, R.id.tv_rechange_total, "field 'tvRechangeTotal'", TextView.class);
    target.tvGiveIntegral = Utils.findRequiredViewAsType(source, R.id.tv_give_integral, "field 'tvGiveIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    target.flSelect = Utils.findRequiredViewAsType(source, R.id.fl_select, "field 'flSelect'", FrameLayout.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipRechargeDialog target = this.target;
    // A second unbind is rejected, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.freeRecharge = null;
    target.fastRecharge = null;
    target.radioGroup = null;
    target.etRechargeMonery = null;
    target.selectDiscountActivity = null;
    target.tvGiveMoney = null;
    target.tvRechangeTotal = null;
    target.tvGiveIntegral = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llRecharge = null;
    target.flSelect = null;
    target.llGive = null;

    // Detaching the listeners stops a late click from reaching a dialog whose fields are already
    // null.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    selectDiscountActivityView.setOnClickListener(null);
    selectDiscountActivityView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
