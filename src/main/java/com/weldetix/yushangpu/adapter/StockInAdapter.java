/*
 * RecyclerView adapter that lists stock-in records with the item_stock_in layout. setParams
 * appends each page to mDatas, and the caller must notify the adapter afterwards.
 * onCreateViewHolder inflates a row whose views ButterKnife binds into GroupViewHolder.
 * onBindViewHolder copies the record at that position into the row, turning the numeric in-type
 * code into a label.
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
import com.weldetix.yushangpu.bean.StockInBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

//入库查询
public class StockInAdapter extends RecyclerView.Adapter {

    private Activity context;
    /**
     * Shared row store, never reassigned; getList exposes this exact list.
     */
    private List<StockInBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public StockInAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
    }

    /**
     * Adds to the end of what is already shown; a null argument makes addAll throw.
     */
    public void setParams(List<StockInBean.DataBean.DataListBean> listBeans) {
        mDatas.addAll(listBeans);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row while the parent still supplies layout
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_in, parent, false);
        GroupViewHolder holder = new GroupViewHolder(view);
        return holder;
    }

    /**
     * Live list, so edits through it bypass adapter notifications.
     */
    public List<StockInBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        // Assumes position is within mDatas; a list shortened without notifying the adapter leads
        // to IndexOutOfBoundsException here.
        StockInBean.DataBean.DataListBean listBean = mDatas.get(position);

        viewHolder.stockInTime.setText(NullUtils.noNullHandle(listBean.getSI_CreateTime()).toString());
        viewHolder.orderCode.setText(NullUtils.noNullHandle(listBean.getSI_TrackingNo()).toString());

        // Codes "1" to "5" and "8" map to labels, so "2" shows 调拨入库. Any other code leaves the
        // cell empty, and a null SI_InType makes the String switch throw NullPointerException.
        String type="";
        switch (listBean.getSI_InType()) {
            case  "1":
                type="采购进货";
                break;
            case "2":
                type="调拨入库";
                break;
            case "3":
                type="商品退货";
                break;
            case "4":
                type="商品寄存";
                break;
            case "5":
                type="商品导入";
                break;
            case "8":
                type="拆分组合";
                break;
        }
        viewHolder.stockInType.setText(type);
        // The total price and amount go through stringToDecimalNew, while the time, tracking
        // number, shop name and handler are shown as strings only.
        viewHolder.stockInMonery.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(listBean.getSID_TotalPrice()).toString()));
        viewHolder.stockInNumber.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(listBean.getSID_Amount()).toString()));
        viewHolder.stockInShop.setText(NullUtils.noNullHandle(listBean.getSM_Name()).toString());
        viewHolder.stockInCreater.setText(NullUtils.noNullHandle(listBean.getSI_Hander()).toString());


    }


    @Override
    public int getItemCount() {
        // mDatas is never null in this class, so this is simply its size.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.stock_in_time)
        TextView stockInTime;
        @BindView(R.id.order_code)
        TextView orderCode;
        @BindView(R.id.stock_in_type)
        TextView stockInType;
        @BindView(R.id.stock_in_monery)
        TextView stockInMonery;
        @BindView(R.id.stock_in_number)
        TextView stockInNumber;
        @BindView(R.id.stock_in_shop)
        TextView stockInShop;
        @BindView(R.id.stock_in_creater)
        TextView stockInCreater;


        GroupViewHolder(View rootView) {
            super(rootView);
            // Binds every annotated TextView at construction, so onBindViewHolder can use them
            // without null checks.
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }


}
