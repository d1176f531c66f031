/*
 * Shows recharge-return records in a RecyclerView, one item_czfh_order row per record. Rows are
 * made through KsxfHolder, whose TextView fields ButterKnife binds. onBindViewHolder copies ten
 * fields of the record at that position into those views. The adapter reads the list it was handed
 * at construction, and setParams appends to that same list. No notify call is made here, so
 * callers must refresh the view themselves after changing the data.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.RechargeReturnBean;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值返还
 */
public class CzfhOrderAdapter extends RecyclerView.Adapter {

    /**
     * Activity used only as the context for inflating rows.
     */
    private Activity context;

    /**
     * The constructor replaces this initial list with the caller's, so appends made through
     * setParams also appear in the caller's list.
     */
    private List<RechargeReturnBean.DataBean.DataListBean> mDatas = new ArrayList<>();


    public CzfhOrderAdapter(List<RechargeReturnBean.DataBean.DataListBean> mDatas, Activity context) {
        this.mDatas = mDatas;
        this.context = context;
    }

    /**
     * Appends a page of records without notifying the RecyclerView, so the caller must call a
     * notify method afterwards for the new rows to show.
     */
    public void setParams(List<RechargeReturnBean.DataBean.DataListBean> mDatas) {
        this.mDatas.addAll(mDatas);
    }

    /**
     * Returns the live backing list, not a copy, so changes to it change what the adapter shows.
     */
    public List<RechargeReturnBean.DataBean.DataListBean> getList() {
        return this.mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_czfh_order, parent, false);
        return new KsxfHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KsxfHolder ksxfHolder = (KsxfHolder) holder;
        // All ten fields follow one pattern: getter, then NullUtils.noNullHandle, then toString,
        // into the matching TextView.
        RechargeReturnBean.DataBean.DataListBean dataListBean = mDatas.get(position);

        ksxfHolder.vipCard.setText(NullUtils.noNullHandle(dataListBean.getVIP_Card()).toString());
        ksxfHolder.vipInfo.setText(NullUtils.noNullHandle(dataListBean.getVIP_Name()).toString());
        ksxfHolder.returnMonery.setText(NullUtils.noNullHandle(dataListBean.getPB_ReturnSum()).toString());
        ksxfHolder.readyReturnMonery.setText(NullUtils.noNullHandle(dataListBean.getPB_AlreadyReturnSum()).toString());
        ksxfHolder.readyReturnMonth.setText(NullUtils.noNullHandle(dataListBean.getPB_Month()).toString());
        ksxfHolder.surplusReturnMonery.setText(NullUtils.noNullHandle(dataListBean.getPB_SurpluSum()).toString());
        ksxfHolder.vipBalance.setText(NullUtils.noNullHandle(dataListBean.getPB_Balance()).toString());
        ksxfHolder.returnTime.setText(NullUtils.noNullHandle(dataListBean.getPB_CreatTime()).toString());
        ksxfHolder.createName.setText(NullUtils.noNullHandle(dataListBean.getPB_Creator()).toString());
        ksxfHolder.shopName.setText(NullUtils.noNullHandle(dataListBean.getSM_Name()).toString());

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    class KsxfHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vip_card)
        TextView vipCard;
        @BindView(R.id.vip_info)
        TextView vipInfo;
        @BindView(R.id.return_monery)
        TextView returnMonery;
        @BindView(R.id.ready_return_monery)
        TextView readyReturnMonery;
        @BindView(R.id.ready_return_month)
        TextView readyReturnMonth;
        @BindView(R.id.surplus_return_monery)
        TextView surplusReturnMonery;
        @BindView(R.id.vip_balance)
        TextView vipBalance;
        @BindView(R.id.return_time)
        TextView returnTime;
        @BindView(R.id.create_name)
        TextView createName;
        @BindView(R.id.shop_name)
        TextView shopName;

        public KsxfHolder(View view) {
            super(view);
            // Must run after super so every field is set before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
