/*
 * Shows amount-change records in a RecyclerView, one row per record, inflated from
 * item_amount_detail_order. The constructor keeps the caller's list by reference, so this adapter
 * and the caller share one list. setParams appends further pages to that list. Each bound row
 * writes nine record fields into cached TextViews, passing each value through
 * NullUtils.noNullHandle and toString so a missing value does not break the text.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.AmountDetailBean;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description:  金额明细适配器
 */
public class AmountDetailOrderAdapter extends RecyclerView.Adapter {

    /**
     * The empty list is only a starting value. The constructor replaces it with the caller's list,
     * so rows added through either reference show up here.
     */
    private List<AmountDetailBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private Activity context;

    public AmountDetailOrderAdapter(List<AmountDetailBean.DataBean.DataListBean> datas, Activity context) {
        mDatas = datas;
        this.context = context;
    }

    /**
     * Appends without calling any notify method. New rows appear only after the caller tells the
     * RecyclerView that the data changed.
     */
    public void setParams(List<AmountDetailBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
    }

    /**
     * Returns the live list, not a copy. Changes made through it reach the adapter directly.
     */
    public List<AmountDetailBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_amount_detail_order, parent, false);
        return new AmountHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AmountHolder holder1 = (AmountHolder) holder;
        AmountDetailBean.DataBean.DataListBean item = mDatas.get(position);
        holder1.ordercode.setText(NullUtils.noNullHandle(item.getOrderCode()).toString());
        holder1.ordertime.setText(NullUtils.noNullHandle(item.getCreateTime()).toString());
        holder1.orderType.setText(NullUtils.noNullHandle(item.getOrderType()).toString());
        holder1.vipName.setText(NullUtils.noNullHandle(item.getVIP_Name()).toString());
        holder1.vipCard.setText(NullUtils.noNullHandle(item.getVIP_Card()).toString());
        // The currency sign is joined before the null check, so the argument is never null. A null
        // amount therefore shows as "￥null", because string concatenation turns null into "null".
        holder1.changeMonery.setText(NullUtils.noNullHandle("￥" + item.getChangeMoney()).toString());
        holder1.operator.setText(NullUtils.noNullHandle(item.getCreator()).toString());
        holder1.shopName.setText(NullUtils.noNullHandle(item.getSM_Name()).toString());
        holder1.remark.setText(NullUtils.noNullHandle(item.getRemark()).toString());
    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows, so a null constructor argument shows an empty list
        // instead of throwing here.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Looks up all nine TextViews once per inflated row, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    class AmountHolder extends RecyclerView.ViewHolder {
        TextView ordercode;
        TextView ordertime;
        TextView orderType;
        TextView vipName;
        TextView vipCard;
        TextView changeMonery;
        TextView operator;
        TextView shopName;
        TextView remark;

        public AmountHolder(View view) {
            super(view);
            ordercode = view.findViewById(R.id.ordercode);
            ordertime = view.findViewById(R.id.ordertime);
            orderType = view.findViewById(R.id.order_type);
            vipName = view.findViewById(R.id.vip_name);
            vipCard = view.findViewById(R.id.vip_card);
            changeMonery = view.findViewById(R.id.change_monery);
            operator = view.findViewById(R.id.operator);
            shopName = view.findViewById(R.id.shop_name);
            remark = view.findViewById(R.id.remark);
        }
    }
}
