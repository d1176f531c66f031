/*
 * ButterKnife binding for MemberIntegralChangeDialog. The constructor looks up each view by id in
 * the source view, assigns it to the matching dialog field, and routes clicks on close, cancel and
 * sure to onViewClicked. unbind reverses this by nulling every field and removing the three click
 * listeners. The one-argument constructor reads the dialog window's decor view, so binding works
 * only after setContentView, which is the order onCreate keeps.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.views.GtEditText;

public class MemberIntegralChangeDialog_ViewBinding implements Unbinder {
  private MemberIntegralChangeDialog target;

  /**
   * References to the three clickable views are kept only so that unbind can detach their
   * listeners.
   */
  private View ivCloseView;

  private View tvCancelView;

  private View tvSureView;

  /**
   * Uses the decor view of the dialog's window as the root for every lookup.
   */
  public MemberIntegralChangeDialog_ViewBinding(MemberIntegralChangeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberIntegralChangeDialog_ViewBinding(final MemberIntegralChangeDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw an exception naming the field when the id
    // is missing from the layout or has another view type. A layout change that drops or retypes
    // one of these ids therefore breaks binding at runtime.
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread handles its next
    // frame, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.splitLint = Utils.findRequiredView(source, R.id.split_lint, "field 'splitLint'");
    target.etHaveIntegral = Utils.findRequiredViewAsType(source, R.id.et_have_integral, "field 'etHaveIntegral'", GtEditText.class);
    target.etSurplusIntegral = Utils.findRequiredViewAsType(source, R.id.et_surplus_integral, "field 'etSurplusIntegral'", GtEditText.class);
    target.remarkInput = Utils.findRequiredViewAsType(source, R.id.remark_input, "field 'remarkInput'", EditText.class);
    target.middleLayout = Utils.findRequiredViewAsType(source, R.id.middle_layout, "field 'middleLayout'", LinearLayout.class);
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
    target.etInputIntegral = Utils.findRequiredViewAsType(source, R.id.et_input_integral, "field 'etInputIntegral'", GtEditText.class);
    target.cbMessage = Utils.findRequiredViewAsType(source, R.id.cb_message, "field 'cbMessage'", CheckBox.class);
    target.rbAddIntegral = Utils.findRequiredViewAsType(source, R.id.rb_add_integral, "field 'rbAddIntegral'", RadioButton.class);
    target.rbDeductIntegral = Utils.findRequiredViewAsType(source, R.id.rb_deduct_integral, "field 'rbDeductIntegral'", RadioButton.class);
    target.radioChange = Utils.findRequiredViewAsType(source, R.id.radio_change, "field 'radioChange'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MemberIntegralChangeDialog target = this.target;
    // A second call throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeTitle = null;
    target.ivClose = null;
    target.rlHead = null;
    target.splitLint = null;
    target.etHaveIntegral = null;
    target.etSurplusIntegral = null;
    target.remarkInput = null;
    target.middleLayout = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.etInputIntegral = null;
    target.cbMessage = null;
    target.rbAddIntegral = null;
    target.rbDeductIntegral = null;
    target.radioChange = null;

    // The click listeners capture target, so removing them leaves the views holding no reference
    // back to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
