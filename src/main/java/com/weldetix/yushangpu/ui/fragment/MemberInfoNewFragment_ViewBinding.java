/*
 * Binds the views of a MemberInfoNewFragment layout to that fragment's fields and sends clicks on
 * five views to its onViewClicked method. The constructor resolves each id in the source view and
 * casts it to the field's type. For clickable views it also stores the view privately and attaches
 * a DebouncingOnClickListener. unbind is allowed once: it nulls the fragment's fields and then
 * detaches the five listeners.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class MemberInfoNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what makes a second unbind throw.
   */
  private MemberInfoNewFragment target;

  /**
   * The clickable views are kept here so their listeners can be removed in unbind. tv_vip_jc is
   * held only in this form, because the fragment has no field for it.
   */
  private View view_ll_left_back;
  private View view_tv_vip_recharge;
  private View view_tv_vip_jc;
  private View view_ll_jc_back;
  private View view_tv_go_cc;

  /**
   * A required id missing from the layout, or a view of an unexpected type, makes the lookup
   * throw, and the whole binding fails.
   */
  public MemberInfoNewFragment_ViewBinding(final MemberInfoNewFragment target, View source) {
    this.target = target;

    View view;
    // This view is bound to both a field and the click method: it is cast for the field, and the
    // raw view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view_ll_left_back = view;
    // All five listeners call the same onViewClicked, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvInfoHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_info_head_img, "field 'mIvInfoHeadImg'", CircleImageView.class);
    target.mTvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mTvInfoName'", TextView.class);
    target.mTvInfoCard = Utils.findRequiredViewAsType(source, R.id.tv_info_card, "field 'mTvInfoCard'", TextView.class);
    target.mTvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'mTvInfoPhone'", TextView.class);
    target.mTvInfoYue = Utils.findRequiredViewAsType(source, R.id.tv_info_yue, "field 'mTvInfoYue'", TextView.class);
    target.mTvInfoJifen = Utils.findRequiredViewAsType(source, R.id.tv_info_jifen, "field 'mTvInfoJifen'", TextView.class);
    target.mTvInfoJcNum = Utils.findRequiredViewAsType(source, R.id.tv_info_jc_num, "field 'mTvInfoJcNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_recharge, "field 'mTvVipRecharge' and method 'onViewClicked'");
    target.mTvVipRecharge = Utils.castView(view, R.id.tv_vip_recharge, "field 'mTvVipRecharge'", TextView.class);
    view_tv_vip_recharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMemberHeadInfoLayout = Utils.findRequiredViewAsType(source, R.id.member_head_info_layout, "field 'mMemberHeadInfoLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mEmptyYcLayout = Utils.findRequiredViewAsType(source, R.id.empty_yc_layout, "field 'mEmptyYcLayout'", FrameLayout.class);
    // The two group-name views are bound as BgTextView, so the layout must declare that class at
    // these ids.
    target.mTvInfoVgName = Utils.findRequiredViewAsType(source, R.id.tv_info_vg_Name, "field 'mTvInfoVgName'", BgTextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jc_back, "field 'mLlJcBack' and method 'onViewClicked'");
    target.mLlJcBack = Utils.castView(view, R.id.ll_jc_back, "field 'mLlJcBack'", LinearLayout.class);
    view_ll_jc_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvYcHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_yc_head_img, "field 'mIvYcHeadImg'", CircleImageView.class);
    target.mTvYcName = Utils.findRequiredViewAsType(source, R.id.tv_yc_name, "field 'mTvYcName'", TextView.class);
    target.mTvYcCard = Utils.findRequiredViewAsType(source, R.id.tv_yc_card, "field 'mTvYcCard'", TextView.class);
    target.mTvYcPhone = Utils.findRequiredViewAsType(source, R.id.tv_yc_phone, "field 'mTvYcPhone'", TextView.class);
    target.mTvInfoYuc = Utils.findRequiredViewAsType(source, R.id.tv_info_yuc, "field 'mTvInfoYuc'", TextView.class);
    target.mYcOrderList = Utils.findRequiredViewAsType(source, R.id.yc_order_list, "field 'mYcOrderList'", XRecyclerView.class);
    target.mTvYcVgName = Utils.findRequiredViewAsType(source, R.id.tv_yc_vg_Name, "field 'mTvYcVgName'", BgTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_cc, "field 'mTvGoCc' and method 'onViewClicked'");
    target.mTvGoCc = Utils.castView(view, R.id.tv_go_cc, "field 'mTvGoCc'", TextView.class);
    view_tv_go_cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click binding only. The fragment gets no field for tv_vip_jc and reaches it only through
    // the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_vip_jc, "method 'onViewClicked'");
    view_tv_vip_jc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberInfoNewFragment target = this.target;
    // target is cleared right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mIvInfoHeadImg = null;
    target.mTvInfoName = null;
    target.mTvInfoCard = null;
    target.mTvInfoPhone = null;
    target.mTvInfoYue = null;
    target.mTvInfoJifen = null;
    target.mTvInfoJcNum = null;
    target.mTvVipRecharge = null;
    target.mMemberHeadInfoLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mEmptyYcLayout = null;
    target.mTvInfoVgName = null;
    target.mDrawerLayout = null;
    target.mLlJcBack = null;
    target.mIvYcHeadImg = null;
    target.mTvYcName = null;
    target.mTvYcCard = null;
    target.mTvYcPhone = null;
    target.mTvInfoYuc = null;
    target.mYcOrderList = null;
    target.mTvYcVgName = null;
    target.mTvGoCc = null;

    // Listeners are removed through the stored view references, because the fragment fields nulled
    // above can no longer reach the views.
    view_ll_left_back.setOnClickListener(null);
    view_ll_left_back = null;
    view_tv_vip_recharge.setOnClickListener(null);
    view_tv_vip_recharge = null;
    view_tv_vip_jc.setOnClickListener(null);
    view_tv_vip_jc = null;
    view_ll_jc_back.setOnClickListener(null);
    view_ll_jc_back = null;
    view_tv_go_cc.setOnClickListener(null);
    view_tv_go_cc = null;
  }
}
