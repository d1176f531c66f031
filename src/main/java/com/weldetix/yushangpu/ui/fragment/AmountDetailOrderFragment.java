/*
 * Loads a paged list of amount-detail records from the server and lets the user filter them by
 * date range, shop, type, card or name, order code and operator. The mode depends on infoMsg. When
 * it is null, the top search bar is shown, the default range is 15 days and explicit searches show
 * a loading dialog. When it is set, the bar is hidden, the range is 180 days and the member's card
 * is used as the filter. initView sets defaults and listeners once, updateData and the search
 * button reload page 1, and the refresh and load-more gestures drive getGoodsOrderData through the
 * PageIndex field. Shop choices come from getShopList, which rebuilds mStoreList, and getShopGID
 * later looks up the picked name in that same list.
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
import com.weldetix.yushangpu.adapter.AmountDetailOrderAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.AmountDetailBean;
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

/**
 * 金额明细-订单明细
 */
public class AmountDetailOrderFragment extends BaseFragment {


    @BindView(R.id.order_list)
    XRecyclerView orderList;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;

    @BindView(R.id.search_type)
    TextView searchType;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_creater)
    EditText searchCreater;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.order_seach_edt)
    EditText orderSeachEdt;
    @BindView(R.id.order_seach_btn)
    BgLLayout orderSeachBtn;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.search_order_code)
    EditText searchOrderCode;

    /**
     * Holds only the rows of the latest response; each reply replaces it and the adapter keeps
     * what is displayed.
     */
    private List<AmountDetailBean.DataBean.DataListBean> orderBean = new ArrayList<>();
    private AmountDetailOrderAdapter mAdapter;
    /**
     * Page number of the latest request. onLoadMore increments it before requesting, onRefresh and
     * page-1 requests reset it to 1, and a failed load-more rolls it back by one.
     */
    private int PageIndex = 1;
    /**
     * Created in initView; onErrorResponse dismisses it without a null check, so initView must run
     * before any request.
     */
    public Dialog dialog;

    private LoginBean mLoginBean;
    /**
     * Shop GID sent as SM_GID; an empty value is sent as "全部店铺", the same value the "全部" shop
     * entry maps to.
     */
    private String mSmGid;
    private String mStartTime;
    private String mEndTime;
    /**
     * Holds the type label text picked in the popup; it stays null until a type is picked or the
     * filters are cleared.
     */
    private String mType;
    /**
     * getSelectValue refreshes this and the two fields below just before every request, so they
     * always mirror the current inputs.
     */
    private String mVipCondition;
    private String mOrder;
    private String mOperat;
    /**
     * Holds single-entry maps from shop name to GID, with "全部" → "全部店铺" first; getShopList
     * rebuilds it each time the shop popup opens.
     */
    private List<Map<String, String>> mStoreList = new ArrayList<>();
    private ShopListBean mShopListBean;
    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;
    private VipInfoMsg infoMsg;//会员信息，为空时显示顶部搜索栏

    public AmountDetailOrderFragment() {
    }

    public AmountDetailOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    /**
     * Empties the adapter's rows and redraws before calling the base setData, so rows from the
     * previous member are not left on screen.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        if (mAdapter != null) {
            if (mAdapter.getList() != null) {
                mAdapter.getList().clear();
                mAdapter.notifyDataSetChanged();
            }
        }

        super.setData();
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();

    }

    /**
     * Reapplies the date defaults for the current mode and reloads page 1. For example, in
     * search-bar mode the range becomes the date 15 days back at 00:00:00 through today at
     * 23:59:59.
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
     * Runs once when the fragment is created. It builds the dialog first because every request
     * path may dismiss it.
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

        // The logged-in shop becomes the default filter. An empty ShopID leaves mSmGid as "",
        // which the request turns into "全部店铺".
        if (MyApplication.loginBean != null) {
            mSmGid = TextUtils.isEmpty(MyApplication.loginBean.getShopID()) ? "" : MyApplication.loginBean.getShopID();
            searchShop.setText(TextUtils.isEmpty(MyApplication.loginBean.getSM_Name()) ? "全部" : MyApplication.loginBean.getSM_Name());
        } else
            searchShop.setText("全部");
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
    }

    private void getGoodsOrderData(int PageIndex, int PageSize, boolean isShow) {

        // The dialog is shown only in search-bar mode and only for calls that pass isShow, so pull
        // gestures and member mode load without it.
        if (isShow && infoMsg == null) {
            dialog.show();
        }

        // A page-1 request starts a new search, so the page counter resets and the visible rows
        // are cleared before the reply arrives.
        if (PageIndex == 1) {
            AmountDetailOrderFragment.this.PageIndex = 1;
            if (mAdapter != null) {
                mAdapter.getList().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        // Reads the text fields on every request, so a load-more also uses text the user edited
        // without pressing search.
        getSelectValue();
        RequestParams params = new RequestParams();
        params.put("PageIndex", PageIndex);
        params.put("PageSize", PageSize);
        params.put("OrderCode", mOrder);
        params.put("VCH_CardName", mVipCondition);
        params.put("StartDate", mStartTime);
        params.put("EndDate", mEndTime);
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("Type", mType);
        params.put("Operator", mOperat);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_AMOUNT_DETAILS, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                //处理分页
                BasePageRes pageRes = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                //data数组
                Type listType = new TypeToken<List<AmountDetailBean.DataBean.DataListBean>>() {
                }.getType();
                orderBean = pageRes.getData(listType);
                // The empty state is shown only when the first page is empty; an empty later page
                // leaves the earlier rows visible.
                if (orderBean.size() <= 0 && AmountDetailOrderFragment.this.PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Passes this request's own page number, captured by the callback, rather than the
                // field, which a later gesture may already have changed.
                initAdapter(orderBean, PageIndex);
                // Load-more turns off once the adapter holds at least DataCount rows. For example,
                // with DataCount 45 and 45 rows listed it is disabled, while 40 rows keep it on.
                if (pageRes.getDataCount() <= mAdapter.getList().size()) {
                    orderList.setLoadingMoreEnabled(false);
                } else {
                    orderList.setLoadingMoreEnabled(true);
                }
                orderList.loadMoreComplete();
                orderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object error) {

                super.onErrorResponse(error);
                // Rolls back only when the field still equals this request's page. A failed page 3
                // sets the field to 2, so the next load-more asks for 3 again, while a refresh
                // that already reset it to 1 is not undone.
                if (PageIndex > 1 && AmountDetailOrderFragment.this.PageIndex == PageIndex) {
                    AmountDetailOrderFragment.this.PageIndex = PageIndex - 1;
                }
                dialog.dismiss();
                orderList.loadMoreComplete();
                orderList.refreshComplete();
            }
        });

    }

    /**
     * In member mode the member's card replaces the search text, so the search box has no effect
     * there.
     */
    private void getSelectValue() {
        mVipCondition = infoMsg == null ? orderSeachEdt.getText().toString() : infoMsg.getVCH_Card();
        mOrder = searchOrderCode.getText().toString();
        mOperat = searchCreater.getText().toString();
    }

    /**
     * Resets the inputs, labels and filter values but not the date range, and it does not reload,
     * so the list changes only on the next search.
     */
    private void clearSelectValue() {
        orderSeachEdt.setText("");
        searchOrderCode.setText("");
        searchCreater.setText("");
        searchShop.setText("全部");
        searchType.setText("全部");
        mSmGid = "全部店铺";
        mType = "";
        mVipCondition = "";
        mOrder = "";
        mOperat = "";
    }


    /**
     * Page 1, or the first reply, gets a fresh adapter holding just those rows. Later pages are
     * handed to setParams and followed by a redraw.
     */
    private void initAdapter(List<AmountDetailBean.DataBean.DataListBean> orderBeans, int PageIndex) {
        if (mAdapter == null || PageIndex == 1) {
            mAdapter = new AmountDetailOrderAdapter(orderBeans, getActivity());
            orderList.setAdapter(mAdapter);
        } else {
            mAdapter.setParams(orderBeans);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both gestures pass isShow as false, so no dialog covers the list's own refresh and load-more
     * indicators.
     */
    private void setListener() {
        //下拉刷新与加载更多
        orderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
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


    @Override
    public int getContentView() {
        return R.layout.fragment_amount_detail;
    }


    /**
     * Filter changes made here only update state; the list reloads only when order_seach_btn is
     * pressed.
     */
    @OnClick({R.id.order_seach_btn, R.id.search_type, R.id.search_shop, R.id.select_put_away, R.id.select_btn, R.id.select_clear, R.id.select_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_seach_btn:
                getGoodsOrderData(1, 20, true);
                break;
            // Each map in the shop list has one key, the shop name, so the popup shows the names
            // in mStoreList order with "全部" first.
            case R.id.search_shop:
                //选择门店
                List<Map<String, String>> shopList = getShopList();
                List<String> shopNameList = new ArrayList<>();
                for (Map<String, String> map : shopList) {
                    Set<String> keys = map.keySet();
                    for (String key : keys) {
                        shopNameList.add(key);
                    }
                }
                showPopupSelect(searchShop, shopNameList, 3);
                break;
            case R.id.search_type:
                //选择订单类型
                List<String> typeList = Arrays.asList("全部", "活动赠送", "商品消费", "快速消费", "开台消费", "计时消费", "新增会员", "充值", "充值返还", "充次", "转入", "转出", "提现", "扣款", "开卡费用", "延期费用", "采购进货", "采购退货", "退货", "撤单", "一键加油", "全场活动满赠撤单");
                // Flag 1 marks the type popup and flag 3 the shop popup, and the item listener
                // switches on the flag. Choosing "全部" sends "全部" as Type, while clearing sends "".
                showPopupSelect(searchType, typeList, 1);
                break;
            case R.id.select_put_away:
            // Both buttons toggle the same criteria panel between shown and hidden.
            case R.id.select_btn:
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    //收起筛选条件
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.select_clear:
                //清空筛选条件
                clearSelectValue();

                break;
            case R.id.select_data:
                showDateSelectView();
                break;
            default:
                break;
        }
    }

    /**
     * The date popup returns a two-string array of start and end. Any other reply is ignored, and
     * a new range applies only on the next search.
     */
    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                String[] data = (String[]) response;
                if (data != null && data.length == 2) {
                    mStartTime = data[0];
                    mEndTime = data[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }

            }
        });
    }

    /**
     * Builds a new list and popup on each call, with the popup's width matched to the anchor view.
     * popupWindow holds the latest one so the item listener can dismiss it.
     */
    private void showPopupSelect(View view, List<String> list, int flag) {
        ListView listview = new ListView(getContext());
        listview.setDividerHeight(1);
        listview.setBackgroundResource(R.drawable.bg_edt_sale);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (flag) {
                    case 1:
                        searchType.setText(list.get(position));
                        mType = list.get(position);
                        break;
                    case 3:
                        searchShop.setText(list.get(position));
                        // Maps the picked name back to its GID through mStoreList, which the
                        // getShopList call that produced these names just built.
                        mSmGid = getShopGID(list.get(position));
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listview.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listview, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set along with outside-touchable so that taps outside the popup
        // dismiss it on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Starts with the "全部" entry and returns only that entry when there is no login or no cached
     * shop list. Admins (UM_IsAmin 1) get every cached shop. Other users get every shop if
     * UM_OtherShopPower contains "全部店铺", only the listed GIDs if it has other content, and the
     * stored StoreGid shop if it is empty.
     */
    private List<Map<String, String>> getShopList() {
        String storeGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        mStoreList = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("全部", "全部店铺");
        mStoreList.add(map1);
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean == null) {
            return mStoreList;
        }
        mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
        if (mShopListBean == null) {
            return mStoreList;
        }
        if (mLoginBean.getUM_IsAmin() == 1) {
            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                mStoreList.add(map);
            }

        } else {
            if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {
                if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {
                    for (int j = 0; j < mShopListBean.getData().size(); j++) {
                        Map<String, String> map = new HashMap<>();
                        map.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                        mStoreList.add(map);
                    }
                } else {
                    // The power string is split on commas, so "a,b" matches shops whose GID is "a"
                    // or "b". A GID listed twice adds that shop twice.
                    List<String> gids = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));
                    for (int j = 0; j < mShopListBean.getData().size(); j++) {
                        for (int i = 0; i < gids.size(); i++) {
                            if (gids.get(i).toString().equals(mShopListBean.getData().get(j).getGID())) {
                                Map<String, String> map = new HashMap<>();
                                map.put(mShopListBean.getData().get(j).getSM_Name(), mShopListBean.getData().get(j).getGID());
                                mStoreList.add(map);
                            }
                        }


                    }

                }

            } else {
                // With no StoreGid saved, a non-admin without shop powers sees only "全部".
                if (!TextUtils.isEmpty(storeGid)) {
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        if (storeGid.equals(mShopListBean.getData().get(i).getGID())) {
                            Map<String, String> map = new HashMap<>();
                            map.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                            mStoreList.add(map);
                        }
                    }
                }
            }
        }
        return mStoreList;
    }

    /**
     * Scans every map and keeps the last match, so a repeated shop name resolves to the later GID.
     * An unknown or empty name gives "", which the request then sends as "全部店铺".
     */
    private String getShopGID(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String gid = "";
        for (Map<String, String> map : mStoreList) {
            Set<String> keys = map.keySet();
            for (String key : keys) {
                if (name.equals(key)) {
                    gid = map.get(key);
                }
            }
        }
        return gid;
    }

}
