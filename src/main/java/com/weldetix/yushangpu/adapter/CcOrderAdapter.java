/*
 * Shows order report rows in a RecyclerView, one item_cc_order row per order, with amounts,
 * member, status, device, time and remark. Rows come from setParams, which appends to the
 * adapter's own list, and getList hands out that same list. Binding fills the row and attaches
 * click handlers. Print fetches receipt content for the row's GID. Details opens a
 * HyccDetailDialog, whose callback can write a new remark into the bean, redraw the list, and then
 * notify the InterfaceBack given at construction.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.CcOrderReportBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.HyccDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class CcOrderAdapter extends RecyclerView.Adapter {
    /**
     * Called with an empty string every time a detail dialog reports back, whatever the dialog
     * returned.
     */
    private InterfaceBack mBack;
    private Activity context;
    /**
     * Owned by the adapter and never reassigned, only appended to, so the reference returned by
     * getList stays current.
     */
    private List<CcOrderReportBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    /**
     * Holds the most recently opened detail dialog. Each details click replaces it.
     */
    private HyccDetailDialog detailDialog;

    public CcOrderAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate rows. No notify call is made
     * here, so the caller must tell the RecyclerView the data changed.
     */
    public void setParams(List<CcOrderReportBean.DataBean.DataListBean> mDatas) {
        this.mDatas.addAll(mDatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving it to the RecyclerView to attach the row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cc_order, viewGroup, false);
        GroupViewHolder holder = new GroupViewHolder(itemView);
        return holder;
    }

    public List<CcOrderReportBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Kept in a local so the print listener can read it later. It is the position at bind
        // time, not when the click happens.
        int position = i;
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        CcOrderReportBean.DataBean.DataListBean bean = mDatas.get(i);
        groupViewHolder.ordercode.setText(NullUtils.noNullHandle(bean.getMC_Order()).toString());
        groupViewHolder.ordertime.setText(NullUtils.noNullHandle(bean.getMC_UpdateTime()).toString());
        //金额
        groupViewHolder.orderMonery.setText(NullUtils.noNullHandle("￥" + bean.getMC_Amount()).toString());
        groupViewHolder.dismonery.setText(NullUtils.noNullHandle("￥" + bean.getMC_DisAmount()).toString());
        groupViewHolder.ysmonery.setText(NullUtils.noNullHandle("￥" + bean.getMC_AmountDis()).toString());

        TextView textView = groupViewHolder.vipName;
        String string = NullUtils.noNullHandle(bean.getVIP_Name()).toString();// 需要显示的文本
        textView.setText(string);
        // Only a name equal to the walk-in label hides the card. Any other name, including an
        // empty one, shows it. VISIBLE is set explicitly because a recycled row may still be GONE
        // from an earlier bind.
        if (!TextUtils.isEmpty(string) && string.equals("散客")) {
            //散客不显示卡号
            groupViewHolder.vipCard.setVisibility(View.GONE);
        } else {
            groupViewHolder.vipCard.setVisibility(View.VISIBLE);
            groupViewHolder.vipCard.setText(NullUtils.noNullHandle(bean.getVCH_Card()).toString());
        }
        // getState labels only codes 1 and 99. Any other state shows as empty text.
        groupViewHolder.orderStatus.setText(NullUtils.noNullHandle(getState(bean.getMC_IdentifyingState())).toString());
        groupViewHolder.device.setText(getDeviceName(bean.getMC_Device()));

        //备注
        String remark = bean.getMC_Remark();
        //显示备注
        groupViewHolder.orderRemark.setText(remark);
        // The remark is always drawn in the remark colour, whether or not it has text.
        groupViewHolder.orderRemark.setTextColor(context.getResources().getColor(R.color.remark_btn));
        groupViewHolder.orderRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // A new listener is set on each bind, replacing the one left from the row's previous item.
        groupViewHolder.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打印小票
                HttpGetPrintContents print = new HttpGetPrintContents();
                // Reads mDatas at the captured bind-time index rather than using the bean captured
                // by the details handler.
                print.HYCC(context, mDatas.get(position).getGID());
            }
        });

        groupViewHolder.orderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets this row's bean itself, and the callback below modifies that
                // same object.
                detailDialog = new HyccDetailDialog(context, bean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        if (response instanceof ReturnMsg) {
                            ReturnMsg msg = (ReturnMsg) response;
                            // Only a ReturnMsg of type 2 carries a remark to store. The whole list
                            // is redrawn so that the remark view shows the new text.
                            if (msg != null && msg.getType() == 2) {
                                bean.setMC_Remark(msg.getRemark());
                                notifyDataSetChanged();
                            }
                        }

                        // Runs after every dialog response, including responses that are not a
                        // ReturnMsg or whose type is not 2.
                        mBack.onResponse("");
                    }
                });
                detailDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when mDatas is null, otherwise one row per list entry.
        return mDatas == null ? 0 : mDatas.size();
    }

    //设备号
    private String getDeviceName(int inde) {
        // Codes 1 to 5 and 51 have labels; for example, 51 gives the .net touch-screen label. Any
        // other code keeps the empty string.
        String indexName = "";
        switch (inde) {
            case 1:
                indexName = "浏览器";
                break;
            case 2:
                indexName = "安卓APP";
                break;
            case 3:
                indexName = "PC客户端";
                break;
            case 4:
                indexName = "苹果APP";
                break;
            case 5:
                indexName = "触屏收银";
                break;
            case 51:
                indexName = ".net触屏收银";
                break;
            default:
                break;
        }
        return indexName;
    }

    //订单状态
    private String getState(int state) {
        // Code 1 maps to the cancelled label and 99 to the completed label. A code such as 2
        // matches neither case and returns "".
        String s = "";
        switch (state) {
            case 1:
                s = "已撤单";
                break;
            case 99:
                s = "已完成";
                break;
        }
        return s;
    }


    /**
     * Non-static inner holder. ButterKnife.bind fills the annotated fields through
     * CcOrderAdapter$GroupViewHolder_ViewBinding, and each id must exist in item_cc_order.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordercode)
        TextView ordercode;
        @BindView(R.id.order_monery)
        TextView orderMonery;
        @BindView(R.id.dismonery)
        TextView dismonery;
        @BindView(R.id.ysmonery)
        TextView ysmonery;
        @BindView(R.id.vip_name)
        TextView vipName;
        @BindView(R.id.vip_card)
        TextView vipCard;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.device)
        TextView device;
        @BindView(R.id.print)
        TextView print;
        @BindView(R.id.order_details)
        TextView orderDetails;
        @BindView(R.id.ordertime)
        TextView ordertime;
        @BindView(R.id.order_remark)
        TextView orderRemark;

        GroupViewHolder(View view) {
            super(view);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // reads the holder.
            ButterKnife.bind(this, view);
        }

    }
}
