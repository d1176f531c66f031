/*
 * Shows recharge report entries in a RecyclerView, one item_hycz_order row per entry, filling each
 * row's text fields and wiring its print and details buttons. The entry list is shared by
 * reference with the caller: the constructor keeps the passed list, setParams appends to it and
 * getList hands it back. Opening details shows a HyczDetailDialog whose callback edits the same
 * entry in place and then rebinds every row, so the change shows without reloading data. Print
 * passes the entry's GID to HttpGetPrintContents.HYCZ.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.RechargeMoneyReportBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.HyczDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class HyczOrderAdapter extends RecyclerView.Adapter {

    /**
     * This Activity inflates rows and is the context for print requests and detail dialogs.
     */
    private Activity context;

    /**
     * The constructor replaces this empty list with its argument, so the adapter works on the
     * caller's list itself.
     */
    private List<RechargeMoneyReportBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    /**
     * Holds only the most recently opened detail dialog, because each details click replaces it.
     */
    private HyczDetailDialog detailDialog;

    public HyczOrderAdapter(List<RechargeMoneyReportBean.DataBean.DataListBean> mDatas, Activity context) {
        this.mDatas = mDatas;
        this.context = context;
    }

    /**
     * Appends without notifying the RecyclerView, so new rows appear only after a notify call on
     * this adapter.
     */
    public void setParams(List<RechargeMoneyReportBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
    }

    public List<RechargeMoneyReportBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hycz_order, parent, false);
        return new KsxfHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates KsxfHolder instances.
        KsxfHolder ksxfHolder = (KsxfHolder) holder;
        RechargeMoneyReportBean.DataBean.DataListBean item = mDatas.get(position);
        ksxfHolder.ordercode.setText(NullUtils.noNullHandle(item.getMR_Order()).toString());
        ksxfHolder.ordertime.setText(NullUtils.noNullHandle(item.getMR_PrepaidTime()).toString());
        String vipName = NullUtils.noNullHandle(item.getVIP_Name()).toString();
        ksxfHolder.vipName.setText(vipName);
        ksxfHolder.vipCard.setText(NullUtils.noNullHandle(item.getVCH_Card()).toString());
        // The currency prefix is joined before the null helper is called, so the helper always
        // receives a non-null string; the same applies to the two amounts below.
        ksxfHolder.czMonery.setText(NullUtils.noNullHandle("￥"+item.getMR_Amount()).toString());
        ksxfHolder.giveMonery.setText(NullUtils.noNullHandle("￥"+item.getMR_GivenAmount()).toString());
        ksxfHolder.czCount.setText(NullUtils.noNullHandle("￥"+item.getMR_Total()).toString());
        ksxfHolder.orderStatus.setText(NullUtils.noNullHandle(item.getMR_Identifying()).toString());
        // The device is an int code mapped by getDeviceName, and an unknown code shows an empty
        // label.
        ksxfHolder.device.setText(getDeviceName(item.getMR_Device()));
        ksxfHolder.remark.setText(NullUtils.noNullHandle(item.getMR_Remark()).toString());
        final String remark = item.getMR_Remark();
        ksxfHolder.remark.setText(remark);
        ksxfHolder.remark.setTextColor(context.getResources().getColor(R.color.remark_btn));
        ksxfHolder.remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Listeners are replaced on every bind, so a recycled row's buttons act on the entry it
        // currently shows rather than an earlier one.
        ksxfHolder.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpGetPrintContents httpGetPrintContents = new HttpGetPrintContents();
                httpGetPrintContents.HYCZ(context,item.getGID());
            }
        });

        ksxfHolder.orderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here item is the entry captured at bind time. The callback mutates that object
                // directly, so the list entry itself changes.
                detailDialog = new HyczDetailDialog(context, item, new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        ReturnMsg returnMsg = (ReturnMsg)o;
                        if (returnMsg != null) {
                            // Type 1 is handled as a cancellation: it sets state flag 1 and the
                            // cancelled status label, and clears the employee fields. Any other
                            // non-null result only updates the remark.
                            if (returnMsg.getType() == 1) {
                                item.setMR_IdentifyingState(1);
                                item.setMR_Identifying("已撤单");
                                item.setEM_GIDList("");
                                item.setMR_EMName("");
                            }
                            item.setMR_Remark(returnMsg.getRemark());
                            // Rebinding every row redraws this entry's status and remark from the
                            // edited fields.
                            notifyDataSetChanged();
                        }
                    }
                });
                detailDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list from the constructor, which would otherwise make the count
        // throw.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Maps a device code to a fixed label. Codes 1 to 5 and 51 have labels, for example 2 gives
     * the Android app label. Any other code, such as 6, matches no case and returns the empty
     * string.
     */
    private String getDeviceName(int deviceName) {
        String device = "";
        switch (deviceName) {
            case 1:
                device = "浏览器";
                break;
            case 2:
                device = "安卓APP";
                break;
            case 3:
                device = "PC客户端";
                break;
            case 4:
                device = "苹果APP";
                break;
            case 5:
                device = "触屏收银";
                break;
            case 51:
                device = ".net触屏收银";
                break;
        }
        return device;
    }

    /**
     * Row holder. ButterKnife.bind in the constructor fills its fields through
     * HyczOrderAdapter$KsxfHolder_ViewBinding.
     */
    class KsxfHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordercode)
        TextView ordercode;
        @BindView(R.id.ordertime)
        TextView ordertime;
        @BindView(R.id.vip_name)
        TextView vipName;
        @BindView(R.id.vip_card)
        TextView vipCard;
        @BindView(R.id.cz_monery)
        TextView czMonery;
        @BindView(R.id.give_monery)
        TextView giveMonery;
        @BindView(R.id.cz_count)
        TextView czCount;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.device)
        TextView device;
        @BindView(R.id.print)
        TextView print;
        @BindView(R.id.order_details)
        TextView orderDetails;
        @BindView(R.id.remark)
        TextView remark;

        public KsxfHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
