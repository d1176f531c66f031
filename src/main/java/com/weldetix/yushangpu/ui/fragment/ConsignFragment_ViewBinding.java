/*
 * Binds the views of ConsignFragment's layout to the fragment's fields and sends clicks on the
 * member layout to the fragment's onClick. Six views are only found and cast. One view also gets a
 * debouncing click listener and is kept privately so that unbind can detach it. unbind nulls every
 * field and can run only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.views.ClearEditText;

public class ConsignFragment_ViewBinding implements Unbinder {
  private ConsignFragment target;

  /**
   * Kept only so unbind can remove the one click listener that the constructor sets.
   */
  private View memberBgLayoutView;

  public ConsignFragment_ViewBinding(final ConsignFragment target, View source) {
    this.target = target;

    View view;
    target.vipNameLayout = Utils.findRequiredViewAsType(source, R.id.vip_name_layout, "field 'vipNameLayout'", BgTextView.class);
    target.mEtOrderCode = Utils.findRequiredViewAsType(source, R.id.et_order_code, "field 'mEtOrderCode'", ClearEditText.class);
    target.mRecyclerviewShoplist = Utils.findRequiredViewAsType(source, R.id.recyclerview_shoplist, "field 'mRecyclerviewShoplist'", RecyclerView.class);
    target.tvNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_num_total, "field 'tvNumTotal'", TextView.class);
    target.tvShoukuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan, "field 'tvShoukuan'", BgTextView.class);
    // The id cb_small_ticket is bound to the field smsCheckBox; the id and the field name differ,
    // so look up this view by its id.
    target.smsCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_small_ticket, "field 'smsCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.member_bg_layout, "field 'memberBgLayout' and method 'onClick'");
    target.memberBgLayout = Utils.castView(view, R.id.member_bg_layout, "field 'memberBgLayout'", BgTextView.class);
    memberBgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view, although only this one view is wired to it here.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsignFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipNameLayout = null;
    target.mEtOrderCode = null;
    target.mRecyclerviewShoplist = null;
    target.tvNumTotal = null;
    target.tvShoukuan = null;
    target.smsCheckBox = null;
    target.memberBgLayout = null;

    // The listener is removed after the fragment fields are cleared; the view is reached through
    // the retained reference.
    memberBgLayoutView.setOnClickListener(null);
    memberBgLayoutView = null;
  }
}
