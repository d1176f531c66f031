/*
 * Lists consignment account records page by page in a pull-to-refresh list, either for any member
 * matched by a free-text card or name search, or only for the member card in a supplied
 * VipInfoMsg. Each request reads the filter views at the moment it is sent and posts them to
 * CONSIGN_ACCOUNT_LIST. The response either replaces the list rows or appends to them, shows or
 * hides the empty-state view, and keeps load-more on only while fewer rows are shown than the
 * server's total count. The store and product-class pickers list names from one-entry name-to-GID
 * maps, and the chosen name is turned back into a GID for the next query. Page-1 totals stay
 * masked as asterisks unless the show toggle is on.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.weldetix.yushangpu.adapter.ConsignAccountOrderAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.ConsignAccountListBean;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsignAccountListFragment extends BaseFragment {
    @BindView(R.id.jfdh_order_seach_edt)
    EditText jfdhOrderSeachEdt;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.search_goods_info)
    EditText searchGoodsInfo;
    @BindView(R.id.search_goods_group)
    TextView searchGoodsGroup;
    @BindView(R.id.search_get_time)
    TextView searchGetTime;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.surplus_number_start)
    EditText surplusNumberStart;
    @BindView(R.id.surplus_number_end)
    EditText surplusNumberEnd;
    @BindView(R.id.total_number_start)
    EditText totalNumberStart;
    @BindView(R.id.total_number_end)
    EditText totalNumberEnd;
    @BindView(R.id.search_remark)
    EditText searchRemark;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.order_seach_btn)
    BgLLayout orderSeachBtn;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.consgin_order_list)
    XRecyclerView consginOrderList;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.surplus_number)
    TextView surplusNumber;
    @BindView(R.id.total_number)
    TextView totalNumber;
    @BindView(R.id.tv_show)
    TextView tvShow;
    /**
     * Holds only the rows of the latest response page and is replaced on every success; the rows
     * built up across pages are kept by the adapter.
     */
    private List<ConsignAccountListBean.DataBean.DataListBean> mConsginOrderBean = new ArrayList<>();
    private ConsignAccountOrderAdapter mAdapter;
    /**
     * Current page number, starting at 1, shared by refresh, load-more and the error rollback in
     * getGoodsOrderData.
     */
    private int PageIndex = 1;
    /**
     * Filter values sent with each request; mSurplusNumber and mTotalNumber instead hold the
     * page-1 statistics that the show toggle displays.
     */
    private String mVipCondition, mSmGid, mStartTime, mEndTime, mRemark, mGoodsInfo, mGoodsGroup, mGetTime, mSurplusNumberStart, mSurplusNumberEnd, mTotalNumberStart, mTotalNumberEnd, mSurplusNumber, mTotalNumber;
    /**
     * Each map holds exactly one entry, display name to store GID, so list order is picker order;
     * getShopList rebuilds it each time the store picker opens.
     */
    private List<Map<String, String>> mStoreList = new ArrayList<>();
    /**
     * Same one-entry shape as the store list, filled by obtainShopClass; its first entry maps the
     * placeholder text to an empty GID.
     */
    private List<Map<String, String>> mClassMsgList = new ArrayList<>();
    private PopupWindow popupWindow;
    private PopupWindowSelectAdapter popAdapter;
    private LoginBean mLoginBean;
    private ShopListBean mShopListBean;
    /**
     * 0 shows the totals as asterisks and 1 shows the real values; tv_show flips it and each
     * page-1 response checks it.
     */
    private int showTag = 0;
    /**
     * Loading dialog created in initView; it is shown only for the list that is not scoped to a
     * member.
     */
    public Dialog dialog;
    /**
     * When non-null the fragment is scoped to one member: the search bar is hidden, the card goes
     * out as VIP_Card and the default date window is longer.
     */
    private VipInfoMsg infoMsg;

    public ConsignAccountListFragment() {
    }

    public ConsignAccountListFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    /**
     * Switches the member scope and clears the rows on screen so the previous member's records are
     * gone before the base class's setData runs.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        // The adapter exists only after the first successful response, so it can still be null
        // here.
        if (mAdapter != null && mAdapter.getList() != null){
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }
        super.setData();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_consign_account_list_layout;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    private void initView() {
        // The start comes from getPastDate(2) at 00:00:00 and the end from getNowDate at 23:59:59,
        // so the whole end day is included; a scoped member uses getPastDate(180) instead.
        if (infoMsg == null) {
            mStartTime = DateTimeUtil.getPastDate(2) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }
        // Must run before any request, because getGoodsOrderData shows this dialog and its error
        // path dismisses it without a null check.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        // An empty store GID is sent as the all-stores literal in getGoodsOrderData.
        mSmGid = "";
        consginOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
    }

    /**
     * Resets the date window to the default on every update, dropping any range the user picked,
     * then loads page 1 with the dialog and reloads the product classes.
     */
    @Override
    protected void updateData() {
        if (infoMsg == null) {
            mStartTime = DateTimeUtil.getPastDate(2) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }
        super.updateData();
        getGoodsOrderData(1, 20, true);
        obtainShopClass();
    }

    /**
     * Page 1 resets the counter and clears the adapter's rows before sending; higher pages append.
     * isShow only controls the dialog for the unscoped list.
     */
    private void getGoodsOrderData(int _PageIndex, int _PageSize, boolean isShow) {
        if (isShow && infoMsg == null) dialog.show();
        if (_PageIndex == 1){
            PageIndex = 1;
            if (mAdapter != null){
                mAdapter.getList().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        // Filters are read from the views when the request is sent, so values typed but not
        // submitted also go out on refresh and load-more.
        getSelectValue();
        RequestParams params = new RequestParams();
        params.put("pageIndex", _PageIndex);
        params.put("pageSize", _PageSize);
        // The unscoped list searches by the typed card or name, while a scoped one sends the
        // member's card under a different key.
        if (infoMsg == null) {
            params.put("VIP_CardName", mVipCondition);
        } else {
            params.put("VIP_Card", infoMsg.getVCH_Card());
        }
        params.put("PM_NameOrCode", mGoodsInfo);
        // mGoodsGroup and mSmGid are not read from views; they come only from the picker
        // selections or clearSelectValue.
        params.put("PT_GID", mGoodsGroup);
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("FetchDateStart", mStartTime);
        params.put("FetchDateEnd", mEndTime);
        params.put("SurplusNumberStart", mSurplusNumberStart);
        params.put("SurplusNumberEnd", mSurplusNumberEnd);
        params.put("TotalNumberStart", mTotalNumberStart);
        params.put("TotalNumberEnd", mTotalNumberEnd);
        params.put("Remark", mRemark);
        AsyncHttpUtils.postHttp(HttpAPI.API().CONSIGN_ACCOUNT_LIST, params, new CallBack() {
            @Override
            public void onResponse(final BaseRes res) {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }

                // The same response data is parsed twice: as BasePageRes for the total DataCount,
                // and as DataBean for the rows and statistics.
                BasePageRes consignAccountListBean = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                final ConsignAccountListBean.DataBean dataBean = res.getData(new TypeToken<ConsignAccountListBean.DataBean>() {
                }.getType());
                ConsignAccountListBean.DataBean.StatisticsInfoBean statisticsInfo = dataBean.getStatisticsInfo();
                mConsginOrderBean = dataBean.getDataList();

                // The empty state shows only when the first page has no rows; an empty later page
                // leaves the rows already shown visible.
                if (mConsginOrderBean.size() <=0 && PageIndex == 1){
                    emptyStateLayout.setVisibility(View.VISIBLE);
                }else{
                    emptyStateLayout.setVisibility(View.GONE);
                }

                initAdapter(mConsginOrderBean, _PageIndex);
                // With DataCount 45 and pages of 20, the adapter holds 40 rows after page 2, so
                // load-more stays on; after page 3 it holds 45, and 45 <= 45 turns it off.
                if (consignAccountListBean.getDataCount() <= mAdapter.getList().size()) {
                    consginOrderList.setLoadingMoreEnabled(false);
                } else {
                    consginOrderList.setLoadingMoreEnabled(true);
                }

                // Totals are taken only from page 1; later pages leave the shown values alone,
                // masked or not according to showTag.
                if (statisticsInfo != null && _PageIndex == 1){
                    mSurplusNumber = statisticsInfo.getSurplusNumber();
                    mTotalNumber = statisticsInfo.getTotalNumber();

                    if (showTag == 1){
                        surplusNumber.setText(Decima2KeeplUtil.stringToDecimal(mSurplusNumber));
                        totalNumber.setText(Decima2KeeplUtil.stringToDecimal(mTotalNumber));
                    }else{
                        surplusNumber.setText("***");
                        totalNumber.setText("***");
                    }
                }

                // Both completions are called whichever gesture started the request, so no spinner
                // is left running.
                consginOrderList.loadMoreComplete();
                consginOrderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object object) {
                super.onErrorResponse(object);
                // Rolls back the increment made by onLoadMore so the next load-more retries the
                // same page; if a refresh has reset the counter meanwhile, the check fails and
                // nothing is rolled back. A failed page 3 sets the counter back to 2.
                if (_PageIndex > 1 && PageIndex == _PageIndex) {
                    PageIndex = _PageIndex - 1;
                }
                dialog.dismiss();
                consginOrderList.loadMoreComplete();
                consginOrderList.refreshComplete();
            }
        });
    }

    // 获取搜索条件
    private void getSelectValue() {
        mVipCondition = jfdhOrderSeachEdt.getText().toString();
        mGoodsInfo = searchGoodsInfo.getText().toString();
        mGetTime = searchGetTime.getText().toString();
        mSurplusNumberStart = surplusNumberStart.getText().toString();
        mSurplusNumberEnd = surplusNumberEnd.getText().toString();
        mTotalNumberStart = totalNumberStart.getText().toString();
        mTotalNumberEnd = totalNumberEnd.getText().toString();
        mRemark = searchRemark.getText().toString();
    }

    // 清除搜索条件
    private void clearSelectValue() {
        // Resets both the views and the fields but sends no request; the results change only when
        // the search button is pressed.
        jfdhOrderSeachEdt.setText("");
        searchGoodsInfo.setText("");
        searchGoodsGroup.setText("请选择");
        searchShop.setText("全部");
        searchGetTime.setText("");
        surplusNumberStart.setText("");
        surplusNumberEnd.setText("");
        totalNumberStart.setText("");
        totalNumberEnd.setText("");
        searchRemark.setText("");
        // The store filter is set straight to the all-stores literal, which the request sends
        // unchanged.
        mSmGid = "全部店铺";
        mVipCondition = "";
        mGoodsInfo = "";
        mGoodsGroup = "";
        mGetTime = "";
        mRemark = "";
        mSurplusNumberStart = "";
        mSurplusNumberEnd = "";
        mTotalNumberStart = "";
        mTotalNumberEnd = "";
    }

    /**
     * On page 1, or when no adapter exists yet, a new adapter is built from this page and
     * attached. Otherwise the page is handed to the existing adapter through setParams.
     */
    private void initAdapter(List<ConsignAccountListBean.DataBean.DataListBean> data, int index) {
        if (mAdapter != null && index != 1) {
            mAdapter.setParams(data);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter = new ConsignAccountOrderAdapter(data, getActivity(), new InterfaceBack() {
                @Override
                public void onResponse(Object object) {
                    // Called from the adapter; it reloads the first page without the loading
                    // dialog.
                    PageIndex = 1;
                    getGoodsOrderData(PageIndex, 20, false);
                }
            });
            consginOrderList.setAdapter(mAdapter);
        }
    }

    // 下拉刷新，上拉加载更多
    private void setListener() {
        consginOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh always restarts from page 1 with the current filters.
                PageIndex = 1;
                getGoodsOrderData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request is sent; onErrorResponse lowers it
                // again if that page fails.
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    @OnClick({R.id.order_seach_btn, R.id.search_get_time, R.id.search_goods_group, R.id.select_btn, R.id.search_shop, R.id.select_put_away, R.id.select_clear, R.id.select_data, R.id.tv_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_shop:
                // This local shadows the field, but getShopList also assigns the field, so
                // getShopGID later searches the same list shown here.
                List<Map<String, String>> mStoreList = getShopList();
                List<String> mStoreNameList = new ArrayList<>();
                // Each map has one key, so this collects the display names in list order.
                for (Map<String, String> hashMap : mStoreList) {
                    for (String key : hashMap.keySet()) {
                        mStoreNameList.add(key);
                    }
                }
                showPopupSelect(searchShop, mStoreNameList, 3);
                break;
            case R.id.search_get_time:
                showFetchDate();
                break;
            case R.id.search_goods_group:
                List<String> mClassList = new ArrayList<>();
                // If obtainShopClass has not answered yet, this list is empty and the popup shows
                // no entries.
                for (Map<String, String> hashMap : mClassMsgList) {
                    for (String key : hashMap.keySet()) {
                        mClassList.add(key);
                    }
                }
                showPopupSelect(searchGoodsGroup, mClassList, 2);
                break;
            case R.id.select_btn:
            case R.id.select_put_away:
                // The filter button and the collapse button both toggle the criteria panel.
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.order_seach_btn:
                // An explicit search always restarts at page 1 with the loading dialog.
                getGoodsOrderData(1, 20, true);
                break;
            case R.id.select_clear:
                clearSelectValue();
                break;

            case R.id.select_data:
                showDateSelectView();
                break;

            case R.id.tv_show:
                // Shows or hides the statistics saved from the last page-1 response and updates
                // the button label to match.
                if (showTag == 0) {
                    surplusNumber.setText(Decima2KeeplUtil.stringToDecimal(mSurplusNumber));
                    totalNumber.setText(Decima2KeeplUtil.stringToDecimal(mTotalNumber));
                    showTag = 1;
                    tvShow.setText("隐藏");
                } else {
                    surplusNumber.setText("***");
                    totalNumber.setText("***");
                    showTag = 0;
                    tvShow.setText("显示");
                }
                break;
        }
    }

    /**
     * The popup returns a two-element String array of start and end; any other value is ignored
     * and the old range is kept. A new range takes effect only on the next request.
     */
    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                String[] times = (String[]) object;
                if (times == null || times.length != 2) {
                    return;
                }
                mStartTime = times[0];
                mEndTime = times[1];
                selectData.setText(mStartTime + " 至 " + mEndTime);
            }
        });
    }

    private void showFetchDate() {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The picked date is formatted as year-month-day plus the current hour and minute from
        // DateTimeUtil; month is zero-based in DatePicker, so month 0 and day 5 format as -01-05.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String reallyTimeNow = DateTimeUtil.getReallyHHMMTimeNow();
                String date = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth) + " " + reallyTimeNow;
                searchGetTime.setText(date);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * flag picks which view and field receive the choice: 2 for product class, 3 for store, 1 for
     * nothing. The popup is as wide as its anchor view.
     */
    private void showPopupSelect(View view, final List<String> list, final int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (flag) {
                    case 1:
                        break;
                    case 2: // 商品分类
                        searchGoodsGroup.setText(list.get(position));
                        // The chosen name is turned back into its GID through the one-entry maps.
                        mGoodsGroup = getClassGID(list.get(position));
                        break;
                    case 3: // 店铺选择
                        searchShop.setText(list.get(position));
                        mSmGid = getShopGID(list.get(position));
                        break;
                }
                // Dismissed in every branch, including flag 1.
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set because older Android versions close a PopupWindow on
        // outside taps only when it has one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * 获取可选店铺列表
     */
    private List<Map<String, String>> getShopList() {
        // This stored store GID is used only for a non-admin user whose other-shop power string is
        // empty.
        String storeGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        mStoreList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        // Always the first entry, mapping the display name to the all-stores literal, so picking
        // it sends all stores.
        map.put("全部", "全部店铺");
        mStoreList.add(map);
        mLoginBean = MyApplication.loginBean;
        // With no logged-in user or no cached shop list, only the all-stores entry is returned.
        if (mLoginBean != null) {
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            if (mShopListBean != null) {
                // An admin flag of 1 lists every cached shop. A non-admin lists every shop if the
                // power string contains the all-stores literal. Otherwise the non-admin gets the
                // shops whose GID is in the comma-separated power string, or the stored shop when
                // that string is empty.
                if (mLoginBean.getUM_IsAmin() == 1) {
                    for (int a = 0; a < mShopListBean.getData().size(); a++) {
                        HashMap<String, String> h = new HashMap<>();
                        h.put(mShopListBean.getData().get(a).getSM_Name(), mShopListBean.getData().get(a).getGID());
                        mStoreList.add(h);
                    }
                } else {
                    if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {
                        if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {
                            for (int a = 0; a < mShopListBean.getData().size(); a++) {
                                HashMap<String, String> h = new HashMap<>();
                                h.put(mShopListBean.getData().get(a).getSM_Name(), mShopListBean.getData().get(a).getGID());
                                mStoreList.add(h);
                            }
                        } else {
                            // With a power string of g1,g3, shops with GID g1 and g3 are added in
                            // cache order; an id listed twice adds that shop twice.
                            List<String> mShopSelectList = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));
                            for (int b = 0; b < mShopListBean.getData().size(); b++) {
                                for (int i = 0; i < mShopSelectList.size(); i++) {
                                    if (mShopSelectList.get(i).toString().equals(mShopListBean.getData().get(b).getGID())) {
                                        HashMap<String, String> h = new HashMap<>();
                                        h.put(mShopListBean.getData().get(b).getSM_Name(), mShopListBean.getData().get(b).getGID());
                                        mStoreList.add(h);
                                    }
                                }
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(storeGid)) {
                            for (int a = 0; a < mShopListBean.getData().size(); a++) {
                                if (storeGid.equals(mShopListBean.getData().get(a).getGID())) {
                                    HashMap<String, String> h = new HashMap<>();
                                    h.put(mShopListBean.getData().get(a).getSM_Name(), mShopListBean.getData().get(a).getGID());
                                    mStoreList.add(h);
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
     * 根据店铺名字获取店铺GID
     */
    private String getShopGID(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String gid = "";
        for (Map<String, String> hashMap : mStoreList) {
            for (String key : hashMap.keySet()) {
                if (name.equals(key)) {
                    gid = hashMap.get(key);
                }
            }
        }
        return gid;
    }

    /**
     * 根据商品类别名字获取GID
     */
    private String getClassGID(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String gid = "";
        for (Map<String, String> hashMap : mClassMsgList) {
            for (String key : hashMap.keySet()) {
                if (name.equals(key)) {
                    gid = hashMap.get(key);
                }
            }
        }
        return gid;
    }

    /**
     * 获取商品分类
     */
    private void obtainShopClass() {
        String url = HttpAPI.API().PRODUCTTYPE;
        RequestParams params = new RequestParams();
        params.put("SortType", 0);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(final BaseRes res) {
                // Clearing before the rebuild keeps repeated updateData calls from duplicating
                // entries; the placeholder is always put first.
                List<ClassMsg> classList = res.getData(new TypeToken<List<ClassMsg>>() {
                }.getType());
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("请选择", "");
                mClassMsgList.clear();
                mClassMsgList.add(hashMap);
                for (ClassMsg classMsg : classList) {
                    HashMap<String, String> h = new HashMap<>();
                    h.put(classMsg.getPT_Name(), classMsg.getGID());
                    mClassMsgList.add(h);
                }
            }
        });
    }
}
