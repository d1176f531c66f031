/*
 * Member management screen for a shop: a card number typed into the search box, or a member picked
 * from a chooser dialog, is fetched and held in mVipDetail. That member's header (avatar, name,
 * level, card, phone) is then drawn, and the same object is pushed into every history page shown
 * in the tab and pager pair. Action buttons open dialogs for deduction, recharge, balance
 * clearing, password change, card swap, card return, loss report and extension. Most dialog
 * callbacks look the member up again by card number, so the header and pages show the server's
 * latest state. Member detail and add-member screens are shown over the content frame through the
 * shop fragment passed in.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.tabs.TabLayout;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.MyPagerAdapter;
import com.weldetix.yushangpu.bean.DelayMsg;
import com.weldetix.yushangpu.bean.SysSwitchRes;
import com.weldetix.yushangpu.bean.SysSwitchType;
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
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.ConsumePasswordNewDialog;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.MemberDeductionDialog;
import com.weldetix.yushangpu.widget.dialog.MemberGuashiDialog;
import com.weldetix.yushangpu.widget.dialog.MemberRechargeDialog;
import com.weldetix.yushangpu.widget.dialog.MemberReturnCardDialog;
import com.weldetix.yushangpu.widget.dialog.MemberUpdatePasswordDialog;
import com.weldetix.yushangpu.widget.dialog.MemberYanqiDialog;
import com.weldetix.yushangpu.widget.dialog.MemberhuankaDialog;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;
import com.weldetix.yushangpu.widget.dialog.PayDialog;
import com.weldetix.yushangpu.widget.dialog.VipChooseDialog;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one selected member at a time in mVipDetail; null means no member is chosen, and the
 * header then gives way to the card-swipe image.
 */
public class VipMemberNewFragment extends BaseFragment {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Tab titles handed to the pager adapter; their order must match mFragmentList index for
     * index.
     */
    private List<String> mTitleList;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    private List<Fragment> mFragmentList;
    @BindView(R.id.edit_text_layout)
    GtEditText mEditTextLayout;
    @BindView(R.id.iv_add_member)
    TextView mIvAddMember;
    @BindView(R.id.li_search)
    BgLLayout mLiSearch;
    @BindView(R.id.fragment_vip_content)
    FrameLayout mFragmentVipContent;
    @BindView(R.id.iv_shuaka)
    ImageView mIvShuaka;
    @BindView(R.id.tv_info_vg_Name)
    TextView tv_info_vg_Name;
    @BindView(R.id.tv_info_name)
    TextView tv_info_name;
    @BindView(R.id.tv_info_card)
    TextView tv_info_card;
    @BindView(R.id.tv_info_phone)
    TextView tv_info_phone;
    @BindView(R.id.ll_member_info)
    LinearLayout ll_member_info;
    private MemberSingleInfoFragment memberSingleInfoFragment;
    private XfjlOrderFragment xfjlOrderFragment;
    private HyczVipOrderFragment hyczVipOrderFragment;
    private HyccVipOrderFragment hyccVipOrderFragment;
    private JcxfVipOrderFragment jcxfOrderFragment;
    private KtxfVipOrderFragment ktxfOrderFragment;
    private OilVipOrderFragment oilVipOrderFragment;
    private KsxfVipOrderFragment ksxfVipOrderFragment;
    private JfdhOrderFragment jfdhOrderFragment;
    private OpenCardOrderFragment openCardOrderFragment;
    private CzfhOrderFragment czfhOrderFragment;
    private AmountDetailOrderFragment amountDetailOrderFragment;
    private ConsignDetailOrderFragment consignDetailOrderFragment;
    /**
     * Parent shop fragment, passed on to the overlay fragments and to the extension dialog.
     */
    private ShopFagment mfg;
    private AddOrEditMemberFragment addOrEditMemberFragment;
    private MemberInfoNewFragment memberInfoNewFragment;
    /**
     * Currently selected member; every action button and refresh reads it.
     */
    private VipInfoMsg mVipDetail;
    private VipChooseDialog vipChooseDialog;
    private PayDialog payDialog;
    /**
     * Loading dialog built in onCreated and shown only while the balance-clear request runs.
     */
    public Dialog dialog;

    /**
     * Both overlay fragments are built once here, so reset and the click handler can call them
     * without null checks.
     */
    public VipMemberNewFragment(ShopFagment mfg) {
        this.mfg = mfg;
        addOrEditMemberFragment = new AddOrEditMemberFragment(this.mfg);
        memberInfoNewFragment = new MemberInfoNewFragment(this.mfg);
    }

