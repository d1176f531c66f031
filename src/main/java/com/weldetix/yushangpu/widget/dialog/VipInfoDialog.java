/*
 * Shows a member's profile in a dialog fragment. The header holds the avatar, name, group, card,
 * masked phone, balance, points and count, and below it sits a tabbed pager of six child fragments
 * that each get the same member record. onCreateView binds the views, builds the tab titles and
 * the fragment list in matching order, fills the header, and then attaches the pager adapter.
 * onResume sizes the window against the screen. The recharge button opens a recharge dialog, and
 * its callback reloads the member by card number and repaints the header.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.tabs.TabLayout;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.MyPagerAdapter;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.ui.fragment.HyccVipOrderFragment;
import com.weldetix.yushangpu.ui.fragment.HyczVipOrderFragment;
import com.weldetix.yushangpu.ui.fragment.JcxfOrderFragment;
import com.weldetix.yushangpu.ui.fragment.KsxfVipOrderFragment;
import com.weldetix.yushangpu.ui.fragment.MemberSingleInfoFragment;
import com.weldetix.yushangpu.ui.fragment.ShopFagment;
import com.weldetix.yushangpu.ui.fragment.XfjlOrderFragment;
import com.weldetix.yushangpu.widget.BgTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VipInfoDialog extends DialogFragment {

    /**
     * Activity passed in by the caller and used as the context for Glide and the loading dialog,
     * while onResume uses getActivity() instead.
     */
    private Activity mContext;
    public Dialog dialog;
    @BindView(R.id.tv_info_jc_num)
    public TextView mTvInfoJcNum;//计次
    @BindView(R.id.iv_info_head_img)
    public CircleImageView mIvInfoHeadImg;
    @BindView(R.id.tv_info_name)
    public TextView mTvInfoName;
    @BindView(R.id.tv_info_vg_Name)
    public BgTextView mTvInfoVgName;
    @BindView(R.id.tv_info_card)
    public TextView mTvInfoCard;
    @BindView(R.id.tv_info_phone)
    public TextView mTvInfoPhone;
    @BindView(R.id.tv_info_yue)
    public TextView mTvInfoYue;
    @BindView(R.id.tv_vip_recharge)
    public TextView mTvVipRecharge;
    @BindView(R.id.tv_info_jifen)
    public TextView mTvInfoJifen;
    @BindView(R.id.member_head_info_layout)
    public RelativeLayout mMemberHeadInfoLayout;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;


    /**
     * Titles and pages are separate lists handed together to the pager adapter, so entry i of one
     * corresponds to entry i of the other; each holds six entries.
     */
    private List<String> mTitleList;
    private List<Fragment> mFragmentList;
    private MemberSingleInfoFragment memberSingleInfoFragment;
    private XfjlOrderFragment xfjlOrderFragment;
    private HyccVipOrderFragment hyccVipOrderFragment;
    private HyczVipOrderFragment hyczVipOrderFragment;
    private KsxfVipOrderFragment ksxfVipOrderFragment;
    private JcxfOrderFragment jcxfOrderFragment;
    private ShopFagment mfg;
    private ImpOnlyVipMsg onlyVipMsg = new ImpOnlyVipMsg();
    /**
     * Current member record; it is replaced by the reloaded record after a recharge, while the
     * child fragments keep the instance they were built with.
     */
    private VipInfoMsg vipInfoMsg;
    private InterfaceBack mBack;


    /**
     * Only stores the arguments; the views do not exist until onCreateView, so nothing is drawn
     * here.
     */
    public VipInfoDialog(Activity context, VipInfoMsg vipInfoMsg, InterfaceBack back) {
        mContext = context;
        this.vipInfoMsg = vipInfoMsg;
        this.mBack = back;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press may dismiss the dialog; dismissal by touching outside is enabled separately
        // in onCreateView.
        setCancelable(true);
        // The style has to be set in onCreate, before the dialog is created, for the no-title
        // style and theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyleNew);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        View root = inflater.inflate(R.layout.dialog_member_info, container, false);
        // Binding has to come first, because every init step below reads the annotated view
        // fields, and those stay null until bound.
        ButterKnife.bind(this, root);
        // Targets the dialog window's decor view, so the immersive setting applies to the dialog
        // window rather than the activity.
        SystemUIUtils.fullScreenImmersive(getDialog().getWindow().getDecorView());
        initView();
        initTitile();
        initFragment();
        // The header is filled from the constructor record before the pager is attached; a null
        // record leaves the layout's defaults in place.
        updateData();
        // Must run after initTitile and initFragment, since the adapter takes both lists; the
        // child fragment manager ties the pages to this dialog's lifecycle.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList));
        tabLayout.setupWithViewPager(viewPager);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Size the dialog relative to the full physical screen
        Activity activity = getActivity();
        DisplayMetrics display = new DisplayMetrics();
        // getRealMetrics counts the system bar areas too, so on a 1080x1920 screen the window
        // becomes 918 by 1536 pixels (0.85 and 0.8, truncated by the int cast).
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(display);
        int width = display.widthPixels;
        int height = display.heightPixels;
        getDialog().getWindow().setLayout((int) (width * 0.85), (int) (height * 0.8));
    }

    private void initView() {
        // Creates the loading dialog and stores it in the public dialog field without showing it.
        dialog = LoadingDialog.loadingDialog(mContext, 1);
    }

    private void initTitile() {
        mTitleList = new ArrayList<>();
        mTitleList.add("会员信息");
        mTitleList.add("商品消费");
        mTitleList.add("快速消费");
        mTitleList.add("充值记录");
        mTitleList.add("充次记录");
        mTitleList.add("计次消费记录");
        // Each title is added as a tab whose view gets a transparent background.
        for (String t : mTitleList) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.view.setBackgroundResource(R.color.transparent);
            tab.setText(t);
            tabLayout.addTab(tab);
        }
    }

    private void initFragment() {
        // Order here mirrors mTitleList, and all six pages share the same vipInfoMsg reference.
        mFragmentList = new ArrayList<>();
        memberSingleInfoFragment = new MemberSingleInfoFragment(vipInfoMsg);
        mFragmentList.add(memberSingleInfoFragment);
        xfjlOrderFragment = new XfjlOrderFragment(vipInfoMsg);
        mFragmentList.add(xfjlOrderFragment);
        ksxfVipOrderFragment = new KsxfVipOrderFragment(vipInfoMsg);
        mFragmentList.add(ksxfVipOrderFragment);
        hyczVipOrderFragment = new HyczVipOrderFragment(vipInfoMsg);
        mFragmentList.add(hyczVipOrderFragment);
        hyccVipOrderFragment = new HyccVipOrderFragment(vipInfoMsg);
        mFragmentList.add(hyccVipOrderFragment);
        jcxfOrderFragment = new JcxfOrderFragment(vipInfoMsg);
        mFragmentList.add(jcxfOrderFragment);
    }

    protected void updateData() {
        // A null record skips every update, so the views keep whatever they showed before,
        // including on the error path after a recharge.
        if (vipInfoMsg != null) {
            // The head image path is made null-safe and resolved to a full URL. It is then
            // center-cropped, rounded with a corner radius of 4, and disk-cached in all forms,
            // with the no-head placeholder shown while loading.
            Glide.with(mContext).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(vipInfoMsg.getVIP_HeadImg()).toString()))
                    .placeholder(R.mipmap.member_head_nohead)
                    .transform(new CenterCrop(mContext), new GlideTransform.GlideCornersTransform(mContext, 4.0F))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvInfoHeadImg);
            mTvInfoName.setText(NullUtils.noNullHandle(vipInfoMsg.getVIP_Name()).toString());
            mTvInfoVgName.setText(NullUtils.noNullHandle(vipInfoMsg.getVG_Name()).toString());
            // The card and phone lines prefix a grey label using HTML font markup, and the phone
            // number goes through CommonUtils.getHidePhone rather than being shown raw.
            mTvInfoCard.setText(Html.fromHtml("<font color=\"#CCCCCC\">卡号：</font>" + NullUtils.noNullHandle(vipInfoMsg.getVCH_Card()).toString()));
            mTvInfoPhone.setText(Html.fromHtml("<font color=\"#CCCCCC\">手机：</font>" + CommonUtils.getHidePhone(vipInfoMsg.getVIP_CellPhone())));
            // Balance, points and count are each boxed, passed through the null guard, cast back
            // to Double and formatted by Decima2KeeplUtil.formatDouble.
            mTvInfoYue.setText(Decima2KeeplUtil.formatDouble(((Double) NullUtils.noNullHandle(Double.valueOf(vipInfoMsg.getMA_AvailableBalance()))).doubleValue()));
            mTvInfoJifen.setText(Decima2KeeplUtil.formatDouble(((Double) NullUtils.noNullHandle(Double.valueOf(vipInfoMsg.getMA_AvailableIntegral()))).doubleValue()));
            mTvInfoJcNum.setText(Decima2KeeplUtil.formatDouble(((Double) NullUtils.noNullHandle(Double.valueOf(vipInfoMsg.getMA_HowMany()))).doubleValue()));
        }
    }

    /**
     * Close and recharge share one handler, which dispatches on the clicked view's ID.
     */
    @OnClick({R.id.iv_close, R.id.tv_vip_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_vip_recharge:
                // The recharge dialog gets the current record; its callback ignores the response
                // and instead reloads the member from the card number.
                MemberRechargeDialog rechargeDialog = new MemberRechargeDialog(getActivity(), vipInfoMsg, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        new ImpOnlyVipMsg().vipOilMsgSelect(VipInfoDialog.this.vipInfoMsg.getVCH_Card(),new InterfaceBack<VipInfoMsg>() {
                            @Override
                            public void onResponse(VipInfoMsg response) {
                                // On success the reloaded record is swapped in and the header is
                                // repainted.
                                VipInfoDialog.this.vipInfoMsg = response;
                                VipInfoDialog.this.updateData();
                            }
                            @Override
                            public void onErrorResponse(Object msg) {
                                super.onErrorResponse(msg);
                                // On failure the header is repainted from the old record, so the
                                // values from before the recharge remain.
                                VipInfoDialog.this.updateData();
                            }
                        });
                    }
                });
                rechargeDialog.show();
                break;
        }
    }
}
