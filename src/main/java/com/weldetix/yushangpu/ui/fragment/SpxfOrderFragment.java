/*
 * Shows a paged list of goods-consumption orders (type code "SPXF") fetched from the server, with
 * a filter panel and optional summary totals. It runs in two modes. With no VipInfoMsg, the parent
 * SaleNewFragment supplies the date range, shop and member text, and it must not be null. With a
 * VipInfoMsg, it queries that member's card over the last 180 days. Before each list request,
 * getSelectValue copies the inputs into member strings; popup selectors store codes in other
 * fields, and queryOrderStatics reuses all of these without rereading them. The PageIndex field is
 * shared by the load-more listener and both request callbacks.
 */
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
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.adapter.SpxfOrderAdapter;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.ShopListBean;
import com.weldetix.yushangpu.bean.SpxfOrderStaticsBean;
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
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpxfOrderFragment extends BaseFragment {
    @BindView(R.id.spxf_order_list)
    XRecyclerView spxfOrderList;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.spxf_order_seach_edt)
    EditText spxfOrderSeachEdt;
    @BindView(R.id.spxf_order_seach_btn)
    BgLLayout spxfOrderSeachBtn;
    /**
     * Holds the rows shown so far across pages; the list is cleared whenever a page-1 response
     * arrives.
     */
    public SpxfOrderAdapter mAdapter;

    /**
     * Replaced by each response with just that response's page of rows.
     */
    private List<GoodsOrderReportBean.DataBean.DataListBean> mGoodsOrderBean = new ArrayList<>();
    /**
     * Page number of the latest request. onLoadMore raises it before asking, and the error
     * callback may lower it again.
     */
    private int PageIndex = 1;
    /**
     * Labels in the order the pay-way popup lists them; getPayCode turns each into the code sent
     * as CO_WayCode, with "全部" giving an empty string.
     */
    private String[] PayWayCodeName = new String[]{"全部", "现金支付", "余额支付", "银联支付", "积分支付",
            "扫码支付", "其他支付", "微信记账", "支付宝记账", "优惠券"};

    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.select_put_away)
    Button selectPutaway;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.search_order_code)
    EditText searchOrderCode;
    @BindView(R.id.search_lt)
    EditText searchLt;
    @BindView(R.id.search_gt)
    EditText searchGt;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_pay_way)
    TextView searchPayWay;
    @BindView(R.id.search_order_stats)
    TextView searchOrderStats;
    @BindView(R.id.search_goods)
    EditText searchGoods;
    @BindView(R.id.search_device)
    TextView searchDevice;
    @BindView(R.id.search_price_start)
    EditText searchPriceStart;
    @BindView(R.id.search_price_end)
    EditText searchPriceEnd;
    @BindView(R.id.search_creater)
    EditText searchCreater;
    @BindView(R.id.search_remark)
    EditText searchRemark;
    @BindView(R.id.search_staff)
    EditText searchStaff;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.order_monery_total)
    TextView orderMoneryTotal;
    @BindView(R.id.order_ys_total)
    TextView orderYsTotal;
    @BindView(R.id.order_return_total)
    TextView orderReturnTotal;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    /**
     * Reassigned by getSelectValue before every list request, from the parent or from the 180-day
     * member window.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Shop GID sent as SM_GID; an empty value is replaced by "全部店铺" when the parameters are built.
     */
    private String mSmGid;
    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;
    /**
     * Pay-way, order-state and device codes are set only by the popup selectors and
     * clearSelectValue, so they persist across requests.
     */
    private String mPayWayCode;
    private String mIdentifyingState;
    private String mDevice;
    /**
     * These text filters are copied from the EditTexts by getSelectValue and reset to empty by
     * clearSelectValue.
     */
    private String mOrder;
    private String mSmall;
    private String mBig;
    private String mGoodsInfo;
    private String mPMUnitPriceMin;
    private String mPMUnitPriceMax;
    private String mOperat;
    private String mRemark;
    private String mCOEMName;
    private ShopListBean mShopListBean;
    private LoginBean mLoginBean;
    /**
     * Each entry is a single-entry map from shop name to GID; getShopList rebuilds it and
     * getShopGID searches it.
     */
    private List<Map<String, String>> mStoreList = new ArrayList<>();
    private int mPageTotal;
    private VipInfoMsg infoMsg;
    /**
     * 0 means the totals are masked with "***", 1 means they are shown; refresh and search fetch
     * the totals again only when this is 1.
     */
    private int showTag = 0;
    public Dialog dialog;
    /**
     * Member text from the parent, sent as VIP_CardName in parent mode only.
     */
    private String mVipCondition;
    private SaleNewFragment mfg;

    public SpxfOrderFragment() {

    }

    /**
     * Member mode without a parent; the shop then falls back to "全部店铺" and the member condition to
     * an empty string.
     */
    public SpxfOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    public SpxfOrderFragment(SaleNewFragment mfg, VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        this.mfg = mfg;
    }

    /**
     * Runs initView after the base class's creation step, so the bound views are set up before any
     * load.
     */
    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    /**
     * Drops the previous member's rows at once so they are not shown under the new member, then
     * defers to the base class's setData.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        if (mAdapter != null && mAdapter.getList() != null) {
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }
        super.setData();
    }

    /**
     * Fixes the first date range, hides the top search bar, and sets the listener and adapter.
     * initAdapter must run before any response arrives, because the callbacks use mAdapter.
     */
    private void initView() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
            selectData.setText(mStartTime + " 至 " + mEndTime);
        } else {
            // The member window runs from 00:00:00 of the day 180 days back to 23:59:59 today.
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
        }
        topSearchLayout.setVisibility(View.GONE);
        // Without a parent the shop is the all-shops label rather than a GID.
        mSmGid = mfg != null ? mfg.getShopGid() : "全部店铺";
        mVipCondition = mfg != null ? mfg.getVipInfo() : "";
        spxfOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
        initAdapter();
    }

    /**
     * Snapshots every filter input into fields just before a list request. It also overwrites the
     * dates and shop, so a range picked in showDateSelectView is replaced here by the parent's
     * range or the 180-day window.
     */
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
     * Resets the inputs and popup codes but not the dates or shop, and starts no reload; the next
     * search sends the cleared values.
     */
    public void clearSelectValue() {
        searchOrderCode.setText("");
        searchLt.setText("");
        searchGt.setText("");
        searchGoods.setText("");
        searchPriceStart.setText("");
        searchPriceEnd.setText("");
        searchCreater.setText("");
        searchRemark.setText("");
        searchStaff.setText("");
        searchPayWay.setText("全部");
        searchOrderStats.setText("全部");
        searchDevice.setText("全部");

        mPayWayCode = "";
        mIdentifyingState = "";
        mDevice = "";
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

    /**
     * Refreshes the range label for the current mode, then loads page 1 with the loading dialog.
     */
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
        // Whatever the branch above chose, this leaves the top search bar hidden in both modes.
        topSearchLayout.setVisibility(View.GONE);
        getGoodsOrderData(1, 20, true);
    }

    /**
     * Entry point for the host to reload the first page with the loading dialog.
     */
    public void topLoadData() {
        getGoodsOrderData(1, 20, true);
    }

    /**
     * The PageIndex parameter shadows the field. The field is what the callbacks read, so they see
     * the page state at response time. The dialog appears only in parent mode when flag is true;
     * pull-to-refresh and load-more pass false.
     */
    private void getGoodsOrderData(int PageIndex, int PageSize, boolean flag) {
        if (!getActivity().isFinishing() && !dialog.isShowing()) {
            if (infoMsg == null && flag) {
                dialog.show();
            }
        }
        // Resetting the field here is what makes the response clear the old rows instead of adding
        // to them.
        if (PageIndex == 1) {
            this.PageIndex = 1;
        }
        // Must come before the parameters are read. queryOrderStatics relies on this call having
        // refreshed the fields.
        getSelectValue();
        RequestParams params = new RequestParams();
        params.put("PageIndex", PageIndex);
        params.put("PageSize", PageSize);
        params.put("CO_OrderCode", mOrder);
        params.put("Operator", mOperat);
        // Parent mode filters by free member text; member mode filters by the member's card.
        if (infoMsg == null) {
            params.put("VIP_CardName", mVipCondition);
        } else {
            params.put("VIP_Card", infoMsg.getVCH_Card());
        }

        params.put("CO_WayCode", mPayWayCode);
        params.put("CO_GtMonetary", mBig);
        params.put("CO_LessMonetary", mSmall);
        params.put("CO_TypeCode", "SPXF");
        params.put("DeviceType", mDevice);
        params.put("CO_StartUpdateTime", mStartTime);
        params.put("CO_EndUpdateTime", mEndTime);
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("GoodsInfo", mGoodsInfo);
        params.put("PM_UnitPriceMin", mPMUnitPriceMin);
        params.put("PM_UnitPriceMax", mPMUnitPriceMax);
        params.put("Remark", mRemark);
        params.put("CO_EMName", mCOEMName);
        params.put("IdentifyingState", mIdentifyingState);

        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.QUERYALL_LIST;
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // The dialog is closed first, whatever the response holds.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Parsed in two steps: the page envelope carrying the total count, then its data
                // as a list of order rows.
                BasePageRes mBasePageRes = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type_goodsList = new TypeToken<List<GoodsOrderReportBean.DataBean.DataListBean>>() {
                }.getType();
                mGoodsOrderBean = mBasePageRes.getData(type_goodsList);

                // Checks the field, not the parameter. If a refresh reset it to 1 while a
                // load-more was in flight, that late page also clears the list.
                if (SpxfOrderFragment.this.PageIndex == 1) {
                    mAdapter.getList().clear();
                }
                mAdapter.setParams(mGoodsOrderBean);
                mAdapter.notifyDataSetChanged();

                // The empty state shows only for an empty first page; an empty later page keeps
                // the earlier rows visible.
                if (mGoodsOrderBean.size() > 0 || SpxfOrderFragment.this.PageIndex != 1) {
                    emptyStateLayout.setVisibility(View.GONE);
                } else {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                }

                // Load-more stays on while the server's total exceeds the rows held. For example,
                // DataCount 45 with 40 rows after two pages of 20 keeps it on; the third page
                // brings 45 rows and turns it off.
                if (mBasePageRes.getDataCount() <= mAdapter.getList().size()) {
                    spxfOrderList.setLoadingMoreEnabled(false);
                } else {
                    spxfOrderList.setLoadingMoreEnabled(true);
                }
                // Both are called so whichever gesture started the request stops its indicator.
                spxfOrderList.loadMoreComplete();
                spxfOrderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // Rolls back only a failed load-more that is still the current page. For example,
                // a load-more raised the field from 2 to 3 and page 3 failed, so it returns to 2
                // and the next scroll asks for page 3 again. Page 1 failures and pages superseded
                // by a refresh are left alone.
                if (PageIndex > 1 && SpxfOrderFragment.this.PageIndex == PageIndex) {
                    SpxfOrderFragment.this.PageIndex = PageIndex - 1;
                }
                dialog.dismiss();
                spxfOrderList.loadMoreComplete();
                spxfOrderList.refreshComplete();
            }
        });
    }

    /**
     * The adapter's callback reloads page 1 with the loading dialog, so an action taken on a row
     * refreshes the whole list.
     */
    private void initAdapter() {
        mAdapter = new SpxfOrderAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object result) {
                getGoodsOrderData(1, 20, true);
            }

        });
        spxfOrderList.setAdapter(mAdapter);
    }

    /**
     * Refresh resets the page and reloads the totals too when they are shown. Load-more raises the
     * page before requesting it, which the error rollback depends on.
     */
    private void setListener() {
        spxfOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                getGoodsOrderData(1, 20, false);
                if (showTag == 1) {
                    queryOrderStatics();
                }
            }

            @Override
            public void onLoadMore() {
                PageIndex += 1;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    /**
     * Toggles the filter panel; public so the host can open or close it.
     */
    public void showSearchLayout() {
        if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
            searchCriteriaLayout.setVisibility(View.GONE);
        } else {
            searchCriteriaLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Popup selectors pass a flag (0 pay way, 1 device, 2 order state, 3 shop) that decides which
     * label and code field the choice updates. Picking a date or popup value starts no reload;
     * only the search button does.
     */
    @OnClick({R.id.search_order_stats, R.id.tv_show, R.id.select_data, R.id.select_btn, R.id.select_put_away,
            R.id.search_device, R.id.search_pay_way, R.id.search_shop, R.id.select_clear, R.id.spxf_order_seach_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_data:
                showDateSelectView();
                break;
            case R.id.search_shop:
                // Labels come from the keys of each single-entry map, in list order, with "全部"
                // first.
                List<Map<String, String>> mMaps = getShopList();
                List<String> spinnerList = new ArrayList<>();
                for (Map<String, String> stringStringMap : mMaps) {
                    for (String key : stringStringMap.keySet()) {
                        spinnerList.add(key);
                    }
                }
                showPopupSelect(searchShop, spinnerList, 3);
                break;
            case R.id.select_btn:
            case R.id.select_put_away:
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.search_pay_way:
                List<String> mList = Arrays.asList(PayWayCodeName);
                showPopupSelect(searchPayWay, mList, 0);
                break;
            case R.id.search_device:
                List<String> deviceList = Arrays.asList("全部", "浏览器", "安卓手机", "IOS", "触屏收银", "PC客户端");
                showPopupSelect(searchDevice, deviceList, 1);
                break;
            case R.id.search_order_stats:
                List<String> mStateList = Arrays.asList("全部", "已完成", "已完成-挂账", "部分退货", "全部退货");
                showPopupSelect(searchOrderStats, mStateList, 2);
                break;
            case R.id.select_clear:
                clearSelectValue();
                break;
            case R.id.spxf_order_seach_btn:
                // The list request runs first because its getSelectValue call refreshes the fields
                // that queryOrderStatics then sends.
                getGoodsOrderData(1, 20, true);
                if (showTag == 1) {
                    queryOrderStatics();
                }
                break;
            case R.id.tv_show:
                if (showTag == 0) {
                    // The totals use the filter values captured by the latest list request, not
                    // the inputs as they are now.
                    queryOrderStatics();
                    showTag = 1;
                    tvShow.setText("隐藏");
                } else {
                    orderMoneryTotal.setText("***");
                    orderYsTotal.setText("***");
                    orderReturnTotal.setText("***");
                    showTag = 0;
                    tvShow.setText("显示");
                }
                break;
        }
    }

    /**
     * Sends the same filter fields as the list request, plus IsIncludeComboItem 0, always for page
     * 1 of 20. It does not call getSelectValue itself.
     */
    private void queryOrderStatics() {
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.QUERY_ORDER_STATICS;
        RequestParams params = new RequestParams();
        params.put("PageIndex", 1);
        params.put("PageSize", 20);
        params.put("CO_OrderCode", mOrder);
        params.put("Operator", mOperat);
        params.put("IsIncludeComboItem", 0);
        if (infoMsg == null) {
            params.put("VIP_CardName", mVipCondition);
        } else {
            params.put("VIP_Card", infoMsg.getVCH_Card());
        }

        params.put("CO_WayCode", mPayWayCode);
        params.put("CO_GtMonetary", mBig);
        params.put("CO_LessMonetary", mSmall);
        params.put("CO_TypeCode", "SPXF");
        params.put("DeviceType", mDevice);
        params.put("CO_StartUpdateTime", mStartTime);
        params.put("CO_EndUpdateTime", mEndTime);
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("GoodsInfo", mGoodsInfo);
        params.put("PM_UnitPriceMin", mPMUnitPriceMin);
        params.put("PM_UnitPriceMax", mPMUnitPriceMax);
        params.put("Remark", mRemark);
        params.put("CO_EMName", mCOEMName);
        params.put("IdentifyingState", mIdentifyingState);

        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                SpxfOrderStaticsBean.DataBean mBean = res.getData(new TypeToken<SpxfOrderStaticsBean.DataBean>() {
                }.getType());
                // showTag is checked again when the reply arrives, so totals hidden in the
                // meantime stay masked.
                if (showTag == 0) {
                    orderMoneryTotal.setText("***");
                    orderYsTotal.setText("***");
                    orderReturnTotal.setText("***");
                } else {
                    // Each amount goes through NullUtils.noNullHandle before Decima2KeeplUtil
                    // formats it.
                    orderMoneryTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(mBean.getMonetary()).toString()));
                    orderYsTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(mBean.getDiscountMoney()).toString()));
                    orderReturnTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(mBean.getRefundAmount()).toString()));
                }
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
            }
        });
    }

    /**
     * The popup returns a two-element array of start and end; any other result is ignored. No
     * reload is started here.
     */
    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object result) {
                String[] split = (String[]) result;
                if (split != null && split.length == 2) {
                    mStartTime = split[0];
                    mEndTime = split[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * Builds a list inside a popup as wide as the anchor view. Each call replaces popupWindow and
     * popAdapter, and an item click dismisses whichever popup the field holds, which is the latest
     * one shown.
     */
    private void showPopupSelect(View mTextView, List<String> mStringList, final int flag) {
        ListView mListView = new ListView(getContext());
        mListView.setDividerHeight(1);
        mListView.setBackgroundResource(R.drawable.bg_edt_sale);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (flag) {
                    case 0:
                        searchPayWay.setText(mStringList.get(position));
                        mPayWayCode = getPayCode(mStringList.get(position));
                        break;
                    case 1:
                        searchDevice.setText(mStringList.get(position));
                        mDevice = getDeviceType(mStringList.get(position));
                        break;
                    case 2:
                        searchOrderStats.setText(mStringList.get(position));
                        mIdentifyingState = getIdentifyingState(mStringList.get(position));
                        break;
                    case 3:
                        searchShop.setText(mStringList.get(position));
                        mSmGid = getShopGID(mStringList.get(position));
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(mStringList);
        mListView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(mListView, mTextView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Outside-touch dismissal of a PopupWindow needs a background drawable to be set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mTextView, 0, 0);
    }

    /**
     * "全部" and any unknown label both give an empty code; the other labels each map to a fixed
     * pay-way code.
     */
    private String getPayCode(String obj) {
        if (TextUtils.isEmpty(obj)) {
            return "";
        }
        String code = "";
        switch (obj) {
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
     * Codes do not follow the popup's order: "IOS" is 4, "PC客户端" is 3 and "触屏收银" is 5, although
     * the popup lists 触屏收银 before PC客户端.
     */
    private String getDeviceType(String obj) {
        if (TextUtils.isEmpty(obj)) {
            return "";
        }
        String code = "";
        switch (obj) {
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
            case "PC客户端":
                code = "3";
                break;
            case "触屏收银":
                code = "5";
                break;
        }
        return code;
    }

    /**
     * Order-state labels map to the IdentifyingState codes 99, 9, 11 and 12; "全部" gives an empty
     * string.
     */
    private String getIdentifyingState(String obj) {
        if (TextUtils.isEmpty(obj)) {
            return "";
        }
        String code = "";
        switch (obj) {
            case "全部":
                break;
            case "已完成":
                code = "99";
                break;
            case "已完成-挂账":
                code = "9";
                break;
            case "部分退货":
                code = "11";
                break;
            case "全部退货":
                code = "12";
                break;
        }
        return code;
    }

    /**
     * Rebuilds the shop choices and also overwrites mSmGid with the stored StoreGid, which the
     * last branch uses. "全部" is always first. With no login or no cached shop list, it is the only
     * entry. Admins (getUM_IsAmin() equal to 1) and users whose permission string contains "全部店铺"
     * get every shop. Other users with a permission string get the matching shops, and the rest
     * get only their stored shop.
     */
    private List<Map<String, String>> getShopList() {
        mSmGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        mStoreList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("全部", "全部店铺");
        mStoreList.add(map);
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null) {
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            if (mShopListBean != null) {
                if (mLoginBean.getUM_IsAmin() == 1) {
                    for (int j = 0; j < mShopListBean.getData().size(); j++) {
                        Map<String, String> map1 = new HashMap<>();
                        map1.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                        mStoreList.add(map1);
                    }
                } else if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {
                    String str = mLoginBean.getUM_OtherShopPower();
                    if (str.contains("全部店铺")) {
                        for (int j = 0; j < mShopListBean.getData().size(); j++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                            mStoreList.add(map1);
                        }
                    } else {
                        // The permission string is read as comma-separated GIDs. For example,
                        // "g1,g3" adds the shops with those GIDs in cached-list order; a GID
                        // listed twice adds its shop twice.
                        List<String> auth_list = Arrays.asList(str.split(","));
                        for (int i = 0; i < mShopListBean.getData().size(); i++) {
                            for (int j = 0; j < auth_list.size(); j++) {
                                if (auth_list.get(j).toString().equals(mShopListBean.getData().get(i).getGID())) {
                                    Map<String, String> map1 = new HashMap<>();
                                    map1.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                    mStoreList.add(map1);
                                }
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(mSmGid)) {
                        for (int j = 0; j < mShopListBean.getData().size(); j++) {
                            if (mSmGid.equals(mShopListBean.getData().get(j).getGID())) {
                                Map<String, String> map1 = new HashMap<>();
                                map1.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                                mStoreList.add(map1);
                            }
                        }
                    }
                }
            }
        }
        return mStoreList;
    }

    /**
     * Scans every entry, so a repeated shop name yields its last GID. "全部" yields "全部店铺", and an
     * unknown or empty name yields an empty string.
     */
    private String getShopGID(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String sGid = "";
        for (Map<String, String> mMap : mStoreList) {
            for (String key : mMap.keySet()) {
                if (name.equals(key)) {
                    sGid = mMap.get(key);
                }
            }
        }
        return sGid;
    }

    /**
     * Layout inflated for this fragment.
     */
    @Override
    public int getContentView() {
        return R.layout.fragment_spxf_layout;
    }

}
