/*
 * Shows a paged list of product sales for the record given by the ShopMsg, over a time range and
 * filtered by the search box text. initView sets a default range, builds the loading dialog and
 * adapter, then requests page 1. After that, refresh, load-more, the search button and the date
 * picker all work through the shared fields PageIndex, mStartTime and mEndTime, which loadData
 * sends in each POST. The response callback replaces or extends the shown rows, toggles the empty
 * view and turns load-more off once DataCount rows are held.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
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
import com.weldetix.yushangpu.adapter.SaleHistoryAdapter;
import com.weldetix.yushangpu.bean.GoodSaleHistoryBean;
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

public class SaleHistoryFragment extends BaseFragment {

    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.seach_edt)
    EditText seachEdt;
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


    public SaleHistoryAdapter mAdapter;
    public Dialog dialog;
    private List<GoodSaleHistoryBean.DataBean.DataListBean> mSaleHistoryBean = new ArrayList<>();

    /**
     * Page last requested; refresh and search reset it to 1, load-more increments it, and a failed
     * load-more steps it back.
     */
    private int PageIndex = 1;
    private String mStartTime, mEndTime;
    private ShopMsg mShopMsg;

    public SaleHistoryFragment(ShopMsg mShopMsg) {
        this.mShopMsg = mShopMsg;
    }

    @Override

    public int getContentView() {
        return R.layout.fragment_good_sale_history;
    }

    @Override
    public void onCreated() {
        initView();
    }

    /**
     * The dialog and adapter must exist before loadData runs, because its callbacks use both.
     */
    private void initView() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置最近15天的数据

        mStartTime = DateTimeUtil.getPastDate(15) + " 00:00:00";
        mEndTime = DateTimeUtil.getNowDate()
                + " 23:59:59";
        selectData.setText(mStartTime + " 至 " + mEndTime);
        setListenter();
        initAdapter();
        loadData(1, 20, true);
    }

    //设置监听器
    private void setListenter() {

        // Gesture loads pass false so the loading dialog stays hidden during swipes.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                loadData(PageIndex, 20, false);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request so the callback sees the page being fetched.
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
                // A search restarts at page 1 with the current box text and range, so the old rows
                // are replaced on response.
                PageIndex = 1;
                loadData(1, 20, true);
                break;
        }
    }

    private void showDateSelectView() {
        // The callback only stores the range and updates the label; no request is made until the
        // next load.
        PopOrderDateSelect popOrderDateSelect = new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                String[] timeString = (String[]) response;
                // Any result other than a two-element array leaves the range unchanged.
                if (timeString == null || timeString.length != 2) return;
                mStartTime = timeString[0];
                mEndTime = timeString[1];

                selectData.setText(mStartTime + " 至 " + mEndTime);
            }
        });
    }

    private void loadData(int pageIndex, int pageSize, boolean showDialog) {

        //加载对话框显示
        if (!getActivity().isFinishing() && !dialog.isShowing() && showDialog) {
            dialog.show();
        }
        if (pageIndex == 1) PageIndex = 1;

        HttpAPI.API();
        String URL = HttpAPI.HttpAPIOfficial.PRODUCT_SALE_HISTORY;
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("VIP_Info", seachEdt.getText().toString());
        params.put("PM_GID", mShopMsg.getGID());
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);

        AsyncHttpUtils.postHttp(URL, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The body is read first as a page wrapper, then its data as a row list; the type
                // tokens keep the generic types for Gson.
                Type type = new TypeToken<BasePageRes>() {
                }.getType();

                BasePageRes res = (BasePageRes) response.getData(type);
                Type mType = new TypeToken<List<GoodSaleHistoryBean.DataBean.DataListBean>>() {
                }.getType();

                mSaleHistoryBean = (List<GoodSaleHistoryBean.DataBean.DataListBean>) res.getData(mType);
                // Page 1 replaces the rows, so the adapter list is cleared before setParams gets
                // the new ones.
                if (PageIndex == 1) {
                    mAdapter.getList().clear();
                }
                mAdapter.setParams(mSaleHistoryBean);
                mAdapter.notifyDataSetChanged();

                //设置数据空视图
                if (mSaleHistoryBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }

                // With DataCount 45, an adapter list of 40 keeps load-more on and one of 45 turns
                // it off.
                if (res.getDataCount() <= mAdapter.getList().size()) {
                    recyclerView.setLoadingMoreEnabled(false);
                } else {
                    recyclerView.setLoadingMoreEnabled(true);
                }
                // Both states are ended because this callback serves refresh, load-more and search
                // alike.
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();

            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
                // If page 3 fails, PageIndex returns to 2 so the next swipe asks for 3 again; if a
                // refresh has already reset it to 1, it is left alone.
                if (pageIndex > 1 && PageIndex == pageIndex) {
                    PageIndex = pageIndex - 1;
                }
                dialog.dismiss();
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }
        });

    }


    /**
     * 关联adapter
     */
    private void initAdapter() {
        mAdapter = new SaleHistoryAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

}
