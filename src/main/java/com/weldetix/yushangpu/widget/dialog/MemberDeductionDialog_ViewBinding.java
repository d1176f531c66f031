/*
 * Wires a MemberDeductionDialog to its layout. The constructor looks up each required view by id
 * and stores it in the dialog's package-visible fields. It also attaches debounced click listeners
 * to the close, cancel, confirm, pay-way and search views, and all of them call the dialog's
 * single onViewClicked. The clickable views are also kept in private fields here, because unbind
 * needs them to detach those listeners after it has cleared the dialog's fields. Binding has to
 * happen once the dialog's content view exists, and unbind can succeed only once per binding.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class MemberDeductionDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null and uses that null as the sign that the
   * bindings were already cleared.
   */
  private MemberDeductionDialog target;

  /**
   * These views carry listeners and are held apart from the dialog's fields, so unbind can still
   * reach them after it has nulled those fields.
   */
  private View ivCloseView;
  private View tvCancelView;
  private View tvSureView;
  private View selectPayWayView;
  private View tvSearchView;

  /**
   * Binds against the dialog window's decor view, so the lookups only succeed after setContentView
   * has put the layout into that window.
   */
  public MemberDeductionDialog_ViewBinding(MemberDeductionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when its id is absent from
   * source. A layout missing any of these views therefore fails here at bind time rather than
   * later as a null field.
   */
  public MemberDeductionDialog_ViewBinding(final MemberDeductionDialog target, View source) {
    this.target = target;

    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    // Clickable views are fetched untyped first and then cast, so the same View instance is both
    // stored typed on the dialog and remembered below for listener removal. castView throws if the
    // view is not an ImageView.
    View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once. The anonymous listener captures target, which keeps the dialog reachable
    // from the view until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.splitLint = Utils.findRequiredView(source, R.id.split_lint, "field 'splitLint'");
    target.etDeduction = Utils.findRequiredViewAsType(source, R.id.et_deduction, "field 'etDeduction'", EditText.class);
    target.kk_remark = Utils.findRequiredViewAsType(source, R.id.kk_remark, "field 'kk_remark'", EditText.class);
    target.middleLayout = Utils.findRequiredViewAsType(source, R.id.middle_layout, "field 'middleLayout'", LinearLayout.class);
    // The local view variable is reused for each clickable view, so its value must be copied into
    // the matching private field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel, confirm, pay-way and search all share onViewClicked, which therefore has to tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group, its buttons and the three panels below get no listeners here, so any
    // reaction to a checked change has to be set up by the dialog itself.
    target.radio_change = Utils.findRequiredViewAsType(source, R.id.radio_change, "field 'radio_change'", RadioGroup.class);
    target.rb_koukuan = Utils.findRequiredViewAsType(source, R.id.rb_koukuan, "field 'rb_koukuan'", RadioButton.class);
    target.rb_ye_tx = Utils.findRequiredViewAsType(source, R.id.rb_ye_tx, "field 'rb_ye_tx'", RadioButton.class);
    target.rb_ye_zz = Utils.findRequiredViewAsType(source, R.id.rb_ye_zz, "field 'rb_ye_zz'", RadioButton.class);
    target.in_koukuan = Utils.findRequiredViewAsType(source, R.id.in_koukuan, "field 'in_koukuan'", LinearLayout.class);
    target.in_tixian = Utils.findRequiredViewAsType(source, R.id.in_tixian, "field 'in_tixian'", LinearLayout.class);
    target.in_zhuanzhang = Utils.findRequiredViewAsType(source, R.id.in_zhuanzhang, "field 'in_zhuanzhang'", LinearLayout.class);
    target.send_sms_switch = Utils.findRequiredViewAsType(source, R.id.send_sms_switch, "field 'send_sms_switch'", Switch.class);
    target.tx_order_code = Utils.findRequiredViewAsType(source, R.id.tx_order_code, "field 'tx_order_code'", TextView.class);
    target.et_tx_money = Utils.findRequiredViewAsType(source, R.id.et_tx_money, "field 'et_tx_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_pay_way, "field 'select_pay_way' and method 'onViewClicked'");
    target.select_pay_way = Utils.castView(view, R.id.select_pay_way, "field 'select_pay_way'", TextView.class);
    selectPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tx_remark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'tx_remark'", TextView.class);
    target.zz_order_code = Utils.findRequiredViewAsType(source, R.id.zz_order_code, "field 'zz_order_code'", TextView.class);
    target.zc_card = Utils.findRequiredViewAsType(source, R.id.zc_card, "field 'zc_card'", TextView.class);
    target.et_zc_money = Utils.findRequiredViewAsType(source, R.id.et_zc_money, "field 'et_zc_money'", EditText.class);
    target.et_zr_card = Utils.findRequiredViewAsType(source, R.id.et_zr_card, "field 'et_zr_card'", EditText.class);
    // The member detail views are only looked up and assigned; filling them with text is left to
    // the dialog.
    target.member_name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'member_name'", TextView.class);
    target.member_phone = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'member_phone'", TextView.class);
    target.member_level = Utils.findRequiredViewAsType(source, R.id.member_level, "field 'member_level'", TextView.class);
    target.member_blance = Utils.findRequiredViewAsType(source, R.id.member_blance, "field 'member_blance'", TextView.class);
    target.member_integral = Utils.findRequiredViewAsType(source, R.id.member_integral, "field 'member_integral'", TextView.class);
    target.member_create_time = Utils.findRequiredViewAsType(source, R.id.member_create_time, "field 'member_create_time'", TextView.class);
    target.member_shop = Utils.findRequiredViewAsType(source, R.id.member_shop, "field 'member_shop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zz_remark = Utils.findRequiredViewAsType(source, R.id.zz_remark, "field 'zz_remark'", EditText.class);
  }

  @Override
  public void unbind() {
    MemberDeductionDialog target = this.target;
    // Reading target into a local and nulling the field before clearing anything makes a second
    // call fail fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields lets the views be collected even while the dialog object lives
    // on. After unbinding, the dialog must not touch these fields.
    target.noticeTitle = null;
    target.ivClose = null;
    target.rlHead = null;
    target.splitLint = null;
    target.etDeduction = null;
    target.kk_remark = null;
    target.middleLayout = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.radio_change = null;
    target.rb_koukuan = null;
    target.rb_ye_tx = null;
    target.rb_ye_zz = null;
    target.in_koukuan = null;
    target.in_tixian = null;
    target.in_zhuanzhang = null;
    target.send_sms_switch = null;
    target.tx_order_code = null;
    target.et_tx_money = null;
    target.select_pay_way = null;
    target.tx_remark = null;
    target.zz_order_code = null;
    target.zc_card = null;
    target.et_zc_money = null;
    target.et_zr_card = null;
    target.member_name = null;
    target.member_phone = null;
    target.member_level = null;
    target.member_blance = null;
    target.member_integral = null;
    target.member_create_time = null;
    target.member_shop = null;
    target.tv_search = null;
    target.zz_remark = null;

    // Removing the listeners drops the anonymous classes that hold target. These private fields
    // are then nulled too, and a second call never reaches them because of the guard above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    selectPayWayView.setOnClickListener(null);
    selectPayWayView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
