/*
 * Shows one member's consumption records as a paged list that supports pull-to-refresh and
 * load-more. Each load posts the page number, a page size of 20, a fixed order code and the
 * member's GID, and the response is passed to initAdapter. A request for page 1 empties the
 * current list first, and initAdapter then builds a new adapter for it. A later page is handed to
 * the existing adapter through setParams. The PageIndex field is shared by the two pull listeners
 * and by the check that shows the empty-state view.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.XfjlOrderAdapter;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.bean.VipOrderReportBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础消费
 */
public class XfjlOrderFragment extends BaseFragment {

    @BindView(R.id.middle_title_layout)
    public LinearLayout mMiddleTitleLayout;
    @BindView(R.id.jcxf_order_list)
    public XRecyclerView mJcxfOrderList;
    /**
     * Loading dialog created in initView; response handlers dismiss it if it is showing.
     */
    public Dialog dialog;
    private XfjlOrderAdapter mAdapter;
    @BindView(R.id.empty_state_layout)
    public FrameLayout mEmptyStateLayout;
    /**
     * Holds only the most recently received page, not every record loaded so far; each response
     * replaces it.
     */
    private List<VipOrderReportBean.DataBean> mXfjlOrderBean = new ArrayList<>();
    /**
     * Page counter set to 1 on refresh and increased by load-more; its value at response time
     * decides whether an empty result shows the empty-state view.
     */
    private int PageIndex = 1;

    private VipInfoMsg infoMsg;


    public XfjlOrderFragment() {
    }

    /**
     * Stores the member whose records are loaded; the no-argument constructor leaves it null until
     * setData is called.
     */
    public XfjlOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    /**
     * 设置数据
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

    /**
     * Uses the bound list view, so it can only run after binding, which is why it is called from
     * onCreated.
     */
    private void initView() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        mJcxfOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
    }

    @Override
    protected void updateData() {
        super.updateData();
        // No request is made without a member, because the request needs the member's GID.
        if (infoMsg != null) {
            getGoodsOrderData(1, 20, true);
        }
    }

    /**
     * index is the page number to request, size is the page size, and isLoading asks for the
     * loading dialog.
     */
    private void getGoodsOrderData(final int index, int size, boolean isLoading) {
        if (isLoading) {
            if (infoMsg == null) {
                dialog.show();
            }
        }
        // For page 1 the old rows are cleared before the request is sent, so a refresh starts from
        // an empty list.
        if (index == 1) {
            if (mAdapter != null) {
                mAdapter.getList().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", size);
        params.put("OrderCode", "SPXF");
        params.put("VIP_Card", infoMsg.getGID());
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.QUERYALL_VIP_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                Type type = new TypeToken<List<VipOrderReportBean.DataBean>>() {
                }.getType();
                // res.getData parses the response data as a list of record beans, using the
                // generic type captured by the TypeToken.
                mXfjlOrderBean = res.getData(type);
                // Example: a refresh that returns 0 records while PageIndex is 1 shows the
                // empty-state view; a later page that returns 0 records hides it and keeps the
                // existing rows.
                if (mXfjlOrderBean.size() <= 0 && PageIndex == 1) {
                    mEmptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    mEmptyStateLayout.setVisibility(View.GONE);
                }
                initAdapter(mXfjlOrderBean, index);
                // Load-more is turned off after every response, and both pull states are ended so
                // the list's spinners stop.
                mJcxfOrderList.setLoadingMoreEnabled(false);
                mJcxfOrderList.loadMoreComplete();
                mJcxfOrderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object error) {
                // On failure both pull states are ended as well, so the list does not stay stuck
                // in its refreshing or loading state.
                super.onErrorResponse(error);
                dialog.dismiss();
                mJcxfOrderList.loadMoreComplete();
                mJcxfOrderList.refreshComplete();
            }
        });
    }

    /**
     * Example: a refresh gives index 1, so a new adapter replaces the old one; a load-more with
     * PageIndex 2 passes the new page to setParams on the existing adapter.
     */
    private void initAdapter(List<VipOrderReportBean.DataBean> list, int index) {
        if (mAdapter != null) {
            if (index != 1) {
                mAdapter.setParams(list);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter = new XfjlOrderAdapter(list, getActivity());
                mJcxfOrderList.setAdapter(mAdapter);
            }
        } else {
            mAdapter = new XfjlOrderAdapter(list, getActivity());
            mJcxfOrderList.setAdapter(mAdapter);
        }
    }

    private void setListener() {
        mJcxfOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Without a member there is nothing to load, so the refresh is ended at once.
                if (infoMsg == null) {
                    mJcxfOrderList.refreshComplete();
                    return;
                }
                PageIndex = 1;
                getGoodsOrderData(PageIndex, 20, false);
            }

            @Override
            public void onLoadMore() {
                // The counter is increased before the request, so the next page is asked for.
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_xfjl_layout;
    }
}