    @Override
    public void onCreated() {
        mEditTextLayout.requestFocus();
        rootView.findViewById(R.id.tv_member_detail).setOnClickListener(this::onBindClick);
        dialog = LoadingDialog.loadingDialog(getActivity(), 1);
        initData();
        initTitile();
        // Titles and pages must both be built before the adapter is created, since the adapter
        // takes both lists.
        initFragment();
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList));
        // TabLayout.setupWithViewPager removes existing tabs and rebuilds them from the adapter,
        // so tab text comes from the list passed to MyPagerAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void updateData() {
        super.updateData();
        reset();
    }

    /**
     * Clears the selected member and closes both overlays. Views are null-checked because this can
     * run through updateData before the bound views exist. The pages keep their last data until
     * the next lookup pushes a new member.
     */
    public void reset() {
        mVipDetail = null;
        if (addOrEditMemberFragment != null)
            addOrEditMemberFragment.hide();
        memberInfoNewFragment.hide();
        if (ll_member_info != null)
            ll_member_info.setVisibility(View.GONE);
        if (mIvShuaka != null)
            mIvShuaka.setVisibility(View.VISIBLE);
    }

    /**
     * Loads a member by card number, such as one just created on the add screen.
     */
    public void addMemberLoadinfo(String vch_card) {
        initVIP(vch_card);
    }


    /**
     * 充值后隐藏编辑界面并刷新会员信息
     */
    public void rechargeReset() {
        // Uses the card of the member already held, so it relies on a member being selected before
        // a recharge.
        addOrEditMemberFragment.hide();
        initVIP(mVipDetail.getVCH_Card());
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 为editText设定监听 查询输入框中的信息
        mEditTextLayout.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                if (!TextUtils.isEmpty(mEditTextLayout.getText().toString())) {
                    initVIP(mEditTextLayout.getText().toString());
                    // 将查询内容置空
                    mEditTextLayout.setText("");
                }
                // Enter is consumed even when the box is empty, so the EditText never acts on it.
                return true;
            }

            // Any other key goes to onKeyDown, which lets F2 open the chooser from the search box.
            // Its false result leaves normal typing to the EditText.
            return onKeyDown(keyCode, event);
        });
    }

    /**
     * 初始化标题
     */
    private void initTitile() {
        // The three optional titles sit at the same positions as their pages in initFragment. For
        // example, with only ROOM_IS_SHOW on, both lists have 10 entries and index 5 is the room
        // page in each.
        mTitleList = new ArrayList<>();
        mTitleList.add("会员信息");
        mTitleList.add("商品消费");
        mTitleList.add("充值记录");
        mTitleList.add("充次记录");
        mTitleList.add("计次记录");
        // Optional tabs depend on flags in GetPrintSet read at build time; changing a flag later
        // does not rebuild the tabs.
        if (GetPrintSet.ROOM_IS_SHOW) {
            mTitleList.add("房台消费");
        }
        if (GetPrintSet.OIL_IS_SHOW) {
            mTitleList.add("加油记录");
        }
        mTitleList.add("积分兑换");
        mTitleList.add("开卡记录");
        mTitleList.add("充值返还");
        mTitleList.add("金额明细");
        if (GetPrintSet.GONSIGN_IS_SHOW) mTitleList.add("寄存明细");
        for (String title : mTitleList) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.view.setBackgroundResource(R.color.transparent);
            tab.setText(title);
            tabLayout.addTab(tab);
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Each page starts with the value of mVipDetail at build time, usually before any lookup
        // has finished; later members arrive through updateFragmentData.
        mFragmentList = new ArrayList<>();
        memberSingleInfoFragment = new MemberSingleInfoFragment(mVipDetail);
        mFragmentList.add(memberSingleInfoFragment);
        xfjlOrderFragment = new XfjlOrderFragment(mVipDetail);
        mFragmentList.add(xfjlOrderFragment);
        hyczVipOrderFragment = new HyczVipOrderFragment(mVipDetail);
        mFragmentList.add(hyczVipOrderFragment);
        hyccVipOrderFragment = new HyccVipOrderFragment(mVipDetail);
        mFragmentList.add(hyccVipOrderFragment);
        jcxfOrderFragment = new JcxfVipOrderFragment(mVipDetail);
        mFragmentList.add(jcxfOrderFragment);
        if (GetPrintSet.ROOM_IS_SHOW) {
            ktxfOrderFragment = new KtxfVipOrderFragment(mVipDetail);
            mFragmentList.add(ktxfOrderFragment);
        }
        if (GetPrintSet.OIL_IS_SHOW) {
            oilVipOrderFragment = new OilVipOrderFragment(mVipDetail);
            mFragmentList.add(oilVipOrderFragment);
        }
        mFragmentList.add(jfdhOrderFragment = new JfdhOrderFragment(mVipDetail));
        mFragmentList.add(openCardOrderFragment = new OpenCardOrderFragment(mVipDetail));
        mFragmentList.add(czfhOrderFragment = new CzfhOrderFragment(mVipDetail));
        mFragmentList.add(amountDetailOrderFragment = new AmountDetailOrderFragment(mVipDetail));
        // The consignment page is built without a member and gets one only through setData.
        if (GetPrintSet.GONSIGN_IS_SHOW) mFragmentList.add(consignDetailOrderFragment = new ConsignDetailOrderFragment());
    }

    /**
     * Pushes the current member into each page. The null checks skip pages not built because their
     * GetPrintSet flag was off: room, oil or consignment.
     */
    private void updateFragmentData() {
        if (memberSingleInfoFragment != null)
            memberSingleInfoFragment.setData(mVipDetail);
        if (xfjlOrderFragment != null)
            xfjlOrderFragment.setData(mVipDetail);
        if (hyccVipOrderFragment != null)
            hyccVipOrderFragment.setData(mVipDetail);
        if (hyczVipOrderFragment != null)
            hyczVipOrderFragment.setData(mVipDetail);
        if (jcxfOrderFragment != null)
            jcxfOrderFragment.setData(mVipDetail);
        if (ktxfOrderFragment != null)
            ktxfOrderFragment.setData(mVipDetail);
        if (oilVipOrderFragment != null)
            oilVipOrderFragment.setData(mVipDetail);
        if (jfdhOrderFragment != null) jfdhOrderFragment.setData(mVipDetail);
        if (openCardOrderFragment != null) openCardOrderFragment.setData(mVipDetail);
        if (czfhOrderFragment != null) czfhOrderFragment.setData(mVipDetail);
        if (amountDetailOrderFragment != null) amountDetailOrderFragment.setData(mVipDetail);
        if (consignDetailOrderFragment != null) consignDetailOrderFragment.setData(mVipDetail);
    }

    /**
     * 更新顶部用户信息
     */
    private void updateVipInfo() {
        // Does nothing when no member is selected, leaving the previous header text in place.
        if (mVipDetail != null) {
            // Loads the avatar center-cropped with 4-unit rounded corners, caching both source and
            // result on disk.
            Glide.with(getContext())
                    .load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(mVipDetail.getVIP_HeadImg()).toString()))
                    .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) rootView.findViewById(R.id.iv_info_head_img));
            tv_info_name.setText(NullUtils.noNullHandle(mVipDetail.getVIP_Name()).toString());
            tv_info_vg_Name.setText(NullUtils.noNullHandle(mVipDetail.getVG_Name()).toString());
            // Html.fromHtml renders the label in grey and the value in the default text color; the
            // phone is passed through CommonUtils.getHidePhone first.
            tv_info_card.setText(Html.fromHtml("<font color=\"#CCCCCC\">卡号：</font>" + NullUtils.noNullHandle(mVipDetail.getVCH_Card()).toString()));
            tv_info_phone.setText(Html.fromHtml("<font color=\"#CCCCCC\">手机：</font>" + CommonUtils.getHidePhone(mVipDetail.getVIP_CellPhone())));
        }
    }

    /**
     * 请求网络 获取会员信息
     */
    private void initVIP(String vipCard) {
        // The lookup is asynchronous. Its result always replaces mVipDetail, so a lookup that
        // returns null also clears the earlier selection and shows the card-swipe image again.
        new ImpOnlyVipMsg().vipMsg(vipCard, new InterfaceBack<VipInfoMsg>() {
            @Override
            public void onResponse(VipInfoMsg msg) {
                mVipDetail = msg;
                if (mVipDetail != null) {
                    updateVipInfo();
                    ll_member_info.setVisibility(View.VISIBLE);
                    updateFragmentData();
                    mIvShuaka.setVisibility(View.GONE);
                } else {
                    ll_member_info.setVisibility(View.GONE);
                    mIvShuaka.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_member;
    }

    /**
     * 按键码132(F2)时打开选择会员弹窗
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 132 is the value of KeyEvent.KEYCODE_F2. The isShowing check stops the second event of
        // the same press from opening a second chooser.
        if (keyCode == 132) {
            if (vipChooseDialog == null || !vipChooseDialog.isShowing())
                showChooseVip();
            return true;
        }

        return false;
    }

    /**
     * Handlers in this switch read mVipDetail directly, so they expect a member to be selected,
     * except for search, add member and the delay case's own null check.
     */
    @OnClick({R.id.li_search, R.id.iv_add_member, R.id.ly_guashi, R.id.ly_delay, R.id.ly_huanka, R.id.ly_tuika, R.id.ly_update_passward, R.id.ly_vip_koukuan, R.id.ly_vip_recharge, R.id.ly_clear_blance})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.tv_member_detail: // 会员详情
                // The overlay is shown first and then given the member, so it receives the member
                // held at the moment of the click.
                memberInfoNewFragment.show(mfg, R.id.fragment_vip_content);
                memberInfoNewFragment.setData(mVipDetail);
                break;
            case R.id.iv_add_member: // 添加会员
                addOrEditMemberFragment.show(mfg, R.id.fragment_vip_content);
                // Null data opens the add/edit screen as a blank new-member form.
                addOrEditMemberFragment.setData(null);
                break;
            case R.id.ly_vip_koukuan:
                // After a deduction, the member is fetched again by card so the balance shown is
                // refreshed.
                MemberDeductionDialog memberDeductionDialog = new MemberDeductionDialog(getActivity(), mVipDetail, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        initVIP(mVipDetail.getVCH_Card());
                    }
                });
                memberDeductionDialog.show();
                break;
            case R.id.ly_vip_recharge: // 充值
                MemberRechargeDialog memberRechargeDialog = new MemberRechargeDialog(getActivity(), mVipDetail, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        initVIP(mVipDetail.getVCH_Card());
                    }
                });
                memberRechargeDialog.show();
                break;
            case R.id.ly_clear_blance:  //清零余额
                // The balance is truncated to an int before the check. A balance of 0.5 becomes 0
                // and takes the toast path instead of the confirm dialog.
                if (new Double(mVipDetail.getMA_AvailableBalance()).intValue() > 0)
                    NoticeDialog.noticeDialog(getActivity(), "余额清零提示", "是否清除【" + mVipDetail.getVCH_Card() + "】的余额，此操作不可逆，请谨慎操作!",
                            1, new InterfaceBack() {
                                @Override
                                public void onResponse(Object response) {
                                    // When system switch T227 has state 1, the member's consume
                                    // password must be entered before clearBalance runs; otherwise
                                    // it runs straight after confirmation.
                                    if (SysSwitchRes.getSwitch(SysSwitchType.T227.getV()).getSS_State() == 1) {
                                        ConsumePasswordNewDialog dialog = new ConsumePasswordNewDialog(getActivity(), 1, 1, mVipDetail, new InterfaceBack() {
                                            @Override
                                            public void onResponse(Object response) {
                                                clearBalance();
                                            }
                                        });
                                        dialog.show();
                                    } else {
                                        clearBalance();
                                    }
                                }

                                @Override
                                public void onErrorResponse(Object result) {

                                }
                            });
                else
                    ToastUtils.showLong("当前会员余额已经为0");
                break;
            case R.id.ly_update_passward: // 会员修改密码
                MemberUpdatePasswordDialog dialog = new MemberUpdatePasswordDialog(getActivity(), mVipDetail, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        initVIP(mVipDetail.getVCH_Card());
                    }
                });
                dialog.show();
                break;
            case R.id.ly_huanka: // 换卡
                MemberhuankaDialog memberhuankaDialog = new MemberhuankaDialog(getActivity(), mVipDetail, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // The dialog returns the new card number. An empty value means the card
                        // stayed the same, so the old number is used for the refresh.
                        String vch_Card = (String) response;
                        if (TextUtils.isEmpty(vch_Card)) {
                            initVIP(mVipDetail.getVCH_Card());
                        } else {
                            initVIP(vch_Card);
                        }
                    }
                });
                memberhuankaDialog.show();
                break;
            case R.id.ly_tuika: // 退卡(会员退卡 删除会员)
                MemberReturnCardDialog memberReturnCardDialog = new MemberReturnCardDialog(getActivity(), mVipDetail, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // After a card return, the member is dropped locally with no new lookup,
                        // and the header is hidden.
                        mVipDetail = null;
                        ll_member_info.setVisibility(View.GONE);
                        mIvShuaka.setVisibility(View.VISIBLE);
                    }
                });
                memberReturnCardDialog.show();
                break;
            case R.id.li_search: //搜索
                // With text, the box searches and empties. Without text, it opens the chooser
                // unless one is already showing.
                if (!TextUtils.isEmpty(mEditTextLayout.getText().toString())) {
                    initVIP(mEditTextLayout.getText().toString());
                    mEditTextLayout.setText("");
                } else {
                    if (vipChooseDialog != null && vipChooseDialog.isShowing())
                        return;
                    showChooseVip();
                }
                break;
            case R.id.ly_guashi: // 挂失(会员挂失)
                MemberGuashiDialog memberGuashiDialog = new MemberGuashiDialog(getActivity(), mVipDetail, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        initVIP(mVipDetail.getVCH_Card());
                    }
                });
                memberGuashiDialog.show();
                break;
            case R.id.ly_delay: // 会员延期
                // Permanent members cannot be extended, so the dialog is never opened for them.
                if (mVipDetail != null && mVipDetail.getVIP_IsForver() == 1) {
                    ToastUtils.showLong("会员为永久会员");
                    return;
                }
                MemberYanqiDialog dialog1 = new MemberYanqiDialog(mfg, homeActivity, mVipDetail, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // The instanceof test also rejects null. Only a DelayMsg moves on to
                        // payment.
                        if (response != null && response instanceof DelayMsg) {
                            toJieSuan((DelayMsg) response);
                        }
                    }
                });
                dialog1.show();
                break;
        }
    }

    /**
     * 选择会员弹窗
     */
    public void showChooseVip() {
        // Builds a new chooser on each call. The picked member is used as returned, with no new
        // server lookup, and the UI is updated the same way as in initVIP.
        vipChooseDialog = new VipChooseDialog(getActivity(), null, true, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // A null pick clears the header but keeps the old mVipDetail, unlike initVIP,
                // which overwrites it.
                if (response != null) {
                    mVipDetail = (VipInfoMsg) response;
                    updateVipInfo();
                    ll_member_info.setVisibility(View.VISIBLE);
                    updateFragmentData();
                    mIvShuaka.setVisibility(View.GONE);
                } else {
                    ll_member_info.setVisibility(View.GONE);
                    mIvShuaka.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErrorResponse(Object result) {

            }
        });
        vipChooseDialog.show();
    }

    /**
     * 清空余额
     */
    private void clearBalance() {
        // Shows the loading dialog only if it is not already up, and both callbacks dismiss it.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // HttpAPI.API() is called before reading the URL constant from HttpAPI.HttpAPIOfficial.
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.CLEAR_BALANCE_EMPTY;
        // The endpoint takes parallel lists of member GIDs and card numbers, so this member is
        // sent as one-element lists under array-style keys.
        List<String> vipGidList = new ArrayList<>();
        List<String> vipCardList = new ArrayList<>();
        vipGidList.add(mVipDetail.getGID());
        vipCardList.add(mVipDetail.getVCH_Card());
        RequestParams rp = new RequestParams();
        rp.put("VipGIDList[]", vipGidList);
        rp.put("VipCardList[]", vipCardList);
        AsyncHttpUtils.postHttp(url, rp, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("余额清零成功");
                // After success, the member is fetched again so the header and pages show the new
                // balance.
                initVIP(mVipDetail.getVCH_Card());
            }

            @Override
            public void onErrorResponse(Object result) {
                // The base error handling runs first, then the loading dialog is closed so it does
                // not stay on screen.
                super.onErrorResponse(result);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void toJieSuan(DelayMsg bean) {
        // The host activity's dialog is dismissed first, before the null check, so it closes even
        // when there is nothing to pay.
        homeActivity.dialog.dismiss();
        if (bean == null)
            return;
        // The extension amount fills both amount arguments, and the order GID and number come from
        // the DelayMsg bean, with order type HYYQ.
        payDialog = new PayDialog(getActivity(), bean.getDelayMonery(), bean.getDelayMonery(), bean.getVipMsg(),
                bean.getBean().getGID(), bean.getBean().getMDR_Order(),
                PayDialog.OrderType.HYYQ, bean.getDelayType(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // The payment dialog closes on any result, but printing and refresh happen only
                // when a non-null result comes back.
                payDialog.dismiss();
                if (response != null) {
                    if (bean.isPrint()) {
                        String printContentText;
                        // A String[] result prints its first element, and any other result is
                        // printed through toString.
                        if (response instanceof String[])
                            printContentText = ((String[]) response)[0];
                        else
                            printContentText = response.toString();
                        new HttpGetPrintContents().HYYQ(getContext(), printContentText);
                    }
                    ToastUtils.showLong("会员延期成功！");
                    // Fetches the member again by card so the new expiry is shown.
                    initVIP(mVipDetail.getVCH_Card());
                }
            }
        });
        payDialog.show();
    }
}
