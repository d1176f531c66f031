/*
 * Binds RoomChooseGoodDialog's views by id from its window and routes clicks on the close icon and
 * the order-time view to the dialog's onViewClicked. Fourteen fields are filled, most of them
 * display-only; only those two views get listeners, so unbind detaches exactly two listeners after
 * nulling every field. unbind may run only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.views.GtEditText;

public class RoomChooseGoodDialog_ViewBinding implements Unbinder {
  private RoomChooseGoodDialog target;

  private View ivCloseView;

  /**
   * Holds the clickable order-time view so unbind can remove its listener; it is separate from the
   * dialog field of the same name.
   */
  private View select_order_time;

  public RoomChooseGoodDialog_ViewBinding(RoomChooseGoodDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RoomChooseGoodDialog_ViewBinding(final RoomChooseGoodDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debouncing drops a repeated click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    // select_order_time is both stored on the dialog and made clickable, and its clicks go to the
    // same onViewClicked as the close icon.
    view = Utils.findRequiredView(source, R.id.select_order_time, "field 'select_order_time' and method 'onViewClicked'");
    target.select_order_time = Utils.castView(view, R.id.select_order_time, "field 'select_order_time'", TextView.class);
    select_order_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id recycler_view is stored in mRecyclerviewShoplist, while the XRecyclerView
    // with id goods_list goes to goodsList.
    target.mRecyclerviewShoplist = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerviewShoplist'", RecyclerView.class);
    target.all_discount_money = Utils.findRequiredViewAsType(source, R.id.all_discount_money, "field 'all_discount_money'", TextView.class);
    target.all_number = Utils.findRequiredViewAsType(source, R.id.all_number, "field 'all_number'", TextView.class);
    target.all_integral = Utils.findRequiredViewAsType(source, R.id.all_integral, "field 'all_integral'", TextView.class);
    target.tv_save_good = Utils.findRequiredViewAsType(source, R.id.tv_save_good, "field 'tv_save_good'", TextView.class);
    target.et_goods_search = Utils.findRequiredViewAsType(source, R.id.et_goods_search, "field 'et_goods_search'", GtEditText.class);
    target.li_search = Utils.findRequiredViewAsType(source, R.id.li_search, "field 'li_search'", BgLLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tabAll = Utils.findRequiredViewAsType(source, R.id.tab_all, "field 'tabAll'", TextView.class);
    // tab_all_indicator is bound as a plain View with no type check, so any view class is accepted
    // for that id.
    target.tabAllIndicator = Utils.findRequiredView(source, R.id.tab_all_indicator, "field 'tabAllIndicator'");
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomChooseGoodDialog target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tv_order_code = null;
    target.select_order_time = null;
    target.mRecyclerviewShoplist = null;
    target.all_discount_money = null;
    target.all_number = null;
    target.all_integral = null;
    target.tv_save_good = null;
    target.et_goods_search = null;
    target.li_search = null;
    target.tabLayout = null;
    target.tabAll = null;
    target.tabAllIndicator = null;
    target.goodsList = null;

    // Only the two views that received listeners are detached here; the other bound views never
    // had one set by this class.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    select_order_time.setOnClickListener(null);
    select_order_time = null;
  }
}
