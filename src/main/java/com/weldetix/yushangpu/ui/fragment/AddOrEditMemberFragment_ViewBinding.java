/*
 * Wires an AddOrEditMemberFragment to its form. The constructor looks up each input, label, list
 * and layout by id and assigns it to one of twenty-nine fields of the fragment. It also attaches a
 * debouncing click listener to seventeen views, each of which forwards the clicked view to the
 * fragment's single onClick. Six of those clickable views are also stored on the fragment; the
 * other eleven are click targets only. unbind is called once when the fragment is done with its
 * views; it nulls the fragment's fields and detaches every listener.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.views.GtEditText;

public class AddOrEditMemberFragment_ViewBinding implements Unbinder {
  private AddOrEditMemberFragment target;

  /**
   * Each of the seventeen View fields holds one clickable view so unbind can reach it again to
   * remove its listener. For the eleven click-only views these fields are the only references kept
   * anywhere in this binding.
   */
  private View view1598;

  private View view1649;

  private View view1455;

  private View view1627;

  private View view1524;

  private View view1751;

  private View view1605;

  private View view1383;

  private View view1662;

  private View view1685;

  private View view1616;

  private View view1611;

  private View view1599;

  private View view1756;

  private View view1390;

  private View view1752;

  private View view1114;

  /**
   * target is final because every anonymous listener captures it. Since all seventeen listeners
   * call the same onClick, the fragment must tell the source apart by the id of the View it
   * receives. The local view is reused for each clickable lookup and copied into its own field
   * before the next lookup overwrites it.
   */
  public AddOrEditMemberFragment_ViewBinding(final AddOrEditMemberFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, for example a
    // plain TextView where GtEditText is expected. The quoted text only names the field in that
    // error.
    target.et_VCH_Card = Utils.findRequiredViewAsType(source, R.id.et_VCH_Card, "field 'et_VCH_Card'", GtEditText.class);
    target.et_VIP_Name = Utils.findRequiredViewAsType(source, R.id.et_VIP_Name, "field 'et_VIP_Name'", GtEditText.class);
    target.et_VIP_FaceNumber = Utils.findRequiredViewAsType(source, R.id.et_VIP_FaceNumber, "field 'et_VIP_FaceNumber'", GtEditText.class);
    // For a view that is both a field and a click target, the untyped lookup comes first. That
    // lets one View be cast for the fragment's field and also kept for listener removal; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.et_VIP_Overdue, "field 'et_VIP_Overdue' and method 'onClick'");
    target.et_VIP_Overdue = Utils.castView(view, R.id.et_VIP_Overdue, "field 'et_VIP_Overdue'", TextView.class);
    view1598 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after an earlier one, so a
    // quick double tap here reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_VIP_ICCard = Utils.findRequiredViewAsType(source, R.id.et_VIP_ICCard, "field 'et_VIP_ICCard'", GtEditText.class);
    target.et_MA_AggregateAmount = Utils.findRequiredViewAsType(source, R.id.et_MA_AggregateAmount, "field 'et_MA_AggregateAmount'", GtEditText.class);
    // These two are required as EditText rather than GtEditText. Separate et_select_ clickable
    // views with related names are bound further down.
    target.et_VIP_Referee = Utils.findRequiredViewAsType(source, R.id.et_VIP_Referee, "field 'et_VIP_Referee'", EditText.class);
    target.et_EM_Name = Utils.findRequiredViewAsType(source, R.id.et_EM_Name, "field 'et_EM_Name'", EditText.class);
    // Follows the same pattern as et_VIP_Overdue: the view is stored on the fragment, kept here
    // for unbind and routed to onClick.
    view = Utils.findRequiredView(source, R.id.et_VCH_CreateTime, "field 'et_VCH_CreateTime' and method 'onClick'");
    target.et_VCH_CreateTime = Utils.castView(view, R.id.et_VCH_CreateTime, "field 'et_VCH_CreateTime'", TextView.class);
    view1649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_VIP_Addr = Utils.findRequiredViewAsType(source, R.id.et_VIP_Addr, "field 'et_VIP_Addr'", GtEditText.class);
    target.et_VIP_CellPhone = Utils.findRequiredViewAsType(source, R.id.et_VIP_CellPhone, "field 'et_VIP_CellPhone'", GtEditText.class);
    view = Utils.findRequiredView(source, R.id.et_VG_GID, "field 'et_VG_GID' and method 'onClick'");
    target.et_VG_GID = Utils.castView(view, R.id.et_VG_GID, "field 'et_VG_GID'", TextView.class);
    view1455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_VCH_Pwd = Utils.findRequiredViewAsType(source, R.id.et_VCH_Pwd, "field 'et_VCH_Pwd'", GtEditText.class);
    target.et_VCH_Pwd_Confirm = Utils.findRequiredViewAsType(source, R.id.et_VCH_Pwd_Confirm, "field 'et_VCH_Pwd_Confirm'", GtEditText.class);
    view = Utils.findRequiredView(source, R.id.et_VIP_Birthday, "field 'et_VIP_Birthday' and method 'onClick'");
    target.et_VIP_Birthday = Utils.castView(view, R.id.et_VIP_Birthday, "field 'et_VIP_Birthday'", TextView.class);
    view1627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_MA_AvailableIntegral = Utils.findRequiredViewAsType(source, R.id.et_MA_AvailableIntegral, "field 'et_MA_AvailableIntegral'", GtEditText.class);
    // Unlike its GtEditText neighbours, et_SM_Name is bound as a TextView, so any TextView at that
    // id passes the check.
    target.et_SM_Name = Utils.findRequiredViewAsType(source, R.id.et_SM_Name, "field 'et_SM_Name'", TextView.class);
    target.et_VCH_Fee = Utils.findRequiredViewAsType(source, R.id.et_VCH_Fee, "field 'et_VCH_Fee'", GtEditText.class);
    view = Utils.findRequiredView(source, R.id.et_VIP_Label, "field 'et_VIP_Label' and method 'onClick'");
    target.et_VIP_Label = Utils.castView(view, R.id.et_VIP_Label, "field 'et_VIP_Label'", TextView.class);
    view1524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_VIP_Remark = Utils.findRequiredViewAsType(source, R.id.et_VIP_Remark, "field 'et_VIP_Remark'", GtEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_Pay_Way, "field 'tv_select_Pay_Way' and method 'onClick'");
    target.tv_select_Pay_Way = Utils.castView(view, R.id.tv_select_Pay_Way, "field 'tv_select_Pay_Way'", TextView.class);
    view1751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both recycler views are only looked up here; nothing in this binding sets an adapter or
    // layout manager on them.
    target.recycler_view_costomfields = Utils.findRequiredViewAsType(source, R.id.recycler_view_costomfields, "field 'recycler_view_costomfields'", RecyclerView.class);
    target.iv_edit_head_img = Utils.findRequiredViewAsType(source, R.id.iv_edit_head_img, "field 'iv_edit_head_img'", ImageView.class);
    target.cb_small_ticket = Utils.findRequiredViewAsType(source, R.id.cb_small_ticket, "field 'cb_small_ticket'", CheckBox.class);
    target.select_recycler_view = Utils.findRequiredViewAsType(source, R.id.select_recycler_view, "field 'select_recycler_view'", RecyclerView.class);
    target.lyVCHPwd = Utils.findRequiredViewAsType(source, R.id.ly_VCH_Pwd, "field 'lyVCHPwd'", LinearLayout.class);
    target.lyVCHPwdConfirm = Utils.findRequiredViewAsType(source, R.id.ly_VCH_Pwd_Confirm, "field 'lyVCHPwdConfirm'", LinearLayout.class);
    target.ly_VIP_car_no = Utils.findRequiredViewAsType(source, R.id.ly_VIP_car_no, "field 'ly_VIP_car_no'", LinearLayout.class);
    target.et_VIP_car_no = Utils.findRequiredViewAsType(source, R.id.et_VIP_car_no, "field 'et_VIP_car_no'", GtEditText.class);
    // From here on the views are needed only as click targets. The lookup therefore has no cast
    // and the fragment gets no field, so the View field in this class is the only stored
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    view1605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_cancel, "method 'onClick'");
    view1383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basic_data, "method 'onClick'");
    view1662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_costomfields, "method 'onClick'");
    view1685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_VIP_Sex_0 and tv_VIP_Sex_1 share the one onClick, so which was tapped is known only from
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_VIP_Sex_0, "method 'onClick'");
    view1616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_VIP_Sex_1, "method 'onClick'");
    view1611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_select_VIP_Referee, "method 'onClick'");
    view1599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_select_EM_Name, "method 'onClick'");
    view1756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl_submit goes through the same debounced onClick as the other views, so a second tap
    // arriving too soon is dropped instead of calling onClick twice.
    view = Utils.findRequiredView(source, R.id.fl_submit, "method 'onClick'");
    view1390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_birthday_type, "method 'onClick'");
    view1752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_upload_img, "method 'onClick'");
    view1114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking the target into a local and nulling this field first makes any later unbind on this
    // object throw instead of clearing again.
    AddOrEditMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these twenty-nine fields drops the fragment's links to its views. Fragment code that
    // touches them after unbind sees null.
    target.et_VCH_Card = null;
    target.et_VIP_Name = null;
    target.et_VIP_FaceNumber = null;
    target.et_VIP_Overdue = null;
    target.et_VIP_ICCard = null;
    target.et_MA_AggregateAmount = null;
    target.et_VIP_Referee = null;
    target.et_EM_Name = null;
    target.et_VCH_CreateTime = null;
    target.et_VIP_Addr = null;
    target.et_VIP_CellPhone = null;
    target.et_VG_GID = null;
    target.et_VCH_Pwd = null;
    target.et_VCH_Pwd_Confirm = null;
    target.et_VIP_Birthday = null;
    target.et_MA_AvailableIntegral = null;
    target.et_SM_Name = null;
    target.et_VCH_Fee = null;
    target.et_VIP_Label = null;
    target.et_VIP_Remark = null;
    target.tv_select_Pay_Way = null;
    target.recycler_view_costomfields = null;
    target.iv_edit_head_img = null;
    target.cb_small_ticket = null;
    target.select_recycler_view = null;
    target.lyVCHPwd = null;
    target.lyVCHPwdConfirm = null;
    target.ly_VIP_car_no = null;
    target.et_VIP_car_no = null;

    // Removing each listener matters as much as clearing the fields. Every anonymous listener
    // holds the fragment, so a view that outlives the binding would otherwise keep the fragment
    // reachable and could still call onClick.
    view1598.setOnClickListener(null);
    view1598 = null;
    view1649.setOnClickListener(null);
    view1649 = null;
    view1455.setOnClickListener(null);
    view1455 = null;
    view1627.setOnClickListener(null);
    view1627 = null;
    view1524.setOnClickListener(null);
    view1524 = null;
    view1751.setOnClickListener(null);
    view1751 = null;
    view1605.setOnClickListener(null);
    view1605 = null;
    view1383.setOnClickListener(null);
    view1383 = null;
    view1662.setOnClickListener(null);
    view1662 = null;
    view1685.setOnClickListener(null);
    view1685 = null;
    view1616.setOnClickListener(null);
    view1616 = null;
    view1611.setOnClickListener(null);
    view1611 = null;
    view1599.setOnClickListener(null);
    view1599 = null;
    view1756.setOnClickListener(null);
    view1756 = null;
    view1390.setOnClickListener(null);
    view1390 = null;
    view1752.setOnClickListener(null);
    view1752 = null;
    view1114.setOnClickListener(null);
    view1114 = null;
  }
}
