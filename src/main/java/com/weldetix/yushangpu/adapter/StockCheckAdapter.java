/*
 * RecyclerView adapter that shows stock-check records, one row per record, using the
 * item_good_stock_check layout. Records build up in mDatas through setParams. Each row's holder
 * gets its TextViews through ButterKnife. onBindViewHolder fills the texts and works out the
 * shortage and surplus shown for each record. setParams only appends, so the caller must notify
 * the adapter for new rows to appear.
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
import com.weldetix.yushangpu.bean.GoodStockCheckBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

//库存盘点
public class StockCheckAdapter extends RecyclerView.Adapter {

    private Activity context;
    /**
     * Backing list for every row, created empty and appended to; getList hands out this same
     * object.
     */
    private List<GoodStockCheckBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public StockCheckAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
    }

    /**
     * Appends rather than replaces, so passing the same page twice shows its records twice; addAll
     * throws NullPointerException on a null list.
     */
    public void setParams(List<GoodStockCheckBean.DataBean.DataListBean> listBeans) {
        mDatas.addAll(listBeans);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_stock_check, parent, false);
        GroupViewHolder holder = new GroupViewHolder(view);
        return holder;
    }

    /**
     * Returns the live list, so a caller's changes to it change the rows without the adapter being
     * told.
     */
    public List<GoodStockCheckBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        // Position indexes straight into mDatas, so the list must not shrink between a notify and
        // this bind.
        GoodStockCheckBean.DataBean.DataListBean listBean = mDatas.get(position);

        // Every text value goes through NullUtils.noNullHandle and then toString. The two stock
        // counts also pass through Decima2KeeplUtil.stringToDecimalNew before display.
        viewHolder.checkTime.setText(NullUtils.noNullHandle(listBean.getSCD_CreateTime()).toString());
        viewHolder.zmStock.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(listBean.getSCD_RealityNumber()).toString()));
        viewHolder.sjStock.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(listBean.getSCD_ActuallyNumber()).toString()));
        viewHolder.jinjia.setText(NullUtils.noNullHandle(listBean.getSCD_ReferencePrice()).toString());

        // Only one of pk and py can come from CommonUtils.del, except when both counts are equal.
        // For example, with SCD_RealityNumber 10 and SCD_ActuallyNumber 7, kuc is 3, so pk comes
        // from CommonUtils.del(10, 7). The py check gives 7 - 10 < 0, so py is 0.
        double kuc = listBean.getSCD_RealityNumber() - listBean.getSCD_ActuallyNumber();
        double pk;
        double py;
        if (kuc < 0) {
            pk = 0;
        } else {
            pk = CommonUtils.del(listBean.getSCD_RealityNumber(), listBean.getSCD_ActuallyNumber());
        }
        // Mirror of the kuc check with the operands swapped. It keeps py at 0 whenever
        // SCD_ActuallyNumber is below SCD_RealityNumber.
        if (listBean.getSCD_ActuallyNumber() - listBean.getSCD_RealityNumber() < 0) {
            py = 0;
        } else {
            py = CommonUtils.del(listBean.getSCD_ActuallyNumber(), listBean.getSCD_RealityNumber());
        }
        // Both cells read as count/money: pk or py, then the record's loss or gain amount, each
        // formatted through stringToDecimalNew.
        viewHolder.pkInfo.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(pk).toString()) + "/" + Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(listBean.getSCD_LossMoney()).toString()));
        viewHolder.pyInfo.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(py).toString()) + "/" + Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(listBean.getSCD_GainMoney()).toString()));

        viewHolder.creater.setText(NullUtils.noNullHandle(listBean.getSCD_Creator()).toString());
        viewHolder.remark.setText(NullUtils.noNullHandle(listBean.getSCD_Remark()).toString());

    }


    @Override
    public int getItemCount() {
        // mDatas is initialised in its declaration and never reassigned here, so this returns its
        // size.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        @BindView(R.id.check_time)
        TextView checkTime;

        @BindView(R.id.zm_stock)
        TextView zmStock;
        @BindView(R.id.sj_stock)
        TextView sjStock;
        @BindView(R.id.jinjia)
        TextView jinjia;
        @BindView(R.id.pk_info)
        TextView pkInfo;
        @BindView(R.id.py_info)
        TextView pyInfo;
        @BindView(R.id.creater)
        TextView creater;
        @BindView(R.id.remark)
        TextView remark;

        GroupViewHolder(View rootView) {
            super(rootView);
            // Fills every @BindView field from rootView; a missing id fails here when the holder
            // is created, not later at bind time.
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }

}
