/*
 * Shows JcxfReportBean entries in a RecyclerView using the item_jcxf_order layout, filling order
 * code, time, member, balance, status, device and remark per row. The entry list is the caller's
 * own list: the constructor keeps it, setParams appends to it and getList returns it. The canClick
 * flag, set at construction or through setDontClick, hides the print button when false and is
 * passed on to each JcxfDetailDialog. The dialog's callback edits the shown entry in place and
 * then rebinds all rows. Print passes the entry's GID to HttpGetPrintContents.JCXF.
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
import com.weldetix.yushangpu.bean.JcxfReportBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.JcxfDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class JcxfOrderAdapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * The constructor overwrites this empty default, so it is not the list in use.
     */
    private List<JcxfReportBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private JcxfDetailDialog detailDialog;
    /**
     * Read at bind time, so a change through setDontClick reaches a row only when that row is next
     * bound.
     */
    private boolean canClick = true;

    public JcxfOrderAdapter(List<JcxfReportBean.DataBean.DataListBean> mDatas, boolean canClick, Activity context) {
        this.mDatas = mDatas;
        this.context = context;
        this.canClick = canClick;
    }

    /**
     * Does not notify the RecyclerView, so appended rows appear only after a notify call.
     */
    public void setParams(List<JcxfReportBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
    }

    public List<JcxfReportBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    /**
     * Passing true shows print buttons and false hides them on the next bind. The value also goes
     * to each detail dialog opened afterwards.
     */
    public void setDontClick(boolean canClick) {
        this.canClick = canClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jcxf_order, parent, false);
        return new JcxfHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates JcxfHolder instances.
        JcxfHolder jcxfHolder = (JcxfHolder) holder;
        JcxfReportBean.DataBean.DataListBean item = mDatas.get(position);
        jcxfHolder.ordercode.setText(NullUtils.noNullHandle(item.getWO_OrderCode()).toString());
        jcxfHolder.ordertime.setText(NullUtils.noNullHandle(item.getWO_UpdateTime()).toString());
        String vipName = NullUtils.noNullHandle(item.getVIP_Name()).toString();
        jcxfHolder.vipName.setText(vipName);
        jcxfHolder.vipCard.setText(NullUtils.noNullHandle(item.getVIP_Card()).toString());
        jcxfHolder.balance.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(item.getWO_BalanceCard()).toString()));
        // WO_State is an int code that getState turns into a label before the null helper sees it.
        jcxfHolder.orderStatus.setText(NullUtils.noNullHandle(getState(item.getWO_State())).toString());
        jcxfHolder.device.setText(getDeviceName(item.getWO_Device()));
        jcxfHolder.remark.setText(NullUtils.noNullHandle(item.getWO_Remark()).toString());
        final String remark = item.getWO_Remark();
        jcxfHolder.remark.setText(remark);
        jcxfHolder.remark.setTextColor(context.getResources().getColor(R.color.remark_btn));
        // Both branches set visibility because holders are recycled. Without the VISIBLE branch, a
        // row once bound with print hidden would stay hidden after canClick becomes true.
        if (canClick) {
            jcxfHolder.print.setVisibility(View.VISIBLE);
        } else {
            jcxfHolder.print.setVisibility(View.GONE);
        }
        jcxfHolder.remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Listeners are reassigned on each bind, so a recycled row prints the GID of the entry it
        // now shows.
        jcxfHolder.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpGetPrintContents httpGetPrintContents = new HttpGetPrintContents();
                httpGetPrintContents.JCXF(context, item.getGID());
            }
        });

        jcxfHolder.orderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the same entry object plus canClick, and its callback
                // applies the result to that entry.
                detailDialog = new JcxfDetailDialog(context, item, canClick, new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        ReturnMsg returnMsg = (ReturnMsg)o;
                        if (returnMsg != null) {
                            // Type 1 sets state 1, which getState renders as the cancelled label.
                            // Any non-null result also replaces the remark.
                            if (returnMsg.getType() == 1) {
                                item.setWO_State(1);
                            }
                            item.setWO_Remark(returnMsg.getRemark());
                            // Rebinding all rows redraws this entry's status and remark from the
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
        // Guards against a null list from the constructor.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Maps a device code to a fixed label for codes 1 to 5 and 51. Any other code, such as 7,
     * matches no case and returns the empty string.
     */
    private String getDeviceName(int device) {
        String deviceName = "";
        switch (device) {
            case 1:
                deviceName = "浏览器";
                break;
            case 2:
                deviceName = "安卓APP";
                break;
            case 3:
                deviceName = "PC客户端";
                break;
            case 4:
                deviceName = "苹果APP";
                break;
            case 5:
                deviceName = "触屏收银";
                break;
            case 51:
                deviceName = ".net触屏收银";
                break;
        }
        return deviceName;
    }

    /**
     * Maps order states 0, 1 and 2 to their status labels. Any other value returns the empty
     * string, so a state of 3 shows a blank status.
     */
    private String getState(int state) {
        String wOState = "";
        switch (state) {
            case 0:
                wOState = "已完成";
                break;
            case 1:
                wOState = "已撤单";
                break;
            case 2:
                wOState = "挂账";
                break;
        }
        return wOState;
    }

    /**
     * Row holder. ButterKnife.bind fills its fields through
     * JcxfOrderAdapter$JcxfHolder_ViewBinding.
     */
    class JcxfHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordercode)
        TextView ordercode;
        @BindView(R.id.ordertime)
        TextView ordertime;
        @BindView(R.id.vip_name)
        TextView vipName;
        @BindView(R.id.vip_card)
        TextView vipCard;
        @BindView(R.id.balance)
        TextView balance;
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
        public JcxfHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
