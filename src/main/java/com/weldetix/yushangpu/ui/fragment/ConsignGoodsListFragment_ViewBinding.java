package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;

public class ConsignGoodsListFragment_ViewBinding implements Unbinder {
  private ConsignGoodsListFragment target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View backGoodListView;

  public ConsignGoodsListFragment_ViewBinding(final ConsignGoodsListFragment target,
      View source) {
    this.target = target;

    View view;
    // Binds the title, the back button and the goods list of ConsignGoodsListFragment. The back
    // button's clicks go through a debouncing listener to onViewClicked. unbind nulls the three
    // fields and detaches that listener, and a second call throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_goodlist, "field 'backGoodList' and method 'onViewClicked'");
    target.backGoodList = Utils.castView(view, R.id.back_goodlist, "field 'backGoodList'", RelativeLayout.class);
    backGoodListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ConsignGoodsListFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backGoodList = null;
    target.goodsList = null;

    backGoodListView.setOnClickListener(null);
    backGoodListView = null;
  }
}
