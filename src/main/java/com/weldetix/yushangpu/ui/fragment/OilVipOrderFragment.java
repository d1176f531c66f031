/*
 * Shows a member's paged list of orders for a single order code, fetched from the server using the
 * card id of the VipInfoMsg given at construction or through setData. updateData starts a
 * first-page load of 20 rows, and the XRecyclerView's refresh and load-more callbacks adjust the
 * PageIndex field and reload. Each reply is parsed into DataBean rows, decides whether the
 * empty-state layout shows, and then either feeds the existing adapter or replaces it. initView
 * must run before any load, because it creates the loading dialog and attaches the layout manager
 * and the loading listener.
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
import com.weldetix.yushangpu.adapter.VipYjjyOrderAdapter;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.bean.VipYjjyOrderReportBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OilVipOrderFragment extends BaseFragment {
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
    @BindView(R.id.tv_pay_info)
    public TextView mTvPayInfo;

    private VipYjjyOrderAdapter mAdapter;
    private List<VipYjjyOrderReportBean.DataBean> mXfjlOrderBean = new ArrayList<>();
    public Dialog dialog;
    /**
     * Page counter shared by the loading listener and the empty-state check; onRefresh sets it to
     * 1 and onLoadMore raises it by one.
     */
    private int PageIndex = 1;
    private VipInfoMsg infoMsg;

    public OilVipOrderFragment() {
    }

    public OilVipOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    /**
     * Switching to another member clears the rows already shown right away, so the previous
     * member's orders do not stay on screen while the parent's setData runs.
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
    public int getContentView() {
        return R.layout.fragment_oil_vip_layout;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        mJcxfOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
    }

    @Override
    protected void updateData() {
        super.updateData();
        if (infoMsg!=null){
            getGoodsOrderData(1, 20, true);
        }
    }
    private void getGoodsOrderData(int PageIndex, int PageSize, boolean isClear) {
        if (isClear&&infoMsg==null){
            dialog.show();
        }
        // A first-page request empties the current list before the call, so the reply fills an
        // empty list.
        if (PageIndex == 1) {
            if (mAdapter != null) {
                mAdapter.getList().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", PageIndex);
        params.put("PageSize", PageSize);
        params.put("OrderCode", "YJJY");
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
                Type type = new TypeToken<List<VipYjjyOrderReportBean.DataBean>>() {
                }.getType();
                mXfjlOrderBean = res.getData(type);
                // This check reads the PageIndex field, not the parameter: the empty-state view
                // shows only when the reply is empty and the field is 1. For example, an empty
                // reply to a refresh shows it, while an empty reply to page 3 keeps it hidden and
                // the earlier rows stay.
                if (mXfjlOrderBean.size() > 0 || OilVipOrderFragment.this.PageIndex != 1) {
                    mEmptyStateLayout.setVisibility(View.GONE);
                } else {
                    mEmptyStateLayout.setVisibility(View.VISIBLE);
                }
                initAdapter(mXfjlOrderBean, PageIndex);
                // After each successful reply, load-more is turned off and both the load-more and
                // the refresh indicators are ended.
                mJcxfOrderList.setLoadingMoreEnabled(false);
                //结束加载
                mJcxfOrderList.loadMoreComplete();
                //结束刷新
                mJcxfOrderList.refreshComplete();

            }

            @Override
            public void onErrorResponse(Object res) {
                super.onErrorResponse(res);
                dialog.dismiss();
                //结束加载
                mJcxfOrderList.loadMoreComplete();
                //结束刷新
                mJcxfOrderList.refreshComplete();
            }
        });
    }

    /**
     * For page 1, or when no adapter exists yet, a new adapter built from the list replaces the
     * old one; for later pages the existing adapter receives the new list through setParams and is
     * redrawn.
     */
    private void initAdapter(List<VipYjjyOrderReportBean.DataBean> list, int pageIndex) {
        if (mAdapter != null && pageIndex != 1) {
            mAdapter.setParams(list);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter = new VipYjjyOrderAdapter(list, getActivity());
            mJcxfOrderList.setAdapter(mAdapter);
        }
    }

    private void setListener() {
        mJcxfOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                // Reloads pass isClear false, so they rely on the list's own indicators rather
                // than the loading dialog.
                getGoodsOrderData(PageIndex, 20, false);
            }

            @Override
            public void onLoadMore() {
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }
}
