/*
 * Shows a paged list of stock check records for the ShopMsg given to the constructor, filtered by
 * a date range. initView sets a default range ending at 23:59:59 today, wires pull-to-refresh and
 * load-more, builds the adapter and requests page 1. loadData posts the page, page size, the
 * ShopMsg's GID and both times, then appends the rows, toggles the empty view and turns load-more
 * off once the adapter holds the server's total count. The date popup only changes the stored
 * range, and the search button reloads from page 1.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.StockCheckAdapter;
import com.weldetix.yushangpu.bean.GoodStockCheckBean;
import com.weldetix.yushangpu.bean.ShopMsg;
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
import java.util.List;

public class StockCheckFragment extends BaseFragment {

    @BindView(R.id.select_data)
    TextView selectData;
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
     * Holds only the rows of the latest response; the adapter's list keeps everything loaded so
     * far.
     */
    private List<GoodStockCheckBean.DataBean.DataListBean> mStockCheckBean = new ArrayList<>();

    private ShopMsg mShopMsg;
    /**
     * Load-more page counter. Refresh and search reset it to 1, and a failed later page rolls it
     * back by one.
     */
    private int PageIndex = 1;
    /**
     * The range bounds are sent as StartTime and EndTime. The date popup replaces both together.
     */
    private String mStartTime;
    private String mEndTime;

    public Dialog dialog;
    public StockCheckAdapter mAdapter;

    public StockCheckFragment(ShopMsg mShopMsg) {
        this.mShopMsg = mShopMsg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_good_stock_check;
    }

    @Override
    public void onCreated() {
        initView();
    }

    private void initView() {
        // The dialog must exist before the first loadData, which calls isShowing on it.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The suffixes make the default window cover whole days, from midnight on the date
        // getPastDate(15) returns to the end of today.
        mStartTime = DateTimeUtil.getPastDate(15) + " 00:00:00";
        mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        selectData.setText(mStartTime + " 至 " + mEndTime);
        setListenter();
        initAdapter();
        // The first load shows the dialog; refresh and load-more pass false.
        loadData(1, 20, true);
    }

    /**
     * 设置下拉刷新和加载更多监听
     */
    private void setListenter() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                loadData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                // The counter moves ahead before the request and is moved back in onErrorResponse
                // if the page fails.
                PageIndex++;
                loadData(PageIndex, 20, false);
            }
        });
    }


    @OnClick({R.id.select_data, R.id.seach_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_data:
                showDateSelectView();
                break;
            case R.id.seach_btn:
                // Search restarts from page 1, so the response replaces the list.
                PageIndex = 1;
                loadData(1, 20, true);
                break;
        }
    }

    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // Only a two-element start and end array is used; anything else leaves the range
                // and label unchanged.
                String[] strings = (String[]) response;
                if (strings != null && strings.length == 2) {
                    mStartTime = strings[0];
                    mEndTime = strings[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * 加载数据
     *
     * @param page
     * @param pageCount
     * @param isShowDialog
     */
    private void loadData(final int page, int pageCount, boolean isShowDialog) {
        // The dialog opens only on request, when it is not already showing and the activity is not
        // finishing.
        if (!getActivity().isFinishing() && !dialog.isShowing() && isShowDialog) {
            dialog.show();
        }
        String url = HttpAPI.API().PRODUCT_STOCK_CHECK;
        RequestParams params = new RequestParams();
        params.put("PageIndex", page);
        params.put("PageSize", pageCount);
        // The ShopMsg is identified by GID alone; no model or type filter is sent.
        params.put("PM_GID", mShopMsg.getGID());
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);

        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes bassRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                BasePageRes basePageRes = bassRes.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type = new TypeToken<List<GoodStockCheckBean.DataBean.DataListBean>>() {
                }.getType();
                mStockCheckBean = basePageRes.getData(type);
                // Clearing and the empty view depend on the PageIndex field when the response
                // arrives, not on the page the request asked for. After a refresh it is 1 and the
                // list is replaced; after a load-more to page 2, the rows are appended.
                if (PageIndex == 1) {
                    mAdapter.getList().clear();
                }
                //加入数据
                mAdapter.setParams(mStockCheckBean);
                mAdapter.notifyDataSetChanged();
                if (mStockCheckBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // With a server total of 30 and 20 rows loaded, load-more stays on; the next page
                // brings the count to 30 and turns it off.
                if (basePageRes.getDataCount() <= mAdapter.getList().size()) {
                    recyclerView.setLoadingMoreEnabled(false);
                } else {
                    recyclerView.setLoadingMoreEnabled(true);
                }
                // Both completion calls run after every success, whichever gesture started the
                // load.
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // If page 3 fails while the counter is still 3, the counter returns to 2, so the
                // next load-more retries page 3.
                if (page > 1 && PageIndex == page) {
                    PageIndex = page - 1;
                }
                dialog.dismiss();
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new StockCheckAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {

            }
        });
        recyclerView.setAdapter(mAdapter);
    }
}
