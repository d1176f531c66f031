/*
 * Binds SPTHDialog's layout views into its fields and routes clicks on five views to its
 * onViewClicked; this is the Unbinder built when the dialog calls ButterKnife.bind(this). Views
 * that have a field are looked up and cast to that field's type, while the close view is bound for
 * its click only and has no field. Each clickable view is stored so that unbind can detach its
 * listener, and unbind undoes all of this once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.MaxHeightRecyclerView;
import com.weldetix.yushangpu.widget.views.GtEditText;

public class SPTHDialog_ViewBinding implements Unbinder {
  private SPTHDialog target;

  private View view2131297934;

  private View view2131297927;

  private View view2131298205;

  private View view2131298485;

  private View view2131297141;

  /**
   * Searches under the window's decor view; SPTHDialog calls bind after setContentView, so the
   * layout's ids are present by then.
   */
  public SPTHDialog_ViewBinding(SPTHDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPTHDialog_ViewBinding(final SPTHDialog target, View source) {
    this.target = target;

    View view;
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", MaxHeightRecyclerView.class);
    target.et_tk_total = Utils.findRequiredViewAsType(source, R.id.et_tk_total, "field 'et_tk_total'", GtEditText.class);
    target.et_kc_integral = Utils.findRequiredViewAsType(source, R.id.et_kc_integral, "field 'et_kc_integral'", GtEditText.class);
    // The time and pay-way selectors get both a field and a debouncing listener, so their clicks
    // reach onViewClicked carrying their own id.
    view = Utils.findRequiredView(source, R.id.select_th_time, "field 'select_th_time' and method 'onViewClicked'");
    target.select_th_time = Utils.castView(view, R.id.select_th_time, "field 'select_th_time'", TextView.class);
    view2131297934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_return_payway, "field 'select_return_payway' and method 'onViewClicked'");
    target.select_return_payway = Utils.castView(view, R.id.select_return_payway, "field 'select_return_payway'", TextView.class);
    view2131297927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark input and the two checkboxes are bound as fields without listeners, so their
    // state is never reported through onViewClicked.
    target.et_th_remark = Utils.findRequiredViewAsType(source, R.id.et_th_remark, "field 'et_th_remark'", GtEditText.class);
    target.cb_auto_rk = Utils.findRequiredViewAsType(source, R.id.cb_auto_rk, "field 'cb_auto_rk'", CheckBox.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131298205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131298485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // SPTHDialog has no iv_close field, so this lookup exists only to attach the listener, and its
    // description names just the method, which is what a missing-id error will report.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so a repeat call throws instead of dereferencing view fields that are
   * already null, then nulls the eleven fields and removes the five listeners, each of which
   * captures the dialog.
   */
  @Override
  public void unbind() {
    SPTHDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_all = null;
    target.recycler_view = null;
    target.et_tk_total = null;
    target.et_kc_integral = null;
    target.select_th_time = null;
    target.select_return_payway = null;
    target.et_th_remark = null;
    target.cb_auto_rk = null;
    target.cb_print = null;
    target.tv_cancel = null;
    target.tv_sure = null;

    // Detaching each listener breaks the reference from that view back to the dialog through the
    // captured target.
    view2131297934.setOnClickListener(null);
    view2131297934 = null;
    view2131297927.setOnClickListener(null);
    view2131297927 = null;
    view2131298205.setOnClickListener(null);
    view2131298205 = null;
    view2131298485.setOnClickListener(null);
    view2131298485 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
  }
}
