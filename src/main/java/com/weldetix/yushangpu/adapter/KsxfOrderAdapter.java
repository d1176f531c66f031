/*
 * Fills a RecyclerView with consumption order rows, one GoodsOrderReportBean entry per
 * item_ksxf_order row bound into a KsxfHolder. The constructor keeps the caller's list itself, so
 * setParams and getList work on that shared list. Binding writes the order, member, amount,
 * status, device and remark texts, hides the card number for walk-in customers, and wires the
 * print and details buttons. The details dialog's callback can mark the entry as revoked and
 * update its remark, then redraw all rows.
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
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.KsxfDetailDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description:  消费订单适配器
 */

public class KsxfOrderAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the caller's list in the constructor; a null list shows zero rows, but setParams
     * then has nothing to append to.
     */
    private List<GoodsOrderReportBean.DataBean.DataListBean> mDatas = new ArrayList<>();

    private Activity context;
    /**
     * Holds the latest details dialog; every details click creates a new one.
     */
    private KsxfDetailDialog detailDialog;

    public KsxfOrderAdapter(List<GoodsOrderReportBean.DataBean.DataListBean> datas, Activity context) {
        mDatas = datas;
        this.context = context;
    }

    /**
     * Adds a batch to the shared list but does not notify the adapter; the caller must refresh
     * afterwards.
     */
    public void setParams(List<GoodsOrderReportBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
    }

    public List<GoodsOrderReportBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ksxf_order, parent, false);
        return new KsxfHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder here comes from onCreateViewHolder, which only creates KsxfHolder.
        KsxfHolder holder1 = (KsxfHolder) holder;
        GoodsOrderReportBean.DataBean.DataListBean item = mDatas.get(position);
        holder1.ordercode.setText(NullUtils.noNullHandle(item.getCO_OrderCode()).toString());
        holder1.ordertime.setText(NullUtils.noNullHandle(item.getCO_UpdateTime()).toString());
        String vip_name = NullUtils.noNullHandle(item.getVIP_Name()).toString();
        holder1.vipName.setText(vip_name);
        // A name of 散客 hides the card number. Both branches set the visibility because a reused
        // holder keeps whatever the previous row set.
        if (!TextUtils.isEmpty(vip_name) && vip_name.equals("散客")) {
            holder1.vipCard.setVisibility(View.GONE);
        } else {
            holder1.vipCard.setVisibility(View.VISIBLE);
            holder1.vipCard.setText(NullUtils.noNullHandle(item.getVIP_Card()).toString());
        }
        // The ￥ sign is joined to the amount before NullUtils sees it; for example, an amount of
        // 12.5 shows as ￥12.5.
        holder1.orderMonery.setText(NullUtils.noNullHandle("￥" + item.getCO_Monetary()).toString());
        holder1.dismonery.setText(NullUtils.noNullHandle("￥" + item.getCO_DisAmount()).toString());
        holder1.ysmonery.setText(NullUtils.noNullHandle("￥" + item.getCO_TotalPrice()).toString());
        // The status text is the bean's CO_Identifying string as stored, not a label looked up
        // from a code.
        holder1.orderStatus.setText(NullUtils.noNullHandle(item.getCO_Identifying()).toString());
        holder1.device.setText(getDeviceName(item.getCO_Device()));
        // The remark is set without NullUtils; TextView shows a null remark as empty.
        String remark = item.getCO_Remark();
        holder1.remark.setText(remark);
        holder1.remark.setTextColor(context.getResources().getColor(R.color.remark_btn));
        holder1.remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder1.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpGetPrintContents getContent = new HttpGetPrintContents();
                // The print request is keyed only by the order's GID.
                getContent.KSXF(context, item.getGID());

            }
        });

        holder1.orderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog works on the same bean as this row, so the callback's edits show once
                // the list is redrawn.
                detailDialog = new KsxfDetailDialog(context, item, new InterfaceBack() {
                    @Override
                    public void onResponse(Object callbackValue) {
                        ReturnMsg returnMsg = (ReturnMsg) callbackValue;
                        if (returnMsg != null) {
                            // Type 1 marks a revoked order: state 7, status label 撤单, and an
                            // emptied employee name and GID, so the next bind shows 撤单 in the
                            // status column.
                            if (returnMsg.getType() == 1) {
                                item.setCO_IdentifyingState(7);
                                item.setCO_Identifying("撤单");
                                item.setCO_EMName("");
                                item.setCO_EMGID("");

                            }
                            // The remark from the dialog is stored for every non-null result,
                            // revoked or not.
                            item.setCO_Remark(returnMsg.getRemark());
                            // Redraws every row, since the entry's position is not known inside
                            // the callback.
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
        // A null list is treated as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * ButterKnife fills these fields when the holder is built; the names match the lookups in the
     * KsxfHolder binding.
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
        @BindView(R.id.order_monery)
        TextView orderMonery;
        @BindView(R.id.dismonery)
        TextView dismonery;
        @BindView(R.id.ysmonery)
        TextView ysmonery;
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

    /*获取渠道名称 类型 1浏览器、2安卓、3苹果、4PC客户端、5触屏客户端、51.net触屏客户端*/
    private String getDeviceName(int device) {
        // Turns the channel code into a label; for example 5 gives 触屏收银, and codes outside 1 to 5
        // and 51 give an empty string.
        String name;
        switch (device) {
            case 1:
                name = "浏览器";
                break;
            case 2:
                name = "安卓APP";
                break;
            case 3:
                name = "苹果APP";
                break;
            case 4:
                name = "PC客户端";
                break;
            case 5:
                name = "触屏收银";
                break;
            case 51:
                name = ".net触屏收银";
                break;
            default:
                name = "";
        }
        return name;
    }


}
