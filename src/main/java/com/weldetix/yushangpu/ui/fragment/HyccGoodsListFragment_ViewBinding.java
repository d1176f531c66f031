/*
 * Binds the title, edit button, back row, empty-state views and goods list of a
 * HyccGoodsListFragment layout to the fragment's fields. Clicks on the back row go to the
 * fragment's no-argument onViewClicked. The back row is also saved here so unbind can detach its
 * listener after nulling the fragment's fields.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;

public class HyccGoodsListFragment_ViewBinding implements Unbinder {
  private HyccGoodsListFragment target;

  private View view_back_goodlist;

  public HyccGoodsListFragment_ViewBinding(final HyccGoodsListFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_goodlist, "field 'backGoodList' and method 'onViewClicked'");
    target.backGoodList = Utils.castView(view, R.id.back_goodlist, "field 'backGoodList'", RelativeLayout.class);
    view_back_goodlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view p0 is dropped. A second clickable
        // view wired to this handler could not be told apart from the back row.
        target.onViewClicked();
      }
    });
    // emptyStateLayout is bound as FrameLayout, so both the layout element and the field type must
    // match that class or the cast fails at bind time.
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    target.emptyTxt1 = Utils.findRequiredViewAsType(source, R.id.empty_txt_1, "field 'emptyTxt1'", TextView.class);
    target.emptyTxt2 = Utils.findRequiredViewAsType(source, R.id.empty_txt_2, "field 'emptyTxt2'", TextView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HyccGoodsListFragment target = this.target;
    // A second unbind throws here, since the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnEdit = null;
    target.backGoodList = null;
    target.emptyStateLayout = null;
    target.emptyTxt1 = null;
    target.emptyTxt2 = null;
    target.goodsList = null;

    view_back_goodlist.setOnClickListener(null);
    view_back_goodlist = null;
  }
}
