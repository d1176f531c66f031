/*
 * Shows VipYjjyOrderReportBean.DataBean records in a RecyclerView, one item_vip_yjjy_order row per
 * bean, each held by a JcxfHolder. The list passed to the constructor becomes the backing list
 * itself, so setParams appends to the caller's list and getList hands that same list back.
 * onBindViewHolder fills eleven text views: every value passes through NullUtils.noNullHandle and
 * toString, and the amount fields additionally go through Decima2KeeplUtil.stringToDecimal.
 * setParams does not notify the RecyclerView, so refreshing after an append is left to the caller.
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
import com.weldetix.yushangpu.bean.VipYjjyOrderReportBean;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

public class VipYjjyOrderAdapter extends RecyclerView.Adapter {

    private Activity context;
    /**
     * The constructor replaces this empty ArrayList with its argument; getItemCount reports zero
     * rows when that argument is null.
     */
    private List<VipYjjyOrderReportBean.DataBean> mDatas = new ArrayList<>();


    public VipYjjyOrderAdapter(List<VipYjjyOrderReportBean.DataBean> list, Activity context) {
        this.mDatas = list;
        this.context = context;
    }

    /**
     * Appends in the given order without removing duplicates; new rows take positions after the
     * existing ones, e.g. 20 rows plus 10 gives positions 20 to 29.
     */
    public void setParams(List<VipYjjyOrderReportBean.DataBean> list) {
        mDatas.addAll(list);
    }

    public List<VipYjjyOrderReportBean.DataBean> getList() {
        return mDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout parameters from the
        // RecyclerView while leaving the attaching to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_yjjy_order, parent, false);
        return new JcxfHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only JcxfHolder instances.
        JcxfHolder jcxfHolder = (JcxfHolder) holder;
        VipYjjyOrderReportBean.DataBean bean = mDatas.get(position);

        jcxfHolder.mOrdercode.setText(NullUtils.noNullHandle(bean.getCO_OrderCode()).toString());
        jcxfHolder.mOrderTime.setText(NullUtils.noNullHandle(bean.getCO_CreateTime()).toString());
        jcxfHolder.ogm_name.setText(NullUtils.noNullHandle(bean.getOGM_Name()).toString());
        jcxfHolder.om_name.setText(NullUtils.noNullHandle(bean.getOM_Name()).toString());
        // The four amount fields are turned into strings before being passed to stringToDecimal,
        // and its result is what the view shows.
        jcxfHolder.mOrderMoney.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getCO_OrderAmount()).toString()));
        jcxfHolder.mOrderYhMoney.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getCO_DisAmount()).toString()));
        jcxfHolder.mOrderDisMoney.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getCO_SSMoney()).toString()));
        jcxfHolder.mOrderIntegral.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getCO_Integral()).toString()));
        jcxfHolder.mOrderPayInfo.setText(NullUtils.noNullHandle(bean.getCO_PayWay()).toString());
        jcxfHolder.mOrderShopName.setText(NullUtils.noNullHandle(bean.getSM_Name()).toString());
        jcxfHolder.mRemark.setText(NullUtils.noNullHandle(bean.getCO_Remark()).toString());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    class JcxfHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_code)
        public TextView mOrdercode;
        @BindView(R.id.order_time)
        public TextView mOrderTime;
        @BindView(R.id.ogm_name)
        public TextView ogm_name;
        @BindView(R.id.om_name)
        public TextView om_name;
        @BindView(R.id.order_money)
        public TextView mOrderMoney;
        @BindView(R.id.order_yh_money)
        public TextView mOrderYhMoney;//优惠费用
        @BindView(R.id.order_dis_money)
        public TextView mOrderDisMoney;
        @BindView(R.id.order_integral)
        public TextView mOrderIntegral;
        @BindView(R.id.order_pay_info)
        public TextView mOrderPayInfo;
        @BindView(R.id.order_shop_name)
        public TextView mOrderShopName;
        @BindView(R.id.remark)
        public TextView mRemark;
        @BindView(R.id.split_1)
        public TextView split_1;
        @BindView(R.id.split_2)
        public TextView split_2;

        public JcxfHolder(View rootView) {
            super(rootView);
            // Fills every @BindView field from rootView before onBindViewHolder writes to them;
            // split_1 and split_2 are bound here but never written by this adapter.
            ButterKnife.bind(this, rootView);
        }
    }
}
