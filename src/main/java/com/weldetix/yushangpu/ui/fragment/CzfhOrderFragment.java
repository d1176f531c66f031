/*
 * Loads and shows recharge-return orders in pages for a time window, either for all members or for
 * one member. Filter state lives in fields (mStartTime, mEndTime, mSmGid, mVipCondition,
 * PageIndex). Click handlers and popups change those fields, and getGoodsOrderData reads them when
 * it builds the POST request. Each response passes through initAdapter, which either replaces the
 * adapter for page 1 or gives later pages to the existing one. The load-more switch is then set
 * from the server's total count. When infoMsg is set, the member's card number replaces the typed
 * search text and the top search bar is hidden.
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
import com.weldetix.yushangpu.adapter.CzfhOrderAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.RechargeReturnBean;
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

public class CzfhOrderFragment extends BaseFragment {
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    @BindView(R.id.order_seach_edt)
    EditText orderSeachEdt;
    @BindView(R.id.order_seach_btn)
    BgLLayout orderSeachBtn;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.order_list)
    XRecyclerView orderList;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    /**
     * Loading dialog created in initView; it is only shown for the all-members list, but every
     * response and error path dismisses it.
     */
    public Dialog dialog;
    /**
     * Holds just the rows of the most recent response page, not the accumulated list; the adapter
     * owns what is displayed.
     */
    private List<RechargeReturnBean.DataBean.DataListBean> orderBean = new ArrayList();
    private CzfhOrderAdapter mAdapter;
    //开始时间
    private String mStartTime;
    //结束时间
    private String mEndTime;
    //页码
    private int PageIndex = 1;
    //门店GID
    private String mSmGid;
    //会员卡号,姓名,手机号
    private String mVipCondition;
    //登录返回数据
    private LoginBean mLoginBean;
    //店铺信息
    private ShopListBean mShopListBean;
    //门店名字/GID集合
    private List<Map<String, String>> mStoreList = new ArrayList<>();
    /**
     * Kept as fields so the item-click listener of the shop popup can dismiss the window it
     * belongs to.
     */
    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;
    /**
     * Null means the fragment lists orders of all members; non-null scopes every request to this
     * member's card and widens the default window.
     */
    private VipInfoMsg infoMsg;

    public CzfhOrderFragment() {
    }

    /**
     * Member-scoped variant; the no-argument constructor leaves infoMsg null for the all-members
     * list.
     */
    public CzfhOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    /**
     * Switches the member shown: rows from the previous member are cleared and redrawn at once so
     * they are not visible while super.setData() runs.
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
    public int getContentView() {
        return R.layout.fragment_czfh_layout;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    /**
     * Sets the default window before any request: 15 days back to the end of today without a
     * member, 180 days back with one, each padded to full-day times.
     */
    private void initView() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        if (infoMsg == null) {
            mStartTime = DateTimeUtil.getPastDate(15) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }
        // Falls back to "全部" when no login data or no shop name exists; mSmGid then stays null or
        // empty, which the request turns into "全部店铺".
        String shopName = "全部";
        if (MyApplication.loginBean != null) {
            mSmGid = TextUtils.isEmpty(MyApplication.loginBean.getShopID()) ? "" : MyApplication.loginBean.getShopID();
            if (!TextUtils.isEmpty(MyApplication.loginBean.getSM_Name())) {
                shopName = MyApplication.loginBean.getSM_Name();
            }
        }
        searchShop.setText(shopName);
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
    }

    /**
     * Repeats initView's window reset so each refresh starts from the default range, then fetches
     * page 1 with 20 rows and the loading dialog.
     */
    @Override
    protected void updateData() {
        super.updateData();
        if (infoMsg == null) {
            mStartTime = DateTimeUtil.getPastDate(15) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }
        getGoodsOrderData(1, 20, true);
    }

    //获取基础数据
    private void getGoodsOrderData(final int pageindex, int pagesize, boolean showld) {
        // The dialog is suppressed for member-scoped lists and for pull-to-refresh or load-more
        // calls, which pass showld as false.
        if (showld && infoMsg == null) dialog.show();
        // Page 1 clears the shown rows before the request, so a new search never mixes with old
        // results even if the call fails.
        if (pageindex == 1) {
            PageIndex = 1;
            if (mAdapter != null) {
                mAdapter.getList().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        //获取筛选条件
        getSelectValue();
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageindex);//页码
        params.put("PageSize", pagesize);//页长
        params.put("VIPInfo", mVipCondition);//会员卡号,姓名,手机
        params.put("StartTime", mStartTime);//开始时间
        params.put("EndTime", mEndTime);//结束时间
        // An empty shop GID is sent as "全部店铺", the same value clearSelectValue stores, so both
        // paths request all shops.
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);//门店GID
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.RECHARGE_RETRUN_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                // The response is unwrapped twice: first into the paging envelope, then its data
                // into the typed row list.
                BasePageRes pageRes = (BasePageRes) response.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type = new TypeToken<List<RechargeReturnBean.DataBean.DataListBean>>() {
                }.getType();
                orderBean = (List) pageRes.getData(type);
                // The empty view appears only when the first page has no rows; an empty later page
                // keeps the rows already shown.
                if (orderBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                initAdapter(orderBean, pageindex);
                // Example: a total count of 45 with 45 rows held disables load-more; with 40 rows
                // held it stays enabled.
                if (pageRes.getDataCount() <= mAdapter.getList().size()) {
                    orderList.setLoadingMoreEnabled(false);
                } else {
                    orderList.setLoadingMoreEnabled(true);
                }
                orderList.loadMoreComplete();
                orderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
                // A failed later page steps PageIndex back, so the next load-more asks for the
                // same page again; e.g. page 3 fails, PageIndex becomes 2, then onLoadMore
                // requests 3. The equality check leaves PageIndex alone if it has already moved
                // on.
                if (pageindex > 1 && PageIndex == pageindex) {
                    PageIndex = pageindex - 1;
                }
                dialog.dismiss();
                orderList.loadMoreComplete();
                orderList.refreshComplete();
            }
        });
    }

    //获取选中的数据
    private void getSelectValue() {
        // Read right before each request, so text typed into the search box takes effect only on
        // the next search, refresh or page load.
        mVipCondition = infoMsg == null ? orderSeachEdt.getText().toString() : infoMsg.getVCH_Card();
    }

    //Clear
    private void clearSelectValue() {
        orderSeachEdt.setText("");
        searchShop.setText("全部");
        // Only resets filter fields and labels; no reload follows until a search or refresh is
        // triggered.
        mSmGid = "全部店铺";
    }

    //初始化Adapter
    private void initAdapter(List<RechargeReturnBean.DataBean.DataListBean> list, int pageindex) {
        // Page 1 always gets a fresh adapter bound to the new list; later pages go to the existing
        // adapter through setParams.
        if (mAdapter == null || pageindex == 1) {
            mAdapter = new CzfhOrderAdapter(list, getActivity());
            orderList.setAdapter(mAdapter);
        } else {
            mAdapter.setParams(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setListener() {
        orderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1 without the dialog, because the list shows its own
                // refresh indicator.
                PageIndex = 1;
                getGoodsOrderData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                // PageIndex is raised before the request; onErrorResponse lowers it again if that
                // page fails.
                PageIndex += 1;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    /**
     * One handler serves six views; the binding class forwards each debounced click here with the
     * clicked view.
     */
    @OnClick({R.id.order_seach_btn, R.id.select_btn, R.id.select_data, R.id.search_shop, R.id.select_clear, R.id.select_put_away})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_seach_btn:
                getGoodsOrderData(1, 20, true);
                break;
            case R.id.search_shop:
                // The popup entries are the keys of every map in the shop list, in list order,
                // beginning with "全部".
                List<Map<String, String>> shopList = getShopList();
                List<String> strings = new ArrayList<>();
                for (Map<String, String> map : shopList) {
                    Set<String> stringStringMap = map.keySet();
                    for (String s : stringStringMap) {
                        strings.add(s);
                    }
                }
                //单选门店弹框
                showPopupSelect(searchShop, strings, 3);
                break;
            case R.id.select_btn:
            case R.id.select_put_away:
                // Both the filter button and the collapse button toggle the same criteria panel.
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_clear:
                // Clearing does not touch the date range; only the search text and shop selection
                // reset.
                clearSelectValue();
                break;
            case R.id.select_data:
                showDateSelectView();
                break;
        }
    }

    //选择时间
    private void showDateSelectView() {
        // Opens the date popup seeded with the current range; choosing dates only updates the
        // fields and label, with no reload.
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                String[] times = (String[]) response;
                // Anything other than a two-element start/end array is ignored, leaving the range
                // unchanged.
                if (times == null || times.length != 2) return;
                mStartTime = times[0];
                mEndTime = times[1];
                selectData.setText(times[0] + " 至 " + times[1]);
            }
        });
    }

    /**
     * @param view clickView
     * @param list 单选门店集合
     * @param flag 3-单选商家门店
     */
    private void showPopupSelect(View view, List<String> list, int flag) {
        // Builds a single-choice list popup anchored under the clicked view; flag selects what a
        // pick updates, and only 3 (shop) is handled.
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a shop stores both its display name and the GID looked up from
                // mStoreList as built by the last getShopList call.
                switch (flag) {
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
        // The popup takes the anchor's width so it lines up under the shop field.
        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable combined with outside-touchable and focusable lets taps outside or
        // the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    //获取门店信息集合
    private List<Map<String, String>> getShopList() {
        // The shop last stored in preferences is used only in the last branch below, for non-admin
        // users with no extra shop rights.
        String storeGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        // Rebuilt on every call, so getShopGID always searches the list from the latest popup
        // opening.
        mStoreList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        // The first entry maps "全部" to the all-shops value that the request also uses when no shop
        // is chosen.
        map.put("全部", "全部店铺");
        mStoreList.add(map);
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null) {
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            if (mShopListBean != null) {
                // Admins (UM_IsAmin == 1) get every cached shop; others are limited by
                // UM_OtherShopPower or, failing that, the stored shop.
                if (mLoginBean.getUM_IsAmin() == 1) {
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        map.put(((ShopListBean.DataBean) mShopListBean.getData().get(i)).getSM_Name(),
                                ((ShopListBean.DataBean) mShopListBean.getData().get(i)).getGID());
                        mStoreList.add(hashMap);
                    }
                } else {
                    if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {
                        // A rights string containing "全部店铺" grants every cached shop, the same as
                        // an admin.
                        if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                HashMap<String, String> hashMap = new HashMap<String, String>();
                                map.put(((ShopListBean.DataBean) mShopListBean.getData().get(i)).getSM_Name(),
                                        ((ShopListBean.DataBean) mShopListBean.getData().get(i)).getGID());
                                mStoreList.add(hashMap);
                            }
                        } else {
                            // Otherwise the rights string is read as comma-separated GIDs; e.g.
                            // "g1,g3" keeps only shops whose GID equals g1 or g3, and a GID listed
                            // twice matches twice.
                            List<String> stringList = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                for (int j = 0; j < stringList.size(); j++) {
                                    String recentUsedStore = stringList.get(j).toString();
                                    if (recentUsedStore.equals(((ShopListBean.DataBean) mShopListBean.getData().get(i)).getGID())) {
                                        HashMap<String, String> hashMap = new HashMap<String, String>();
                                        map.put(((ShopListBean.DataBean) mShopListBean.getData().get(i)).getSM_Name(),
                                                ((ShopListBean.DataBean) mShopListBean.getData().get(i)).getGID());
                                        mStoreList.add(hashMap);
                                    }
                                }
                            }
                        }
                    } else {
                        // With neither admin status nor extra rights, only the shop whose GID
                        // equals the stored StoreGid qualifies; an empty StoreGid leaves only the
                        // "全部" entry.
                        if (!TextUtils.isEmpty(storeGid)) {
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                if (storeGid.equals(((ShopListBean.DataBean) mShopListBean.getData().get(i)).getGID())) {
                                    HashMap<String, String> hashMap = new HashMap<String, String>();
                                    map.put(((ShopListBean.DataBean) mShopListBean.getData().get(i)).getSM_Name(),
                                            ((ShopListBean.DataBean) mShopListBean.getData().get(i)).getGID());
                                    mStoreList.add(hashMap);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns the list with "全部" first; with no login data or no cached shop data nothing
        // follows it.
        return mStoreList;
    }

    //获取店铺GID
    private String getShopGID(String shopName) {
        // A null or empty name yields an empty GID, which the request then sends as all shops.
        if (TextUtils.isEmpty(shopName)) {
            return "";
        }
        String shopGID = "";
        // Every key of every map is checked and the last match wins; a name found nowhere gives an
        // empty string.
        for (Map<String, String> map : mStoreList) {
            Set<String> strings = map.keySet();
            for (String string : strings) {
                if (shopName.equals(string)) {
                    shopGID = map.get(string);
                }
            }
        }
        return shopGID;
    }
}
