/*
 * Shows a paged, filterable list of goods deposit and pickup records from the consign-detail
 * endpoint, optionally locked to one member passed in through setData. Filter values are read from
 * the text fields or set by the drop-down popups and the date popup, then sent as POST parameters
 * by getGoodsOrderData. Its response either rebuilds the adapter (page 1) or passes the rows to it
 * (later pages), and it toggles the empty-state view and the list's load-more switch. The
 * PageIndex field tracks the last page asked for and is shared by the refresh and load-more
 * listeners, the search button and the error rollback.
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
import com.weldetix.yushangpu.adapter.ConsignDetailOrderAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.GonsignDetailBean;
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
import java.util.Set;

public class ConsignDetailOrderFragment extends BaseFragment {
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.order_list)
    XRecyclerView orderList;
    @BindView(R.id.consign_type)
    TextView consignType;
    @BindView(R.id.good_info)
    EditText goodInfo;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_device)
    TextView searchDevice;
    @BindView(R.id.order_seach_btn)
    BgLLayout orderSeachBtn;
    @BindView(R.id.order_seach_edt)
    EditText orderSeachEdt;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.search_remark)
    EditText searchRemark;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    private ConsignDetailOrderAdapter mAdapter;
    private String mVipCondition;//VIP - 菜卡名
    private String mGoodinfo;//商品条码  商品名称
    private String mSmGid;//店铺名称  店铺GID
    private String mDevice;//消费终端
    private String mStartTime;
    private String mEndTime;
    /**
     * Holds the consign type code sent as "Type": empty for all, "0" for deposit, "1" for pickup,
     * set by getConsignType.
     */
    private String mConsignType;
    private String mRemark;
    /**
     * Reassigned on every successful response, so it holds only the rows of the latest page, not
     * the whole list.
     */
    private List<GonsignDetailBean.DataBean.DataListBean> mOrderBean = new ArrayList<>();
    private LoginBean mLoginBean;
    private ShopListBean mShopListBean;
    private PopupWindow popupWindow;
    private PopupWindowSelectAdapter popAdapter;
    /**
     * Page counter for load-more, separate from the pageIndex argument; it is reset to 1 on page-1
     * requests and rolled back by one when a later page fails.
     */
    private int PageIndex = 1;
    /**
     * Rebuilt by getShopList each time the shop picker opens; getShopGID reads it afterwards, so a
     * shop name can only be resolved after the picker has been shown.
     */
    private List<Map<String, String>> mStoreList = new ArrayList<>();
    public Dialog dialog;
    private VipInfoMsg infoMsg;//会员台选中的会员

    /**
     * Stores the member whose records alone should be listed; a null member means records of all
     * members, filtered by the search box.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        super.setData();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_consign_detail;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    /**
     * Must run after the views are bound, because it writes to selectData and orderList and
     * creates the loading dialog that getGoodsOrderData shows.
     */
    private void initView() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        // The default range runs from midnight of the date given by DateTimeUtil.getPastDate(2) to
        // 23:59:59 today, in the text format the endpoint receives as DateStart and DateEnd.
        mStartTime = DateTimeUtil.getPastDate(2) + " 00:00:00";
        mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        selectData.setText(mStartTime + " 至 " + mEndTime);
        // An empty GID is sent as "全部店铺", the same value clearSelectValue stores, so both mean all
        // shops.
        mSmGid = "";//默认全部店铺
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
    }

    @Override
    protected void updateData() {
        super.updateData();
        // The member search box is hidden when a member is set, because getSelectValue replaces
        // its text with that member's card anyway.
        orderSeachEdt.setVisibility(infoMsg == null ? View.VISIBLE : View.GONE);
        getGoodsOrderData(1, 20, true);
    }

    /**
     * 获取商品订单数据
     *
     * @param pageIndex
     * @param pageSize
     */
    private void getGoodsOrderData(int pageIndex, int pageSize, boolean isShowLoading) {
        // The loading dialog is shown only for user searches and the first load, not for
        // pull-to-refresh or load-more, which have their own indicators.
        if (isShowLoading) dialog.show();
        if (pageIndex == 1) PageIndex = 1;
        // On a page-1 request the old rows are cleared at once, so stale results vanish while the
        // new request is in flight.
        if (pageIndex == 1 && mAdapter != null) {
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }
        // The text fields are read here at request time; the popup filters and dates were already
        // stored when they were picked.
        getSelectValue();
        RequestParams params = new RequestParams();
        params.put("pageIndex", pageIndex);//第几页
        params.put("pageSize", pageSize);//每页多少
        params.put("VIP_CardName", mVipCondition);//VIP - 菜卡名
        params.put("PM_NameOrCode", mGoodinfo);//商品条码  商品名称
        params.put("Type", mConsignType);//寄存/领取类型，0寄存、1领取
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);//店铺名称  店铺GID
        params.put("Device", mDevice);//消费终端
        params.put("DateStart", mStartTime);//日期开始
        params.put("DateEnd", mEndTime);
        params.put("Remark", mRemark);//备注
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.CONSIGN_DETAIL, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // Dismisses only if showing, because refresh and load-more requests never showed
                // the dialog.
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                BasePageRes mBasePageRes = (BasePageRes) res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type = new TypeToken<List<GonsignDetailBean.DataBean.DataListBean>>() {
                }.getType();
                mOrderBean = (List<GonsignDetailBean.DataBean.DataListBean>) mBasePageRes.getData(type);
                // The empty view appears only when the first page comes back empty; an empty later
                // page keeps the rows already loaded.
                if (mOrderBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                initAdapter(mOrderBean, pageIndex);
                // Load-more stays on while the server's total count exceeds the adapter's row
                // count, e.g. a total of 45 with 40 rows keeps it on, and 45 rows turns it off.
                if (mBasePageRes.getDataCount() <= mAdapter.getList().size()) {
                    orderList.setLoadingMoreEnabled(false);
                } else {
                    orderList.setLoadingMoreEnabled(true);
                }
                // Both completion calls are made whichever gesture started the request, so the
                // spinner of either one stops.
                orderList.loadMoreComplete();
                orderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object err) {
                super.onErrorResponse(err);
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again, e.g. a failed page 3 sets PageIndex back to 2 and the next scroll
                // requests 3. The equality check leaves PageIndex alone if another request has
                // changed it since.
                if (pageIndex > 1 && PageIndex == pageIndex) {
                    PageIndex = pageIndex - 1;
                }
                // Unlike onResponse, this dismisses without checking whether the dialog is
                // showing.
                dialog.dismiss();
                orderList.loadMoreComplete();
                orderList.refreshComplete();
            }
        });
    }

    private void getSelectValue() {
        mVipCondition = orderSeachEdt.getText().toString();
        // With a member set, the card from infoMsg replaces anything typed in the search box.
        if (infoMsg != null) mVipCondition = infoMsg.getVCH_Card();//只看这个会员的寄存和领取
        mGoodinfo = goodInfo.getText().toString();
        mRemark = searchRemark.getText().toString();
    }

    /**
     * Resets the fields, labels and stored filter values but not the date range, and starts no
     * request; the user must tap search to apply it.
     */
    private void clearSelectValue() {
        orderSeachEdt.setText("");
        searchRemark.setText("");
        goodInfo.setText("");
        consignType.setText("全部");
        searchShop.setText("全部");
        searchDevice.setText("全部");

        mVipCondition = "";//VIP - 菜卡名
        mGoodinfo = "";//商品条码  商品名称
        mConsignType = "";
        mDevice = "";//消费终端
        mRemark = "";
        mSmGid = "全部店铺";//店铺名称  店铺GID
    }

    private void initAdapter(List<GonsignDetailBean.DataBean.DataListBean> mOrderBean, int pageIndex) {
        // A page-1 response, or the first response of all, gets a fresh adapter; later pages hand
        // their rows to the existing adapter through setParams.
        if (mAdapter == null || pageIndex == 1) {
            mAdapter = new ConsignDetailOrderAdapter(mOrderBean, getActivity());
            orderList.setAdapter(mAdapter);
        } else {
            mAdapter.setParams(mOrderBean);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setListener() {
        orderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting here as well as in getGoodsOrderData keeps the counter correct even
                // before the request is sent.
                PageIndex = 1;
                getGoodsOrderData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request; onErrorResponse lowers it again if
                // that page fails.
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    @OnClick({R.id.consign_type, R.id.order_seach_btn, R.id.search_device, R.id.search_shop, R.id.select_btn, R.id.select_data,
            R.id.select_clear, R.id.select_put_away})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.consign_type:
                // The order of these labels is only for display; getConsignType maps each label to
                // its code by text, not by position.
                List<String> mTypeList2 = Arrays.asList("全部", "寄存", "领取");
                showPopupSelect(consignType, mTypeList2, 2);
                break;
            case R.id.order_seach_btn://搜索
                getGoodsOrderData(1, 20, true);
                break;
            case R.id.select_btn://高级搜索
            case R.id.select_put_away://收起
                // The advanced-search and collapse buttons share this toggle, so either one opens
                // or closes the criteria panel.
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_clear:
                clearSelectValue();
                break;
            // Picking dates only stores them; the list is not reloaded until search is tapped.
            case R.id.select_data://日期选择
                showDateSelectView();
                break;
            case R.id.search_shop://选择店铺
                // Every key of every map becomes an entry in the picker; getShopGID later maps the
                // chosen key back to its value in the rebuilt field list.
                List<Map<String, String>> mStoreList = getShopList();
                List<String> mShopList = new ArrayList<>();
                for (Map<String, String> map : mStoreList) {
                    Set<String> key = map.keySet();
                    for (String s : key) {
                        mShopList.add(s);
                    }
                }
                showPopupSelect(searchShop, mShopList, 3);
                break;
            case R.id.search_device:
                List<String> mTypeList = Arrays.asList("全部", "浏览器", "安卓手机", "IOS", "触屏收银", "微信公众号");
                showPopupSelect(searchDevice, mTypeList, 1);
                break;
        }
    }

    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                String[] date = (String[]) response;
                // The callback is taken only when it gives exactly a start and an end string;
                // anything else keeps the previous range.
                if (date != null && date.length == 2) {
                    mStartTime = date[0];
                    mEndTime = date[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * Builds a fresh list popup anchored under mView, with the same width; type chooses what a tap
     * updates: 1 the device, 2 the consign type, 3 the shop.
     */
    private void showPopupSelect(View mView, List<String> mSelectList, int type) {
        ListView mListView = new ListView(getContext());
        mListView.setDividerHeight(1);
        mListView.setBackgroundResource(R.drawable.bg_edt_sale);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (type) {
                    case 1://设备类型 - 编码
                        searchDevice.setText(mSelectList.get(position));
                        mDevice = getDeviceType(mSelectList.get(position));
                        break;
                    case 2://寄存类型
                        consignType.setText(mSelectList.get(position));
                        mConsignType = getConsignType(mSelectList.get(position));
                        break;
                    case 3://选择店铺
                        searchShop.setText(mSelectList.get(position));
                        mSmGid = getShopGID(mSelectList.get(position));
                        break;
                }
                // popupWindow is the field, which each call replaces, so this dismisses the popup
                // that was shown last.
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(mSelectList);
        mListView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(mListView, mView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup or the back key close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mView, 0, 0);
    }

    /**
     * Maps a device label to the code sent as "Device", e.g. "安卓手机" gives "2"; "全部", an empty
     * label or an unknown label give "", which leaves the device unfiltered.
     */
    private String getDeviceType(String device) {
        String mDeviceType = "";
        if (TextUtils.isEmpty(device)) {
            return "";
        }
        switch (device) {
            case "全部":
                mDeviceType = "";
                break;
            case "浏览器":
                mDeviceType = "1";
                break;
            case "安卓手机":
                mDeviceType = "2";
                break;
            case "IOS":
                mDeviceType = "4";
                break;
            case "触屏收银":
                mDeviceType = "5";
                break;
            case "微信公众号":
                mDeviceType = "8";
                break;
        }
        return mDeviceType;
    }

    /**
     * Turns a picker label into the "Type" code: "寄存" gives "0", "领取" gives "1"; "全部", empty or
     * unknown labels give "".
     */
    private String getConsignType(String type) {
        String mType = "";
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        switch (type) {
            case "全部":
                mType = "";
                break;
            case "寄存":
                mType = "0";
                break;
            case "领取":
                mType = "1";
                break;
        }
        return mType;
    }

    /**
     * 获取我的店铺列表默认顺序
     *
     * @return
     */
    private List<Map<String, String>> getShopList() {
        // Read here before the list is built; it is used only when the user has no other-shop
        // permission string.
        String storeGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        mStoreList = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        // The "全部" entry always comes first and maps to "全部店铺", so the picker offers at least this
        // entry even with no login or no cached shops.
        map1.put("全部", "全部店铺");
        mStoreList.add(map1);
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null) {
            // Shops come from the locally cached "shop" object, not from a request; without that
            // cache only the "全部" entry is returned.
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            Map<String, String> map;
            if (mShopListBean != null) {
                // A user with UM_IsAmin equal to 1 gets every cached shop.
                if (mLoginBean.getUM_IsAmin() == 1) {
                    for (int j = 0; j < mShopListBean.getData().size(); j++) {
                        map = new HashMap<>();
                        map1.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                        mStoreList.add(map);
                    }
                } else {
                    if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {
                        // A permission string that contains "全部店铺" grants every cached shop, as
                        // for an admin.
                        if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {
                            for (int j = 0; j < mShopListBean.getData().size(); j++) {
                                map = new HashMap<>();
                                map1.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                                mStoreList.add(map);
                            }
                        } else {
                            // Otherwise the string is read as comma-separated GIDs, and only
                            // cached shops whose GID matches one of them are added; a GID listed
                            // twice is added twice.
                            List<String> strings = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));
                            for (int j = 0; j < mShopListBean.getData().size(); j++) {
                                for (int k = 0; k < strings.size(); k++) {
                                    if (strings.get(k).toString().equals(mShopListBean.getData().get(j).getGID())) {
                                        map = new HashMap<>();
                                        map1.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                                        mStoreList.add(map);
                                    }
                                }
                            }
                        }
                    } else {
                        // With no permission string, only the shop whose GID is stored under
                        // StoreGid is added; an empty StoreGid leaves just "全部".
                        if (!TextUtils.isEmpty(storeGid)) {
                            for (int j = 0; j < mShopListBean.getData().size(); j++) {
                                if (storeGid.equals(mShopListBean.getData().get(j).getGID())) {
                                    map = new HashMap<>();
                                    map1.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                                    mStoreList.add(map);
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
     * 根据店铺名称 获取店铺GID
     *
     * @param shop
     * @return
     */
    private String getShopGID(String shop) {
        // Returns the value stored under the given shop name, or "" when the name is empty or not
        // found.
        String mShopGid = "";
        if (TextUtils.isEmpty(shop)) {
            return "";
        }
        // Every map is scanned with no early exit, so if a name occurs more than once, the last
        // match wins.
        for (Map<String, String> map : mStoreList) {
            Set<String> keys = map.keySet();
            for (String s : keys) {
                if (shop.equals(s)) {
                    mShopGid = map.get(s);
                }
            }
        }
        return mShopGid;
    }
}
