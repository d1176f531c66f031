/*
 * Shows one member's KSXF-coded orders from the QUERYALL_VIP_LIST endpoint in a pull-to-refresh
 * XRecyclerView. The member comes from the constructor or setData, and updateData requests page 1
 * of 20 once a member is set. The list's refresh and load-more callbacks request page 1 or the
 * next page, with PageIndex as the counter they share with the response handler. Each response
 * goes to initAdapter, toggles the empty-state layout and stops the list's loading indicators.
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

public class KsxfVipOrderFragment extends BaseFragment {
    private VipInfoMsg infoMsg;
    @BindView(R.id.middle_title_layout)
    public LinearLayout mMiddleTitleLayout;
    @BindView(R.id.jcxf_order_list)
    public XRecyclerView mJcxfOrderList;
    @BindView(R.id.empty_state_layout)
    public FrameLayout mEmptyStateLayout;
    private XfjlOrderAdapter mAdapter;
    private List<VipOrderReportBean.DataBean> mXfjlOrderBean = new ArrayList<>();//会员卡销售订单列表集合
    /**
     * Page counter set by the refresh and load-more callbacks, and read by the response handler
     * when deciding whether to show the empty state.
     */
    private int PageIndex = 1;
    public Dialog dialog;

    public KsxfVipOrderFragment() {

    }

    public KsxfVipOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }


    /**
     * Clears the previous member's rows at once, so they do not stay on screen while the new
     * member's orders load. It then hands over to the base fragment's setData.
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
        return R.layout.fragment_xfjl_layout;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    private void initView() {
        // The error handler calls dismiss on this dialog directly, so it has to exist before the
        // first request is sent.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        mJcxfOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();

    }

    @Override
    protected void updateData() {
        super.updateData();
        // Nothing is requested until a member is set, since the request body reads the member's
        // GID.
        if (infoMsg != null) {
            getGoodsOrderData(1, 20, true);
        }
    }

    /**
     * 获取快速用户会员购物订单的接口
     */
    private void getGoodsOrderData(int index, int Value, boolean GoneLoadingDialog) {
        if (GoneLoadingDialog && infoMsg == null) {
            dialog.show();
        }
        // For a first page, rows already shown are cleared before the request goes out, so the old
        // list does not remain visible while waiting.
        if (index == 1) {
            if (mAdapter != null) {//如果是1，并且已经存在，就清空
                mAdapter.getList().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", Value);
        // The fixed OrderCode value limits the query to KSXF orders, and VIP_Card carries the
        // member's GID.
        params.put("OrderCode", "KSXF");
        params.put("VIP_Card", infoMsg.getGID());
        AsyncHttpUtils.postHttp(HttpAPI.API().QUERYALL_VIP_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                //解析数据
                Type type = new TypeToken<List<VipOrderReportBean.DataBean>>() {
                }.getType();
                // The payload is deserialised with the Gson type built just above, a list of
                // DataBean.
                mXfjlOrderBean = res.getData(type);
                // The empty state shows only when the page is empty and the counter is still 1.
                // For example, after two load-mores PageIndex is 3, so an empty response keeps the
                // existing list visible.
                if (mXfjlOrderBean.size() <= 0 && PageIndex == 1) {
                    mEmptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    mEmptyStateLayout.setVisibility(View.GONE);
                }
                initAdapter(mXfjlOrderBean, index);
                // Load-more is switched off after each response, so the list stops offering
                // further pages once a page has arrived.
                mJcxfOrderList.setLoadingMoreEnabled(false);//禁用加载上拉
                mJcxfOrderList.loadMoreComplete();//停止加载
                mJcxfOrderList.refreshComplete();//停止刷新
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                dialog.dismiss();
                mJcxfOrderList.loadMoreComplete();//停止加载
                mJcxfOrderList.refreshComplete();//停止刷新
            }
        });
    }

    /**
     * 列表视图数据适配
     *
     * @param list
     */
    private void initAdapter(List<VipOrderReportBean.DataBean> list, int index) {
        // A first page, or a missing adapter, builds a new adapter and sets it on the list. Later
        // pages are passed to setParams on the existing adapter, followed by a full refresh.
        if (mAdapter == null || index == 1) {
            mAdapter = new XfjlOrderAdapter(list, getActivity());
            mJcxfOrderList.setAdapter(mAdapter);
        } else {
            mAdapter.setParams(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 下拉刷新和加载更多
     *
     */
    private void setListener() {
        mJcxfOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            //刷新
            @Override
            public void onRefresh() {
                // Refresh resets the counter before requesting, so the next load-more counts up
                // from page 2.
                PageIndex = 1;
                // Without a member the refresh spinner is stopped at once and no request is made,
                // because the request needs the member's GID.
                if (infoMsg == null) {
                    mJcxfOrderList.refreshComplete();//停止刷新
                    return;
                }
                getGoodsOrderData(1, 20, false);
            }
            //加载更多
            @Override
            public void onLoadMore() {
                PageIndex += 1;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }
}
