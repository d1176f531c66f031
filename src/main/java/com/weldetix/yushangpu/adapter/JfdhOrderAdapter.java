/*
 * Fills a RecyclerView with points-exchange order rows, one ExchangeGiftsReportBean entry per
 * item_jfdh_order row, with views bound into a JfdhHolder by ButterKnife. The list given to the
 * constructor is kept as is, so setParams appends to the caller's own list and getList returns
 * that same list. Each bind writes the text fields, turns the state and device codes into labels,
 * and wires the print and details buttons. Print asks HttpGetPrintContents for the order by its
 * GID. Details opens a JfdhDetailDialog whose callback edits the shown entry in place and then
 * redraws the list.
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
import com.weldetix.yushangpu.bean.ExchangeGiftsReportBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.JfdhDetailDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description:积分兑换订单适配器
 */

public class JfdhOrderAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the caller's list in the constructor; if that list is null, getItemCount reports
     * zero but setParams cannot append.
     */
    private List<ExchangeGiftsReportBean.DataBean.DataListBean> mDatas = new ArrayList<>();

    private Activity context;
    /**
     * Holds the most recent details dialog; each details click builds and shows a new one.
     */
    private JfdhDetailDialog detailDialog;

    public JfdhOrderAdapter(List<ExchangeGiftsReportBean.DataBean.DataListBean> datas, Activity context) {
        mDatas = datas;
        this.context = context;
    }

    /**
     * Appends a further batch to the shared list without notifying the adapter, so the caller has
     * to refresh the view afterwards.
     */
    public void setParams(List<ExchangeGiftsReportBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
    }

    public List<ExchangeGiftsReportBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes layout params from the parent while the
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_jfdh_order, parent, false);
        return new JfdhHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates JfdhHolder rows, so this cast matches every holder
        // passed in.
        JfdhHolder holder1 = (JfdhHolder) holder;
        ExchangeGiftsReportBean.DataBean.DataListBean item = mDatas.get(position);
        holder1.ordercode.setText(NullUtils.noNullHandle(item.getIEG_OrderNo()).toString());
        holder1.ordertime.setText(NullUtils.noNullHandle(item.getIEG_UpdateTime()).toString());
        String vip_name = NullUtils.noNullHandle(item.getVIP_Name()).toString();
        holder1.vipName.setText(vip_name);
        holder1.vipCard.setText(NullUtils.noNullHandle(item.getVIP_Card()).toString());
        holder1.dhCount.setText(NullUtils.noNullHandle(item.getIEG_Number()).toString());
        holder1.consumptionPoints.setText(NullUtils.noNullHandle(item.getIEG_Score()).toString());
        holder1.remainingPoints.setText(NullUtils.noNullHandle(item.getIEG_RemainingPoints()).toString());
        // getState runs first, so state 1 shows as 已撤单 and an unknown code shows as an empty
        // string.
        holder1.orderStatus.setText(NullUtils.noNullHandle(getState(item.getIEG_State())).toString());
        // No NullUtils wrapping is needed here because getDeviceName returns a string in every
        // case, empty for unknown codes.
        holder1.device.setText(getDeviceName(item.getIEG_Device()));
        String remark = NullUtils.noNullHandle(item.getIEG_Remark()).toString();
        holder1.remark.setText(remark);
        // This second setText replaces the text set just above with the remark exactly as the bean
        // holds it.
        String lastDate = item.getIEG_Remark();
        holder1.remark.setText(lastDate);
        holder1.remark.setTextColor(context.getResources().getColor(R.color.remark_btn));
        holder1.remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The listener captures the entry bound here; when the holder is reused for another
        // position, the next bind replaces the listener.
        holder1.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpGetPrintContents getContents = new HttpGetPrintContents();
                // The print request carries only the order's GID.
                getContents.JFDH(context, item.getGID());
            }
        });

        holder1.orderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the same bean object shown in the row, so edits made in the
                // callback appear after the redraw.
                detailDialog = new JfdhDetailDialog(context, item, new InterfaceBack() {
                    @Override
                    public void onResponse(Object callbackValue) {
                        // The callback value is cast to ReturnMsg; a null result leaves the entry
                        // and the list unchanged.
                        ReturnMsg returnMsg = (ReturnMsg) callbackValue;
                        if (returnMsg != null) {
                            // Type 1 sets state 1, which getState shows as 已撤单 on the next bind.
                            if (returnMsg.getType() == 1) {
                                item.setIEG_State(1);
                            }
                            // The remark from the dialog is stored for any non-null result,
                            // whatever its type.
                            item.setIEG_Remark(returnMsg.getRemark());
                            // Redraws every row, because only the bean is known here and not its
                            // position.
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
        // A null list counts as empty, so no rows are shown.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * ButterKnife fills these fields in the constructor; each field matches one lookup in the
     * JfdhHolder binding.
     */
    class JfdhHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordercode)
        TextView ordercode;
        @BindView(R.id.ordertime)
        TextView ordertime;
        @BindView(R.id.vip_name)
        TextView vipName;
        @BindView(R.id.vip_card)
        TextView vipCard;
        @BindView(R.id.dh_count)
        TextView dhCount;
        @BindView(R.id.consumption_points)
        TextView consumptionPoints;
        @BindView(R.id.remaining_points)
        TextView remainingPoints;
        @BindView(R.id.device)
        TextView device;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.print)
        TextView print;
        @BindView(R.id.order_details)
        TextView orderDetails;

        public JfdhHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /*获取渠道名称 类型 1浏览器、2安卓、3苹果、4PC客户端、5触屏客户端、51.net触屏客户端*/
    private String getDeviceName(int device) {
        // Maps the channel code to a label; for example 51 gives .net触屏收银, and any code other than
        // 1 to 5 or 51 gives an empty string.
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

    //订单状态 0已完成 1已撤单
    private String getState(int state) {
        // Only 0 and 1 have labels; any other state, such as 2, shows blank.
        String name;
        switch (state) {
            case 0:
                name = "已完成";
                break;
            case 1:
                name = "已撤单";
                break;
            default:
                name = "";
        }
        return name;
    }
}
