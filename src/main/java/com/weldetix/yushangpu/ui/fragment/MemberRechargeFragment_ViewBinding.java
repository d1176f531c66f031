/*
 * Connects MemberRechargeFragment to its layout. The constructor finds each annotated view, stores
 * it in the fragment's fields and routes clicks on the activity label, the back row and the
 * confirm button to onViewClicked. unbind undoes this: it nulls the fields and detaches the three
 * listeners.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weldetix.yushangpu.R;

public class MemberRechargeFragment_ViewBinding implements Unbinder {
  private MemberRechargeFragment target;

  /**
   * These references exist only so unbind can remove their listeners; the back row and the confirm
   * button have no field in the fragment.
   */
  private View view_ll_left_back;
  private View view_tv_select_activity;
  private View view_btn_confirm;

  public MemberRechargeFragment_ViewBinding(final MemberRechargeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name if the id is missing from the layout.
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoCard = Utils.findRequiredViewAsType(source, R.id.tv_info_card, "field 'tvInfoCard'", TextView.class);
    target.tvInfoYue = Utils.findRequiredViewAsType(source, R.id.tv_info_yue, "field 'tvInfoYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_activity, "field 'tvSelectActivity' and method 'onViewClicked'");
    target.tvSelectActivity = Utils.castView(view, R.id.tv_select_activity, "field 'tvSelectActivity'", TextView.class);
    view_tv_select_activity = view;
    // Clicks go through a debouncing listener, so a rapid second tap before the first is handled
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_recharge_money, "field 'etRechargeMoney'", EditText.class);
    target.etGiveMoney = Utils.findRequiredViewAsType(source, R.id.et_give_money, "field 'etGiveMoney'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_left_back, "method 'onViewClicked'");
    view_ll_left_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view_btn_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberRechargeFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running on an
    // already-released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoName = null;
    target.tvInfoCard = null;
    target.tvInfoYue = null;
    target.tvSelectActivity = null;
    target.etRechargeMoney = null;
    target.etGiveMoney = null;
    target.etRemark = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it.
    view_ll_left_back.setOnClickListener(null);
    view_ll_left_back = null;
    view_tv_select_activity.setOnClickListener(null);
    view_tv_select_activity = null;
    view_btn_confirm.setOnClickListener(null);
    view_btn_confirm = null;
  }
}
