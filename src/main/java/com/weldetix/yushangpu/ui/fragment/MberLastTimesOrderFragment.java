/*
 * Shows a member's recent order records in a list that supports pull-to-refresh and load-more.
 * updateData fetches page 1 with up to 500 rows, while the list's refresh and load-more callbacks
 * fetch pages of 20 and track the current page in PageIndex. Each response is parsed into
 * DataListBean rows and passed to initAdapter. initAdapter builds a new adapter for page 1 and
 * hands later pages to the existing one. The total row count in the reply is compared with the
 * adapter's size to decide whether load-more stays enabled. setData swaps in another member and
 * empties the visible list before the base class takes over.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.LastTimesOrderAdapter;
import com.weldetix.yushangpu.bean.MeberLastTimesBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MberLastTimesOrderFragment extends BaseFragment {
    /**
     * Replaced by each response, so it holds only the rows of the latest page, not the accumulated
     * list.
     */
    private List<MeberLastTimesBean.DataBean.DataListBean> orderBean = new ArrayList<>();

    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.order_list)
    XRecyclerView orderList;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    private LastTimesOrderAdapter mAdapter;
    /**
     * The page the load-more listener last asked for; it is rolled back when that request fails.
     */
    private int PageIndex = 1;
    /**
     * Must be set before any fetch, because getGoodsOrderData reads the member's card number from
     * it without a null check.
     */
    private VipInfoMsg infoMsg;

    public MberLastTimesOrderFragment(){}

    public MberLastTimesOrderFragment(VipInfoMsg infoMsg){
        this.infoMsg = infoMsg;
    }

    /**
     * Clears the rows of the previous member first, so they are not shown while the new member's
     * data loads.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        if(mAdapter != null && mAdapter.getList() != null ){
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
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
    }


    @Override
    protected void updateData() {
        super.updateData();
        // Asks for page 1 with up to 500 rows, unlike the 20-row pages the refresh and load-more
        // listeners use.
        getGoodsOrderData(1, 500, true);
    }


    private void getGoodsOrderData(final int index, int pageSize, final boolean isRefresh) {
        // For page 1 the old rows are removed before the request is sent, so stale entries
        // disappear even if the request fails.
        if (index == 1 && mAdapter != null ){
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }

        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", pageSize);
        // TextUtils.isEmpty is true for both null and "", so a missing card is sent as an empty
        // string rather than null.
        params.put("VIP_Card", TextUtils.isEmpty(infoMsg.getVCH_Card() )? "" : infoMsg.getVCH_Card());
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.QUERY_VIP_LAST_TIMES, params, new CallBack() {
            @Override
            public void onResponse(BaseRes result) {

                BasePageRes orderRes = result.getData(new TypeToken<BasePageRes>() {
                }.getType());

                Type ALL_DAY_LIST_TYPE = new TypeToken<List<MeberLastTimesBean.DataBean.DataListBean>>() {
                }.getType();

                orderBean = orderRes.getData(ALL_DAY_LIST_TYPE);
                // The empty state appears only when the first page has no rows; an empty later
                // page keeps the rows already shown.
                if (orderBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {

                    emptyStateLayout.setVisibility(View.GONE);
                }

                initAdapter(orderBean,index);

                // Example: the reply reports 45 rows in total; the pages give 20, 40 and then 45
                // rows in the adapter, so after the third page 45 <= 45 and load-more is turned
                // off.
                if(orderRes.getDataCount() <= mAdapter.getList().size()) {
                    orderList.setLoadingMoreEnabled(false);
                } else {
                    orderList.setLoadingMoreEnabled(true);
                }
                // Both indicators are stopped because either a refresh or a load-more may have
                // started this request.
                orderList.loadMoreComplete();
                orderList.refreshComplete();

            }
            @Override
            public void onErrorResponse(Object result) {
                super.onErrorResponse(result);
                // Rolls back a failed load-more so the next scroll asks for the same page again.
                // For example, if page 3 fails, PageIndex returns to 2 and onLoadMore raises it to
                // 3 again. The check that PageIndex still equals index leaves a newer page number
                // untouched.
                if (index > 1 && PageIndex == index) {
                    PageIndex = index - 1;
                }
                orderList.loadMoreComplete();
                orderList.refreshComplete();
            }
        });
    }

    private void initAdapter(List<MeberLastTimesBean.DataBean.DataListBean> list,int pageIndex) {
        // A first page, or a missing adapter, gets a new adapter attached to the list; any later
        // page is handed to the existing adapter's setParams.
        if (mAdapter == null || pageIndex == 1) {
            mAdapter = new LastTimesOrderAdapter(list,getActivity());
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
                // A refresh resets paging, so the next load-more asks for page 2.
                PageIndex = 1;
                getGoodsOrderData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; the error branch of getGoodsOrderData lowers it again
                // if the page fails.
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    @Override
    public int getContentView() {
        // Layout inflated for this fragment; it must contain the three ids bound below.
        return R.layout.fragment_last_times_layout;
    }
}
