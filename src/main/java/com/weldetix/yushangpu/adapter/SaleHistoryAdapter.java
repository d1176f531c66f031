/*
 * Lists the past sales of one product. Each row shows the sale time, order code, member, unit
 * price, quantity, line total and creator. Rows are appended with setParams, and getList returns
 * the live list. Text fields go through NullUtils.noNullHandle. Numbers go through
 * Decima2KeeplUtil: money uses stringToDecimal and quantity uses stringToDecimalNew, so the two
 * can be formatted differently.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.GoodSaleHistoryBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 商品历史销售列表
 */
public class SaleHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and only grows through setParams, so getItemCount needs no null check.
     */
    private List<GoodSaleHistoryBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;

    public SaleHistoryAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
    }

    /**
     * Does not call notify, so new rows show only after the caller refreshes the RecyclerView.
     */
    public void setParams(List<GoodSaleHistoryBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
    }

    public List<GoodSaleHistoryBean.DataBean.DataListBean> getList() {
        // Returns the live list; changes made through it affect the rows directly.
        return mDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_history, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        GoodSaleHistoryBean.DataBean.DataListBean bean = mDatas.get(position);
        viewHolder.saleTime.setText(NullUtils.noNullHandle(bean.getCO_UpdateTime()).toString());
        viewHolder.orderCode.setText(NullUtils.noNullHandle(bean.getCO_OrderCode()).toString());
        viewHolder.saleMember.setText(NullUtils.noNullHandle(bean.getVIP_Name()).toString());
        // Price and total share one formatter, while the quantity on the next line uses the other.
        viewHolder.salePrice.setText(Decima2KeeplUtil.stringToDecimal(bean.getPM_UnitPrice() + ""));
        viewHolder.saleNumber.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getPM_Number() + ""));
        viewHolder.saleMonery.setText(Decima2KeeplUtil.stringToDecimal(bean.getSumPrice() + ""));
        viewHolder.saleCreater.setText(NullUtils.noNullHandle(bean.getCO_Creator()).toString());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The constructor fills all seven fields through ButterKnife.bind, so a layout missing one of
     * these ids fails when the holder is built.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sale_time)
        TextView saleTime;
        @BindView(R.id.order_code)
        TextView orderCode;
        @BindView(R.id.sale_member)
        TextView saleMember;
        @BindView(R.id.sale_price)
        TextView salePrice;
        @BindView(R.id.sale_number)
        TextView saleNumber;
        @BindView(R.id.sale_monery)
        TextView saleMonery;
        @BindView(R.id.sale_creater)
        TextView saleCreater;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
