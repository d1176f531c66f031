/*
 * Shows one member's profile page: a header with avatar, name, level, card, phone, balance, points
 * and remaining count, a tab pager of per-member record fragments, and a panel of action buttons.
 * The shop fragment passed to the constructor hosts the page and receives the hand-offs. onCreated
 * builds the tabs and child fragments, gated by the GONSIGN_IS_SHOW and JC_IS_OPEN flags. setData
 * stores the member, pushes it to every child that exists, then calls the base setData. Button
 * actions re-fetch the member and switch to the cashier or consign page, or open dialogs and post
 * clear or delete requests. A completed change resets the member list and hides this page.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.MyPagerAdapter;
import com.weldetix.yushangpu.bean.DelayMsg;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.MemberDeductionDialog;
import com.weldetix.yushangpu.widget.dialog.MemberGuashiDialog;
import com.weldetix.yushangpu.widget.dialog.MemberIntegralChangeDialog;
import com.weldetix.yushangpu.widget.dialog.MemberReturnCardDialog;
import com.weldetix.yushangpu.widget.dialog.MemberUpdatePasswordDialog;
import com.weldetix.yushangpu.widget.dialog.MemberYanqiDialog;
import com.weldetix.yushangpu.widget.dialog.MemberhuankaDialog;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Each member-changing action ends the same way: mfg.vipMemberFragment.reset() followed by hide().
 * A new action should follow that pattern so the list does not show stale data.
 */
public class MemberInfoFragment extends BaseFragment {

