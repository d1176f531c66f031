/*
 * RecyclerView adapter listing stock-out records with the item_stock_out layout. setParams appends
 * each page to mDatas, and the adapter must then be notified by the caller. Rows are inflated in
 * onCreateViewHolder and their views bound by ButterKnife in GroupViewHolder. onBindViewHolder
 * copies one record per position into its row, mapping the numeric out-type code to a label.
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
import com.weldetix.yushangpu.bean.StockOutBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

//出库查询
public class StockOutAdapter extends RecyclerView.Adapter {

    private Activity context;
    /**
     * The only row store, never reassigned; getList hands this object out directly.
     */
    private List<StockOutBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public StockOutAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
    }

    /**
     * Appends without clearing, so repeated pages duplicate rows; a null list makes addAll throw.
     */
    public void setParams(List<StockOutBean.DataBean.DataListBean> listBeans) {
        mDatas.addAll(listBeans);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row, while parent still gives its
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_out, parent, false);
        GroupViewHolder holder = new GroupViewHolder(view);
        return holder;
    }

    /**
     * Live list; changes made through it are not reported to RecyclerView.
     */
    public List<StockOutBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        // Position must be within mDatas; a list that shrank without a notify gives
        // IndexOutOfBoundsException here.
        StockOutBean.DataBean.DataListBean listBean = mDatas.get(position);

        viewHolder.stockOutTime.setText(NullUtils.noNullHandle(listBean.getSO_CreateTime()).toString());
        viewHolder.orderCode.setText(NullUtils.noNullHandle(listBean.getSO_TrackingNo()).toString());

        String type="";
        // Nine codes, "0" to "8", each map to a label, so "3" shows 库存调拨. Any other code leaves
        // the cell empty, and a null SO_OutType throws NullPointerException from the String
        // switch.
        switch (listBean.getSO_OutType()) {
            case  "0":
                type="商品报废";
                break;
            case "1":
                type="商品消费";
                break;
            case "2":
                type="采购退货";
                break;
            case "3":
                type="库存调拨";
                break;
            case "4":
                type="其他";
                break;
            case "5":
                type="商品领取";
                break;
            case "6":
                type="批发出售";
                break;
            case "7":
                type="内部消耗";
                break;
            case "8":
                type="拆分组合";
                break;
        }
        viewHolder.stockOutType.setText(type);
        // Only price and amount pass through stringToDecimalNew; the other cells show the value's
        // string form.
        viewHolder.stockOutMonery.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(listBean.getSOD_TotalPrice()).toString()));
        viewHolder.stockOutNumber.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(listBean.getSOD_Amount()).toString()));
        viewHolder.stockOutShop.setText(NullUtils.noNullHandle(listBean.getSM_Name()).toString());
        viewHolder.stockOutCreater.setText(NullUtils.noNullHandle(listBean.getSO_Hander()).toString());


    }


    @Override
    public int getItemCount() {
        // mDatas is set at declaration and never nulled, so this returns its size.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.stock_out_time)
        TextView stockOutTime;
        @BindView(R.id.order_code)
        TextView orderCode;
        @BindView(R.id.stock_out_type)
        TextView stockOutType;
        @BindView(R.id.stock_out_monery)
        TextView stockOutMonery;
        @BindView(R.id.stock_out_number)
        TextView stockOutNumber;
        @BindView(R.id.stock_out_shop)
        TextView stockOutShop;
        @BindView(R.id.stock_out_creater)
        TextView stockOutCreater;


        GroupViewHolder(View rootView) {
            super(rootView);
            // Binds all annotated fields when the holder is created, so a missing view fails at
            // creation rather than during binding.
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }


}
