package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.CcOrderAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.CcOrderReportBean;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.ShopListBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CacheData;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 充次订单
 */
public class CcOrderFragment extends BaseFragment {
    @BindView(R.id.order_cc_monery_total)
    TextView orderCcMoneryTotal;
    @BindView(R.id.order_ys_total)
    TextView orderYsTotal;
    @BindView(R.id.order_cc_num_total)
    TextView orderCcNumTotal;
    @BindView(R.id.order_seach_edt)
    EditText orderSeachEdt;
    @BindView(R.id.order_seach_btn)
    BgLLayout orderSeachBtn;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.search_order_stats)
    TextView searchOrderStats;
    @BindView(R.id.search_pay_way)
    TextView searchPayWay;
    @BindView(R.id.search_device)
    TextView searchDevice;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_order_code)
    EditText searchOrderCode;
    @BindView(R.id.search_creater)
    EditText searchCreater;
    @BindView(R.id.search_lt)
    EditText searchLt;
    @BindView(R.id.search_gt)
    EditText searchGt;
    @BindView(R.id.search_goods)
    EditText searchGoods;
    @BindView(R.id.search_price_start)
    EditText searchPriceStart;
    @BindView(R.id.search_price_end)
    EditText searchPriceEnd;
    @BindView(R.id.search_remark)
    EditText searchRemark;
    @BindView(R.id.search_staff)
    EditText searchStaff;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.cc_order_list)
    XRecyclerView ccOrderList;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    private List<CcOrderReportBean.DataBean.DataListBean> mGoodsOrderBean = new ArrayList<>();
    public Dialog dialog;
    public CcOrderAdapter mAdapter;
    /**
     * 1-based. onLoadMore increments it before requesting, and a failed load rolls it back.
     */
    private int PageIndex = 1; //当前页
    private int mPageTotal;  //总页数
    private PopupWindow popupWindow;
    private PopupWindowSelectAdapter popAdapter;
    /**
     * The order here is the popup order. Each label must also appear as a case in getPayCode.
     */
    private String[] PayWayCodeName = new String[]{"全部", "现金支付", "余额支付", "银联支付", "积分支付", "扫码支付", "其他支付", "微信记账", "支付宝记账", "优惠券"};
    private String moneyTotal, disMoney, timesNumTotal;//总充次金额
    private String mStartTime;
    private String mEndTime;
    private String mSmGid;
    private String mDevice;
    private String mVipCondition;
    private String mOrder;
    private String mSmall;
    private String mBig;
    private String mGoodsInfo;
    private String mPMUnitPriceMax;
    private String mPMUnitPriceMin;
    private String mOperat;
    private String mRemark;
    private String mCOEMName;
    private String mPayWayCode;
    private LoginBean mLoginBean;
    private List<Map<String, String>> mStoreList = new ArrayList<>();
    private ShopListBean mShopListBean;
    /**
     * 0 means the totals are masked and 1 means they are shown. Later page-1 responses keep this
     * setting.
     */
    private int showTag = 0;
    private String mIdentifyingState;//单据状态
    private SaleNewFragment mfg;
    private VipInfoMsg infoMsg;

    public CcOrderFragment() {
    }

    public CcOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    public CcOrderFragment(SaleNewFragment mfg, VipInfoMsg infoMsg) {
        this.mfg = mfg;
        this.infoMsg = infoMsg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_cc_layout;
    }

    /**
     * The old member's rows are cleared before reloading, so they do not show while the new
     * member's data is fetched.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        if (mAdapter != null && mAdapter.getList() != null) {
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }
        super.setData();
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        if (infoMsg == null) {
            // Without a member, the dates come from mfg, so this path needs the three-argument
            // constructor.
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        } else {
            // The member view uses a fixed window from 00:00:00 of the day 180 days back to
            // 23:59:59 today.
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }
        topSearchLayout.setVisibility(View.GONE);
        // "全部店铺" is used as the all-shops value when there is no mfg.
        mSmGid = mfg != null ? mfg.getShopGid() : "全部店铺";
        ccOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
        initAdapter();
    }

    private void getSelectValue() {
        mVipCondition = mfg != null ? mfg.getVipInfo() : "";
        mOrder = searchOrderCode.getText().toString();
        mSmall = searchLt.getText().toString();
        mBig = searchGt.getText().toString();
        mGoodsInfo = searchGoods.getText().toString();
        mPMUnitPriceMin = searchPriceStart.getText().toString();
        mPMUnitPriceMax = searchPriceEnd.getText().toString();
        mOperat = searchCreater.getText().toString();
        mRemark = searchRemark.getText().toString();
        mCOEMName = searchStaff.getText().toString();
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        }
        mSmGid = mfg != null ? mfg.getShopGid() : "全部店铺";
    }

    /**
     * Resets both the field text and the stored filter values. Dates are kept, and no request is
     * made.
     */
    public void clearSelectValue() {
        orderSeachEdt.setText("");
        searchOrderCode.setText("");
        searchLt.setText("");
        searchGt.setText("");
        searchGoods.setText("");
        searchPriceStart.setText("");
        searchPriceEnd.setText("");
        searchCreater.setText("");
        searchRemark.setText("");
        searchStaff.setText("");
        searchShop.setText("全部");
        searchPayWay.setText("全部");
        searchOrderStats.setText("全部");
        searchDevice.setText("全部");
        mSmGid = "全部店铺";
        mPayWayCode = "";
        mIdentifyingState = "";
        mDevice = "";
        mVipCondition = "";
        mOrder = "";
        mSmall = "";
        mBig = "";
        mGoodsInfo = "";
        mPMUnitPriceMin = "";
        mPMUnitPriceMax = "";
        mOperat = "";
        mRemark = "";
        mCOEMName = "";
    }


    @Override
    protected void updateData() {
        super.updateData();
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }
        topSearchLayout.setVisibility(View.GONE);
        getGoodsOrderData(1, 20, true);
    }

    public void topLoadData() {
        getGoodsOrderData(1, 20, true);
    }

    /**
     * Page numbers start at 1, and requesting page 1 resets PageIndex. The loading dialog is shown
     * only in the report view, not the member view.
     */
    private void getGoodsOrderData(final int pageNo, final int pageSize, boolean isShowLoading) {
        if (isShowLoading && infoMsg == null) {
            dialog.show();
        }
        if (pageNo == 1) {
            this.PageIndex = 1;
        }
        // The text filters are re-read from the fields on every request. Pay way, device and state
        // keep the values last picked from the popups until clearSelectValue resets them.
        getSelectValue();
        final RequestParams params = new RequestParams();
        params.put("PageIndex", pageNo);
        params.put("PageSize", pageSize);

        params.put("OrderCode", mOrder);
        params.put("Operator", mOperat);
        // The member view filters by that member's GID, while the report view filters by the
        // card-name text from mfg.
        if (infoMsg == null) {
            params.put("VCH_CardName", mVipCondition);
        } else {
            params.put("VIP_GID", infoMsg.getGID());
        }
        params.put("MC_Code", mPayWayCode);//支付方式
        params.put("MC_AmountDisMax", mBig);
        params.put("MC_AmountDisMin", mSmall);
        // The type code is always "SPXF" for this list.
        params.put("CO_TypeCode", "SPXF");
        params.put("Device", mDevice);
        params.put("MC_ChargeTimeMin", mStartTime);
        params.put("MC_ChargeTimeMax", mEndTime);
        // An empty shop GID is sent as "全部店铺", the same value the "全部" entry maps to.
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("GoodsInfo", mGoodsInfo);
        params.put("PM_UnitPriceMin", mPMUnitPriceMin);
        params.put("PM_UnitPriceMax", mPMUnitPriceMax);
        params.put("Remark", mRemark);
        params.put("CO_EMName", mCOEMName);
        params.put("IdentifyingState", mIdentifyingState);
        AsyncHttpUtils.postHttp(HttpAPI.API().GET_TIMES_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                BasePageRes pageInfo = baseRes.getData(new TypeToken<BasePageRes>() {
                }.getType());
                CcOrderReportBean.DataBean ccOrderReportBean = baseRes.getData(new TypeToken<CcOrderReportBean.DataBean>() {
                }.getType());
                mGoodsOrderBean = ccOrderReportBean.getDataList();
                CcOrderReportBean.DataBean.StatisticsInfoBean statisticsInfoBean = ccOrderReportBean.getStatisticsInfo();
                // Only a first-page response empties the list. Later pages are added to the rows
                // already shown.
                if (PageIndex == 1) {
                    mAdapter.getList().clear();
                }
                mAdapter.setParams(mGoodsOrderBean);
                mAdapter.notifyDataSetChanged();
                // The empty state appears only when the first page returns no rows. An empty later
                // page leaves the rows already loaded visible.
                if (mGoodsOrderBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Load-more stays enabled until the adapter holds at least DataCount rows. For
                // example, with DataCount 45 and page size 20, the list holds 40 rows after page
                // 2, so loading stays on. After page 3 it holds 45 rows, so loading is switched
                // off.
                if (pageInfo.getDataCount() <= mAdapter.getList().size()) {
                    ccOrderList.setLoadingMoreEnabled(false);
                } else {
                    ccOrderList.setLoadingMoreEnabled(true);
                }
                // The totals are read only from a first-page response, so loading more pages
                // leaves them unchanged. showTag decides whether they are shown or masked with
                // "***".
                if (statisticsInfoBean != null && pageNo == 1) {
                    moneyTotal = statisticsInfoBean.getRechargeTimeTotalMoney();
                    disMoney = statisticsInfoBean.getTotalDisMoney();
                    timesNumTotal = statisticsInfoBean.getTotalTimesNum();
                    if (showTag == 1) {
                        orderCcMoneryTotal.setText(Decima2KeeplUtil.stringToDecimal(moneyTotal));
                        orderYsTotal.setText(Decima2KeeplUtil.stringToDecimal(disMoney));
                        orderCcNumTotal.setText(timesNumTotal);
                    } else {
                        orderCcMoneryTotal.setText("***");
                        orderYsTotal.setText("***");
                        orderCcNumTotal.setText("***");
                    }
                }
                ccOrderList.loadMoreComplete();
                ccOrderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // When a load-more request fails, PageIndex is stepped back so the next onLoadMore
                // asks for the same page again. For example, PageIndex 3 fails and becomes 2, and
                // the next scroll requests page 3 once more. The equality check rolls back only if
                // no later request has already moved PageIndex.
                if (pageNo > 1 && PageIndex == pageNo) {
                    PageIndex = pageNo - 1;
                }
                dialog.dismiss();
                ccOrderList.loadMoreComplete();
                ccOrderList.refreshComplete();
            }
        });
    }


    private void initAdapter() {
        mAdapter = new CcOrderAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                // Any adapter callback reloads from page 1 with the loading dialog.
                getGoodsOrderData(1, 20, true);
            }
        });
        ccOrderList.setAdapter(mAdapter);
    }

    /**
     * 监听事件
     */
    private void setListener() {
        ccOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at page 1 without the loading dialog.
                PageIndex = 1;
                getGoodsOrderData(PageIndex, 20, false);
            }

            @Override
            public void onLoadMore() {
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    //点击筛选按钮更改状态
    public void showSearchLayout() {
        if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
            searchCriteriaLayout.setVisibility(View.GONE);
        } else {
            searchCriteriaLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.order_seach_btn, R.id.search_pay_way, R.id.search_order_stats, R.id.select_data, R.id.tv_show, R.id.search_device, R.id.search_shop, R.id.select_btn, R.id.select_clear, R.id.select_put_away})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_put_away:
            case R.id.select_btn:
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_clear:
                clearSelectValue();
                break;
            case R.id.order_seach_btn:
                getGoodsOrderData(1, 20, true);
                break;
            case R.id.select_data:
                showDateSelectView();
                break;
            case R.id.tv_show:
                // Shows the totals stored from the last page-1 response without refetching.
                if (showTag == 0) {
                    orderCcMoneryTotal.setText(Decima2KeeplUtil.stringToDecimal(moneyTotal));
                    orderYsTotal.setText(Decima2KeeplUtil.stringToDecimal(disMoney));
                    orderCcNumTotal.setText(timesNumTotal);
                    showTag = 1;
                    tvShow.setText("隐藏");
                } else {
                    orderCcMoneryTotal.setText("***");
                    orderYsTotal.setText("***");
                    orderCcNumTotal.setText("***");
                    showTag = 0;
                    tvShow.setText("显示");
                }
                break;
            case R.id.search_pay_way:
                List<String> PayWayList = Arrays.asList(PayWayCodeName);
                showPopupSelect(searchPayWay, PayWayList, 0);
                break;
            case R.id.search_device:
                List<String> deviceList = Arrays.asList("全部", "浏览器", "安卓手机", "IOS", "触屏收银", "PC客户端");
                showPopupSelect(searchDevice, deviceList, 1);
                break;
            case R.id.search_order_stats:
                List<String> orderStatsList = Arrays.asList("全部", "已完成", "撤单");
                showPopupSelect(searchOrderStats, orderStatsList, 2);
                break;
            case R.id.search_shop:
                List<Map<String, String>> storeList = getShopList();
                List<String> stringList = new ArrayList<>();
                // Each store map holds a single entry keyed by shop name. Flattening the maps
                // gives the names in list order, with "全部" first.
                for (Map<String, String> StoreMap : storeList) {
                    for (String key : StoreMap.keySet()) {
                        stringList.add(key);
                    }
                }
                showPopupSelect(searchShop, stringList, 3);
                break;
        }
    }

    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                String[] s = (String[]) object;
                if (s != null && s.length == 2) {
                    mStartTime = s[0];
                    mEndTime = s[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * flag selects which filter the chosen item updates: 0 pay way, 1 device, 2 order state, 3
     * shop. Each call builds a new popup, as wide as its anchor, and stores it in popupWindow so
     * the item click can dismiss it.
     */
    private void showPopupSelect(View view, List<String> list, final int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (flag) {
                    case 0:
                        searchPayWay.setText(list.get(position));
                        mPayWayCode = getPayCode(list.get(position));
                        break;
                    case 1:
                        searchDevice.setText(list.get(position));
                        mDevice = getDeviceType(list.get(position));
                        break;
                    case 2:
                        searchOrderStats.setText(list.get(position));
                        mIdentifyingState = getIdentifyingState(list.get(position));
                        break;
                    case 3:
                        searchShop.setText(list.get(position));
                        mSmGid = getShopGID(list.get(position));
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The background drawable, together with outside-touchable and focusable, lets a touch
        // outside the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Maps a pay-way label to its request code. Labels must match PayWayCodeName exactly. "全部" or
     * any unmatched label gives "".
     */
    private String getPayCode(String s) {
        if (TextUtils.isEmpty(s)) return "";
        String code = "";
        switch (s) {
            case "全部":
                break;
            case "现金支付":
                code = "XJZF";
                break;
            case "余额支付":
                code = "YEZF";
                break;
            case "银联支付":
                code = "YLZF";
                break;
            case "积分支付":
                code = "JFZF";
                break;
            case "扫码支付":
                code = "SMZF";
                break;
            case "其他支付":
                code = "QTZF";
                break;
            case "微信记账":
                code = "WXJZ";
                break;
            case "支付宝记账":
                code = "ZFBJZ";
                break;
            case "优惠券":
                code = "YHJZF";
                break;
        }
        return code;
    }

    /**
     * Device codes do not follow the popup order: "PC客户端" is "3" and "IOS" is "4".
     */
    private String getDeviceType(String s) {
        if (TextUtils.isEmpty(s)) return "";
        String code = "";
        switch (s) {
            case "全部":
                break;
            case "浏览器":
                code = "1";
                break;
            case "安卓手机":
                code = "2";
                break;
            case "IOS":
                code = "4";
                break;
            case "触屏收银":
                code = "5";
                break;
            case "PC客户端":
                code = "3";
                break;
        }
        return code;
    }

    /**
     * "已完成" maps to "99" and "撤单" maps to "1". "全部" and unknown labels give "", which is sent as
     * an empty filter.
     */
    private String getIdentifyingState(String s) {
        if (TextUtils.isEmpty(s)) return "";
        String code = "";
        switch (s) {
            case "全部":
                break;
            case "已完成":
                code = "99";
                break;
            case "撤单":
                code = "1";
                break;
        }
        return code;
    }


    /**
     * 获取可选店铺
     */
    private List<Map<String, String>> getShopList() {
        // This overwrites mSmGid with the shop GID stored at login and rebuilds mStoreList.
        // getShopGID searches that list, so this must run before a shop is picked.
        mSmGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        mStoreList = new ArrayList<>();
        Map<String, String> allShopMap = new HashMap<>();
        allShopMap.put("全部", "全部店铺");
        mStoreList.add(allShopMap);
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null) {
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            if (mShopListBean != null) {
                // Admins (UM_IsAmin == 1) get every cached shop.
                if (mLoginBean.getUM_IsAmin() == 1) {
                    //绑定所有店铺
                    for (int j = 0; j < mShopListBean.getData().size(); j++) {
                        Map<String, String> StoreMap = new HashMap<>();
                        StoreMap.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                        mStoreList.add(StoreMap);
                    }
                } else {
                    // Non-admins get every shop only if the power string contains "全部店铺".
                    // Otherwise they get the shops whose GID appears in the comma-separated list.
                    // With no power string at all, they get only the login shop.
                    if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) { //其他店铺权限
                        if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {
                            //绑定所有店铺
                            for (int j = 0; j < mShopListBean.getData().size(); j++) {
                                Map<String, String> StoreMap = new HashMap<>();
                                StoreMap.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                                mStoreList.add(StoreMap);
                            }
                        } else {
                            //绑定有权限的店铺
                            List<String> authMsgList = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));
                            for (int n = 0; n < mShopListBean.getData().size(); n++) {
                                for (int i = 0; i < authMsgList.size(); i++) {
                                    // GIDs are compared exactly after splitting on ",". So "a,b"
                                    // matches shop "b", but "a, b" yields " b", which matches
                                    // nothing.
                                    if (authMsgList.get(i).toString().equals(mShopListBean.getData().get(n).getGID())) {
                                        Map<String, String> StoreMap = new HashMap<>();
                                        StoreMap.put(mShopListBean.getData().get(n).getSM_Name(), mShopListBean.getData().get(n).getGID());
                                        mStoreList.add(StoreMap);
                                    }
                                }
                            }
                        }

                    } else {
                        //没有设置店铺权限
                        if (!TextUtils.isEmpty(mSmGid)) {
                            //绑定登录时的店铺
                            for (int j = 0; j < mShopListBean.getData().size(); j++) {
                                if (mSmGid.equals(mShopListBean.getData().get(j).getGID())) {
                                    Map<String, String> StoreMap = new HashMap<>();
                                    StoreMap.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                                    mStoreList.add(StoreMap);
                                }
                            }
                        }
                    }

                }
            }
        }
        return mStoreList;
    }

    /**
     * Looks up a GID by the shop name shown in the popup. If two shops share a name, the last
     * match wins. "全部" maps to "全部店铺", and an unknown name gives "".
     */
    private String getShopGID(String s) {
        if (TextUtils.isEmpty(s)) return "";
        String code = "";
        for (Map<String, String> StoreMap : mStoreList) {
            for (String str : StoreMap.keySet()) {
                if (s.equals(str)) {
                    code = StoreMap.get(str);
                }
            }
        }

        return code;
    }

}