    @BindView(R.id.ll_left_back)
    LinearLayout leftBack;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.iv_info_head_img)
    ImageView ivInfoHeadImg;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_vg_Name)
    BgTextView tvInfoVgName;
    @BindView(R.id.tv_info_card)
    TextView tvInfoCard;
    @BindView(R.id.tv_info_phone)
    TextView tvInfoPhone;

    @BindView(R.id.ly_vip_charge_batch)
    LinearLayout lyVipChargeBatch;

    @BindView(R.id.tv_info_yue_value)
    TextView tvInfoYueValue;
    @BindView(R.id.tv_info_jifen_value)
    TextView tvInfoJifenValue;
    @BindView(R.id.tv_info_jc_num_value)
    TextView tvInfoJcNumValue;

    @BindView(R.id.ly_vip_recharge)
    LinearLayout lyVipRecharge;
    @BindView(R.id.ly_vip_integral)
    LinearLayout lyVipIntegral;
    @BindView(R.id.ly_jicun_info)
    LinearLayout lyJicunInfo;
    @BindView(R.id.ly_guashi_info)
    LinearLayout lyGuashiInfo;
    @BindView(R.id.ly_goods_consume)
    LinearLayout lyGoodsConsume;
    @BindView(R.id.ly_vip_integral_change)
    LinearLayout lyVipIntegralChange;
    @BindView(R.id.ly_update_passward_info)
    LinearLayout lyUpdatePasswardInfo;

    @BindView(R.id.ly_update_info)
    LinearLayout lyUpdateInfo;
    @BindView(R.id.ly_del_info)
    LinearLayout llDelInfo;
    @BindView(R.id.ly_koukuan_info)
    LinearLayout lyKoukuanInfo;
    @BindView(R.id.ly_jcxf_info)
    LinearLayout lyJcxfInfo;
    @BindView(R.id.ly_ksxf_info)
    LinearLayout lyKsxfInfo;
    @BindView(R.id.ly_tuika_info)
    LinearLayout lyTuikaInfo;
    @BindView(R.id.ly_huanka_info)
    LinearLayout lyHuankaInfo;
    @BindView(R.id.ly_clear_blance) //清除余额
    LinearLayout lyClearBlance;

    @BindView(R.id.ly_clear_integral) //清除积分
    LinearLayout lyClearIntegral;

    /**
     * Loading dialog created in initView. Only clearIntegral and clearBalance use it; the other
     * network actions use homeActivity.dialog instead.
     */
    public Dialog dialog;

    /**
     * Fetches a fresh copy of a member by card number. Most action buttons pass that fresh copy
     * on, not the cached vipInfoMsg.
     */
    private ImpOnlyVipMsg onlyVipMsg = new ImpOnlyVipMsg();
    /**
     * mFragmentList and mTitleList are parallel: entry i of the titles labels page i of the pager.
     * Both are built under the same flags, in the same order.
     */
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    /**
     * Overlay page for editing member details. It is created in the constructor because updateData
     * calls hide on it before any click can happen.
     */
    private AddOrEditMemberFragment addOrEditMemberFragment;

    //会员详情
    private MemberSingleInfoFragment memberSingleInfoFragment;
    /**
     * The child fragments from here on stay null when their flag is off or before onCreated has
     * run. updateFragmentData relies on those null checks.
     */
    private ConsignAccountListFragment consignAccountListFragment;
    private SpxfOrderFragment spxfOrderFragment;
    private MberLastTimesOrderFragment mberLastTimesOrderFragment;
    private KsxfOrderFragment ksxfOrderFragment;
    private JcxfOrderFragment jcxfOrderFragment;
    private JfdhOrderFragment jfdhOrderFragment;
    private CcOrderFragment ccOrderFragment;
    private HyczOrderFragment hyczOrderFragment;
    //充值
    private MemberRechargeFragment memberRechargeFragment;
    //会员信息
    private VipInfoMsg vipInfoMsg;

    /**
     * Host shop fragment. It supplies the taskbar switch, the cashier, consign and settlement
     * pages, and the member list that gets reset after changes.
     */
    private ShopFagment mfg;

    /**
     * Both overlay pages are bound to the host here, so they can later be shown into
     * R.id.fragment_vip_content.
     */
    public MemberInfoFragment(ShopFagment mfg) {
        this.mfg = mfg;
        addOrEditMemberFragment = new AddOrEditMemberFragment(this.mfg);
        memberRechargeFragment = new MemberRechargeFragment(this.mfg);
    }

    /**
     * Order matters. The field is set first, so updateFragmentData and the base setData both see
     * the new member. If this is called before onCreated, the children are still null and skipped.
     * Later they get the member as a constructor argument in initFragment.
     */
    public void setData(VipInfoMsg vipInfoMsg) {
        this.vipInfoMsg = vipInfoMsg;

        updateFragmentData();

        super.setData();
    }

    /**
     * initTitile and initFragment must both run before the adapter is built, because
     * MyPagerAdapter receives both lists together.
     */
    @Override
    public void onCreated() {
        initView();
        initTitile();
        initFragment();
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The button visibility here follows the same two flags that gate the tabs. A hidden feature
     * therefore loses both its button and its record tabs.
     */
    private void initView() {
        dialog = LoadingDialog.loadingDialog(getActivity(), 1);

        if (GetPrintSet.GONSIGN_IS_SHOW) {
            lyJicunInfo.setVisibility(View.VISIBLE);
        } else {
            lyJicunInfo.setVisibility(View.GONE);
        }

        if (GetPrintSet.JC_IS_OPEN) {
            lyJcxfInfo.setVisibility(View.VISIBLE);
            lyVipChargeBatch.setVisibility(View.VISIBLE);
        } else {
            lyJcxfInfo.setVisibility(View.GONE);
            lyVipChargeBatch.setVisibility(View.GONE);
        }
    }

    /**
     * The order here must match initFragment exactly. Example: with both flags off there are five
     * tabs (details, goods consumption, quick consumption, point redemption, recharge records).
     * With both flags on there are nine. The deposit tab goes second, and the three count tabs go
     * after goods consumption, after quick consumption and after point redemption.
     */
    private void initTitile() {
        mTitleList = new ArrayList<>();
        mTitleList.add("会员详情");
        if (GetPrintSet.GONSIGN_IS_SHOW) {
            mTitleList.add("寄存账户");
        }
        mTitleList.add("商品消费");

        if (GetPrintSet.JC_IS_OPEN) {
            mTitleList.add("剩余次数");
        }

        mTitleList.add("快速消费");
        if (GetPrintSet.JC_IS_OPEN) {
            mTitleList.add("计次消费");
        }

        mTitleList.add("积分兑换");
        if (GetPrintSet.JC_IS_OPEN) {
            mTitleList.add("充次记录");
        }
        mTitleList.add("充值记录");

        for (String mTitle : mTitleList) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Clears each tab view's own background so that only the TabLayout's styling shows.
            tab.view.setBackgroundResource(R.color.transparent);
            tab.setText(mTitle);
            tabLayout.addTab(tab);
        }
    }

    /**
     * Mirrors initTitile one for one. Adding or moving a page means editing both methods at the
     * same position, or tabs and pages will be mislabelled. Each child receives the vipInfoMsg
     * current at this moment, which may still be null.
     */
    private void initFragment() {
        mFragmentList = new ArrayList<>();
        memberSingleInfoFragment = new MemberSingleInfoFragment(vipInfoMsg);
        mFragmentList.add(memberSingleInfoFragment);
        if (GetPrintSet.GONSIGN_IS_SHOW) {
            consignAccountListFragment = new ConsignAccountListFragment(vipInfoMsg);
            mFragmentList.add(consignAccountListFragment);
        }

        spxfOrderFragment = new SpxfOrderFragment(vipInfoMsg);
        mFragmentList.add(spxfOrderFragment);

        if (GetPrintSet.JC_IS_OPEN) {
            mberLastTimesOrderFragment = new MberLastTimesOrderFragment(vipInfoMsg);
            mFragmentList.add(mberLastTimesOrderFragment);
        }

        ksxfOrderFragment = new KsxfOrderFragment(vipInfoMsg);
        mFragmentList.add(ksxfOrderFragment);

        if (GetPrintSet.JC_IS_OPEN) {
            jcxfOrderFragment = new JcxfOrderFragment(vipInfoMsg);
            mFragmentList.add(jcxfOrderFragment);
        }

        jfdhOrderFragment = new JfdhOrderFragment(vipInfoMsg);
        mFragmentList.add(jfdhOrderFragment);

        if (GetPrintSet.JC_IS_OPEN) {
            ccOrderFragment = new CcOrderFragment(vipInfoMsg);
            mFragmentList.add(ccOrderFragment);
        }

        hyczOrderFragment = new HyczOrderFragment(vipInfoMsg);
        mFragmentList.add(hyczOrderFragment);
    }

    /**
     * Pushes the current member to each child that was created. Children skipped by the flags stay
     * null and are passed over.
     */
    private void updateFragmentData() {
        if (memberSingleInfoFragment != null)
            memberSingleInfoFragment.setData(vipInfoMsg);
        if (consignAccountListFragment != null)
            consignAccountListFragment.setData(vipInfoMsg);
        if (spxfOrderFragment != null)
            spxfOrderFragment.setData(vipInfoMsg);
        if (mberLastTimesOrderFragment != null)
            mberLastTimesOrderFragment.setData(vipInfoMsg);
        if (ksxfOrderFragment != null)
            ksxfOrderFragment.setData(vipInfoMsg);
        if (jcxfOrderFragment != null)
            jcxfOrderFragment.setData(vipInfoMsg);
        if (jfdhOrderFragment != null)
            jfdhOrderFragment.setData(vipInfoMsg);
        if (ccOrderFragment != null)
            ccOrderFragment.setData(vipInfoMsg);
        if (hyczOrderFragment != null)
            hyczOrderFragment.setData(vipInfoMsg);
    }

    /**
     * First hides the edit and recharge overlays, so neither stays open over a newly loaded
     * header. A null member leaves the header fields as they were.
     */
    @Override
    protected void updateData() {
        addOrEditMemberFragment.hide();
        memberRechargeFragment.hide();

        if (vipInfoMsg != null) {

            // CenterCrop runs before the 4-unit corner rounding, so the corners are cut from the
            // already cropped bitmap. DiskCacheStrategy.ALL keeps both the source and the
            // transformed image on disk. The placeholder shows while loading or when there is no
            // image.
            Glide
                    .with(getContext())
                    .load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(vipInfoMsg.getVIP_HeadImg()).toString()))
                    .placeholder(R.mipmap.member_head_nohead)
                    .transform(new BitmapTransformation[]{new CenterCrop(getContext()),
                            new GlideTransform.GlideCornersTransform(getContext(), 4)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) rootView.findViewById(R.id.iv_info_head_img));

            tvInfoName.setText(NullUtils.noNullHandle(vipInfoMsg.getVIP_Name()).toString());

            tvInfoVgName.setText("Lv." + NullUtils.noNullHandle(vipInfoMsg.getVG_Name()).toString());

            tvInfoCard.setText("卡号：" + NullUtils.noNullHandle(vipInfoMsg.getVCH_Card()).toString());

            tvInfoPhone.setText("手机号：" + NullUtils.noNullHandle(vipInfoMsg.getVIP_CellPhone()).toString());

            // Balance and points go through Decima2KeeplUtil.stringToDecimal for display. The
            // remaining count on the next lines is shown as given.
            tvInfoYueValue.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(vipInfoMsg.getMA_AvailableBalance()).toString()));

            tvInfoJifenValue.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(vipInfoMsg.getMA_AvailableIntegral()).toString()));

            tvInfoJcNumValue.setText(NullUtils.noNullHandle(vipInfoMsg.getMCA_HowMany()).toString());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_member_info;
    }

    /**
     * Most branches read vipInfoMsg without a null check, so they assume setData has already
     * supplied a member. R.id.ly_yanqi_info is handled here even though no field is bound to it.
     */
    @OnClick({R.id.ll_left_back, R.id.ly_goods_consume, R.id.ly_jcxf_info, R.id.ly_jicun_info, R.id.ly_ksxf_info, R.id.ly_koukuan_info, R.id.ly_update_info, R.id.ly_vip_recharge, R.id.ly_vip_integral, R.id.ly_update_passward_info, R.id.ly_vip_integral_change,
            R.id.ly_tuika_info, R.id.ly_huanka_info, R.id.ly_del_info, R.id.ly_yanqi_info, R.id.ly_guashi_info, R.id.ly_clear_blance, R.id.ly_clear_integral, R.id.ly_vip_charge_batch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                hide();
                break;
            // The recharge overlay opens straight away. Its data is filled only when the fresh
            // fetch by card returns, at which point the shared home dialog is also dismissed.
            case R.id.ly_vip_recharge:
                memberRechargeFragment.show(mfg, R.id.fragment_vip_content);
                homeActivity.dialog.show();
                onlyVipMsg.vipMsg(vipInfoMsg.getVCH_Card(),
                        new InterfaceBack<VipInfoMsg>() {
                            @Override
                            public void onResponse(VipInfoMsg response) {
                                homeActivity.dialog.dismiss();
                                memberRechargeFragment.setData(response);
                            }
                        });
                break;
            // Taskbar switch, then fetch, then hand-off to the cashier. The callback parameter
            // shadows the field, so the cashier gets the fresh member and the cached vipInfoMsg is
            // left unchanged.
            case R.id.ly_vip_integral: // 积分消费
                mfg.onTaskbarClick(mfg.btn_cashier);
                homeActivity.dialog.show();
                onlyVipMsg.vipMsg(vipInfoMsg.getVCH_Card(),//卡号
                        new InterfaceBack<VipInfoMsg>() {
                            @Override
                            public void onResponse(VipInfoMsg vipInfoMsg) {
                                homeActivity.dialog.dismiss();
                                mfg.cashierFragment.selectedVIP(vipInfoMsg);
                                mfg.cashierFragment.resetDHGoodsList(true);//重置积分商品列表
                            }
                        });
                break;
            // Same pattern as the cashier branches, but the target is the consign page, whose
            // goods list is reset after the member is selected.
            case R.id.ly_jicun_info://寄存消费
                mfg.onTaskbarClick(mfg.btn_consign);
                homeActivity.dialog.show();
                onlyVipMsg.vipMsg(vipInfoMsg.getVCH_Card(),//卡号
                        new InterfaceBack<VipInfoMsg>() {
                            @Override
                            public void onResponse(VipInfoMsg vipInfoMsg) {
                                homeActivity.dialog.dismiss();
                                mfg.consignFragment.selectedVIP(vipInfoMsg);
                                mfg.consignFragment.resetGoodslist();
                            }
                        });


                break;
            case R.id.ly_ksxf_info://快速消费
                mfg.onTaskbarClick(mfg.btn_cashier);
                homeActivity.dialog.show();
                onlyVipMsg.vipMsg(vipInfoMsg.getVCH_Card(),//卡号
                        new InterfaceBack<VipInfoMsg>() {
                            @Override
                            public void onResponse(VipInfoMsg vipInfoMsg) {
                                homeActivity.dialog.dismiss();
                                mfg.cashierFragment.selectedVIP(vipInfoMsg);
                                mfg.cashierFragment.resetKsxfGoodList();//重置快速消费商品列表
                            }
                        });

                break;
            case R.id.ly_jcxf_info://计次消费
                mfg.onTaskbarClick(mfg.btn_cashier);
                homeActivity.dialog.show();
                onlyVipMsg.vipMsg(vipInfoMsg.getVCH_Card(),//卡号
                        new InterfaceBack<VipInfoMsg>() {
                            @Override
                            public void onResponse(VipInfoMsg vipInfoMsg) {
                                homeActivity.dialog.dismiss();
                                mfg.cashierFragment.selectedVIP(vipInfoMsg);
                                mfg.cashierFragment.resetJCGoodsList(true);//重置计次消费商品列表
                            }
                        });
                break;
            // Charge-count uses the cashier with its count-charge goods list. Its button is only
            // visible when JC_IS_OPEN is set.
            case R.id.ly_vip_charge_batch: //充次

                mfg.onTaskbarClick(mfg.btn_cashier);
                homeActivity.dialog.show();
                onlyVipMsg.vipMsg(vipInfoMsg.getVCH_Card(),//卡号
                        new InterfaceBack<VipInfoMsg>() {
                            @Override
                            public void onResponse(VipInfoMsg vipInfoMsg) {
                                homeActivity.dialog.dismiss();
                                mfg.cashierFragment.selectedVIP(vipInfoMsg);
                                mfg.cashierFragment.resetCCGoodsList(true);//重置充次商品列表
                            }
                        });
                break;
            // Only selects the member on the cashier; unlike the branches above, no goods list is
            // reset.
            case R.id.ly_goods_consume://商品消费
                mfg.onTaskbarClick(mfg.btn_cashier);
                homeActivity.dialog.show();
                onlyVipMsg.vipMsg(vipInfoMsg.getVCH_Card(),//卡号
                        new InterfaceBack<VipInfoMsg>() {
                            @Override
                            public void onResponse(VipInfoMsg vipInfoMsg) {
                                homeActivity.dialog.dismiss();
                                mfg.cashierFragment.selectedVIP(vipInfoMsg);
                            }
                        });
                break;
            // This and the deduction, return-card, change-card, point-change and loss-report
            // branches each open a dialog with the cached member. Whatever the dialog reports
            // through onResponse triggers a list reset and closes this page.
            case R.id.ly_update_passward_info://修改密码
                new MemberUpdatePasswordDialog(getActivity(), vipInfoMsg, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mfg.vipMemberFragment.reset();
                        hide();
                    }
                }).show();
                break;
            // Shows the edit overlay with the cached member; unlike the consumption actions, no
            // fresh fetch is made here.
            case R.id.ly_update_info://修改资料
                addOrEditMemberFragment.show(mfg, R.id.fragment_vip_content);
                addOrEditMemberFragment.setData(vipInfoMsg);
                break;
            // Deletion runs only after the confirmation dialog reports back through onResponse.
            // The prompt names the member by card number.
            case R.id.ly_del_info://删除会员
                NoticeDialog.noticeDialog(getActivity(), "删除会员提示",
                        "是否删除会员"
                                + "【会员卡号：" + vipInfoMsg.getVCH_Card() + "】？", 1,
                        new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                delVip();
                            }
                        });

                break;
            case R.id.ly_koukuan_info://扣除金额
                new MemberDeductionDialog(getActivity(), vipInfoMsg, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mfg.vipMemberFragment.reset();
                        hide();
                    }
                }).show();

                break;

            // A member whose VIP_IsForver equals 1 gets a toast instead of the extension dialog.
            // The dialog's result goes on to settlement only when it is a DelayMsg.
            case R.id.ly_yanqi_info://会员延期
                if (vipInfoMsg != null && vipInfoMsg.getVIP_IsForver() == 1) {
                    ToastUtils.showLong("会员为永久会员");
                } else {
                    new MemberYanqiDialog(mfg, homeActivity, vipInfoMsg, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            if (response != null && response instanceof DelayMsg) {
                                toJieSuan((DelayMsg) response);
                            }
                        }
                    }).show();
                }

                break;
            case R.id.ly_tuika_info://会员退卡
                new MemberReturnCardDialog(getActivity(), vipInfoMsg, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mfg.vipMemberFragment.reset();
                        hide();
                    }
                }).show();
                break;
            case R.id.ly_huanka_info: //会员换卡
                new MemberhuankaDialog(getActivity(), vipInfoMsg, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mfg.vipMemberFragment.reset();
                        hide();
                    }
                }).show();
                break;

            case R.id.ly_vip_integral_change: //积分变动
                new MemberIntegralChangeDialog(getActivity(), vipInfoMsg, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {

                        mfg.vipMemberFragment.reset();
                        hide();
                    }
                }).show();
                break;
            case R.id.ly_guashi_info:  //会员挂失


                new MemberGuashiDialog(getActivity(), vipInfoMsg, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mfg.vipMemberFragment.reset();
                        hide();
                    }
                }).show();
                break;
            case R.id.ly_clear_blance://清零余额
                // The Double value is truncated by intValue before the comparison. So a balance of
                // 0.5 gives 0 and shows the already-zero toast, and a negative balance is likewise
                // never offered for clearing.
                if (new Double(vipInfoMsg.getMA_AvailableBalance()).intValue() > 0) {
                    NoticeDialog.noticeDialog(getActivity(), "余额清零提示", "是否清除【" + vipInfoMsg.getVCH_Card() + "】的余额，此操作不可逆，请谨慎操作!？", 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            clearBalance();
                        }

                        // Cancelling the confirmation does nothing.
                        @Override
                        public void onErrorResponse(Object o) {
                        }
                    });
                } else {
                    ToastUtils.showLong("当前会员余额已经为0");

                }

                break;
            case R.id.ly_clear_integral: //清零积分

                // Same truncation rule as the balance branch: 0.9 points counts as 0, and the
                // clear prompt is skipped.
                if (new Double(vipInfoMsg.getMA_AvailableIntegral()).intValue() > 0) {
                    NoticeDialog.noticeDialog(getActivity(), "积分清零提示", "您确定要清除该会员积分吗？", 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            clearIntegral();
                        }

                        @Override
                        public void onErrorResponse(Object o) {
                        }
                    });
                } else {
                    ToastUtils.showLong("当前会员积分已经为0");
                }
                break;
        }
    }

    //清除积分
    private void clearIntegral() {
        // Shows the loading dialog only if it is not already showing. It is dismissed on both the
        // success and the error path below.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        String requestURL = HttpAPI.API().RESET_INTEGRAL;

        // GidList[] and PointList[] are parallel single-entry lists. The points sent are the
        // truncated integer of the available points; for example 12.8 is sent as 12.
        List<String> gidList = new ArrayList<>();
        List<Integer> picList = new ArrayList<>();
        gidList.add(vipInfoMsg.getGID());
        picList.add(new Double(vipInfoMsg.getMA_AvailableIntegral()).intValue());

        RequestParams params = new RequestParams();
            params.put("GidList[]", gidList);
            params.put("PointList[]", picList);

        AsyncHttpUtils.postHttp(requestURL, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("积分清零成功");

                mfg.vipMemberFragment.reset();
                hide();
            }

            @Override
            public void onErrorResponse(Object o) {
                // The base error handling runs first; then the dialog closes and the page stays
                // open, so the user can retry.
                super.onErrorResponse(o);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    //清除余额
    private void clearBalance() {

        // Same loading-dialog pattern as clearIntegral: shown if not showing, and dismissed on
        // success or error.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        String requestURL = HttpAPI.API().CLEAR_BALANCE_EMPTY;

        // VipGIDList[] and VipCardList[] are parallel single-entry lists, pairing the member's GID
        // with its card number.
        List<String> gidList = new ArrayList<>();
        List<String> vchcardList = new ArrayList<>();
        gidList.add(vipInfoMsg.getGID());
        vchcardList.add(vipInfoMsg.getVCH_Card());

        RequestParams params = new RequestParams();
        params.put("VipGIDList[]", gidList);
        params.put("VipCardList[]", vchcardList);

        AsyncHttpUtils.postHttp(requestURL, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("余额清零成功");

                mfg.vipMemberFragment.reset();
                hide();
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Dismisses the shared home dialog before anything else, including when bean is null. Then it
     * shows the settlement page, with the delay amount passed as both of its first two amounts and
     * the order type HYYQ.
     */
    private void toJieSuan(final DelayMsg bean) {
        homeActivity.dialog.dismiss();
        if (bean == null) {
            return;
        }

        mfg.jiesuanBFragment.show(mfg, R.id.fragment_content);
        mfg.jiesuanBFragment.setData(bean.getDelayMonery(), bean.getDelayMonery(), bean.getVipMsg(), bean.getBean().getGID(), bean.getBean().getMDR_Order(),
                JiesuanBFragment.OrderType.HYYQ, bean.getDelayType(), new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // A null response skips the print, toast, reset and hide steps, but the
                        // settlement page is still hidden below.
                        if (response != null) {
                            if (bean.isPrint()) {
                                String mdr_gid = "";
                                // The order id to print is the first element when the settlement
                                // returns an array, otherwise the response's string form.
                                if (response instanceof String[]) {
                                    String[] mdrGidList = (String[]) response;
                                    mdr_gid = mdrGidList[0];
                                } else {
                                    mdr_gid = response.toString();
                                }
                                new HttpGetPrintContents().HYYQ(getContext(), mdr_gid);
                            }

                            ToastUtils.showLong("会员延期成功！");

                            mfg.vipMemberFragment.reset();
                            hide();
                        }
                        mfg.jiesuanBFragment.hide();
                    }
                });
    }

    /**
     * Posts only the member GID. No loading dialog is shown and no error callback is overridden,
     * so on failure this page stays open.
     */
    private void delVip() {
        String requestURL = HttpAPI.API().DEL_VIP;
        RequestParams params = new RequestParams();
        params.put("GID", vipInfoMsg.getGID());

        AsyncHttpUtils.postHttp(requestURL, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                ToastUtils.showLong("会员删除成功");
                mfg.vipMemberFragment.reset();
                hide();
            }
        });
    }
}
