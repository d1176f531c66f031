/*
 * Connects VipInfoDialog's annotated fields and click handler to views in an inflated layout, and
 * undoes that on unbind. The constructor finds each view by ID, failing if any is absent, and
 * routes clicks on the recharge and close views to onViewClicked. unbind nulls the fields and
 * detaches both listeners, and it may run only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipInfoDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private VipInfoDialog target;

  /**
   * Views that hold listeners are kept so unbind can remove those listeners after the target
   * fields are nulled.
   */
  private View tvVipRechargeView;
  private View ivCloseView;

  public VipInfoDialog_ViewBinding(VipInfoDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing from source or the view has another
    // type, and the message names the field for that error.
    target.mIvInfoHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_info_head_img, "field 'mIvInfoHeadImg'", CircleImageView.class);
    target.mTvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mTvInfoName'", TextView.class);
    target.mTvInfoVgName = Utils.findRequiredViewAsType(source, R.id.tv_info_vg_Name, "field 'mTvInfoVgName'", BgTextView.class);
    target.mTvInfoCard = Utils.findRequiredViewAsType(source, R.id.tv_info_card, "field 'mTvInfoCard'", TextView.class);
    target.mTvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'mTvInfoPhone'", TextView.class);
    target.mTvInfoYue = Utils.findRequiredViewAsType(source, R.id.tv_info_yue, "field 'mTvInfoYue'", TextView.class);
    // The recharge view is looked up once and serves as both the field and the click source, hence
    // findRequiredView followed by castView.
    View view = Utils.findRequiredView(source, R.id.tv_vip_recharge, "field 'mTvVipRecharge' and method 'onViewClicked'");
    target.mTvVipRecharge = Utils.castView(view, R.id.tv_vip_recharge, "field 'mTvVipRecharge'", TextView.class);
    tvVipRechargeView = view;
    // Debounced so a quick second tap is ignored; the clicked view is passed on so onViewClicked
    // can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInfoJcNum = Utils.findRequiredViewAsType(source, R.id.tv_info_jc_num, "field 'mTvInfoJcNum'", TextView.class);
    target.mTvInfoJifen = Utils.findRequiredViewAsType(source, R.id.tv_info_jifen, "field 'mTvInfoJifen'", TextView.class);
    target.mMemberHeadInfoLayout = Utils.findRequiredViewAsType(source, R.id.member_head_info_layout, "field 'mMemberHeadInfoLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The close view has no field, only the handler, so the view variable is reused and only the
    // listener reference is stored.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipInfoDialog target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvInfoHeadImg = null;
    target.mTvInfoName = null;
    target.mTvInfoVgName = null;
    target.mTvInfoCard = null;
    target.mTvInfoPhone = null;
    target.mTvInfoYue = null;
    target.mTvVipRecharge = null;
    target.mTvInfoJcNum = null;
    target.mTvInfoJifen = null;
    target.mMemberHeadInfoLayout = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed so these views no longer call back into the dialog.
    tvVipRechargeView.setOnClickListener(null);
    tvVipRechargeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
