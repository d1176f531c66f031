/*
 * Shows a paged list of purchase stock-in records for one product, filtered by a date range that
 * defaults to the last 15 days. onCreated sets up the list, the default range and the
 * pull-to-refresh and load-more listeners, then loads page 1. The date picker only changes
 * mStartTime and mEndTime, and the search button reloads from page 1. loadData posts the page, the
 * size, a fixed InType of 1, the product GID and the range, then replaces the rows for page 1 or
 * appends them for later pages. PageIndex is shared by load-more and the error path, which steps
 * it back after a failed page.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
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

import java.util.List;

/**
 * 商品历史采购: 该商品的采购进货入库记录
 */
public class BuyHistoryFragment extends BaseFragment {
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.search_type)
    TextView searchType;
    @BindView(R.id.seach_btn)
    BgLLayout seachBtn;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    /**
     * The product whose history is shown; its GID is sent as PM_GID on every request, so it must
     * be non-null before loadData runs.
     */
    private ShopMsg mShopMsg;
    /**
     * Last page asked for by load-more. Refresh and search reset it to 1, and onErrorResponse
     * steps it back when a later page fails.
     */
    private int PageIndex = 1;
    /**
     * Range bounds sent as StartTime and EndTime. Each carries a time-of-day suffix, so the window
     * covers whole days.
     */
    private String mStartTime, mEndTime;
    public StockInAdapter mAdapter;
    public Dialog dialog;

    public BuyHistoryFragment(ShopMsg shopMsg) {
        this.mShopMsg = shopMsg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_good_stock_in;
    }

    @Override
    public void onCreated() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchType.setText("采购进货");
        // The type label cannot be changed because loadData always sends InType 1.
        searchType.setEnabled(false);
        // The start is 15 days back at 00:00:00 and the end is today at 23:59:59, so both end days
        // are included in full.
        mStartTime = DateTimeUtil.getPastDate(15) + " 00:00:00";
        mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        selectData.setText(mStartTime + " 至 " + mEndTime);
        mAdapter = new StockInAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                // Refresh passes index 1, so the response handler clears the adapter before adding
                // rows. Passing false keeps the loading dialog hidden during the pull gesture.
                loadData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request is sent. If that page fails,
                // onErrorResponse lowers it again, so the next load-more asks for the same page.
                PageIndex += 1;
                loadData(PageIndex, 20, false);
            }
        });
        loadData(1, 20, true);
    }

    @OnClick({R.id.select_data, R.id.seach_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_data:
                new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
                    @Override
                    public void onResponse(Object obj) {
                        // Only a two-element result updates the range. The new range is used at
                        // the next search click, not at once.
                        String[] strings = (String[]) obj;
                        if (strings != null && strings.length == 2) {
                            mStartTime = strings[0];
                            mEndTime = strings[1];
                            selectData.setText(mStartTime + " 至 " + mEndTime);
                        }
                    }
                });
                break;
            case R.id.seach_btn:
                // Search restarts paging from page 1 and shows the loading dialog.
                PageIndex = 1;
                loadData(1, 20, true);
                break;
        }
    }

    private void loadData(final int index, int size, boolean dialogShow) {
        // The dialog is shown only when asked for, while the activity is not finishing and the
        // dialog is not already visible.
        if (dialogShow && !getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", size);
        params.put("InType", 1);   //采购进货
        params.put("PM_GID", mShopMsg.getGID());
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.STOCK_IN_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                BasePageRes pageRes = baseRes.getData(new TypeToken<BasePageRes>() {
                }.getType());
                List<StockInBean.DataBean.DataListBean> list = pageRes.getData(new TypeToken<List<StockInBean.DataBean.DataListBean>>() {
                }.getType());
                // Page 1 replaces the list; later pages are appended through setParams. Example:
                // with a server total of 45 and a page size of 20, load-more stays on after pages
                // 1 and 2 (20 and 40 rows) and turns off once page 3 brings the count to 45.
                if (index == 1) {
                    mAdapter.getList().clear();
                }
                mAdapter.setParams(list);
                mAdapter.notifyDataSetChanged();
                // The empty view appears only when the first page comes back empty. An empty later
                // page keeps the rows already loaded on screen.
                emptyStateLayout.setVisibility(list.size() <= 0 && index == 1 ? View.VISIBLE : View.GONE);
                recyclerView.setLoadingMoreEnabled(pageRes.getDataCount() > mAdapter.getList().size());
                // Both completion calls are made because the same loadData serves refresh and
                // load-more.
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object obj) {
                super.onErrorResponse(obj);
                // The step-back happens only if PageIndex still equals the failed index. This
                // keeps a refresh or search that reset it in the meantime from being undone.
                if (index > 1 && PageIndex == index) {
                    PageIndex = index - 1;
                }
                dialog.dismiss();
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }
        });
    }
}
