/*
 * Connects a QudanNewFragment to its layout. The constructor resolves every required view from
 * source into the fragment's fields. For eleven clickable views it also records the view in a
 * private field and installs a debounced listener that forwards to the fragment's one
 * onViewClicked method. unbind reverses both halves: it nulls every fragment field, then strips
 * and forgets each recorded listener. It must be called once, after the constructor has completed.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;

public class QudanNewFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; serves both as the bound fragment and as the already-unbound flag.
   */
  private QudanNewFragment target;

  /**
   * Each ClickView field holds the same view object as the matching fragment field. It is kept
   * here because unbind nulls the fragment's fields before detaching listeners and so cannot reach
   * the views through target any more.
   */
  private View ivCloseClickView;

  private View selectBtnClickView;

  private View selectDataClickView;

  private View orderSeachBtnClickView;

  private View tvQudanClickView;

  private View tvPrintClickView;

  private View btnDelClickView;

  private View searchDeviceClickView;

  private View searchShopClickView;

  private View selectClearClickView;

  private View selectPutAwayClickView;

  public QudanNewFragment_ViewBinding(final QudanNewFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views use findRequiredView plus castView rather than findRequiredViewAsType,
    // because the untyped view is also needed for the listener and the ClickView field. castView
    // throws an IllegalStateException naming the field when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    // Every listener in this constructor calls the same onViewClicked, so the fragment must tell
    // the sources apart by clickedView's id. The debouncing base class suppresses a repeated click
    // until the main thread has processed the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
    target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    selectBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
    target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
    selectDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that only display or hold input get no listener and need no ClickView field.
    target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
    target.orderSeachEdt = Utils.findRequiredViewAsType(source, R.id.order_seach_edt, "field 'orderSeachEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_seach_btn, "field 'orderSeachBtn' and method 'onViewClicked'");
    // orderSeachBtn is cast to the app's BgLLayout, so the layout must declare that widget type
    // under this id or binding fails here.
    target.orderSeachBtn = Utils.castView(view, R.id.order_seach_btn, "field 'orderSeachBtn'", BgLLayout.class);
    orderSeachBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
    // orderList is an XRecyclerView, while recyclerView below is a plain AndroidX RecyclerView;
    // the fragment's field types must match these classes.
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", XRecyclerView.class);
    target.vipHeadImg = Utils.findRequiredViewAsType(source, R.id.vip_head_img, "field 'vipHeadImg'", ImageView.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.vipPhone = Utils.findRequiredViewAsType(source, R.id.vip_phone, "field 'vipPhone'", TextView.class);
    target.vipCardNumber = Utils.findRequiredViewAsType(source, R.id.vip_card_number, "field 'vipCardNumber'", TextView.class);
    target.vipFaceCard = Utils.findRequiredViewAsType(source, R.id.vip_face_card, "field 'vipFaceCard'", TextView.class);
    target.vipBalance = Utils.findRequiredViewAsType(source, R.id.vip_balance, "field 'vipBalance'", TextView.class);
    target.vipInfoLayout = Utils.findRequiredViewAsType(source, R.id.vip_info_layout, "field 'vipInfoLayout'", RelativeLayout.class);
    target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCzInfo = Utils.findRequiredViewAsType(source, R.id.tv_cz_info, "field 'tvCzInfo'", TextView.class);
    target.tvCzInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_cz_info_value, "field 'tvCzInfoValue'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tvRemarkValue'", TextView.class);
    target.bottomInfo = Utils.findRequiredViewAsType(source, R.id.bottom_info, "field 'bottomInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qudan, "field 'tvQudan' and method 'onViewClicked'");
    target.tvQudan = Utils.castView(view, R.id.tv_qudan, "field 'tvQudan'", TextView.class);
    tvQudanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    tvPrintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnDel is cast to TextView, and castView accepts any TextView subclass, Button included.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", TextView.class);
    btnDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_layout, "field 'llRootLayout'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", RelativeLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    // emptyStateLayout must be a FrameLayout in the layout; any other container type under this id
    // throws.
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    // Of the search-criteria views bound from here down, only searchDevice, searchShop,
    // selectClear and selectPutAway get click listeners; the EditText fields get none.
    target.searchOrderCode = Utils.findRequiredViewAsType(source, R.id.search_order_code, "field 'searchOrderCode'", EditText.class);
    target.searchLt = Utils.findRequiredViewAsType(source, R.id.search_lt, "field 'searchLt'", EditText.class);
    target.searchGt = Utils.findRequiredViewAsType(source, R.id.search_gt, "field 'searchGt'", EditText.class);
    target.searchGoods = Utils.findRequiredViewAsType(source, R.id.search_goods, "field 'searchGoods'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_device, "field 'searchDevice' and method 'onViewClicked'");
    target.searchDevice = Utils.castView(view, R.id.search_device, "field 'searchDevice'", TextView.class);
    searchDeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
    target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
    searchShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.searchCreater = Utils.findRequiredViewAsType(source, R.id.search_creater, "field 'searchCreater'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
    // selectClear and selectPutAway are cast to Button, unlike the TextView-typed click targets
    // above.
    target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
    selectClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
    target.selectPutAway = Utils.castView(view, R.id.select_put_away, "field 'selectPutAway'", Button.class);
    selectPutAwayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound last. If any earlier lookup throws, this and the other later fields stay unset, and no
    // ClickView field after the failure is recorded.
    target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QudanNewFragment target = this.target;
    // Throws on a repeated unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first, so the fragment holds no views once the binding is
    // released.
    target.tvTitle = null;
    target.ivClose = null;
    target.selectBtn = null;
    target.selectData = null;
    target.selectOrderLayout = null;
    target.orderSeachEdt = null;
    target.orderSeachBtn = null;
    target.topSearchLayout = null;
    target.orderList = null;
    target.vipHeadImg = null;
    target.vipName = null;
    target.vipPhone = null;
    target.vipCardNumber = null;
    target.vipFaceCard = null;
    target.vipBalance = null;
    target.vipInfoLayout = null;
    target.middleTitleLayout = null;
    target.recyclerView = null;
    target.tvCzInfo = null;
    target.tvCzInfoValue = null;
    target.tvRemark = null;
    target.tvRemarkValue = null;
    target.bottomInfo = null;
    target.tvQudan = null;
    target.tvPrint = null;
    target.btnDel = null;
    target.bottomLayout = null;
    target.llRootLayout = null;
    target.llRight = null;
    target.llOrder = null;
    target.emptyStateLayout = null;
    target.searchOrderCode = null;
    target.searchLt = null;
    target.searchGt = null;
    target.searchGoods = null;
    target.searchDevice = null;
    target.searchShop = null;
    target.searchCreater = null;
    target.selectClear = null;
    target.selectPutAway = null;
    target.searchCriteriaLayout = null;

    // Each recorded view has its listener removed before the reference is dropped. The anonymous
    // listeners capture the fragment, so leaving them on views that outlive the binding would keep
    // it reachable. These calls assume the constructor finished, since every ClickView field is
    // dereferenced without a null check.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    selectBtnClickView.setOnClickListener(null);
    selectBtnClickView = null;
    selectDataClickView.setOnClickListener(null);
    selectDataClickView = null;
    orderSeachBtnClickView.setOnClickListener(null);
    orderSeachBtnClickView = null;
    tvQudanClickView.setOnClickListener(null);
    tvQudanClickView = null;
    tvPrintClickView.setOnClickListener(null);
    tvPrintClickView = null;
    btnDelClickView.setOnClickListener(null);
    btnDelClickView = null;
    searchDeviceClickView.setOnClickListener(null);
    searchDeviceClickView = null;
    searchShopClickView.setOnClickListener(null);
    searchShopClickView = null;
    selectClearClickView.setOnClickListener(null);
    selectClearClickView = null;
    selectPutAwayClickView.setOnClickListener(null);
    selectPutAwayClickView = null;
  }
}
