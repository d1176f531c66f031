/*
 * Shows a paged list of open-card orders with filters for date range, staff, shop, open-card type
 * and a search text, plus hideable money and points totals. Every list or totals request builds
 * its parameters from the same filter fields, which the popups, the date picker and the clear
 * button change. With a VipInfoMsg the screen locks onto that member's card number, uses a 180-day
 * window, hides the top search bar and skips the loading dialog. At startup a chain of three calls
 * (valid rules, then the employee list, then filtering) fills the static staff list that the staff
 * popup reads.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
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
import com.weldetix.yushangpu.adapter.OpenCardOrderAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.OpenCardOrderBean;
import com.weldetix.yushangpu.bean.OpenCardStaticsBean;
import com.weldetix.yushangpu.bean.ShopListBean;
import com.weldetix.yushangpu.bean.ValiRuleMsg;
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

/**
 * Pages are loaded 20 rows at a time, with XRecyclerView's pull-to-refresh and load-more driving
 * PageIndex.
 */
public class OpenCardOrderFragment extends BaseFragment {
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.order_list)
    XRecyclerView orderList;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.order_seach_edt)
    EditText orderSeachEdt;
    @BindView(R.id.search_staff)
    TextView searchStaff;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.order_cs_monery_total)
    TextView orderCsMoneryTotal;
    @BindView(R.id.order_cs_integral_total)
    TextView orderCsIntegralTotal;
    @BindView(R.id.order_seach_btn)
    BgLLayout orderSeachBtn;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.search_open_card_type)
    TextView searchOpenCardType;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    @BindView(R.id.tv_show)
    TextView tvShow;

    /**
     * Created in initView, so any request made before onCreated would fail when it shows or
     * dismisses the dialog.
     */
    public Dialog dialog;

    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;

    private LoginBean mLoginBean;
    private ShopListBean mShopListBean;
    /**
     * -1 means all types, 0 offline opening and 1 self-service opening, as set by the type popup.
     */
    private int mType = -1;     //开卡方式
    private String mStaff;      //员工
    /**
     * Rewritten by getSelectValue just before each list or totals request, so the search box is
     * read at send time, not as the user types.
     */
    private String mVipCondition;   //条件
    private String mStartTime;  //开始时间
    private String mEndTime;    //结束时间
    /**
     * An empty value is sent as "全部店铺", and clearSelectValue and the "全部" shop entry both set that
     * value directly.
     */
    private String mSmGid;     //门店
    private OpenCardOrderAdapter mAdapter;
    /**
     * Holds only the page from the latest response, not the whole list.
     */
    private List<OpenCardOrderBean.DataBean.DataListBean> orderBean = new ArrayList<>();
    /**
     * Page counter for load-more: it is raised before the request and lowered again if that
     * request fails.
     */
    private int PageIndex = 1;

    public OpenCardOrderFragment() {
    }

    /**
     * Member mode: the card number of this member becomes the search condition for every request.
     */
    public OpenCardOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_open_card_layout;
    }

    private VipInfoMsg infoMsg;

    /**
     * Swaps in a new member and empties the visible list at once, so old rows do not show while
     * the new data loads.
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


    private List<Map<String, String>> mStoreList = new ArrayList<>();

    /**
     * Starts the async staff-list chain first, then sets the default date range, the visible
     * search bar and the shop from the logged-in user, before wiring the list listeners.
     */
    private void initView() {
        getValidRule();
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
        // Without a logged-in user mSmGid stays null and the shop label reads "全部", and the
        // request then sends "全部店铺".
        if (MyApplication.loginBean != null) {
            mSmGid = TextUtils.isEmpty(MyApplication.loginBean.getShopID()) ? "" : MyApplication.loginBean.getShopID();
            searchShop.setText(TextUtils.isEmpty(MyApplication.loginBean.getSM_Name()) ? "全部" : MyApplication.loginBean.getSM_Name());
        } else {
            searchShop.setText("全部");
        }
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
    }

    /**
     * Each call resets the date range to the mode's default, dropping any range picked earlier,
     * and reloads page 1 with the dialog.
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

    /**
     * Posts the current filters for one page and, on success, either replaces the list (index 1)
     * or hands the page to the existing adapter; the first load also creates the adapter.
     */
    private void getGoodsOrderData(final int index, int pageSie, boolean isShowDialog) {
        // In member mode the dialog is never shown, though the callbacks still dismiss it.
        if (isShowDialog && infoMsg == null) {
            dialog.show();
        }
        // Any first-page request, such as a search or a refresh, restarts load-more counting from
        // page 1.
        if (index == 1) {
            PageIndex = 1;
        }

        getSelectValue();
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", pageSie);
        params.put("EM_GID", mStaff);
        params.put("CardOrNameOrCellPhoneOrFace", mVipCondition);
        params.put("OA_StartDate", mStartTime);
        params.put("OA_EndDate", mEndTime);
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("OA_OrderType", mType);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_OPEN_CARD_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                BasePageRes basePageRes = (BasePageRes) res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type = new TypeToken<List<OpenCardOrderBean.DataBean.DataListBean>>() {
                }.getType();
                // The old rows are cleared only once the new first page has arrived, so a failed
                // refresh keeps what was shown.
                if (index == 1) {
                    if (mAdapter != null) {
                        mAdapter.getList().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                }

                orderBean = (basePageRes.getData(type));
                // The empty view only appears for an empty first page; an empty later page leaves
                // the earlier rows showing.
                if (orderBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                initAdapter(orderBean, index);

                // Load-more stays on while the server's total exceeds the rows held; e.g. a total
                // of 45 with 20 rows leaves it on, and once the adapter holds 45 rows it turns
                // off.
                if (basePageRes.getDataCount() <= mAdapter.getList().size()) {
                    orderList.setLoadingMoreEnabled(false);
                } else {
                    orderList.setLoadingMoreEnabled(true);
                }
                orderList.loadMoreComplete();
                orderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                // Rolls back the increment made in onLoadMore so the next load-more asks for the
                // same page again; first-page failures leave PageIndex alone.
                if (index > 1 && PageIndex == index) {
                    PageIndex = index - 1;
                }
                dialog.dismiss();
                orderList.loadMoreComplete();
                orderList.refreshComplete();
            }
        });

    }

    /**
     * In member mode the card number always wins over whatever is typed in the box.
     */
    private void getSelectValue() {
        mVipCondition = infoMsg == null ? orderSeachEdt.getText().toString() : infoMsg.getVCH_Card();
    }

    /**
     * Resets labels and filter fields without sending a request; the change takes effect at the
     * next search or refresh.
     */
    private void clearSelectValue() {
        orderSeachEdt.setText("");
        searchShop.setText("全部");
        searchOpenCardType.setText("全部");
        searchStaff.setText("请选择");
        mSmGid = "全部店铺";
        mType = -1;
        mVipCondition = "";
        mStaff = "";
    }

    /**
     * Page 1 or a missing adapter builds a new adapter and attaches it; later pages pass the new
     * rows through setParams on the one already attached.
     */
    private void initAdapter(List<OpenCardOrderBean.DataBean.DataListBean> bean,
                             int pageIndex) {
        if (mAdapter != null && pageIndex != 1) {
            mAdapter.setParams(bean);
            mAdapter.notifyDataSetChanged();
        } else {
            // Whenever the adapter reports back, the first page reloads without the dialog.
            mAdapter = new OpenCardOrderAdapter(bean, getActivity(), new InterfaceBack() {
                @Override
                public void onResponse(Object o) {
                    getGoodsOrderData(1, 20, false);
                }
            });
            orderList.setAdapter(mAdapter);
        }
    }


    /**
     * Refresh also reloads the totals, but only while they are visible (showTag 1).
     */
    private void setListener() {
        orderList.setLoadingListener(new XRecyclerView.LoadingListener() {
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
                // The counter moves first, so the request asks for the next page; the error path
                // in getGoodsOrderData undoes this.
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    /**
     * Popups only change the filter fields; nothing reloads until the search button or a refresh.
     */
    @OnClick({R.id.select_data, R.id.search_staff, R.id.tv_show, R.id.search_shop, R.id.select_btn, R.id.select_put_away, R.id.select_clear,
            R.id.order_seach_btn, R.id.search_open_card_type})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.order_seach_btn:
                getGoodsOrderData(1, 20, true);
                if (showTag == 1) {
                    queryOrderStatics();
                }
                break;
            case R.id.select_data:
                showDateSelectView();
                break;
            case R.id.search_staff:
                // Labels are built in emplist order, so a popup position is also the index into
                // emplist used when a staff row is picked.
                List<String> emlpStr = new ArrayList<>();
                for (EmplMsg emp : emplist) {
                    emlpStr.add(emp.getEM_Name());
                }
                // If the employee chain has not finished yet, the list is empty and the tap does
                // nothing.
                if (emlpStr.size() <= 0) {
                    return;
                }
                showPopupSelect(searchStaff, emlpStr, 2);
                break;
            case R.id.search_open_card_type:
                String[] card = new String[3];
                card[0] = "全部";
                card[1] = "线下开卡";
                card[2] = "自主开卡";
                List<String> cardType = Arrays.asList(card);
                showPopupSelect(searchOpenCardType, cardType, 1);
                break;
            case R.id.search_shop:
                List<Map<String, String>> shopList = getShopList();
                List<String> shopType = new ArrayList<>();
                // Every key of every map becomes a label; labels come out in HashMap key order, so
                // "全部" is not always first.
                for (Map<String, String> map : shopList) {
                    for (String item : map.keySet()) {
                        shopType.add(item);
                    }
                }
                showPopupSelect(searchShop, shopType, 3);
                break;
            case R.id.select_btn:
            case R.id.select_put_away:
                // The select button and the put-away button share one toggle for the criteria
                // panel.
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_clear:
                clearSelectValue();
                break;
            // Showing the totals starts a request; hiding them only masks the text with "***" and
            // sends nothing.
            case R.id.tv_show:
                if (showTag == 0) {
                    queryOrderStatics();
                    showTag = 1;
                    tvShow.setText("隐藏");
                } else {
                    orderCsMoneryTotal.setText("***");
                    orderCsIntegralTotal.setText("***");
                    showTag = 0;
                    tvShow.setText("显示");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the same filters as the list request, fixed to page 1 and size 20, and fills the two
     * totals.
     */
    private void queryOrderStatics() {
        getSelectValue();
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.QUERY_CREATE_VIP_STATICS;
        RequestParams params = new RequestParams();
        params.put("PageIndex", 1);
        params.put("PageSize", 20);
        params.put("EM_GID", mStaff);
        params.put("CardOrNameOrCellPhoneOrFace", mVipCondition);
        params.put("OA_StartDate", mStartTime);
        params.put("OA_EndDate", mEndTime);
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("OA_OrderType", mType);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                OpenCardStaticsBean.DataBean bean = (OpenCardStaticsBean.DataBean) res.getData(new TypeToken<OpenCardStaticsBean.DataBean>() {
                }.getType());
                // showTag is read again when the reply lands, so totals hidden while the request
                // was in flight stay masked.
                if (showTag == 0) {
                    orderCsMoneryTotal.setText("***");
                    orderCsIntegralTotal.setText("***");
                } else {
                    // Null values pass through NullUtils and then Decima2KeeplUtil before display.
                    orderCsMoneryTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getInitMoneys()).toString()));
                    orderCsIntegralTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getInitIntegrals()).toString()));
                }
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
            }
        });
    }

    /**
     * The picker is seeded with the current range, and its result updates both the fields and the
     * label without reloading.
     */
    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                String[] times = (String[]) response;
                // Any result that is not a two-item array is ignored and the old range stays.
                if (times != null && times.length == 2) {
                    mStartTime = times[0];
                    mEndTime = times[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * 0 means the totals are masked, 1 means they are shown and refreshed along with the list.
     */
    private int showTag = 0;

    /**
     * Builds a dropdown list under the given view; the flag chooses which filter a tap sets: 1
     * open-card type, 2 staff, 3 shop.
     */
    private void showPopupSelect(View view, final List<String> list, final int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each case updates both the label and the filter field used in the next request.
                switch (flag) {
                    case 1:
                        searchOpenCardType.setText(list.get(position));
                        // Matching is by label text: "全部" gives -1, "线下开卡" gives 0 and any other
                        // label gives 1.
                        if ("全部".equals(list.get(position))) {
                            mType = -1;
                        } else if ("线下开卡".equals(list.get(position))) {
                            mType = 0;
                        } else {
                            mType = 1;
                        }
                        break;
                    case 2:
                        searchStaff.setText(list.get(position));
                        // Position 0 is the "请选择" placeholder with an empty GID, which sends no
                        // staff filter.
                        mStaff = emplist.get(position).getGID();
                        break;
                    case 3:
                        searchShop.setText(list.get(position));
                        // Looks the name up in mStoreList, which getShopList rebuilt just before
                        // this popup opened.
                        mSmGid = getShopGID(list.get(position));
                        break;
                    default:
                        break;
                }

                popupWindow.dismiss();
            }
        });

        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);

        // The dropdown is as wide as the view it hangs from.
        popupWindow = new PopupWindow(listView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background plus outside-touchable lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }


    /**
     * Rebuilds mStoreList from the cached "shop" list, limited by the user's rights: admins
     * (UM_IsAmin 1) or users whose other-shop rights contain "全部店铺" see every shop; other users
     * see the shops whose GIDs are in their comma list; users with no such rights see only the
     * shop saved under StoreGid in preferences.
     */
    private List<Map<String, String>> getShopList() {
        String storeGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        mStoreList = new ArrayList<>();
        Map<String, String> shopAll = new HashMap<>();

        // "全部" maps to "全部店铺", the same value the request sends for an empty shop.
        shopAll.put("全部", "全部店铺");
        mStoreList.add(shopAll);
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null) {
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            if (mShopListBean != null) {
                // Name-to-GID pairs are written into shopAll, the first map; the maps appended per
                // shop hold no entries.
                if (mLoginBean.getUM_IsAmin() == 1) {
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        HashMap<String, String> shop = new HashMap<>();
                        shopAll.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                        mStoreList.add(shop);
                    }
                } else {
                    if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {
                        if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                HashMap<String, String> shop = new HashMap<>();
                                shopAll.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                mStoreList.add(shop);
                            }
                        } else {
                            // Each comma-separated ID is compared for an exact match against the
                            // shop's GID, so spaces around an ID keep it from matching.
                            List<String> GID = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));
                            for (int j = 0; j < mShopListBean.getData().size(); j++) {
                                for (int i = 0; i < GID.size(); i++) {
                                    if (GID.get(i).toString().equals(mShopListBean.getData().get(j).getGID())) {
                                        HashMap<String, String> shop = new HashMap<>();
                                        shopAll.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                                        mStoreList.add(shop);
                                    }
                                }
                            }
                        }
                    } else {
                        // With an empty StoreGid only "全部" is offered.
                        if (!TextUtils.isEmpty(storeGid)) {
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                if (storeGid.equals(mShopListBean.getData().get(i).getGID())) {
                                    HashMap<String, String> shop = new HashMap<>();
                                    shopAll.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                    mStoreList.add(shop);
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
     * Returns the GID of the last entry whose key equals the name, or "" for an empty or unknown
     * name.
     */
    private String getShopGID(String shopName) {
        if (TextUtils.isEmpty(shopName)) {
            return "";
        }
        String GID = "";
        for (Map<String, String> map : mStoreList) {
            for (String mapName : map.keySet()) {
                if (shopName.equals(mapName)) {
                    GID = map.get(mapName);
                }
            }
        }
        return GID;
    }

    /**
     * Static, so all instances of this fragment share one staff list and each fill replaces the
     * last.
     */
    private static List<EmplMsg> emplist = new ArrayList<>();

    /**
     * First step of the staff chain: fetch rule type 10, then ask for employees with those rules.
     */
    private void getValidRule() {
        RequestParams params = new RequestParams();
        params.put("Type", 10);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_VALIDRULE, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                List<ValiRuleMsg> list = (List<ValiRuleMsg>) res.getData(new TypeToken<List<ValiRuleMsg>>() {
                }.getType());
                getAllEmplList(list);
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
            }
        });
    }

    /**
     * Asks for up to 10000 employees of the login shop in a single page, then filters them in
     * getEmplList; this reads MyApplication.loginBean without a null check.
     */
    private void getAllEmplList(final List<ValiRuleMsg> valiRuleMsg) {
        RequestParams params = new RequestParams();
        params.put("PageIndex", 1);
        params.put("PageSize", 10000);
        params.put("SM_GID", MyApplication.loginBean.getShopID());
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_EMPLLIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                Type types = new TypeToken<List<EmplMsg>>() {
                }.getType();
                List<EmplMsg> list = (List<EmplMsg>) res.getData(BasePageRes.class).getData(types);
                getEmplList(valiRuleMsg, list);
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
            }
        });
    }

    /**
     * Trims the list to the current shop, to employees with EM_TipCard above 0 and, if rules came
     * back, to those whose DM_GID matches a rule GID, then puts a blank "请选择" entry at the front.
     */
    private void getEmplList(List<ValiRuleMsg> valiRuleMsg, List<EmplMsg> emplLists) {
        //员工传过来的集合中过滤掉其余门店的人员
        for (int i = 0; i < emplLists.size(); i++) {
            // Employees with no SM_GID are kept; i-- keeps the loop from skipping the item that
            // slides into the removed slot.
            if (emplLists.get(i).getSM_GID() != null) {
                if (!emplLists.get(i).getSM_GID().equals(mSmGid)) {
                    emplLists.remove(i);
                    i--;
                }
            }
        }

        List<EmplMsg> list = new ArrayList<>();
        emplist.clear();
        for (EmplMsg emplMsg : emplLists) {
            // Employees with EM_TipCard of 0 or less are left out.
            if (emplMsg.getEM_TipCard() > 0) {
                list.add(emplMsg);
            }
        }

        // An employee whose DM_GID matches two rules is added twice; with a null rule list all
        // employees that passed the earlier filters are kept.
        if (valiRuleMsg != null) {
            for (EmplMsg emplMsg : list) {
                for (ValiRuleMsg msg : valiRuleMsg) {
                    if (emplMsg.getDM_GID().equals(msg.getGID())) {
                        emplist.add(emplMsg);
                    }
                }
            }
        } else {
            emplist.addAll(list);
        }

        // Inserted at index 0 so the first popup row clears the staff filter, sending an empty
        // EM_GID.
        EmplMsg emplMsg = new EmplMsg();
        emplMsg.setGID("");
        emplMsg.setEM_Name("请选择");
        emplist.add(0, emplMsg);
    }
}
