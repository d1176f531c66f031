/*
 * Binds the six views of a row in GlassesJiesuanBFragment's pay-mode list: pay name label, value
 * input, hint text, hint icon, hint frame and hint text view. The constructor looks up each view
 * by id in the row and stores it on the holder. unbind nulls the same six fields, and a second
 * call throws. The same ids and types are bound for JiesuanBFragment's pay-mode rows; only the
 * holder type differs.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.NumInputView;

public class GlassesJiesuanBFragment$PayModeListAdapter$MyHolder_ViewBinding implements Unbinder {
  private GlassesJiesuanBFragment.PayModeListAdapter.MyHolder target;

  public GlassesJiesuanBFragment$PayModeListAdapter$MyHolder_ViewBinding(
      GlassesJiesuanBFragment.PayModeListAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    // The value input is bound as a NumInputView, so the row layout must use that widget for
    // et_value or this lookup throws.
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", NumInputView.class);
    target.payHint = Utils.findRequiredViewAsType(source, R.id.pay_hint, "field 'payHint'", TextView.class);
    target.payHintIcon = Utils.findRequiredViewAsType(source, R.id.pay_hint_icon, "field 'payHintIcon'", ImageView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", FrameLayout.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
  }

  @Override
  public void unbind() {
    GlassesJiesuanBFragment.PayModeListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call hits the guard above rather than nulling
    // fields again.
    this.target = null;

    target.tvPayName = null;
    target.etValue = null;
    target.payHint = null;
    target.payHintIcon = null;
    target.hintLayout = null;
    target.hintText = null;
  }
}
