/*
 * Shows one member's details: a header (head image, name, grade, card, masked phone, balance,
 * points, remaining count), a tabbed pager of per-member record pages, and a right-side drawer
 * listing the member's remaining counted-service items. setData stores the member and passes it to
 * any child pages already built; pages built later get it through their constructors in
 * initFragment. onCreated fills the title list and the page list in the same order, because the
 * pager adapter pairs them by index. The drawer runs tv_vip_jc click → loadYcInfo → setListener
 * and getGoodsOrderData → initAdapter. Other buttons hand control back to the parent ShopFagment,
 * either to its recharge overlay or to its cashier screen.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.LastTimesOrderAdapter;
import com.weldetix.yushangpu.adapter.MyPagerAdapter;
import com.weldetix.yushangpu.bean.MeberLastTimesBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MemberInfoNewFragment extends BaseFragment {
    @BindView(R.id.ll_left_back)
    public LinearLayout mLlLeftBack;
    @BindView(R.id.iv_info_head_img)
    public CircleImageView mIvInfoHeadImg;
    @BindView(R.id.tv_info_name)
    public TextView mTvInfoName;
    @BindView(R.id.tv_info_card)
    public TextView mTvInfoCard;
    @BindView(R.id.tv_info_phone)
    public TextView mTvInfoPhone;
    @BindView(R.id.tv_info_yue)
    public TextView mTvInfoYue;
    @BindView(R.id.tv_info_jifen)
    public TextView mTvInfoJifen;
    @BindView(R.id.tv_info_jc_num)
    public TextView mTvInfoJcNum;
    @BindView(R.id.tv_vip_recharge)
    public TextView mTvVipRecharge;
    @BindView(R.id.member_head_info_layout)
    public RelativeLayout mMemberHeadInfoLayout;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.empty_yc_layout)
    public FrameLayout mEmptyYcLayout;
    @BindView(R.id.tv_info_vg_Name)
    public BgTextView mTvInfoVgName;
    public Dialog dialog;

    /**
     * The recharge page is created once here and reused, so updateData and the click handler can
     * call it without a null check.
     */
    public MemberInfoNewFragment(ShopFagment shopFagment) {
        this.mfg = shopFagment;
        memberRechargeFragment = new MemberRechargeFragment(this.mfg);
    }

    private List<Fragment> mFragmentList;//存储Fragment的集合
    private List<String> mTitleList;//Tablayout标题的集合

    private ShopFagment mfg;
    private MemberSingleInfoFragment memberSingleInfoFragment;
    private MemberRechargeFragment memberRechargeFragment;
    private XfjlOrderFragment xfjlOrderFragment;
    private KsxfVipOrderFragment ksxfVipOrderFragment;
    private HyczVipOrderFragment hyczVipOrderFragment;
    private HyccVipOrderFragment hyccVipOrderFragment;
    private JcxfOrderFragment jcxfOrderFragment;

    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.ll_jc_back)
    public LinearLayout mLlJcBack;
    @BindView(R.id.iv_yc_head_img)
    public CircleImageView mIvYcHeadImg;
    @BindView(R.id.tv_yc_name)
    public TextView mTvYcName;
    @BindView(R.id.tv_yc_card)
    public TextView mTvYcCard;
    @BindView(R.id.tv_yc_phone)
    public TextView mTvYcPhone;
    @BindView(R.id.tv_info_yuc)
    public TextView mTvInfoYuc;
    @BindView(R.id.yc_order_list)
    public XRecyclerView mYcOrderList;
    private ImpOnlyVipMsg onlyVipMsg = new ImpOnlyVipMsg();
    private VipInfoMsg vipInfoMsg;

    @BindView(R.id.tv_yc_vg_Name)
    public BgTextView mTvYcVgName;
    @BindView(R.id.tv_go_cc)
    public TextView mTvGoCc;
    /**
     * Holds only the rows from the latest response; each reply replaces it.
     */
    private List<MeberLastTimesBean.DataBean.DataListBean> orderBean = new ArrayList<>();
    /**
     * Last page asked for by the drawer list. onRefresh resets it to 1, onLoadMore raises it, and
     * a failed load-more lowers it again.
     */
    private int PageIndex = 1;
    private LastTimesOrderAdapter mAdapter;

    /**
     * Child pages are still null before onCreated, so updateFragmentData skips them; initFragment
     * later builds them from the vipInfoMsg stored here.
     */
    public void setData(VipInfoMsg vipInfoMsg) {
        this.vipInfoMsg = vipInfoMsg;

        updateFragmentData();
        super.setData();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_member_info_new;
    }

    @Override
    public void onCreated() {
        //初始化视图
        initView();
        //初始化Tablayout块
        initTitile();
        //初始化Fragment集合
        initFragment();
        //设置Pagerview适配器
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList));
        // Links tabs and pages so that choosing either one moves the other. The adapter takes
        // titles and pages from the two lists by the same index.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(getActivity(), 1);
        // Locked closed, so a swipe cannot open the drawer. Only the openDrawer call in the
        // tv_vip_jc handler opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void initTitile() {
        mTitleList = new ArrayList<>();
        mTitleList.add("会员信息");
        mTitleList.add("商品消费");
        mTitleList.add("快速消费");
        mTitleList.add("充值记录");
        // The flag is checked once for each title. With it off there are 4 tabs; with it on there
        // are 6. This order must match the order in initFragment.
        if (GetPrintSet.JC_IS_OPEN) {
            mTitleList.add("充次记录");
        }
        if (GetPrintSet.JC_IS_OPEN) {
            mTitleList.add("计次消费记录");
        }

        for (String name : mTitleList) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.view.setBackgroundResource(R.color.transparent); //去除点击后的背景
            tab.setText(name);
            tabLayout.addTab(tab);
        }
    }

    /**
     * Page order is member info, goods consumption, quick consumption, recharge records, then the
     * two counted-service pages. This matches initTitile one to one.
     */
    private void initFragment() {
        //创建会员信息Fragment
        mFragmentList = new ArrayList<>();
        memberSingleInfoFragment = new MemberSingleInfoFragment(vipInfoMsg);
        mFragmentList.add(memberSingleInfoFragment);
        //创建商品消费记录Fragment
        xfjlOrderFragment = new XfjlOrderFragment(vipInfoMsg);
        mFragmentList.add(xfjlOrderFragment);
        //创建快速消费记录Fragment
        ksxfVipOrderFragment = new KsxfVipOrderFragment(vipInfoMsg);
        mFragmentList.add(ksxfVipOrderFragment);
        hyczVipOrderFragment = new HyczVipOrderFragment(vipInfoMsg);
        mFragmentList.add(hyczVipOrderFragment);
        // With the flag off, hyccVipOrderFragment and jcxfOrderFragment stay null, and
        // updateFragmentData allows for that.
        if (GetPrintSet.JC_IS_OPEN) {
            //创建充次记录Fragment
            hyccVipOrderFragment = new HyccVipOrderFragment(vipInfoMsg);
            mFragmentList.add(hyccVipOrderFragment);

        }
        if (GetPrintSet.JC_IS_OPEN) {
            //创建计次消费记录Fragment
            jcxfOrderFragment = new JcxfOrderFragment(vipInfoMsg);
            mFragmentList.add(jcxfOrderFragment);
        }
    }

    /**
     * Each null check covers a page that is not built yet or was left out because the flag is off.
     */
    private void updateFragmentData() {
        if (memberSingleInfoFragment != null)
            memberSingleInfoFragment.setData(vipInfoMsg);
        if (xfjlOrderFragment != null)
            xfjlOrderFragment.setData(vipInfoMsg);
        if (ksxfVipOrderFragment != null)
            ksxfVipOrderFragment.setData(vipInfoMsg);
        if (hyccVipOrderFragment != null)
            hyccVipOrderFragment.setData(vipInfoMsg);
        if (hyczVipOrderFragment != null)
            hyczVipOrderFragment.setData(vipInfoMsg);
        if (jcxfOrderFragment != null)
            jcxfOrderFragment.setData(vipInfoMsg);

    }

    /**
     * Hides the recharge overlay first, so a recharge form opened for the earlier member is not
     * left on top. If vipInfoMsg is null, the header keeps its old values.
     */
    @Override
    protected void updateData() {
        //隐藏会员充值页
        memberRechargeFragment.hide();
        if (vipInfoMsg != null) {
            // Loads into the same view as mIvInfoHeadImg, found by id. It center-crops, then
            // rounds the corners with radius 4, and caches both the source and the transformed
            // image on disk.
            Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(vipInfoMsg.getVIP_HeadImg()).toString()))
                    .placeholder(R.mipmap.member_head_nohead)
                    .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) rootView.findViewById(R.id.iv_info_head_img));
            mTvInfoName.setText(NullUtils.noNullHandle(vipInfoMsg.getVIP_Name()).toString());
            mTvInfoVgName.setText(NullUtils.noNullHandle(vipInfoMsg.getVG_Name()).toString());
            // Html.fromHtml draws the label in light grey and the value in the default colour. The
            // phone number goes through getHidePhone before it is shown.
            mTvInfoCard.setText(Html.fromHtml("<font color=\"#CCCCCC\">卡号：</font>" + NullUtils.noNullHandle(vipInfoMsg.getVCH_Card()).toString()));
            mTvInfoPhone.setText(Html.fromHtml("<font color=\"#CCCCCC\">手机：</font>" + CommonUtils.getHidePhone(vipInfoMsg.getVIP_CellPhone())));
            // Balance, points and count are cast to Double after noNullHandle, then formatted by
            // Decima2KeeplUtil.
            mTvInfoYue.setText(Decima2KeeplUtil.formatDouble((Double) NullUtils.noNullHandle(vipInfoMsg.getMA_AvailableBalance())));
            mTvInfoJifen.setText(Decima2KeeplUtil.formatDouble((Double) NullUtils.noNullHandle(vipInfoMsg.getMA_AvailableIntegral())));
            mTvInfoJcNum.setText(Decima2KeeplUtil.formatDouble((Double) NullUtils.noNullHandle(vipInfoMsg.getMA_HowMany())));
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @OnClick({R.id.ll_left_back, R.id.tv_vip_recharge, R.id.tv_vip_jc, R.id.ll_jc_back, R.id.tv_go_cc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                hide();
                break;
            // Shows the recharge page in the parent's fragment_vip_content container, then hands
            // it the current member.
            case R.id.tv_vip_recharge:
                memberRechargeFragment.show(mfg, R.id.fragment_vip_content);
                memberRechargeFragment.setData(vipInfoMsg);
                break;
            // Opens the drawer, then fills it. On every open this sets the listener again and
            // reloads the list from page 1.
            case R.id.tv_vip_jc:
                mDrawerLayout.openDrawer(Gravity.END);
                loadYcInfo();
                break;
            case R.id.ll_jc_back:
                mDrawerLayout.closeDrawer(Gravity.END);
                break;
            // Closes the drawer and switches the parent's taskbar to the cashier. It passes this
            // member to the cashier, calls resetCCGoodsList(true), and then resets the parent's
            // vipMemberNewFragment.
            case R.id.tv_go_cc:
                mDrawerLayout.closeDrawer(Gravity.END);
                mfg.onTaskbarClick(mfg.btn_cashier);
                mfg.cashierFragment.selectedVIP(vipInfoMsg);
                mfg.cashierFragment.resetCCGoodsList(true);
                mfg.vipMemberNewFragment.reset();
                break;
        }
    }

    /**
     * Fills the drawer header the same way as updateData, but puts the remaining count in
     * mTvInfoYuc. The header is skipped when there is no member, but the list request still runs.
     */
    private void loadYcInfo() {
        if (vipInfoMsg != null) {
            Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(vipInfoMsg.getVIP_HeadImg()).toString()))
                    .placeholder(R.mipmap.member_head_nohead)
                    .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) rootView.findViewById(R.id.iv_yc_head_img));
            mTvYcName.setText(NullUtils.noNullHandle(vipInfoMsg.getVIP_Name()).toString());
            mTvYcVgName.setText(NullUtils.noNullHandle(vipInfoMsg.getVG_Name()).toString());
            mTvYcCard.setText(Html.fromHtml("<font color=\"#CCCCCC\">卡号：</font>" + NullUtils.noNullHandle(vipInfoMsg.getVCH_Card()).toString()));
            mTvYcPhone.setText(Html.fromHtml("<font color=\"#CCCCCC\">手机：</font>" + CommonUtils.getHidePhone(vipInfoMsg.getVIP_CellPhone())));
            mTvInfoYuc.setText(Decima2KeeplUtil.formatDouble((Double) NullUtils.noNullHandle(vipInfoMsg.getMA_HowMany())));
        }

        mYcOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
        // The first load asks for up to 500 rows in one page. Pull-to-refresh and load-more use
        // pages of 20.
        getGoodsOrderData(1, 500, true);
    }

    /**
     * Needs vipInfoMsg to be non-null, because its card is read with no check. An empty card is
     * sent as "".
     */
    private void getGoodsOrderData(final int pageIndex, int pageSize, boolean b) {
        // On page 1, the existing rows are cleared before the request goes out, so a refresh shows
        // an empty list until the reply arrives.
        if (pageIndex == 1 && mAdapter != null) {
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("VIP_Card", TextUtils.isEmpty(vipInfoMsg.getVCH_Card()) ? "" : vipInfoMsg.getVCH_Card());
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.QUERY_VIP_LAST_TIMES, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // The reply is unwrapped twice. First it is read as a BasePageRes envelope, then
                // that envelope's data is read as the list of rows.
                BasePageRes data = (BasePageRes) res.getData(
                        new TypeToken<BasePageRes>() {
                        }.getType());
                Type type1 = new TypeToken<List<MeberLastTimesBean.DataBean.DataListBean>>() {
                }.getType();
                orderBean = (List<MeberLastTimesBean.DataBean.DataListBean>) data.getData(type1);
                // The empty placeholder is shown only when the reply has no rows and the PageIndex
                // field is 1. A later page that comes back empty keeps the list showing.
                if (orderBean.size() <= 0 && PageIndex == 1) {
                    mEmptyYcLayout.setVisibility(View.VISIBLE);
                } else {
                    mEmptyYcLayout.setVisibility(View.GONE);
                }
                // Rebuilds or updates the adapter before the row-count check below, so mAdapter is
                // never null there.
                initAdapter(orderBean, pageIndex);
                // Load-more stays on while the server's total is larger than the rows held. For
                // example, with DataCount 45 and 40 rows held it stays on; once 45 rows are held
                // it turns off.
                if (data.getDataCount() <= mAdapter.getList().size()) {
                    mYcOrderList.setLoadingMoreEnabled(false);
                } else {
                    mYcOrderList.setLoadingMoreEnabled(true);

                }
                // Both indicators are stopped, because the reply may be for either a refresh or a
                // load-more.
                mYcOrderList.loadMoreComplete();
                mYcOrderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
                // Rolls back only a failed load-more page that is still the latest one asked for.
                // For example, if PageIndex is 3 and page 3 fails, PageIndex goes back to 2, so
                // the next load-more asks for page 3 again.
                if (pageIndex > 1 && PageIndex == pageIndex) {
                    PageIndex = pageIndex - 1;
                }
                mYcOrderList.loadMoreComplete();
                mYcOrderList.refreshComplete();
            }
        });
    }

    /**
     * On the first call, or for page 1, a new adapter is built around the given rows. Later pages
     * pass the rows to setParams, and how they merge is up to the adapter.
     */
    private void initAdapter(List<MeberLastTimesBean.DataBean.DataListBean> orderBean, int pageIndex) {
        if (mAdapter == null || pageIndex == 1) {
            mAdapter = new LastTimesOrderAdapter(orderBean, getActivity());
            mYcOrderList.setAdapter(mAdapter);
        } else {//分页时
            mAdapter.setParams(orderBean);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * A new listener replaces the old one on each drawer open. Load-more reads PageIndex from the
     * field, so each scroll asks for the next page of 20.
     */
    private void setListener() {
        mYcOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                getGoodsOrderData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

}
