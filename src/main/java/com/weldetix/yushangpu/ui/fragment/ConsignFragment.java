/*
 * Runs a consignment (deposit) screen: a sales order code is typed or scanned, the order is
 * fetched from the server, and its goods appear in a right-hand list from which items are moved
 * into a left-hand list, priced, and submitted as a consignment against the order's member card.
 * The left list (mShopLeftList), the selected row index (leftpos), the current member (mVipMsg)
 * and the stored "vip" preference flag are shared by the add, delete, pricing and reset paths.
 * jisuanDiscount reads that flag, so member selection writes it before totals are recomputed.
 * ButterKnife binding must happen before initView, and setOrderData reruns initView to preload an
 * order.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.ShopLeftAdapter;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.GoodsModelBean;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.SmsSwitch;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.db.AllShopDB;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.BasicEucalyptusPresnter;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.model.ImpSubmitOrder;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.EpsonPosPrinterCommand;
import com.weldetix.yushangpu.tools.EventBusUpdateShopCount;
import com.weldetix.yushangpu.tools.GsonUtils;
import com.weldetix.yushangpu.tools.LogUtils;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.tools.PriceShowUtil;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.tools.YSLUtils;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.dialog.GoodsModelDialog;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.VipChooseDialog;
import com.weldetix.yushangpu.widget.views.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The host ShopFagment supplies the fragment container, the serial port manager and the host for
 * every child fragment shown here.
 */
public class ConsignFragment extends BaseFragment {
    /**
     * Null while no member is chosen; submission is refused in that state. Set by selectedVIP and
     * initVIP, cleared by resetCashier and resetGoodsList.
     */
    public VipInfoMsg mVipMsg;

    @BindView(R.id.et_order_code)
    ClearEditText mEtOrderCode;

    @BindView(R.id.recyclerview_shoplist)
    RecyclerView mRecyclerviewShoplist;     //左边商品明细列表
    @BindView(R.id.tv_num_total)
    TextView tvNumTotal;

    /**
     * Every spec definition for the current account, read from SQLite or fetched by
     * getProductModel; showGoodsModelDialog builds its choices from it and stays null-guarded
     * until it loads.
     */
    private List<GoodsModelBean> ModelList;

    @BindView(R.id.member_bg_layout)
    BgTextView memberBgLayout;     //选择会员
    @BindView(R.id.vip_name_layout)
    BgTextView vipNameLayout;  //会员名字的背景色框

    @BindView(R.id.cb_small_ticket)
    CheckBox smsCheckBox;    //发短信

    @BindView(R.id.tv_shoukuan)
    BgTextView tvShoukuan;    //确定寄存

    public ShopLeftAdapter mShopLeftAdapter;    //左边商品明细列表的Adapter
    /**
     * Rows to be consigned; addShopLeftList inserts new rows at index 0, so the newest item is on
     * top.
     */
    private ArrayList<ShopMsg> mShopLeftList = new ArrayList<>();        //左边商品明细列表的数据源
    /**
     * Index of the row open in the editor; -1 means no row is selected.
     */
    private int leftpos = -1;        //选中的商品索引
    private int i = 0;
    /**
     * Member grade discount in percent form (jisuanDiscount divides it by 100); 0 means the grade
     * has no discount.
     */
    private double mPD_Discount = 0;             //会员折扣率
    /**
     * Two-decimal strings recomputed by jisuanAllPrice: allmoney is the discounted sum, totalMoney
     * the sum at unit price.
     */
    private String totalMoney, allmoney;

    /**
     * Row editor; it and the two list fragments below are all shown into
     * R.id.right_consign_fragment_layout.
     */
    private EditConsignGoodsFragment editCashierGoodsFragment;

    /**
     * Shows the fetched order's goods; set to null by resetGoodsList so resetOrderGoodsList builds
     * a fresh one.
     */
    private ConsignGoodsListFragment consignListFragment;

    public Dialog dialog;
    private GoodsListFragment goodsListFragment;

    private ShopFagment mfg;
    Dialog modelDialog;
    /**
     * Spec groups built by showGoodsModelDialog: each inner list ends up holding the enabled
     * values that share one spec name.
     */
    private List<List<GoodsModelBean>> modelList = new ArrayList<>();
    private int mGoodsShopType = 0;
    /**
     * Results of the order query; only the first entry is used.
     */
    private List<GoodsOrderReportBean.DataBean.DataListBean> mGoodsOrderBean = new ArrayList<>();
    private List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> ViewGoodsDetail = new ArrayList<>();
    /**
     * Order code preset by setOrderData; initView fills the field with it and loads the order.
     */
    private String mOrderCode;
    /**
     * Both flags become false once an order is preset, and initView applies them last so they
     * override its own re-enabling.
     */
    private boolean canClickVip = true;
    private boolean canClickInput = true;

    @Override
    public int getContentView() {
        return R.layout.fragment_consign;
    }

    /**
     * The catalogue fragment is created here so initView can show it at once and the reset paths
     * can reload it.
     */
    public ConsignFragment(ShopFagment mfg) {
        this.mfg = mfg;
        goodsListFragment = new GoodsListFragment(this.mfg, 1);
    }

    @Override
    public void onCreated() {
        // Views must be bound before initView and initEvent touch them.
        ButterKnife.bind(this, rootView);

        initView();
        initEvent();
    }

    /**
     * Empty codes are ignored; otherwise the code is kept, the order field and member button are
     * locked, and initView reloads the screen with that order.
     */
    public void setOrderData(String orderCode) {
        if (!TextUtils.isEmpty(orderCode)) {
            mOrderCode = orderCode;
            canClickVip = false;
            canClickInput = false;
            initView();
        }
    }

