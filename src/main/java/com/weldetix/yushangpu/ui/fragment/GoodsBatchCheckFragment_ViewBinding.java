/*
 * Binds GoodsBatchCheckFragment to its layout: seventeen views are looked up and stored on the
 * fragment. Four of them (llLeftBack, selGood, flCancel, flSubmit) send their clicks to the
 * fragment's onViewClicked(View). Those clickable views are also kept in private fields so unbind
 * can detach their listeners. After the single allowed unbind, every bound field on the fragment
 * is null, so any later use of those fields sees null.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;

public class GoodsBatchCheckFragment_ViewBinding implements Unbinder {
  private GoodsBatchCheckFragment target;

  /**
   * view2131296747 holds llLeftBack, view2131296237 holds selGood, view2131296527 holds flCancel
   * and view2131296503 holds flSubmit. These four fields exist only for detaching listeners in
   * unbind.
   */
  private View view2131296747;

  private View view2131296237;

  private View view2131296527;

  private View view2131296503;

  public GoodsBatchCheckFragment_ViewBinding(final GoodsBatchCheckFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onViewClicked, so a missing ll_left_back reports
    // which binding needed it. The untyped view is cast separately because the same object also
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'llLeftBack' and method 'onViewClicked'");
    target.llLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'llLeftBack'", LinearLayout.class);
    view2131296747 = view;
    // Each listener passes the clicked view to onViewClicked, so one handler serves all four click
    // sources and tells them apart by that view. The debouncing base class ignores a second tap
    // that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The sel_good id binds to the field selGood. It is cast to TextView and also receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.sel_good, "field 'selGood' and method 'onViewClicked'");
    target.selGood = Utils.castView(view, R.id.sel_good, "field 'selGood'", TextView.class);
    view2131296237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.etCreateName = Utils.findRequiredViewAsType(source, R.id.et_create_name, "field 'etCreateName'", EditText.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // split_line_1 and split_line_2 use findRequiredView with no cast, so a view of any class is
    // accepted for these two fields.
    target.splitLine1 = Utils.findRequiredView(source, R.id.split_line_1, "field 'splitLine1'");
    target.pkMonery = Utils.findRequiredViewAsType(source, R.id.pk_monery, "field 'pkMonery'", TextView.class);
    target.pyMonery = Utils.findRequiredViewAsType(source, R.id.py_monery, "field 'pyMonery'", TextView.class);
    target.otherInfo = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'otherInfo'", LinearLayout.class);
    target.splitLine2 = Utils.findRequiredView(source, R.id.split_line_2, "field 'splitLine2'");
    view = Utils.findRequiredView(source, R.id.fl_cancel, "field 'flCancel' and method 'onViewClicked'");
    // flCancel and flSubmit are cast to BgTextView. A layout that used a plain TextView for either
    // id would throw here.
    target.flCancel = Utils.castView(view, R.id.fl_cancel, "field 'flCancel'", BgTextView.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_submit, "field 'flSubmit' and method 'onViewClicked'");
    target.flSubmit = Utils.castView(view, R.id.fl_submit, "field 'flSubmit'", BgTextView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views get no listener, so they have no saved View field and nothing to detach
    // in unbind.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
  }

  @Override
  public void unbind() {
    GoodsBatchCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are cleared here. The listeners stay on the saved views until the
    // lines below remove them.
    target.llLeftBack = null;
    target.topView = null;
    target.etCode = null;
    target.selGood = null;
    target.tvOrderCode = null;
    target.etCreateName = null;
    target.llTitleLayout = null;
    target.recyclerView = null;
    target.splitLine1 = null;
    target.pkMonery = null;
    target.pyMonery = null;
    target.otherInfo = null;
    target.splitLine2 = null;
    target.flCancel = null;
    target.flSubmit = null;
    target.bottomLayout = null;
    target.cbPrint = null;

    // Detaching the listeners removes the path from each view back to the fragment, which the
    // anonymous listener classes hold.
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296237.setOnClickListener(null);
    view2131296237 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
  }
}
