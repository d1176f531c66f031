/*
 * Shows goods-consumption orders in a RecyclerView. The owner appends pages of rows through
 * setParams, and onBindViewHolder fills each row from mDatas: order code, time, member, three
 * amounts, status and remark. Each row's print button fetches receipt content for the order's GID
 * through HttpGetPrintContents. Its details button opens SpxfOrderDetailDialog, whose callback
 * either writes an edited remark back into the row item or passes "" to the owner's InterfaceBack
 * so the owner can reload.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.SpxfOrderDetailDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description:  商品消费订单适配器
 */
public class SpxfOrderAdapter extends RecyclerView.Adapter {

    /**
     * Rows accumulate across setParams calls. getList hands out this same list, so changes made
     * through it show on the next bind. The field is only assigned here, so it never becomes null.
     */
    private List<GoodsOrderReportBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private Activity context;
    /**
     * Owner callback; it receives "" when the detail dialog reports anything other than a
     * ReturnMsg.
     */
    private InterfaceBack mBack;
    /**
     * Holds only the most recently opened detail dialog; each details click replaces it.
     */
    private SpxfOrderDetailDialog detailDialog;

    public SpxfOrderAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
    }

    /**
     * Appends without notifying RecyclerView, so the caller must request a redraw afterwards. A
     * null list throws from addAll.
     */
    public void setParams(List<GoodsOrderReportBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
    }

    public List<GoodsOrderReportBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spxf_order, parent, false);
        return new SpxfHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SpxfHolder.
        SpxfHolder holder1 = (SpxfHolder) holder;
        // Final so both click listeners below capture this row's item. The remark listener edits
        // this object in place.
        final GoodsOrderReportBean.DataBean.DataListBean item = mDatas.get(position);
        holder1.ordercode.setText(NullUtils.noNullHandle(item.getCO_OrderCode()).toString());
        holder1.ordertime.setText(NullUtils.noNullHandle(item.getCO_UpdateTime()).toString());
        String vip_name = NullUtils.noNullHandle(item.getVIP_Name()).toString();
        holder1.vipName.setText(vip_name);
        // The card is hidden only when the member name equals the literal "散客". Both branches set
        // visibility because a recycled row would otherwise keep the previous row's state.
        if (!TextUtils.isEmpty(vip_name) && vip_name.equals("散客")) {
            holder1.vipCard.setVisibility(View.GONE);
        } else {
            holder1.vipCard.setVisibility(View.VISIBLE);
            holder1.vipCard.setText(NullUtils.noNullHandle(item.getVIP_Card()).toString());
        }
        // The "￥" sign is joined to the amount by string concatenation, so an amount of 12.5 shows
        // as "￥12.5". The same applies to the next two amounts.
        holder1.orderMonery.setText(NullUtils.noNullHandle("￥" + item.getCO_Monetary()).toString());
        holder1.dismonery.setText(NullUtils.noNullHandle("￥" + item.getCO_DisAmount()).toString());
        holder1.ysmonery.setText(NullUtils.noNullHandle("￥" + item.getCO_TotalPrice()).toString());
        holder1.orderStatus.setText(NullUtils.noNullHandle(item.getCO_Identifying()).toString());
        holder1.remark.setText(NullUtils.noNullHandle(item.getCO_Remark()).toString());

        //打印小票
        holder1.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh helper is made per click. The receipt is looked up by the order's GID,
                // not its code.
                HttpGetPrintContents getContent = new HttpGetPrintContents();
                getContent.SPXF(context, item.getGID());
            }
        });

        //订单详情(修改备注、提成员工、退货)
        holder1.orderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the row item itself, and its callback tells the two outcomes
                // apart by response type.
                detailDialog = new SpxfOrderDetailDialog(context, item, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // A ReturnMsg carries an edited remark. It is copied into the local item
                        // and the whole list is redrawn, with no server reload.
                        if (response instanceof ReturnMsg) {
                            //修改备注
                            item.setCO_Remark(((ReturnMsg) response).getRemark());
                            // This redraws every row, not just the changed one.
                            notifyDataSetChanged();
                        } else {
                            //退货后刷新列表
                            mBack.onResponse("");
                        }
                    }
                });
                detailDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list; otherwise it returns the accumulated row count.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Caches the row's TextViews, looked up by id once per inflated item_spxf_order view.
     */
    class SpxfHolder extends RecyclerView.ViewHolder {
        TextView ordercode;
        TextView ordertime;
        TextView vipName;
        TextView vipCard;
        TextView orderMonery;
        TextView dismonery;
        TextView ysmonery;
        TextView orderStatus;
        TextView print;
        TextView orderDetails;
        TextView remark;

        public SpxfHolder(View view) {
            super(view);
            ordercode = view.findViewById(R.id.ordercode);
            ordertime = view.findViewById(R.id.ordertime);
            vipName = view.findViewById(R.id.vip_name);
            vipCard = view.findViewById(R.id.vip_card);
            orderMonery = view.findViewById(R.id.order_monery);
            dismonery = view.findViewById(R.id.dismonery);
            ysmonery = view.findViewById(R.id.ysmonery);
            orderStatus = view.findViewById(R.id.order_status);
            print = view.findViewById(R.id.print);
            orderDetails = view.findViewById(R.id.order_details);
            remark = view.findViewById(R.id.remark);
        }
    }
}
