/*
 * Wires the recharge dialog's views to its fields and sends clicks on the close, cancel, confirm
 * and staff-selection views to its onViewClicked. The constructor looks each view up in the given
 * root and keeps the four clickable views so that unbind can detach their listeners. Unbind nulls
 * every bound field, removes those listeners, and throws if it is called a second time.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.views.GtEditText;

public class MemberRechargeDialog_ViewBinding implements Unbinder {
  private MemberRechargeDialog target;

  /**
   * Kept only so unbind can remove the click listeners set here; the other bound views get no
   * listener.
   */
  private View view_iv_close;
  private View view_btn_cancel;
  private View view_btn_confirm;
  private View view_tv_sel_yg;

  public MemberRechargeDialog_ViewBinding(MemberRechargeDialog target) {
    // Uses the window's decor view as the root, so the dialog's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRechargeDialog_ViewBinding(final MemberRechargeDialog target, View source) {
    this.target = target;

    View view;
    // The view is found and cast in two steps because the same view fills a field and also gets a
    // listener; the description string names both in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view_iv_close = view;
    // All four listeners call the same onViewClicked, which must tell the source apart by the view
    // passed in; the debouncing base class drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    view_btn_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    view_btn_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_give_money = Utils.findRequiredViewAsType(source, R.id.et_give_money, "field 'et_give_money'", GtEditText.class);
    target.et_total_money = Utils.findRequiredViewAsType(source, R.id.et_total_money, "field 'et_total_money'", TextView.class);
    target.et_give_integral = Utils.findRequiredViewAsType(source, R.id.et_give_integral, "field 'et_give_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_yg, "field 'tv_sel_yg' and method 'onViewClicked'");
    target.tv_sel_yg = Utils.castView(view, R.id.tv_sel_yg, "field 'tv_sel_yg'", TextView.class);
    view_tv_sel_yg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_tc_yg = Utils.findRequiredViewAsType(source, R.id.et_tc_yg, "field 'et_tc_yg'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", GtEditText.class);
  }

  @Override
  public void unbind() {
    MemberRechargeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the null check above.
    this.target = null;

    target.ivClose = null;
    target.recycler_view = null;
    target.btn_cancel = null;
    target.btn_confirm = null;
    target.et_give_money = null;
    target.et_total_money = null;
    target.et_give_integral = null;
    target.tv_sel_yg = null;
    target.et_tc_yg = null;
    target.et_remark = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // dialog reachable through its views.
    view_iv_close.setOnClickListener(null);
    view_iv_close = null;
    view_btn_cancel.setOnClickListener(null);
    view_btn_cancel = null;
    view_btn_confirm.setOnClickListener(null);
    view_btn_confirm = null;
    view_tv_sel_yg.setOnClickListener(null);
    view_tv_sel_yg = null;
  }
}
