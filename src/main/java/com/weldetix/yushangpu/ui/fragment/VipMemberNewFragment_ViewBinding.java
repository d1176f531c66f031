/*
 * Connects the member screen's views to the fragment when it is created, and disconnects them
 * again when they are no longer needed. The constructor looks up each view in the inflated layout,
 * casts it and stores it in a field on the fragment. Ten of the views are clickable, and every one
 * of their clicks is sent to the fragment's single onBindClick method. Those ten views are also
 * kept in this object's own fields so that unbind can remove their listeners later. unbind must be
 * called at most once; the target field tells whether it has already run.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.views.GtEditText;

public class VipMemberNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; it is set to null by unbind, and a null value here
   * marks the bindings as already cleared.
   */
  private VipMemberNewFragment target;

  /**
   * Clickable views kept only so unbind can detach their listeners; some of them have no matching
   * field on the fragment.
   */
  private View liSearchView;
  private View ivAddMemberView;
  private View lyVipRechargeView;
  private View lyVipKoukuanView;
  private View lyClearBlanceView;
  private View lyDelayView;
  private View lyHuankaView;
  private View lyGuashiView;
  private View lyUpdatePassward;
  private View lyTuikaView;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, so the
   * layout must contain every id used here; the quoted description only appears in that error
   * message.
   */
  public VipMemberNewFragment_ViewBinding(final VipMemberNewFragment target, View source) {
    this.target = target;

    View view;
    target.mEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'mEditTextLayout'", GtEditText.class);
    // This view is both stored in a fragment field and given a click listener, which is why it is
    // found once and then cast separately rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.li_search, "field 'mLiSearch' and method 'onBindClick'");
    target.mLiSearch = Utils.castView(view, R.id.li_search, "field 'mLiSearch'", BgLLayout.class);
    liSearchView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run onBindClick twice; onBindClick receives the clicked view
    // as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_member, "field 'mIvAddMember' and method 'onBindClick'");
    target.mIvAddMember = Utils.castView(view, R.id.iv_add_member, "field 'mIvAddMember'", TextView.class);
    ivAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    target.mIvShuaka = Utils.findRequiredViewAsType(source, R.id.iv_shuaka, "field 'mIvShuaka'", ImageView.class);
    target.mFragmentVipContent = Utils.findRequiredViewAsType(source, R.id.fragment_vip_content, "field 'mFragmentVipContent'", FrameLayout.class);
    target.ll_member_info = Utils.findRequiredViewAsType(source, R.id.ll_member_info, "field 'll_member_info'", LinearLayout.class);
    target.tv_info_name = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tv_info_name'", TextView.class);
    target.tv_info_vg_Name = Utils.findRequiredViewAsType(source, R.id.tv_info_vg_Name, "field 'tv_info_vg_Name'", TextView.class);
    target.tv_info_card = Utils.findRequiredViewAsType(source, R.id.tv_info_card, "field 'tv_info_card'", TextView.class);
    target.tv_info_phone = Utils.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'tv_info_phone'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // From here on the views are bound for clicks only: the fragment has no field for them, and
    // this object keeps the only reference.
    view = Utils.findRequiredView(source, R.id.ly_vip_recharge, "method 'onBindClick'");
    lyVipRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_vip_koukuan, "method 'onBindClick'");
    lyVipKoukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_clear_blance, "method 'onBindClick'");
    lyClearBlanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_delay, "method 'onBindClick'");
    lyDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_huanka, "method 'onBindClick'");
    lyHuankaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_guashi, "method 'onBindClick'");
    lyGuashiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_update_passward, "method 'onBindClick'");
    lyUpdatePassward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_tuika, "method 'onBindClick'");
    lyTuikaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every click listener, so the views no longer
   * hold listeners that point back to the fragment.
   */
  @Override
  public void unbind() {
    VipMemberNewFragment target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so the guard above works even if a later
    // line throws.
    this.target = null;

    target.mEditTextLayout = null;
    target.mLiSearch = null;
    target.mIvAddMember = null;
    target.mIvShuaka = null;
    target.mFragmentVipContent = null;
    target.ll_member_info = null;
    target.tv_info_name = null;
    target.tv_info_vg_Name = null;
    target.tv_info_card = null;
    target.tv_info_phone = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Each listener is removed before the reference to its view is dropped, because after that
    // point this object can no longer reach the view.
    liSearchView.setOnClickListener(null);
    liSearchView = null;
    ivAddMemberView.setOnClickListener(null);
    ivAddMemberView = null;
    lyVipRechargeView.setOnClickListener(null);
    lyVipRechargeView = null;
    lyVipKoukuanView.setOnClickListener(null);
    lyVipKoukuanView = null;
    lyClearBlanceView.setOnClickListener(null);
    lyClearBlanceView = null;
    lyDelayView.setOnClickListener(null);
    lyDelayView = null;
    lyHuankaView.setOnClickListener(null);
    lyHuankaView = null;
    lyGuashiView.setOnClickListener(null);
    lyGuashiView = null;
    lyUpdatePassward.setOnClickListener(null);
    lyUpdatePassward = null;
    lyTuikaView.setOnClickListener(null);
    lyTuikaView = null;
  }
}
