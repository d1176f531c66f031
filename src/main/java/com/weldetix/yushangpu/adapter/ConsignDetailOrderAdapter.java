/*
 * Shows the history of consignment deposits and fetches, one item_consign_detail_order row per
 * record, with member, goods, type, quantity, device, operator, shop and remark. The list given to
 * the constructor is kept by reference, so setParams appends into the caller's list and getList
 * returns it. Binding only fills text. The type and device codes are turned into labels by two
 * lookup methods, and unknown codes give empty text. There are no click actions and no callbacks.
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
import com.weldetix.yushangpu.bean.GonsignDetailBean;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsignDetailOrderAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<GonsignDetailBean.DataBean.DataListBean> mDatas = new ArrayList<>();

    public ConsignDetailOrderAdapter(List<GonsignDetailBean.DataBean.DataListBean> mDatas, Activity context) {
        // Keeps the caller's list itself, so setParams later appends into that same list.
        this.mDatas = mDatas;
        this.context = context;
    }

    public void setParams(List<GonsignDetailBean.DataBean.DataListBean> mDatas) {
        // Appends without any notify call. The owner must refresh the RecyclerView after adding
        // rows.
        this.mDatas.addAll(mDatas);
    }

    public List<GonsignDetailBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView attaches the row while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_consign_detail_order, parent, false);
        ConsignDetailHolder day = new ConsignDetailHolder(view);
        return day;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast is valid because onCreateViewHolder builds only ConsignDetailHolder instances.
        ConsignDetailHolder consginDetailViewHolder = (ConsignDetailHolder) holder;
        GonsignDetailBean.DataBean.DataListBean bean = mDatas.get(i);

        consginDetailViewHolder.createTime.setText(NullUtils.noNullHandle(bean.getCD_CreateTime()).toString());
        consginDetailViewHolder.vipName.setText(NullUtils.noNullHandle(bean.getVIP_Name()).toString());
        consginDetailViewHolder.vipCard.setText(NullUtils.noNullHandle(bean.getVIP_Card()).toString());
        consginDetailViewHolder.goodName.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
        consginDetailViewHolder.goodCode.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
        consginDetailViewHolder.goodModel.setText(NullUtils.noNullHandle(bean.getPM_Modle()).toString());
        // The type code goes through getType instead of noNullHandle, so 0 and 1 show labels and
        // any other code shows nothing.
        consginDetailViewHolder.consignType.setText(getType(bean.getCD_Type()));
        consginDetailViewHolder.consignNum.setText(NullUtils.noNullHandle(bean.getCD_Number()).toString());
        // The device code is turned into a label the same way, with unknown codes giving "".
        consginDetailViewHolder.device.setText(getDeviceName(bean.getCD_Device()));
        consginDetailViewHolder.remark.setText(NullUtils.noNullHandle(bean.getCD_Remark()).toString());
        consginDetailViewHolder.operator.setText(NullUtils.noNullHandle(bean.getCD_Creator()).toString());
        consginDetailViewHolder.shopName.setText(NullUtils.noNullHandle(bean.getSM_Name()).toString());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the constructor was given a null list.
        return mDatas == null ? 0 : mDatas.size();
    }

    //类型
    private String getType(int inde) {
        // Code 0 gives the deposit label and 1 the fetch label. Any other value, for example 2,
        // returns the empty string.
        String indexName = "";
        switch (inde) {
            case 0:
                indexName = "寄存";
                break;
            case 1:
                indexName = "领取";
                break;
            default:
                break;
        }
        return indexName;
    }

    //设备号
    private String getDeviceName(int inde) {
        // Known device codes are 1 to 5 and 51. For example, 3 gives the PC client label, and 6
        // hits default and returns "".
        String indexName = "";
        switch (inde) {
            case 1:
                indexName = "浏览器";
                break;
            case 2:
                indexName = "安卓APP";
                break;
            case 3:
                indexName = "PC客户端";
                break;
            case 4:
                indexName = "苹果APP";
                break;
            case 5:
                indexName = "触屏收银";
                break;
            case 51:
                indexName = ".net触屏收银";
                break;
            default:
                break;
        }
        return indexName;
    }

    /**
     * Inner holder whose annotated fields are set by ButterKnife.bind through
     * ConsignDetailOrderAdapter$ConsignDetailHolder_ViewBinding.
     */
    class ConsignDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.create_time)
        TextView createTime;
        @BindView(R.id.vip_name)
        TextView vipName;
        @BindView(R.id.vip_card)
        TextView vipCard;
        @BindView(R.id.good_name)
        TextView goodName;
        @BindView(R.id.good_code)
        TextView goodCode;
        @BindView(R.id.good_model)
        TextView goodModel;
        @BindView(R.id.consign_type)
        TextView consignType;
        @BindView(R.id.consign_num)
        TextView consignNum;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.device)
        TextView device;
        @BindView(R.id.operator)
        TextView operator;
        @BindView(R.id.shop_name)
        TextView shopName;

        public ConsignDetailHolder(View view) {
            super(view);
            // Binding here guarantees all twelve fields are set before the first onBindViewHolder
            // call on this holder.
            ButterKnife.bind(this, view);
        }

    }
}
