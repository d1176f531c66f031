/*
 * Lists stock-in records for one shop in a paged, pull-to-refresh list filtered by a date range
 * and an in-type. initView sets the default range, wires the list listener and adapter, then
 * fetches page 1. The date popup and the type popup only update mStartTime, mEndTime and mInType;
 * nothing reloads until the search button, a refresh or a load-more calls loadData. loadData posts
 * those fields with a page index, merges the reply into mAdapter and toggles the empty view and
 * load-more. PageIndex is shared by the list listener, the search button and the error callback,
 * which rolls it back when a page fails.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.adapter.StockInAdapter;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.StockInBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StockInFragment extends BaseFragment {
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.search_type)
    TextView searchType;
    @BindView(R.id.seach_btn)
    BgLLayout seachBtn;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    /**
     * Shop whose GID is sent as PM_GID with every request; it is set only by the constructor.
     */
    private ShopMsg mShopMsg;
    private List<StockInBean.DataBean.DataListBean> mStockInBean = new ArrayList<>();
    /**
     * Last page asked for by load-more; refresh and search reset it to 1.
     */
    private int PageIndex = 1;
    /**
     * Filter values posted by loadData; mInType stays null until a type is picked, and picking the
     * first label sets it to "".
     */
    private String mStartTime, mEndTime,mInType;

    public StockInAdapter mAdapter;
    public Dialog dialog;

    public StockInFragment(ShopMsg shopMsg) {
        this.mShopMsg = shopMsg;
    }

    @Override
    public void onCreated() {
        initView();
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The default range runs from the start of the day DateTimeUtil gives for 15 days back to
        // the end of today, and selectData shows both strings joined by the separator.
        mStartTime = DateTimeUtil.getPastDate(15) + " 00:00:00";
        mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        selectData.setText(mStartTime + " 至 " + mEndTime);
        // The listener and adapter are set before the first loadData, so its callback finds
        // mAdapter non-null.
        setListenter();
        initAdapter();
        loadData(1,20,true);
    }

    private void setListenter() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over at page 1 without the blocking dialog; the reply then clears
                // the adapter list because index is 1.
                PageIndex = 1;
                loadData(1,20,false);

            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so PageIndex names the page in flight;
                // onErrorResponse rolls it back if that page fails.
                PageIndex += 1;
                loadData(PageIndex,20,false);
            }
        });
    }

    @OnClick({R.id.select_data, R.id.search_type, R.id.seach_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_data:
                showDateSelectView();
                break;
            case R.id.search_type:
                // These labels go to the popup and, once one is picked, to getType, so each must
                // match a case there to yield a code.
                List<String> list = Arrays.asList("全部入库类型", "采购进货", "调拨入库", "商品退货","商品寄存","商品导入","拆分组合");
                showPopupSelect(searchType, list);
                break;
            case R.id.seach_btn:
                // Search applies whatever filters are stored and restarts paging with the loading
                // dialog.
                PageIndex = 1;
                loadData(1,20,true);
                break;
        }
    }

    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;

    /**
     * Builds a new list and popup on every call, sized to the anchor's width and dropped below it;
     * the background drawable plus outside touch lets a tap outside close it.
     */
    private void showPopupSelect(View anchorView, final List<String> list) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchType.setText(list.get(position));
                // Only the code is stored; the list is not reloaded until search is pressed.
                mInType = getType(list.get(position));
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchorView, 0, 0);
    }

    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), selectData,mStartTime,mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
                String[] strings = (String[]) obj;
                // Anything but a two-item array is ignored and the previous range is kept.
                if (strings != null && strings.length == 2){
                    mStartTime = strings[0];
                    mEndTime = strings[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * The dialog shows only when dialogShow is true, the activity is not finishing and the dialog
     * is not already visible, so overlapping calls don't stack it.
     */
    private void loadData(final int index, int size, boolean dialogShow) {
        if (!getActivity().isFinishing() && !dialog.isShowing()){
            if (dialogShow){
                dialog.show();
            }
        }
        HttpAPI.API();
        final String url = HttpAPI.HttpAPIOfficial.STOCK_IN_LIST;
        RequestParams params = new RequestParams();
        params.put("PageIndex",index);
        params.put("PageSize",size);
        params.put("InType",mInType);
        params.put("PM_GID",mShopMsg.getGID());
        params.put("StartTime",mStartTime);
        params.put("EndTime",mEndTime);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                Type type = new TypeToken<BasePageRes>(){}.getType();
                BasePageRes pageRes = baseRes.getData(type);
                Type type1 = new TypeToken<List<StockInBean.DataBean.DataListBean>>(){}.getType();
                mStockInBean = pageRes.getData(type1);
                // Page 1 replaces the current rows; later pages keep them.
                if (index == 1){
                    mAdapter.getList().clear();
                }
                mAdapter.setParams(mStockInBean);
                mAdapter.notifyDataSetChanged();
                // The empty view appears only for an empty first page, so an empty later page
                // leaves the existing rows visible.
                if (mStockInBean.size() <= 0 && index == 1){
                    emptyStateLayout.setVisibility(View.VISIBLE);
                }else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Load-more stays on while the server's total is above the rows held: a total of
                // 45 with 40 rows keeps it on, and 45 rows turns it off.
                if (pageRes.getDataCount() <= mAdapter.getList().size()){
                    recyclerView.setLoadingMoreEnabled(false);
                }else {
                    recyclerView.setLoadingMoreEnabled(true);
                }
                // Both indicators are ended because this callback cannot tell whether a refresh or
                // a load-more started the request.
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();

            }

            @Override
            public void onErrorResponse(Object obj) {
                super.onErrorResponse(obj);
                // Rolls back a failed load-more so the next one asks for the same page: if page 3
                // fails, PageIndex goes back to 2 and the next load-more requests 3 again. The
                // equality check skips the rollback if a refresh has already reset PageIndex.
                if (index > 1 && PageIndex == index) {
                    PageIndex = index - 1;
                }
                dialog.dismiss();
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }
        });
    }

    private void initAdapter() {
        // The item callback is empty, so events the adapter reports through it are ignored.
        mAdapter = new StockInAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_good_stock_in;
    }

    /**
     * Turns a popup label into the code posted as InType; empty text, the first label and any
     * unlisted label all yield "", and the last label gives "8".
     */
    private String getType(String text){
        if (TextUtils.isEmpty(text)){
            return "";
        }
        String dataS = "";
        String mText = text;
        switch (mText){
            case "全部入库类型":
                break;
            case "采购进货":
                dataS = "1";
                break;
            case "调拨入库":
                dataS = "2";
                break;
            case "商品退货":
                dataS = "3";
                break;
            case "商品寄存":
                dataS = "4";
                break;
            case "商品导入":
                dataS = "5";
                break;
            case "拆分组合":
                dataS = "8";
                break;
        }
        return dataS;
    }
}
