/*
 * Shows one member's top-up records as a paged list. updateData, the pull-to-refresh callback and
 * the load-more callback all call getGoodsOrderData, which posts the member's GID with a page
 * index, a page size of 20 and the fixed order code CZJL. The response callback turns the data
 * into a list of DataBean rows, shows or hides the empty-state layout, passes the rows to
 * initAdapter and stops the list's refresh and load-more indicators. PageIndex is the page counter
 * shared by the two list callbacks. setData swaps in another member, clears the rows on screen,
 * then calls the base setData.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.VipCZJLOrderAdapter;
import com.weldetix.yushangpu.bean.VipCZJLOrderReportBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HyczVipOrderFragment extends BaseFragment {
    @BindView(R.id.middle_title_layout)
    public LinearLayout mMiddleTitleLayout;
    @BindView(R.id.jcxf_order_list)
    public XRecyclerView mJcxfOrderList;
    @BindView(R.id.empty_state_layout)
    public FrameLayout mEmptyStateLayout;
    @BindView(R.id.order_time_title)
    public TextView mOrderTimeTitle;
    @BindView(R.id.order_money_title)
    public TextView mOrderMoneyTitle;
    @BindView(R.id.order_dismoney_title)
    public TextView mOrderDismoneyTitle;
    private VipCZJLOrderAdapter mAdapter;
    /**
     * Loading dialog built in initView; both response callbacks close it.
     */
    public Dialog dialog;
    /**
     * Holds only the rows from the latest response; each response replaces it rather than adding
     * to it.
     */
    private List<VipCZJLOrderReportBean.DataBean> mXfjlOrderBean=new ArrayList<>();
    /**
     * Member whose records are fetched; while it is null, no request is sent.
     */
    private VipInfoMsg infoMsg;
    /**
     * 1-based page counter: onRefresh sets it to 1 and onLoadMore raises it by one before each
     * request.
     */
    private int PageIndex = 1;

    public HyczVipOrderFragment() {}

    public HyczVipOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        // The adapter exists only after a first response, so both it and its list are checked
        // before the old member's rows are cleared.
        if(mAdapter!=null&&mAdapter.getList()!=null){
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }
        super.setData();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_xfjl_layout;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    private void initView() {
        mOrderTimeTitle.setText("充值时间");
        mOrderMoneyTitle.setText("充值/优惠金额");
        mOrderDismoneyTitle.setText("实充金额/获得积分");
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        mJcxfOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
    }

    @Override
    protected void updateData() {
        super.updateData();
        // Always asks for page 1 with 20 rows and isRefresh true; PageIndex itself is not reset
        // here.
        if (infoMsg != null) {
            getGoodsOrderData(1, 20, true);
        }
    }

    /**
     * index is the 1-based page to fetch and pageSize the row count; index is final so the
     * callback can pass it on to initAdapter.
     */
    private void getGoodsOrderData(final int index, int pageSize, boolean isRefresh) {
        // Both indicators are stopped before returning, so a refresh or load-more started without
        // a member does not keep spinning.
        if (infoMsg == null) {
            mJcxfOrderList.loadMoreComplete();
            mJcxfOrderList.refreshComplete();
            return;
        }
        if (isRefresh) {
            if (infoMsg == null) {
                dialog.show();
            }
        }
        // A first-page request empties the visible list right away, so rows from earlier pages are
        // gone before the new page arrives.
        if (index == 1) {
            if (mAdapter != null) {
                mAdapter.getList().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", pageSize);
        params.put("OrderCode","CZJL");
        params.put("VIP_Card",infoMsg.getGID());
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.QUERYALL_VIP_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The anonymous TypeToken subclass keeps the generic List<DataBean> type, which
                // erasure would otherwise drop, so the data can be read as that list.
                Type type = new TypeToken<List<VipCZJLOrderReportBean.DataBean>>() {
                }.getType();
                mXfjlOrderBean = (List<VipCZJLOrderReportBean.DataBean>) baseRes.getData(type);
                // The empty state is shown only when the reply is empty and the counter is on page
                // 1; for example, load-more on page 3 returning no rows keeps the rows already
                // shown visible.
                if (mXfjlOrderBean.size() <= 0 && PageIndex == 1) {
                    mEmptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    mEmptyStateLayout.setVisibility(View.GONE);
                }
                initAdapter(mXfjlOrderBean, index);
                mJcxfOrderList.setLoadingMoreEnabled(false);
                mJcxfOrderList.loadMoreComplete();
                mJcxfOrderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                // On failure, rows already shown stay in place; only the dialog and the two
                // indicators are closed.
                dialog.dismiss();
                mJcxfOrderList.loadMoreComplete();
                mJcxfOrderList.refreshComplete();
            }
        });
    }

    /**
     * Page 1, or no adapter yet, builds a new adapter and sets it on the list, replacing the old
     * one; any later page goes to setParams on the existing adapter, followed by a full refresh.
     */
    private void initAdapter(List<VipCZJLOrderReportBean.DataBean> mXfjlOrderBean, int index) {
        if (mAdapter == null || index == 1) {
            mAdapter = new VipCZJLOrderAdapter(mXfjlOrderBean, getActivity());
            mJcxfOrderList.setAdapter(mAdapter);
        } else {
            mAdapter.setParams(mXfjlOrderBean);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setListener() {
        mJcxfOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reset before the request, so the next load-more asks for page 2.
                PageIndex = 1;
                getGoodsOrderData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                // Example: after a refresh PageIndex is 1, so the first load-more requests page 2
                // and the next one page 3.
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }
}
