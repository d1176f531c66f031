/*
 * Shows member recharge records in a RecyclerView using the item_xfjl_order row layout. Unlike the
 * other list adapters, it takes its list in the constructor, and setParams appends into that same
 * list, so the caller's list grows too. Each row shows order number, time, four amounts formatted
 * by Decima2KeeplUtil, payment way, shop and remark.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.VipCZJLOrderReportBean;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员充值记录
 */
public class VipCZJLOrderAdapter extends RecyclerView.Adapter {

    private Activity context;
    /**
     * The default ArrayList is replaced by the constructor argument, so this can end up null if
     * null is passed.
     */
    private List<VipCZJLOrderReportBean.DataBean> mDatas = new ArrayList<>();

    public VipCZJLOrderAdapter(List<VipCZJLOrderReportBean.DataBean> list, Activity context) {
        // The list is kept by reference, not copied.
        this.mDatas = list;
        this.context = context;
    }

    /**
     * Appends without notifying RecyclerView, and throws if the constructor was given null.
     */
    public void setParams(List<VipCZJLOrderReportBean.DataBean> list) {
        mDatas.addAll(list);
    }

    public List<VipCZJLOrderReportBean.DataBean> getList() {
        return mDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xfjl_order, parent, false);
        return new CzjlHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because only CzjlHolder is created.
        CzjlHolder czjlHolder = (CzjlHolder) holder;
        VipCZJLOrderReportBean.DataBean bean = mDatas.get(position);

        czjlHolder.mOrdercode.setText(NullUtils.noNullHandle(bean.getMR_Order()).toString());
        czjlHolder.mOrderTime.setText(NullUtils.noNullHandle(bean.getMR_PrepaidTime()).toString());
        //充值金额/赠送金额
        czjlHolder.mOrderMoney.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getMR_Amount()).toString()));
        // Each amount is first made non-null by noNullHandle, then turned to text and formatted to
        // decimals.
        czjlHolder.mOrderYhMoney.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getMR_GivenAmount()).toString()));
        //实充金额/获得积分
        czjlHolder.mOrderDisMoney.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getMR_Total()).toString()));
        // Points go through the same decimal formatting as the money amounts.
        czjlHolder.mOrderIntegral.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getMR_Integral()).toString()));
        czjlHolder.mOrderPayInfo.setText(NullUtils.noNullHandle(bean.getMR_Way()).toString());
        czjlHolder.mOrderShopName.setText(NullUtils.noNullHandle(bean.getSM_Name()).toString());
        czjlHolder.mRemark.setText(NullUtils.noNullHandle(bean.getMR_Remark()).toString());
    }

    @Override
    public int getItemCount() {
        // The null check matters here, since the constructor may store null.
        return mDatas == null ? 0 : mDatas.size();
    }

    class CzjlHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordercode)
        TextView mOrdercode;
        @BindView(R.id.order_time)
        TextView mOrderTime;
        @BindView(R.id.order_money)
        TextView mOrderMoney;
        @BindView(R.id.order_yh_money)
        TextView mOrderYhMoney;
        @BindView(R.id.order_dis_money)
        TextView mOrderDisMoney;
        @BindView(R.id.order_integral)
        TextView mOrderIntegral;
        @BindView(R.id.order_pay_info)
        TextView mOrderPayInfo;
        @BindView(R.id.order_shop_name)
        TextView mOrderShopName;
        @BindView(R.id.remark)
        TextView mRemark;

        CzjlHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
