/*
 * Connects MemberInfoFragment to its layout. The constructor fills 29 view fields and attaches a
 * click listener to 19 views. Every listener forwards the tapped view to target.onViewClicked, so
 * the fragment decides what to do by looking at the view's id. For each clickable view, the view
 * is also kept in a private field of this class so the listener can be removed later. unbind nulls
 * the fragment's fields, then detaches each stored listener and drops the view reference. It must
 * follow the constructor and may run only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;

public class MemberInfoFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks this binding as finished.
   */
  private MemberInfoFragment target;

  /**
   * These 19 fields exist only so unbind can reach the same views again and remove their
   * listeners; each is set in the constructor right after its view is found.
   */
  private View leftBackClick;
  private View delInfoClick;
  private View vipIntegralClick;
  private View vipChargeBatchClick;
  private View vipRechargeClick;
  private View goodsConsumeClick;
  private View updateInfoClick;
  private View ksxfInfoClick;
  private View jcxfInfoClick;
  private View koukuanInfoClick;
  private View huankaInfoClick;
  private View guashiInfoClick;
  private View updatePasswardInfoClick;
  private View tuikaInfoClick;
  private View jicunInfoClick;
  private View clearIntegralClick;
  private View vipIntegralChangeClick;
  private View clearBlanceClick;
  private View yanqiInfoClick;

  public MemberInfoFragment_ViewBinding(final MemberInfoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once and then used for both the field and the
    // listener.
    View view;
    // The error text mentions both the field and the click method, because a missing id breaks
    // both of them.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of looking it up a second time; a
    // view that is not a LinearLayout throws here.
    target.leftBack = Utils.castView(view, R.id.ll_left_back, "field 'leftBack'", LinearLayout.class);
    leftBackClick = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous tap has been handled,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed on unchanged, so onViewClicked can tell the views apart by
        // their ids.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_del_info, "field 'llDelInfo' and method 'onViewClicked'");
    target.llDelInfo = Utils.castView(view, R.id.ly_del_info, "field 'llDelInfo'", LinearLayout.class);
    delInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The header views are only displayed, not tapped, so they are looked up and cast in one step,
    // with no listener.
    target.ivInfoHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_info_head_img, "field 'ivInfoHeadImg'", ImageView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    // The layout has to declare this view as the custom BgTextView; a plain TextView there would
    // fail the type check.
    target.tvInfoVgName = Utils.findRequiredViewAsType(source, R.id.tv_info_vg_Name, "field 'tvInfoVgName'", BgTextView.class);
    target.tvInfoCard = Utils.findRequiredViewAsType(source, R.id.tv_info_card, "field 'tvInfoCard'", TextView.class);
    target.tvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'tvInfoPhone'", TextView.class);
    target.tvInfoYueValue = Utils.findRequiredViewAsType(source, R.id.tv_info_yue_value, "field 'tvInfoYueValue'", TextView.class);
    target.tvInfoJifenValue = Utils.findRequiredViewAsType(source, R.id.tv_info_jifen_value, "field 'tvInfoJifenValue'", TextView.class);
    target.tvInfoJcNumValue = Utils.findRequiredViewAsType(source, R.id.tv_info_jc_num_value, "field 'tvInfoJcNumValue'", TextView.class);
    // From here on, each action row repeats the same steps: find the view, store it in its field,
    // keep it for unbind and forward its clicks. A row added later needs all four steps here and
    // the matching two lines in unbind.
    view = Utils.findRequiredView(source, R.id.ly_vip_integral, "field 'lyVipIntegral' and method 'onViewClicked'");
    target.lyVipIntegral = Utils.castView(view, R.id.ly_vip_integral, "field 'lyVipIntegral'", LinearLayout.class);
    vipIntegralClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_vip_charge_batch, "field 'lyVipChargeBatch' and method 'onViewClicked'");
    target.lyVipChargeBatch = Utils.castView(view, R.id.ly_vip_charge_batch, "field 'lyVipChargeBatch'", LinearLayout.class);
    vipChargeBatchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_vip_recharge, "field 'lyVipRecharge' and method 'onViewClicked'");
    target.lyVipRecharge = Utils.castView(view, R.id.ly_vip_recharge, "field 'lyVipRecharge'", LinearLayout.class);
    vipRechargeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_goods_consume, "field 'lyGoodsConsume' and method 'onViewClicked'");
    target.lyGoodsConsume = Utils.castView(view, R.id.ly_goods_consume, "field 'lyGoodsConsume'", LinearLayout.class);
    goodsConsumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_update_info, "field 'lyUpdateInfo' and method 'onViewClicked'");
    target.lyUpdateInfo = Utils.castView(view, R.id.ly_update_info, "field 'lyUpdateInfo'", LinearLayout.class);
    updateInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_ksxf_info, "field 'lyKsxfInfo' and method 'onViewClicked'");
    target.lyKsxfInfo = Utils.castView(view, R.id.ly_ksxf_info, "field 'lyKsxfInfo'", LinearLayout.class);
    ksxfInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_jcxf_info, "field 'lyJcxfInfo' and method 'onViewClicked'");
    target.lyJcxfInfo = Utils.castView(view, R.id.ly_jcxf_info, "field 'lyJcxfInfo'", LinearLayout.class);
    jcxfInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_koukuan_info, "field 'lyKoukuanInfo' and method 'onViewClicked'");
    target.lyKoukuanInfo = Utils.castView(view, R.id.ly_koukuan_info, "field 'lyKoukuanInfo'", LinearLayout.class);
    koukuanInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_huanka_info, "field 'lyHuankaInfo' and method 'onViewClicked'");
    target.lyHuankaInfo = Utils.castView(view, R.id.ly_huanka_info, "field 'lyHuankaInfo'", LinearLayout.class);
    huankaInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_guashi_info, "field 'lyGuashiInfo' and method 'onViewClicked'");
    target.lyGuashiInfo = Utils.castView(view, R.id.ly_guashi_info, "field 'lyGuashiInfo'", LinearLayout.class);
    guashiInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_update_passward_info, "field 'lyUpdatePasswardInfo' and method 'onViewClicked'");
    target.lyUpdatePasswardInfo = Utils.castView(view, R.id.ly_update_passward_info, "field 'lyUpdatePasswardInfo'", LinearLayout.class);
    updatePasswardInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_tuika_info, "field 'lyTuikaInfo' and method 'onViewClicked'");
    target.lyTuikaInfo = Utils.castView(view, R.id.ly_tuika_info, "field 'lyTuikaInfo'", LinearLayout.class);
    tuikaInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_jicun_info, "field 'lyJicunInfo' and method 'onViewClicked'");
    target.lyJicunInfo = Utils.castView(view, R.id.ly_jicun_info, "field 'lyJicunInfo'", LinearLayout.class);
    jicunInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tabs and the pager only get fields; the fragment wires them together itself.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ly_clear_integral, "field 'lyClearIntegral' and method 'onViewClicked'");
    target.lyClearIntegral = Utils.castView(view, R.id.ly_clear_integral, "field 'lyClearIntegral'", LinearLayout.class);
    clearIntegralClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_vip_integral_change, "field 'lyVipIntegralChange' and method 'onViewClicked'");
    target.lyVipIntegralChange = Utils.castView(view, R.id.ly_vip_integral_change, "field 'lyVipIntegralChange'", LinearLayout.class);
    vipIntegralChangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_clear_blance, "field 'lyClearBlance' and method 'onViewClicked'");
    target.lyClearBlance = Utils.castView(view, R.id.ly_clear_blance, "field 'lyClearBlance'", LinearLayout.class);
    clearBlanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The collapsing toolbar is bound without a listener, like the other display-only views.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // This row has no field on the fragment, only a click handler, so the only reference to it is
    // yanqiInfoClick, and unbind has no field to clear for it.
    view = Utils.findRequiredView(source, R.id.ly_yanqi_info, "method 'onViewClicked'");
    yanqiInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MemberInfoFragment target = this.target;
    // The bindings were already cleared, so there is nothing left to release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared before the listeners are removed; the listeners are
    // reached through this class's own fields, not through the fragment.
    target.leftBack = null;
    target.llDelInfo = null;
    target.ivInfoHeadImg = null;
    target.tvInfoName = null;
    target.tvInfoVgName = null;
    target.tvInfoCard = null;
    target.tvInfoPhone = null;
    target.tvInfoYueValue = null;
    target.tvInfoJifenValue = null;
    target.tvInfoJcNumValue = null;
    target.lyVipIntegral = null;
    target.lyVipChargeBatch = null;
    target.lyVipRecharge = null;
    target.lyGoodsConsume = null;
    target.lyUpdateInfo = null;
    target.lyKsxfInfo = null;
    target.lyJcxfInfo = null;
    target.lyKoukuanInfo = null;
    target.lyHuankaInfo = null;
    target.lyGuashiInfo = null;
    target.lyUpdatePasswardInfo = null;
    target.lyTuikaInfo = null;
    target.lyJicunInfo = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.lyClearIntegral = null;
    target.lyVipIntegralChange = null;
    target.lyClearBlance = null;
    // The last of the 29 fragment fields; the 19 listener views are handled separately below.
    target.collapsingToolbar = null;

    // Each clickable view loses its listener before its reference is dropped. The listener refers
    // to the fragment, so detaching it stops the view from keeping the fragment reachable.
    leftBackClick.setOnClickListener(null);
    leftBackClick = null;
    delInfoClick.setOnClickListener(null);
    delInfoClick = null;
    vipIntegralClick.setOnClickListener(null);
    vipIntegralClick = null;
    vipChargeBatchClick.setOnClickListener(null);
    vipChargeBatchClick = null;
    vipRechargeClick.setOnClickListener(null);
    vipRechargeClick = null;
    goodsConsumeClick.setOnClickListener(null);
    goodsConsumeClick = null;
    updateInfoClick.setOnClickListener(null);
    updateInfoClick = null;
    ksxfInfoClick.setOnClickListener(null);
    ksxfInfoClick = null;
    jcxfInfoClick.setOnClickListener(null);
    jcxfInfoClick = null;
    koukuanInfoClick.setOnClickListener(null);
    koukuanInfoClick = null;
    huankaInfoClick.setOnClickListener(null);
    huankaInfoClick = null;
    guashiInfoClick.setOnClickListener(null);
    guashiInfoClick = null;
    updatePasswardInfoClick.setOnClickListener(null);
    updatePasswardInfoClick = null;
    tuikaInfoClick.setOnClickListener(null);
    tuikaInfoClick = null;
    jicunInfoClick.setOnClickListener(null);
    jicunInfoClick = null;
    clearIntegralClick.setOnClickListener(null);
    clearIntegralClick = null;
    vipIntegralChangeClick.setOnClickListener(null);
    vipIntegralChangeClick = null;
    clearBlanceClick.setOnClickListener(null);
    clearBlanceClick = null;
    // The yanqi row is released only here, because it was never stored in a fragment field.
    yanqiInfoClick.setOnClickListener(null);
    yanqiInfoClick = null;
  }
}
