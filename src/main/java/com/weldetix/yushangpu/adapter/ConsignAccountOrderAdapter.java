/*
 * Lists member consignment accounts, one item_consign_account_order row each, showing goods,
 * total, fetched and remaining counts, and a remark. The adapter keeps the list passed to its
 * constructor rather than copying it, so setParams appends into the caller's list and getList
 * returns that same list. Each row offers two actions on its bean: to_get opens a
 * ConsignFetchDialog and order_details opens a ConsignAccountDetailDialog. Any response from
 * either dialog is forwarded to the InterfaceBack as an empty string.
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
import com.weldetix.yushangpu.bean.ConsignAccountListBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.ConsignAccountDetailDialog;
import com.weldetix.yushangpu.widget.dialog.ConsignFetchDialog;

import java.util.ArrayList;
import java.util.List;

public class ConsignAccountOrderAdapter extends RecyclerView.Adapter {
    private Activity context;
    private InterfaceBack mBack;
    /**
     * Last fetch dialog opened. Every fetch click replaces it.
     */
    private ConsignFetchDialog fetchDialog;
    private List<ConsignAccountListBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    /**
     * Last detail dialog opened. Every details click replaces it.
     */
    private ConsignAccountDetailDialog detailDialog;

    public ConsignAccountOrderAdapter(List<ConsignAccountListBean.DataBean.DataListBean> mDatas, Activity context, InterfaceBack mBack) {
        // Stores the given list by reference, replacing the empty list from the field initializer,
        // so changes made through either reference are seen by both.
        this.mDatas = mDatas;
        this.context = context;
        this.mBack = mBack;
    }

    public void setParams(List<ConsignAccountListBean.DataBean.DataListBean> mDatas) {
        // Appends into the shared list without notifying the RecyclerView, so the caller must
        // signal the change.
        this.mDatas.addAll(mDatas);
    }

    public List<ConsignAccountListBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_consign_account_order, parent, false);
        ConsignAccountOrderAdapter.ConsginHolder day = new ConsignAccountOrderAdapter.ConsginHolder(view);
        return day;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder creates only ConsginHolder rows.
        ConsignAccountOrderAdapter.ConsginHolder consginViewHolder = (ConsignAccountOrderAdapter.ConsginHolder) holder;
        ConsignAccountListBean.DataBean.DataListBean bean = mDatas.get(i);

        TextView textView = consginViewHolder.vipName;
        String name = NullUtils.noNullHandle(bean.getVIP_Name()).toString();// 需要显示的文本
        textView.setText(name);
        consginViewHolder.vipCard.setText(NullUtils.noNullHandle(bean.getVIP_Card()).toString());
        consginViewHolder.goodsGroup.setText(NullUtils.noNullHandle(bean.getPT_Name()).toString());
        consginViewHolder.goodsTitle.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
        consginViewHolder.goodsModel.setText(NullUtils.noNullHandle(bean.getPM_Modle()).toString());
        // Total, fetched and remaining counts come straight from the bean. No arithmetic is done
        // here to relate them.
        consginViewHolder.totalNumber.setText(NullUtils.noNullHandle(bean.getCA_TotalNumber()).toString());
        consginViewHolder.getNumber.setText(NullUtils.noNullHandle(bean.getCA_FetchedNumber()).toString());
        consginViewHolder.surplusNumber.setText(NullUtils.noNullHandle(bean.getCA_SurplusNumber()).toString());
        consginViewHolder.remark.setText(NullUtils.noNullHandle(bean.getCA_Remark()).toString());
        // Listeners are reattached on every bind so that a recycled row acts on its current bean.
        consginViewHolder.toGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives this bind's bean. The callback ignores what the dialog
                // returns and only passes on an empty string.
                fetchDialog = new ConsignFetchDialog(context, bean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mBack.onResponse("");
                    }
                });
                fetchDialog.show();
            }
        });
        consginViewHolder.orderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailDialog = new ConsignAccountDetailDialog(context, bean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mBack.onResponse("");
                    }
                });
                detailDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the constructor was given a null list.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Inner holder whose fields are filled by ButterKnife.bind through
     * ConsignAccountOrderAdapter$ConsginHolder_ViewBinding. Every annotated id must exist in the
     * row layout.
     */
    class ConsginHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vip_name)
        TextView vipName;
        @BindView(R.id.vip_card)
        TextView vipCard;
        @BindView(R.id.goods_group)
        TextView goodsGroup;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.goods_model)
        TextView goodsModel;
        @BindView(R.id.total_number)
        TextView totalNumber;
        @BindView(R.id.get_number)
        TextView getNumber;
        @BindView(R.id.surplus_number)
        TextView surplusNumber;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.to_get)
        TextView toGet;
        @BindView(R.id.order_details)
        TextView orderDetails;

        public ConsginHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