    /**
     * Queries one page of up to 99 orders matching the full order code and type "SPXF", updated
     * between 180 days back and now, then hands the first order's goods and member card on.
     */
    private void initData(String orderCode) {
        dialog.show();
        RequestParams params = new RequestParams();
        params.put("PageIndex", 1);
        params.put("PageSize", 99);
        params.put("FullOrderCode", orderCode);
        // Combines the date from getPastDate(180) with the current time of day to form the start
        // of the window.
        params.put("CO_StartUpdateTime", DateTimeUtil.getPastDate(180) + " " + DateTimeUtil.getReallyHHMMTimeNow());
        params.put("CO_EndUpdateTime", DateTimeUtil.getReallyTimeNow());
        params.put("CO_TypeCode", "SPXF");
        AsyncHttpUtils.postHttp(HttpAPI.API().QUERYALL_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes mRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                BasePageRes pRes = mRes.getData(new TypeToken<BasePageRes>() {
                }.getType());
                mGoodsOrderBean = pRes.getData(new TypeToken<List<GoodsOrderReportBean.DataBean.DataListBean>>() {
                }.getType());
                // Relies on consignListFragment existing: both callers run resetOrderGoodsList
                // right after starting this request, which creates it before the response arrives.
                // No match just closes the dialog.
                if (mGoodsOrderBean != null && mGoodsOrderBean.size() > 0) {
                    String VipCode = mGoodsOrderBean.get(0).getVIP_Card();
                    ViewGoodsDetail = mGoodsOrderBean.get(0).getViewGoodsDetail();
                    consignListFragment.setData(ViewGoodsDetail);
                    initVIP(VipCode);
                }

            }

            @Override
            public void onErrorResponse(Object content) {
                super.onErrorResponse(content);
                dialog.dismiss();
                mEtOrderCode.setEnabled(true);
                rootView.findViewById(R.id.member_bg_layout).setEnabled(true);
            }
        });
    }

    /**
     * Clears the left list, hides the catalogue and shows the order's goods list in the shared
     * container, then resets totals, selection and the editor.
     */
    public void resetOrderGoodsList() {
        mShopLeftList.clear();
        mShopLeftAdapter.notifyDataSetChanged();

        if (goodsListFragment != null && goodsListFragment.isShow()) {
            goodsListFragment.hide();
        }

        if (consignListFragment == null) {    //编辑模式
            // Built with the ViewGoodsDetail list present at this moment; the freshly queried
            // details reach it later through setData in initData.
            consignListFragment = new ConsignGoodsListFragment(mfg, ViewGoodsDetail, new InterfaceBack() {
                // Called when the order goods list asks to go back: shows the catalogue again and
                // clears all consignment state.
                @Override
                public void onResponse(Object content) {
                    //直接返回销售页
                    if (goodsListFragment != null && !goodsListFragment.isShow()) {
                        goodsListFragment.show(mfg, R.id.right_consign_fragment_layout);
                        resetGoodsList(true);
                    }
                }
            });
            consignListFragment.show(mfg, R.id.right_consign_fragment_layout);
        } else {
            // An already visible order list returns early, skipping the counter, selection and
            // editor resets below.
            if (consignListFragment.isShow()) {
                return;
            }
            consignListFragment.show(mfg, R.id.right_consign_fragment_layout);
        }
        mGoodsShopType = 1;
        // Only devices not flagged IS_SUNMI_POS_DEVICE or IS_LANDI_POS_DEVICE get the ESC_INIT
        // command over the host's serial port.
        if (!MyApplication.IS_SUNMI_POS_DEVICE && !MyApplication.IS_LANDI_POS_DEVICE) {//商米D1不走该方法
            if (mfg.mSerialPortManager != null) {
                mfg.mSerialPortManager.sendBytes(EpsonPosPrinterCommand.ESC_INIT);
            }
        }
        // Returns the submit tag, quantity counter and selection to their empty values and
        // discards the editor so the next row click builds a new one.
        tvShoukuan.setTag(0);
        tvNumTotal.setText("0");
        leftpos = -1;
        if (editCashierGoodsFragment != null) {
            editCashierGoodsFragment.hide();
            editCashierGoodsFragment = null;
        }
    }

    @Override
    protected void updateData() {
        super.updateData();

        // Loads spec definitions whenever the fragment's data is refreshed, so the spec dialog has
        // them on first use.
        getProductModel();    //获取商品的全部规格

    }

    //初始化
    public void initView() {

        // A detached fragment has no context for the dialog or adapter, so nothing is built.
        if (getContext() == null) return;

        rootView.findViewById(R.id.member_bg_layout).setEnabled(true);

        // Each call rebuilds the loading dialog and the adapter; the adapter receives mVipMsg as
        // it is at this moment.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        mShopLeftAdapter = new ShopLeftAdapter(getActivity(), mVipMsg, mShopLeftList, new CallBack() {
            @Override
            public void onErrorResponse(Object tag) {
                int pos = (int) tag;
                if (mShopLeftList.size() > 0) {
                    // Closes the editor only when it is editing the row being removed, matched by
                    // GID.
                    if (editCashierGoodsFragment != null && editCashierGoodsFragment.getShopBean() != null && TextUtils.equals(mShopLeftList.get(pos).getGID(), editCashierGoodsFragment.getShopBean().getGID())) {
                        editCashierGoodsFragment.hide();
                    }
                    //左侧删除单个商品 通知中间商品列表 当前商品是否被选中
                    EventBusUpdateShopCount msc = new EventBusUpdateShopCount();
                    // Posts the removed item's id and quantity as a sticky event for subscribers
                    // such as the goods list, before the row is dropped.
                    msc.setShopId(mShopLeftList.get(pos).getGID());
                    msc.setShopCount(mShopLeftList.get(pos).getNum());
                    EventBus.getDefault().postSticky(msc);

                    mShopLeftList.remove(pos);
                    leftpos -= 1;
                    //局部刷新
                    mShopLeftAdapter.notifyItemRemoved(pos);
                    //刷新数据的时间间隔比较短，调用更新list改变的方法可解决加载闪退的问题
                    mShopLeftAdapter.notifyItemRangeChanged(pos, mShopLeftAdapter.getItemCount());
                    jisuanAllPrice();
                }
            }

            @Override
            public void onResponse(BaseRes mRes) {
                int PM_Num = Integer.valueOf(mRes.getCode());
                leftpos = PM_Num;
                //遍历集合让之前索引变未选中
                boolean isBr = false;
                // Clears every row's check so only the clicked row stays selected.
                for (int i = 0; i < mShopLeftList.size(); i++) {
                    mShopLeftList.get(i).setCheck(false);
                }
                mShopLeftList.get(PM_Num).setCheck(true);
                mShopLeftAdapter.notifyDataSetChanged();
                if (editCashierGoodsFragment == null) {
                    editCashierGoodsFragment = new EditConsignGoodsFragment(mfg);
                }
                // The editor is told whether the order goods list is currently visible.
                if (consignListFragment != null && consignListFragment.isShow()) {
                    isBr = true;
                }
                editCashierGoodsFragment.setData(mShopLeftList.get(PM_Num), PM_Num, isBr);
                editCashierGoodsFragment.show(mfg, R.id.right_consign_fragment_layout);
                // On devices not flagged as those POS models, the row's unit price is also sent to
                // the serial port as display bytes.
                if (!MyApplication.IS_SUNMI_POS_DEVICE && !MyApplication.IS_LANDI_POS_DEVICE) {//商米D1不走该方法
                    String price = String.valueOf(mShopLeftList.get(PM_Num).getPM_UnitPrice());
                    if (!TextUtils.isEmpty(price) && mfg.mSerialPortManager != null) {
                        mfg.mSerialPortManager.sendBytes(PriceShowUtil.getShowByte(price, '1'));
                    }
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerviewShoplist.setLayoutManager(linearLayoutManager);
        mRecyclerviewShoplist.setAdapter(mShopLeftAdapter);


        // The catalogue is shown first; a preset order then replaces it with the order goods list
        // through resetOrderGoodsList.
        mEtOrderCode.requestFocus();
        goodsListFragment.show(mfg, R.id.right_consign_fragment_layout);
        rootView.findViewById(R.id.member_bg_layout).setEnabled(true);
        if (!TextUtils.isEmpty(mOrderCode)) {
            mEtOrderCode.setText(mOrderCode);
            initData(mOrderCode);
            resetOrderGoodsList();
        }
        mEtOrderCode.setEnabled(canClickInput);
        memberBgLayout.setEnabled(canClickVip);

        // The SMS box starts hidden; setCbShortMessage shows and checks it only when switch "026"
        // has state "1".
        smsCheckBox.setVisibility(View.INVISIBLE);
        setCbShortMessage("026"); //销售单 026

    }

    /**
     * Applies the cached SMS switch for ST_Code when one exists and falls back to getSmsSet
     * otherwise. When the switch is off the box stays invisible, and its click listener unchecks
     * it with a toast. Any exception hides the box and is logged.
     */
    private void setCbShortMessage(String ST_Code) {
        try {
            SmsSwitch smsSwitch = YSLUtils.getSmsSwitch(ST_Code);
            //缓存存在的时候不走接口
            if (smsSwitch != null) {
                if (smsSwitch.getST_State() != null && smsSwitch.getST_State().equals("1")) {
                    smsCheckBox.setVisibility(View.VISIBLE);
                    smsCheckBox.setChecked(true);
                } else {
                    smsCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showLong("发送短信未开启，请到PC端去开启");
                            smsCheckBox.setChecked(false);
                        }
                    });
                    smsCheckBox.setVisibility(View.INVISIBLE);
                }
            } else {
                getSmsSet(ST_Code);
                //走接口
            }
        } catch (Exception e) {
            smsCheckBox.setVisibility(View.INVISIBLE);
            LogUtils.e("======== Error ========", e.getMessage());
        }
    }

    /**
     * Fetches every SMS switch, applies the one whose code equals ST_Code, and caches the whole
     * list as JSON under "shortmessage". A list without that code leaves the box as initView left
     * it.
     */
    private void getSmsSet(final String ST_Code) {
        AsyncHttpUtils.postHttp(HttpAPI.API().SMS_LIST, new CallBack() {
            @Override
            public void onResponse(BaseRes mRes) {
                List<SmsSwitch> smsList = mRes.getData(new TypeToken<List<SmsSwitch>>() {
                }.getType());
                for (int i = 0; i < smsList.size(); i++) {
                    if (smsList.get(i).getST_Code().equals(ST_Code)) {
                        if (smsList.get(i).getST_State() != null && smsList.get(i).getST_State().equals("1")) {
                            smsCheckBox.setVisibility(View.VISIBLE);
                            smsCheckBox.setChecked(true);
                        } else {
                            smsCheckBox.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.showLong("发送短信未开启，请到PC端去开启");
                                    smsCheckBox.setChecked(false);
                                }
                            });
                            smsCheckBox.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                //保存缓存
                CacheDoubleUtils.getInstance().put("shortmessage", GsonUtils.getGson().toJson(smsList));
            }
        });
    }

    /**
     * Removes the row without notifying the adapter or recomputing totals, so the caller must
     * refresh both.
     */
    public void notifyDataLeftList(int pos) {
        mShopLeftList.remove(pos);
    }

    /**
     * 获取商品的全部规格
     */
    private void getProductModel() {
        // The local SQLite copy for the current account is used when non-empty; otherwise, and
        // only when not logged in offline, the server list replaces the account's table row by
        // row. ModelList stays empty until that response arrives.
        ModelList = HelperSQLite.getInstance(getContext()).queryModel(MyApplication.currentAccount);
        if (ModelList == null || ModelList.size() <= 0) {
            if (!MyApplication.offineLogin) {
                AsyncHttpUtils.postHttp(HttpAPI.API().GOODSMODEL, new CallBack() {
                    @Override
                    public void onResponse(BaseRes mRes) {
                        HelperSQLite.getInstance(getContext()).clearModelTable(getContext(), MyApplication.currentAccount);
                        ModelList = mRes.getData(new TypeToken<List<GoodsModelBean>>() {
                        }.getType());
                        for (GoodsModelBean good : ModelList) {
                            HelperSQLite.getInstance(getContext()).insertModelDate(good, MyApplication.currentAccount);
                        }
                    }
                });
            }
        }
    }

    private void initEvent() {
        // The soft keyboard action reads the field itself, not the callback text, and on a
        // non-empty code loads the order and locks the field and member button.
        mEtOrderCode.setOnEditorActionListener(new MyOnEditorActionListener(getActivity()) {
            @Override
            public void onEditorAction(String text) {
                if (!TextUtils.isEmpty(mEtOrderCode.getText().toString())) {
                    initData(mEtOrderCode.getText().toString());
                    resetOrderGoodsList();
                    mEtOrderCode.setEnabled(false);
                    memberBgLayout.setEnabled(false);
                }
            }
        });
        //扫单号
        mEtOrderCode.setOnKeyListener((v, keyCode, event) -> {
            // KeyEvent codes 66 and 160 are Enter and numeric-keypad Enter, as sent by scanners;
            // they are consumed even when the field is empty.
            if (keyCode == 66 || keyCode == 160) {
                if (!TextUtils.isEmpty(mEtOrderCode.getText().toString())) {
                    initData(mEtOrderCode.getText().toString());
                    resetOrderGoodsList();
                    mEtOrderCode.setEnabled(false);
                    memberBgLayout.setEnabled(false);
                }
                return true;
            }
            // Every other key goes to onKeyDown, but only on ACTION_DOWN, so each press is handled
            // once.
            return event.getAction() == KeyEvent.ACTION_DOWN && onKeyDown(keyCode, event);
        });
        // An empty list makes the click do nothing; with items but no member it only shows a
        // toast.
        tvShoukuan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View paramAnonymousView) {
                if (mShopLeftList.size() > 0) {
                    if (mVipMsg == null) {//要求选会员
                        ToastUtils.showLong("请先选择会员");
                        return;
                    }
                    ImpSubmitOrder ImpSubmitOrder = new ImpSubmitOrder();
                    String OrderCode = mEtOrderCode.getText().toString();
                    // The member's card number (VCH_Card) is passed in the VIPMobile argument.
                    String VIPMobile = mVipMsg != null ? mVipMsg.getVCH_Card() : "";
                    int IS_SMS = smsCheckBox.isChecked() ? 1 : 0;//是否发送短信
                    ImpSubmitOrder.submitGonsignOrder(OrderCode, VIPMobile, mShopLeftList, IS_SMS, new InterfaceBack() {
                        @Override
                        public void onResponse(Object content) {
                            ToastUtils.showLong("寄存成功");
                            if (goodsListFragment != null && !goodsListFragment.isShow()) {
                                goodsListFragment.show(mfg, R.id.right_consign_fragment_layout);
                            }
                            // After a successful consignment the catalogue returns and all member,
                            // row and order state is cleared.
                            resetCashier(true);
                        }

                        @Override
                        public void onErrorResponse(Object content) {
                            super.onErrorResponse(content);
                            // A failed submit unlocks the order field and member button so the
                            // order can be re-entered.
                            mEtOrderCode.setEnabled(true);
                            memberBgLayout.setEnabled(true);
                        }
                    });
                }
            }
        });

    }

    /**
     * Recomputes discounts as well as totals.
     */
    public void jisuanAllPrice() {
        jisuanAllPrice(true);
    }

    //计算合计金额、总金额、总数量

    public void jisuanAllPrice(boolean isZheKou) {
        double allPrice = 0;
        double totalPriceSum = 0;
        double point = 0;
        double PM_Num = 0;
        for (ShopMsg mShopMsg : mShopLeftList) {
            if (mVipMsg != null) {
                // Point rule 0 or 3 gives 0, 2 gives the fixed value, 1 uses the member grade's
                // rate; without a member, eachPoint is left as it was.
                if ((mShopMsg.getPM_IsPoint() == 0) || (mShopMsg.getPM_IsPoint() == 3)) {
                    mShopMsg.setEachPoint(0);       //0积分 为0.
                } else if (mShopMsg.getPM_IsPoint() == 2) {
                    mShopMsg.setEachPoint(mShopMsg.getPM_FixedIntegralValue());
                } else if (mShopMsg.getPM_IsPoint() == 1) {
                    if (mVipMsg.getVG_IsIntegral() == 0) {
                        mShopMsg.setEachPoint(0);
                    } else if (mVipMsg.getVG_IsIntegral() == 1 && mVipMsg.getVGInfo() != null) {
                        for (int i = 0; i < mVipMsg.getVGInfo().size(); i++) {
                            // The rate comes from the grade entry whose PT_GID equals the row's
                            // PT_ID; a zero rate leaves eachPoint unchanged.
                            if (mVipMsg.getVGInfo().get(i).getPT_GID().equals(mShopMsg.getPT_ID())) {//获取商品对应的积分率
                                double VS_CMoney = mVipMsg.getVGInfo().get(i).getVS_CMoney();
                                if (VS_CMoney != 0) {
                                    if (mShopMsg.getPM_MemPrice() != null) {
                                        double MemPrice = Double.parseDouble(mShopMsg.getPM_MemPrice());
                                        // The lower of member price and discounted price is
                                        // divided by the rate: JisuanPrice 50 × discount 0.8 = 40,
                                        // member price 35, rate 10, gives 3.5 points per unit.
                                        if (MemPrice < (mShopMsg.getJisuanPrice() * mShopMsg.getPD_Discount())) {
                                            mShopMsg.setEachPoint(MemPrice / VS_CMoney);
                                        } else {
                                            mShopMsg.setEachPoint(mShopMsg.getJisuanPrice() * mShopMsg.getPD_Discount() / VS_CMoney);
                                        }
                                    } else {
                                        mShopMsg.setEachPoint(mShopMsg.getJisuanPrice() * mShopMsg.getPD_Discount() / VS_CMoney);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (isZheKou) {
                jisuanDiscount(mShopMsg);
                //判断服务项目类型
                int Type = -1;
                // PM_IsService "3" or "4" maps to display type 1; "0" to "2" and any other value
                // map to 0.
                String PM_IsService = NullUtils.noNullHandle(mShopMsg.getPM_IsService()).toString();
                switch (PM_IsService) {
                    case "0":
                        Type = 0;
                        break;
                    case "1":
                        Type = 1;
                        break;
                    case "2":
                        Type = 2;
                        break;
                    case "3":
                        Type = 3;
                        break;
                    case "4":
                        Type = 4;
                        break;
                }
                if (Type == 1 || Type == 0 || Type == 2) {
                    mShopMsg.setType(0);
                } else if (Type == 3 || Type == 4) {
                    mShopMsg.setType(1);
                } else {
                    mShopMsg.setType(0);
                }
            }

            allPrice += mShopMsg.getAllprice();
            totalPriceSum += mShopMsg.getTotalPrice();
            // Points are per unit, so quantity 2 at 3.5 adds 7.
            point += (mShopMsg.getEachPoint() * mShopMsg.getNum()); //累加商品的积分=商品（一个的积分*数量）
            PM_Num += mShopMsg.getNum();
        }
        allmoney = StringUtil.twoNum(allPrice + "");
        totalMoney = StringUtil.twoNum(totalPriceSum + "");

        // Quantity can be fractional for weighed goods, e.g. 2 + 1.5 shows 3.5.
        tvNumTotal.setText(StringUtil.onlyTwoNum(PM_Num + ""));

        mShopLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Picks each row's pricing basis (JisuanPrice), discount factor and member flag, then derives
     * allprice and totalPrice. Rows flagged isIschanged keep all their values. vipIsTrue comes
     * from the "vip" preference written by member selection.
     */
    private void jisuanDiscount(ShopMsg ShopMsg) {
        boolean vipIsTrue = PreferenceHelper.readBoolean(getContext(), "yunshangpu", "vip", false);
        if (!ShopMsg.isIschanged()) {
            // A member price of "0.0" counts as none and is replaced by the unit price.
            if (NullUtils.noNullHandle(ShopMsg.getPM_MemPrice()).toString().equals("0.0")) {
                ShopMsg.setPM_MemPrice(ShopMsg.getPM_UnitPrice() + "");
            }
            //促销价，会员经过判断得到折扣率
            if (NullUtils.noNullHandle(ShopMsg.getPM_IsDiscount()).toString().equals("1")) {
                //先判断是否有单品促销 折扣值是0，走的活动打折
                if (ShopMsg.getPM_SpecialOfferMoney() != -1) {//特价优先
                    ShopMsg.setPD_Discount(ShopMsg.getPM_SpecialOfferMoney() / ShopMsg.getPM_UnitPrice());
                    ShopMsg.setHasvipDiscount(false);
                    ShopMsg.setJisuanPrice(ShopMsg.getPM_UnitPrice());
                } else {
                    if (!NullUtils.noNullHandle(ShopMsg.getPM_SpecialOfferValue()).toString().equals("0.0")) {//促销价
                        // Otherwise the promotion value is used unless it is not above the minimum
                        // discount, in which case the minimum applies: value 0.7, minimum 0.8
                        // gives 0.8.
                        if (ShopMsg.getPM_SpecialOfferValue() > ShopMsg.getPM_MinDisCountValue()) {//最低折扣

                            ShopMsg.setPD_Discount(ShopMsg.getPM_SpecialOfferValue());
                            ShopMsg.setHasvipDiscount(false);
                            ShopMsg.setJisuanPrice(ShopMsg.getPM_UnitPrice());
                        } else {
                            ShopMsg.setPD_Discount(ShopMsg.getPM_MinDisCountValue());
                            ShopMsg.setHasvipDiscount(false);
                            ShopMsg.setJisuanPrice(ShopMsg.getPM_UnitPrice());
                        }
                    } else {//活动打折
                        if (vipIsTrue) {//选择了会员
                            // A member price present means the row is priced at it with factor 1.
                            if (ShopMsg.getPM_MemPrice() != null) {//是否经过改价 每个商品对应不同的会员价
                                ShopMsg.setPD_Discount(1);
                                ShopMsg.setHasvipDiscount(true);
                                ShopMsg.setJisuanPrice(Double.parseDouble(ShopMsg.getPM_MemPrice()));
                            } else {
                                if (mPD_Discount > 0) {//会员存在折扣 是否比最低折扣高，高的话用会员折扣
                                    // The grade percent is turned into a factor and floored at the
                                    // row's minimum: 85 gives 0.85; with minimum 0.9 the row gets
                                    // 0.9.
                                    if (CommonUtils.div(mPD_Discount, 100, 2) > ShopMsg.getPM_MinDisCountValue()) {
                                        ShopMsg.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                        ShopMsg.setHasvipDiscount(true);
                                        ShopMsg.setJisuanPrice(ShopMsg.getPM_UnitPrice());
                                    } else {
                                        ShopMsg.setPD_Discount(ShopMsg.getPM_MinDisCountValue());
                                        ShopMsg.setHasvipDiscount(true);
                                        ShopMsg.setJisuanPrice(ShopMsg.getPM_UnitPrice());
                                    }
                                } else {//会员不存在折扣
                                    ShopMsg.setPD_Discount(1);
                                    ShopMsg.setHasvipDiscount(false);
                                    ShopMsg.setJisuanPrice(ShopMsg.getPM_UnitPrice());
                                }
                            }
                        } else {//没选会员和正常价格没区别
                            ShopMsg.setPD_Discount(1);
                            ShopMsg.setHasvipDiscount(false);
                            ShopMsg.setJisuanPrice(ShopMsg.getPM_UnitPrice());
                        }
                    }
                }
            } else {
                // For rows without discounting, a member with a non-empty member price pays that
                // price; everyone else pays the unit price.
                if (vipIsTrue && !NullUtils.noNullHandle(ShopMsg.getPM_MemPrice()).toString().equals("")) {//商品经过改价，用改价的价格
                    ShopMsg.setPD_Discount(1);
                    ShopMsg.setHasvipDiscount(true);
                    ShopMsg.setJisuanPrice(Double.parseDouble(ShopMsg.getPM_MemPrice()));
                } else {
                    ShopMsg.setPD_Discount(1);//正常会员直接用正常售价
                    ShopMsg.setHasvipDiscount(false);
                    ShopMsg.setJisuanPrice(ShopMsg.getPM_UnitPrice());
                }
            }
            // allprice = JisuanPrice × quantity × factor and totalPrice = unit price × quantity:
            // member price 18, quantity 3, factor 1 gives 54 against 60 at unit price 20.
            ShopMsg.setAllprice(CommonUtils.multiply(CommonUtils.multiply(ShopMsg.getJisuanPrice(), ShopMsg.getNum()), ShopMsg.getPD_Discount()));
            ShopMsg.setTotalPrice(CommonUtils.multiply(ShopMsg.getPM_UnitPrice(), ShopMsg.getNum()));
        }
    }

    /**
     * 往结算列表添加数据
     */
    public void addCashierList(ShopMsg mShopMsg) {
        // Catalogue items use adapter style 0; order items use style 1.
        mShopLeftAdapter.setType(0);//切换样式
        // A list holding a single row with an empty GID blocks further adds.
        if (mShopLeftList.size() == 1 && TextUtils.isEmpty(mShopLeftList.get(0).getGID())) {
            return;
        }
        double addnum = 1;
        // When zero-stock control is on and the item is type 0, stock at or below 0 is refused and
        // stock below 1 limits the add to that fraction: stock 0.4 adds 0.4.
        if (BasicEucalyptusPresnter.isZeroStock && mShopMsg.getPM_IsService() == 0) {
            if (mShopMsg.getStock_Number() <= 0) {
                ToastUtils.showLong("当前库存不足");
                return;
            } else {
                if (mShopMsg.getStock_Number() < 1) {
                    addnum = mShopMsg.getStock_Number();
                }
            }
        }
        // Type 3 items, and type 0 items with a group count of 0 or 1, go straight into the list.
        if (mShopMsg.getPM_IsService() == 3 || (mShopMsg.getPM_IsService() == 0 && (Double.valueOf(mShopMsg.getGroupCount()) == 1 || Double.valueOf(mShopMsg.getGroupCount()) == 0))) {    //规格数量是0或1的情况直接加入购物车
            addShopLeftList(mShopMsg, addnum);
        } else if (Double.valueOf(mShopMsg.getGroupCount()) == 1 || Double.valueOf(mShopMsg.getGroupCount()) == 0) {//服务项目
            addShopLeftList(mShopMsg, addnum);
        } else {  //有规格的数量
            // Items with several variants are looked up locally by group GID first; the server is
            // asked only when none are cached, and the host's loading dialog is closed by the
            // response or by showGoodsModelDialog.
            List<ShopMsg> SpecList = AllShopDB.queryShop(getContext(), mShopMsg.getPM_GroupGID(), MyApplication.currentAccount);
            if (SpecList != null && SpecList.size() > 0) {
                showGoodsModelDialog(SpecList, addnum);
            } else {
                homeActivity.dialog.show();
                RequestParams params = new RequestParams();
                params.put("GroupGID", mShopMsg.getPM_GroupGID());
                final double finalAddnum = addnum;
                AsyncHttpUtils.postHttp(HttpAPI.API().GROUPGOODS_LIST, params, new CallBack() {
                    @Override
                    public void onResponse(BaseRes mRes) {
                        homeActivity.dialog.dismiss();
                        List<ShopMsg> mMsgList = mRes.getData(new TypeToken<List<ShopMsg>>() {
                        }.getType());
                        showGoodsModelDialog(mMsgList, finalAddnum);
                    }
                });
            }
        }
    }

    /**
     * 往结算列表添加数据
     */
    public boolean addCashierList(GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean mShopMsg) {
        // Adds one unit of an order item per call, rejecting items whose order quantity is 0 or
        // less and returning false for them. The order quantity is kept in Stock_Number; unless
        // the bean is flagged for weighing, addShopLeftList sets the row's quantity to the
        // existing quantity plus 1.
        mShopLeftAdapter.setType(1);//切换样式
        if (mShopMsg.getPM_Number() <= 0) {
            ToastUtils.showLong("数量不足");
            return false;
        }
        ShopMsg entity = new ShopMsg();
        entity.setGID(mShopMsg.getPM_GID());
        entity.setPM_Name(mShopMsg.getPM_Name());
        entity.setPT_ID(mShopMsg.getPT_GID());
        entity.setPM_Code(mShopMsg.getPM_Code());
        entity.setNum(mShopMsg.getPM_Number());
        entity.setStock_Number(mShopMsg.getPM_Number());
        entity.setPM_IsService(mShopMsg.getPM_IsService());
        entity.setPM_UnitPrice(mShopMsg.getPM_UnitPrice());
        addShopLeftList(entity, 1);
        return true;
    }

    /**
     * Merges the item into the left list or inserts it as a new row, then recomputes totals.
     */
    private void addShopLeftList(ShopMsg mShopMsg, double addnum) {
        //判断列表中是否存在
        int index = -1;
        //拿到每一项的索引
        double oldnum = 0;
        ShopMsg tempModel;
        // The Gson round-trip makes the row independent of the caller's object, so later edits to
        // the row don't touch the catalogue item.
        tempModel = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(mShopMsg), ShopMsg.class);  //深拷贝
        for (ShopMsg mShopMsg1 : mShopLeftList) {
            mShopMsg1.setCheck(false);   //先重置所有的索引都是实现单选
            if (tempModel.getGID().equals(mShopMsg1.getGID())) {//相等就是点击同一个商品
                //不是赠送的商品，累加数量
                if (!mShopMsg1.isIsgive() && mShopMsg1.getPM_IsService() != 1) {
                    oldnum = mShopMsg1.getNum();
                    //拿到选中项索引
                    index = mShopLeftList.indexOf(mShopMsg1);
                    leftpos = index;
                    //默认选中
                    mShopMsg1.setCheck(true);
                }
            }
        }
        // Weighed type 0 goods take the new amount rather than adding to the old one.
        if (tempModel.getPM_WhetherToWeigh() == 1 && tempModel.getPM_IsService() == 0) {
            tempModel.setNum(addnum);
        } else {
            tempModel.setNum(oldnum + addnum);
        }
        // A zero old quantity means no merge target, so the copy goes on top as the selected row;
        // otherwise the existing row grows, e.g. 2 + 1 = 3.
        if (oldnum == 0) {
            tempModel.setCheck(true);
            mShopLeftList.add(0, tempModel);
        } else {
            //找到了则加了一次
            mShopLeftList.get(leftpos).setNum(CommonUtils.add(oldnum, addnum));
        }
        jisuanAllPrice();

        mShopLeftAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the spec choices for a group's variants and opens the picker; a second call while it
     * is open is ignored.
     */
    private void showGoodsModelDialog(List<ShopMsg> mMsgList, double addnum) {
        if (modelDialog != null && modelDialog.isShowing()) return;
        if (ModelList != null) {
            // Every definition starts disabled and unchecked; a definition is enabled when its
            // PM_Properties equals a '|'-separated part of any variant's PM_Modle, e.g. "Red|XL"
            // enables "Red" and "XL".
            for (int i = 0; i < ModelList.size(); i++) {
                ModelList.get(i).setChecked(false);
                ModelList.get(i).setEnable(false);
            }
            for (ShopMsg item : mMsgList) {
                if (!TextUtils.isEmpty(item.getPM_Modle())) {
                    String[] modelarray = item.getPM_Modle().split("\\|");
                    for (String s : modelarray) {
                        for (GoodsModelBean m : ModelList) {
                            if (s.equals(m.getPM_Properties())) m.setEnable(true);
                        }
                    }
                }
            }
            modelList.clear();
            // Grouping needs more than one definition: each type 0 entry starts a group as its
            // header, and each enabled entry with the same PM_Name is appended to it.
            if (ModelList != null && ModelList.size() > 1) {
                for (int i = 0; i < ModelList.size(); i++) {
                    if (ModelList.get(i).getPM_Type() == 0) {
                        List<GoodsModelBean> mGoodsModelBeans = new ArrayList<>();
                        mGoodsModelBeans.add(ModelList.get(i));
                        modelList.add(mGoodsModelBeans);
                    }
                }
                for (int w = 0; w < ModelList.size(); w++) {
                    for (int k = 0; k < modelList.size(); k++) {
                        if (modelList.get(k).get(0).getPM_Name().equals(ModelList.get(w).getPM_Name())) {
                            if (ModelList.get(w).isEnable()) {
                                modelList.get(k).add(ModelList.get(w));
                            }
                        }
                    }
                }
            }

            // A group is kept only if it holds an enabled non-header value; its first such value
            // is pre-checked and the header at index 0 removed. k-- keeps the index right after
            // removing a group.
            for (int k = 0; k < modelList.size(); k++) {
                boolean isHasModel = false;
                for (int m = 0; m < modelList.get(k).size(); m++) {
                    if (modelList.get(k).get(m).isEnable()) {
                        if (modelList.get(k).get(m).getPM_Type() != 0) {
                            modelList.get(k).get(m).setChecked(true);
                            isHasModel = true;
                            break;
                        }
                    }
                }
                if (!isHasModel) {
                    modelList.remove(k);
                    k--;
                } else {
                    modelList.get(k).remove(0);
                }
            }


            homeActivity.dialog.dismiss();
            // The chosen variant is re-initialised and added with the quantity worked out by
            // addCashierList.
            modelDialog = GoodsModelDialog.goodsModelDialog(getActivity(), modelList, mMsgList, BasicEucalyptusPresnter.isZeroStock, new InterfaceBack() {
                @Override
                public void onResponse(Object content) {
                    ShopMsg selectedShopMsg = (ShopMsg) content;
                    selectedShopMsg.init();
                    addShopLeftList(selectedShopMsg, addnum);
                }
            });
        } else {
            // Without definitions the user is told to retry, and a reload starts for the next
            // attempt.
            ToastUtils.showLong("没有获取到规格列表，请稍后再尝试");
            getProductModel();
        }
    }

    /**
     * Loads the member named on the fetched order, stores the "vip" flag and shows the first
     * letter of the name, or of the card number when the name is empty. Unlike selectedVIP it
     * leaves mPD_Discount and totals as they are.
     */
    private void initVIP(String vipId) {
        ImpOnlyVipMsg ImpOnlyVipMsg = new ImpOnlyVipMsg();
        ImpOnlyVipMsg.vipMsg(vipId, new InterfaceBack<VipInfoMsg>() {
            @Override
            public void onResponse(VipInfoMsg content) {
                mVipMsg = content;

                if (mVipMsg != null) {
                    //保存当前的会员信息
                    PreferenceHelper.write(getContext(), "yunshangpu", "vip", true);
                    if (!TextUtils.isEmpty(mVipMsg.getVIP_Name())) {
                        vipNameLayout.setVisibility(View.VISIBLE);
                        vipNameLayout.setText(mVipMsg.getVIP_Name().substring(0, 1));
                    } else {
                        vipNameLayout.setVisibility(View.VISIBLE);
                        vipNameLayout.setText("" + mVipMsg.getVCH_Card().substring(0, 1));
                    }
                }
            }
        });
    }

    /**
     * Clears the member and badge, then performs the full reset.
     */
    private void resetCashier(boolean isRefresh) {
        mVipMsg = null;
        vipNameLayout.setVisibility(View.GONE);
        resetGoodsList(isRefresh);
    }

    /**
     * Reloads the catalogue only; the private resetGoodsList below also clears the consignment
     * state.
     */
    public void resetGoodslist() {
        goodsListFragment.obtainHomeShop(false,true);
    }

    /**
     * A null category is ignored.
     */
    public void addGoodsGroup(ClassMsg tempModel) {
        if (tempModel != null) {
            goodsListFragment.addTab(tempModel);
        }
    }

    /**
     * Returns the screen to its blank state: rows, counter, member, order code and selection are
     * cleared, the order field and member button unlocked, and both right-hand child fragments
     * dropped so they are rebuilt on the next order.
     */
    private void resetGoodsList(boolean isRefresh) {
        mShopLeftList.clear();
        mShopLeftAdapter.notifyDataSetChanged();
        goodsListFragment.obtainHomeShop(false, isRefresh);
        tvShoukuan.setTag(0);
        tvNumTotal.setText("0");
        mEtOrderCode.setEnabled(true);
        memberBgLayout.setEnabled(true);
        mVipMsg = null;
        vipNameLayout.setVisibility(View.GONE);
        mEtOrderCode.setText("");
        leftpos = -1;
        if (editCashierGoodsFragment != null) {
            editCashierGoodsFragment.hide();
            editCashierGoodsFragment = null;
        }
        if (consignListFragment != null) {
            consignListFragment.hide();
            consignListFragment = null;
        }
    }


    /**
     * Opens the member picker, which is blocked in offline login.
     */
    @OnClick({R.id.member_bg_layout})
    public void onClick(View view) {
        if (view.getId() == R.id.member_bg_layout) {
            //选择会员
            if (MyApplication.offineLogin) {
                ToastUtils.showLong("离线模式下无法使用该功能");
            } else {
                new VipChooseDialog(getActivity(), null, true, new InterfaceBack() {
                    @Override
                    public void onResponse(Object content) {
                        selectedVIP((VipInfoMsg) content);
                    }

                    // The picker's error callback means the member was removed: the flag is stored
                    // as false and member-priced rows revert to unit price.
                    @Override
                    public void onErrorResponse(Object content) {
                        //去除会员
                        mVipMsg = null;
                        vipNameLayout.setVisibility(View.GONE);
                        //存储会员有无的状态
                        PreferenceHelper.write(getContext(), "yunshangpu", "vip", false);
                        //不是会员就重置列表,有会员的折扣
                        if (mShopLeftList.size() > 0) {
                            // Discount fields are reset here directly because jisuanDiscount
                            // leaves rows flagged isIschanged alone.
                            for (int j = 0; j < mShopLeftList.size(); j++) {
                                if (mShopLeftList.get(j).isHasvipDiscount()) {
                                    mShopLeftList.get(j).setHasvipDiscount(false);
                                    mShopLeftList.get(j).setPD_Discount(1);
                                    mShopLeftList.get(j).setJisuanPrice(mShopLeftList.get(j).getPM_UnitPrice());
                                }
                            }
                            jisuanAllPrice();
                            mShopLeftAdapter.notifyDataSetChanged();
                        }
                    }
                }).show();
            }
        }
    }

    /**
     * Sets the chosen member, writes the "vip" flag before recomputing because jisuanDiscount
     * reads it, looks up the grade discount and shows the badge. A null argument clears mVipMsg
     * but leaves the badge and the flag as they were.
     */
    public void selectedVIP(VipInfoMsg mVipMsg) {//选择vip返回的会员对象
        this.mVipMsg = mVipMsg;
        if (this.mVipMsg != null) {
            //保存当前的会员信息
            PreferenceHelper.write(getContext(), "yunshangpu", "vip", true);
            //会员折扣
            mPD_Discount = obtainVipPD_Discount(this.mVipMsg.getVG_GID(), this.mVipMsg.getVGInfo());

            jisuanAllPrice();

            if (!TextUtils.isEmpty(this.mVipMsg.getVIP_Name())) {
                vipNameLayout.setVisibility(View.VISIBLE);
                vipNameLayout.setText(this.mVipMsg.getVIP_Name().substring(0, 1));
            } else {
                vipNameLayout.setVisibility(View.VISIBLE);
                vipNameLayout.setText("" + this.mVipMsg.getVCH_Card().substring(0, 1));
            }
        }
    }

    /**
     * 获取会员等级对应的折扣
     */
    private double obtainVipPD_Discount(String VG_GiId, List<VipInfoMsg.VGInfoBean> mVGInfoBeans) {
        double PD_Discount = 0;
        if (!TextUtils.isEmpty(VG_GiId) && mVGInfoBeans != null) {
            for (int i = 0; i < mVGInfoBeans.size(); i++) {
                if (mVGInfoBeans.get(i).getVG_GID().equals(VG_GiId)) {
                    PD_Discount = mVGInfoBeans.get(i).getPD_Discount();//会员折扣 默认不打折  1/100
                }
            }
        }
        return PD_Discount;
    }

    /**
     * While the editor is visible it receives every key and the key is consumed. Otherwise F2
     * opens the member picker and Space triggers submit through performClick, so the double-click
     * guard still applies; other keys return false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (editCashierGoodsFragment != null && editCashierGoodsFragment.isShow()) {
            editCashierGoodsFragment.onKeyDown(keyCode, event);
            return true;
        } else {
            if (keyCode == 132) {//F2
                rootView.findViewById(R.id.member_bg_layout).performClick();
                return true;
            } else if (keyCode == 62) {//空格
                tvShoukuan.performClick();
                return true;
            }
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
