/*
 * Shows one member's recharge-count records in a pull-to-refresh list. The member is held in
 * infoMsg, which the constructor or setData provides. Both updateData and a pull-to-refresh call
 * getOrderData. That method posts one request with order code "CCJL" for a single page of up to
 * 9999 rows. On reply it installs a fresh OrderAdapter and shows or hides the empty-state view.
 * The bound views must exist before onCreated runs, because onCreated relabels the layout's column
 * titles and wires the list.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.CcOrderReportBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.List;

/**
 * 会员充次记录
 */
public class HyccVipOrderFragment extends BaseFragment {
    @BindView(R.id.jcxf_order_list)
    XRecyclerView mJcxfOrderList;
    @BindView(R.id.empty_state_layout)
    FrameLayout mEmptyStateLayout;
    @BindView(R.id.order_time_title)
    TextView mOrderTimeTitle;
    @BindView(R.id.order_money_title)
    TextView mOrderMoneyTitle;
    @BindView(R.id.order_dismoney_title)
    TextView mOrderDismoneyTitle;
    /**
     * Member whose records are queried. getOrderData reads its GID, so it must be non-null before
     * that call; updateData and onRefresh both check this.
     */
    private VipInfoMsg infoMsg;

    public HyccVipOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    /**
     * Swaps in the new member before the base setData runs, so any query made afterward uses the
     * new GID.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        super.setData();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_xfjl_layout;
    }

    @Override
    public void onCreated() {
        // The same layout serves other record screens, so its three column headers are renamed
        // here: time, recharge amount/discount, and received amount/points.
        mOrderTimeTitle.setText("充次时间");
        mOrderMoneyTitle.setText("充次金额/优惠金额");
        mOrderDismoneyTitle.setText("实收金额/获得积分");
        mJcxfOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more is disabled because one request already fetches every record (page size 9999),
        // which is why onLoadMore is left empty.
        mJcxfOrderList.setLoadingMoreEnabled(false);
        mJcxfOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With no member there is nothing to query. refreshComplete must still run, or the
                // pull-to-refresh header stays in its loading state.
                if (infoMsg == null) {
                    mJcxfOrderList.refreshComplete();
                    return;
                }
                getOrderData();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    protected void updateData() {
        // Skips the query while no member is set, since getOrderData dereferences infoMsg.
        if (infoMsg != null) {
            getOrderData();
        }
    }

    /**
     * 获取会员充次记录
     */
    private void getOrderData() {
        RequestParams params = new RequestParams();
        // Page 1 with size 9999 asks for all records in one page; a member with more records gets
        // only the first 9999.
        params.put("PageIndex", 1);
        params.put("PageSize", 9999);
        // "CCJL" selects recharge-count records on QUERYALL_VIP_LIST; JcxfVipOrderFragment sends
        // "JCXF" to the same endpoint.
        params.put("OrderCode", "CCJL");
        params.put("VIP_Card", infoMsg.getGID());
        AsyncHttpUtils.postHttp(HttpAPI.API().QUERYALL_VIP_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                List<CcOrderReportBean.DataBean.DataListBean> list = baseRes.getData(new TypeToken<List<CcOrderReportBean.DataBean.DataListBean>>() {
                }.getType());
                // An empty result shows the empty-state layout over the list; any rows hide it
                // again.
                mEmptyStateLayout.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);
                // A new adapter is built for every response rather than updating the old one, so
                // each refresh replaces all rows.
                mJcxfOrderList.setAdapter(new OrderAdapter(R.layout.item_xfjl_order, list));
                // refreshComplete runs on both the success and the error path, so the refresh
                // header always stops.
                mJcxfOrderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object o) {
                // After the base error handling, only the refresh state is reset; the rows already
                // shown are kept.
                super.onErrorResponse(o);
                mJcxfOrderList.refreshComplete();
            }
        });
    }

    //列表适配器
    public class OrderAdapter extends BaseQuickAdapter<CcOrderReportBean.DataBean.DataListBean, BaseViewHolder> {

        /**
         * Binds one recharge-count record to each item_xfjl_order row.
         */
        public OrderAdapter(int layoutResId, List<CcOrderReportBean.DataBean.DataListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CcOrderReportBean.DataBean.DataListBean item) {
            // Every field passes through NullUtils.noNullHandle before toString. Amount, discount,
            // received amount and points are then formatted by Decima2KeeplUtil.stringToDecimal.
            holder.setText(R.id.ordercode, NullUtils.noNullHandle(item.getMC_Order()).toString());
            holder.setText(R.id.order_time, NullUtils.noNullHandle(item.getMC_UpdateTime()).toString());
            holder.setText(R.id.order_money, Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(item.getMC_Amount()).toString()));
            holder.setText(R.id.order_yh_money, Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(item.getMC_DisAmount()).toString()));
            holder.setText(R.id.order_dis_money, Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(item.getMC_AmountDis()).toString()));
            holder.setText(R.id.order_integral, Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(item.getMC_Integral()).toString()));
            holder.setText(R.id.order_pay_info, NullUtils.noNullHandle(item.getMC_Way()).toString());
            holder.setText(R.id.order_shop_name, NullUtils.noNullHandle(item.getSM_Name()).toString());
            holder.setText(R.id.remark, NullUtils.noNullHandle(item.getMC_Remark()).toString());
        }
    }
}
