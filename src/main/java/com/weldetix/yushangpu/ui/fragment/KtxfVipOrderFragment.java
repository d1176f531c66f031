/*
 * Lists one member's table consumption records from the TABLE_RECORD endpoint, keyed by the
 * member's VCH_Card. The member comes from the constructor or setData, after which updateData asks
 * for page 1 with a page size of 9999. All records therefore arrive in one request, and no paging
 * listener is set. The response is a paged wrapper whose inner data is parsed into DataListBean
 * rows, each shown by the nested OrderAdapter as nine text fields.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.KTXFBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class KtxfVipOrderFragment extends BaseFragment {
    private VipInfoMsg infoMsg;
    @BindView(R.id.middle_title_layout)
    public LinearLayout mMiddleTitleLayout;
    @BindView(R.id.order_time_title)
    public TextView mOrderTimeTitle;
    @BindView(R.id.order_money_title)
    public TextView mOrderMoneyTitle;
    @BindView(R.id.order_dismoney_title)
    public TextView mOrderDismoneyTitle;
    @BindView(R.id.jcxf_order_list)
    public RecyclerView mJcxfOrderList;
    @BindView(R.id.empty_state_layout)
    public FrameLayout mEmptyStateLayout;
    private List<KTXFBean.DataBean.DataListBean> mOrderBean = new ArrayList<>();//会员订单列表集合
    private int PageIndex = 1;
    private OrderAdapter mAdapter;
    public Dialog dialog;

    public KtxfVipOrderFragment() {

    }

    public KtxfVipOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }


    /**
     * Clears the previous member's rows straight away, then hands over to the base fragment's
     * setData.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        super.setData();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vip_ktxf_layout;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    private void initView() {
        // The error handler calls dismiss on this dialog directly, so it must be created before
        // any request is sent.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        mJcxfOrderList.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    protected void updateData() {
        super.updateData();
        if (infoMsg != null) {
            // A page size of 9999 fetches every record at once, which is why this list has no
            // refresh or load-more handling.
            getGoodsOrderData(1, 9999, true);
        }
    }

    /**
     * 获取会员台桌消费记录的接口
     */
    private void getGoodsOrderData(int index, int Value, boolean GoneLoadingDialog) {
        if (GoneLoadingDialog && infoMsg == null) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", Value);
        // The member is identified by VCH_Card here, whereas the KSXF order list sends the
        // member's GID.
        params.put("VIPInfo", infoMsg.getVCH_Card());

        AsyncHttpUtils.postHttp(HttpAPI.API().TABLE_RECORD, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                //解析数据
                Type type1 = new TypeToken<BasePageRes>() {
                }.getType();
                BasePageRes data = res.getData(type1);
                Type type = new TypeToken<List<KTXFBean.DataBean.DataListBean>>() {
                }.getType();
                mOrderBean = data.getData(type);
                // Any empty result shows the empty-state layout. No page check is needed because
                // only one page is ever requested.
                if (mOrderBean.size() <= 0 ) {
                    mEmptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    mEmptyStateLayout.setVisibility(View.GONE);
                }
                initAdapter(mOrderBean);
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                dialog.dismiss();
            }
        });
    }

    /**
     * 列表视图数据适配
     */
    private void initAdapter(List<KTXFBean.DataBean.DataListBean> list) {
        // A new adapter replaces the old one on every response, so rows never accumulate across
        // requests.
        mAdapter = new OrderAdapter(R.layout.item_xfjl_order, list);
        mJcxfOrderList.setAdapter(mAdapter);
    }

    //列表适配器
    public class OrderAdapter extends BaseQuickAdapter<KTXFBean.DataBean.DataListBean, BaseViewHolder> {

        /**
         * layoutResId is the item layout inflated for each row. data becomes the adapter's list,
         * which setData later clears through getData.
         */
        public OrderAdapter(int layoutResId, List<KTXFBean.DataBean.DataListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Fills one row of item_xfjl_order. Each value is passed through NullUtils.noNullHandle
         * and converted with toString, then set on the TextView with the matching id.
         */
        @Override
        protected void convert(BaseViewHolder holder, KTXFBean.DataBean.DataListBean item) {
            //订单号
            holder.setText(R.id.ordercode, NullUtils.noNullHandle(item.getTC_OrderCode()).toString());
            //时间
            holder.setText(R.id.order_time, NullUtils.noNullHandle(item.getTC_UpdateTime()).toString());
            //金额
            holder.setText(R.id.order_money, NullUtils.noNullHandle(item.getTC_Monetary()).toString());
            //优惠金额
            holder.setText(R.id.order_yh_money, NullUtils.noNullHandle(item.getTC_DisAmount()).toString());
            //实收
            holder.setText(R.id.order_dis_money, NullUtils.noNullHandle(item.getTC_SSMoney()).toString());
            //获得积分
            holder.setText(R.id.order_integral, NullUtils.noNullHandle(item.getTC_Integral()).toString());
            //付款信息
            holder.setText(R.id.order_pay_info, NullUtils.noNullHandle(item.getTC_ConsumeWay()).toString());
            //订单所属门店
            holder.setText(R.id.order_shop_name, NullUtils.noNullHandle(item.getSM_Name()).toString());
            //订单备注
            holder.setText(R.id.remark, NullUtils.noNullHandle(item.getTC_Remark()).toString());

        }
    }
}
