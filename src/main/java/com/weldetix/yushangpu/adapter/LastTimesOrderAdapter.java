/*
 * Shows a member's remaining count-card items in a RecyclerView, one MeberLastTimesBean entry per
 * item_times_order row bound into a TimesHolder. The list passed to the constructor is shared with
 * the caller; setParams appends to it and getList returns it. Binding is display only: code, name,
 * expiry, rule, remaining count, total and shop name, with no click handling.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.MeberLastTimesBean;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

public class LastTimesOrderAdapter extends RecyclerView.Adapter {
    private List<MeberLastTimesBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private Activity context;

    /**
     * Keeps the caller's list itself rather than the empty list it starts with.
     */
    public LastTimesOrderAdapter(List<MeberLastTimesBean.DataBean.DataListBean> datas, Activity context) {
        mDatas = datas;
        this.context = context;
    }

    /**
     * Appends to the shared list without notifying the adapter; the caller refreshes the view.
     */
    public void setParams(List<MeberLastTimesBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
    }

    public List<MeberLastTimesBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_times_order, parent, false);
        return new TimesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimesHolder holder1 = (TimesHolder) holder;
        // Rows hold no listeners, so binding only sets text and reads nothing back.
        MeberLastTimesBean.DataBean.DataListBean bean = mDatas.get(position);

        holder1.ptCode.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
        holder1.pmName.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
        // An empty or null expiry shows 永久有效; otherwise only the part before the first space is
        // kept, so a date followed by a time shows as just the date.
        holder1.overTime.setText((TextUtils.isEmpty(bean.getMCA_OverTime()) ? "永久有效" : bean.getMCA_OverTime().split(" ")[0]));
        holder1.consumeRule.setText(NullUtils.noNullHandle(bean.getWR_Name()).toString());
        holder1.availableNum.setText(NullUtils.noNullHandle(bean.getMCA_HowMany()).toString());
        holder1.totalNum.setText(NullUtils.noNullHandle(bean.getMCA_TotalCharge()).toString());
        holder1.mShopName.setText(NullUtils.noNullHandle(bean.getShopName()).toString());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Its fields are filled by ButterKnife in the constructor, one for each lookup in the
     * TimesHolder binding.
     */
    class TimesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pt_code)
        TextView ptCode;
        @BindView(R.id.pm_name)
        TextView pmName;
        @BindView(R.id.over_time)
        TextView overTime;
        @BindView(R.id.consume_rule)
        TextView consumeRule;
        @BindView(R.id.available_num)
        TextView availableNum;
        @BindView(R.id.total_num)
        TextView totalNum;
        @BindView(R.id.shop_name)
        public TextView mShopName;


        public TimesHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
