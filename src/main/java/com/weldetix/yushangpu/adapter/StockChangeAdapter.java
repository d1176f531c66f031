/*
 * Shows stock change records in a RecyclerView. Pages are appended through setParams, and each row
 * shows time, order code, change type label, changed and resulting quantities, shop and creator.
 * getTypeName turns the numeric type code into a display label. The row views are bound into
 * GroupViewHolder by ButterKnife when each holder is created.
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
import com.weldetix.yushangpu.bean.StockChangeBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 商品库存变动列表
 */
public class StockChangeAdapter extends RecyclerView.Adapter {
    /**
     * Rows accumulate across setParams calls. The field is never reassigned, so getItemCount needs
     * no null check.
     */
    private List<StockChangeBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;

    public StockChangeAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
    }

    /**
     * Appends without notifying RecyclerView, so the caller must request a redraw afterwards.
     */
    public void setParams(List<StockChangeBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
    }

    public List<StockChangeBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_change, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GroupViewHolder.
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        StockChangeBean.DataBean.DataListBean bean = mDatas.get(position);
        viewHolder.changeTime.setText(NullUtils.noNullHandle(bean.getSC_CreateTime()).toString());
        viewHolder.orderCode.setText(NullUtils.noNullHandle(bean.getSC_OrderCode()).toString());
        // The raw type code is replaced by its label, and an unknown code shows an empty cell.
        viewHolder.changeType.setText(getTypeName(bean.getSC_ChangeType()));
        // Appending "" turns the quantity into a String before formatting. A null quantity
        // therefore reaches the formatter as the text "null".
        viewHolder.changeNumber.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getSC_ChangeNumber() + ""));
        viewHolder.afterNumber.setText(Decima2KeeplUtil.stringToDecimalNew(bean.getSC_AfterNumber() + ""));
        viewHolder.changeShop.setText(NullUtils.noNullHandle(bean.getSM_Name()).toString());
        viewHolder.changeCreater.setText(NullUtils.noNullHandle(bean.getSC_Creator()).toString());
    }

    //变动类型
    private String getTypeName(String type) {
        // A null code yields an empty label instead of letting the string switch throw.
        if (type == null) {
            return "";
        }
        // Codes are matched as strings. Codes not listed, such as "6", "9" or "18", fall through
        // to the empty label.
        switch (type) {
            case "1":
                return "采购进货";
            case "2":
                return "调拨入库";
            case "3":
                return "商品退货";
            case "4":
                return "商品寄存";
            case "5":
                return "商品导入";
            case "8":
                return "拆分组合";
            case "10":
                return "商品报废";
            case "11":
                return "商品消费";
            case "12":
                return "采购退货";
            case "13":
                return "调拨出库";
            case "14":
                return "其他";
            case "15":
                return "商品领取";
            case "16":
                return "批发出售";
            case "17":
                return "内部消耗";
            case "30":
                return "库存盘点";
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The fields are package-visible and unannotated in value, so that the binding class can
     * assign them directly.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.change_time)
        TextView changeTime;
        @BindView(R.id.order_code)
        TextView orderCode;
        @BindView(R.id.change_type)
        TextView changeType;
        @BindView(R.id.change_number)
        TextView changeNumber;
        @BindView(R.id.after_number)
        TextView afterNumber;
        @BindView(R.id.change_shop)
        TextView changeShop;
        @BindView(R.id.change_creater)
        TextView changeCreater;

        GroupViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor, before any bind call reads the fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
