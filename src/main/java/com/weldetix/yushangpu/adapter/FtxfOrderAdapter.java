/*
 * Lists orders in a RecyclerView and gives each row print, change-staff and details actions.
 * onBindViewHolder fills a GroupViewHolder from the record at that position and sets three click
 * listeners that capture that position. Print asks HttpGetPrintContents for the order's print
 * output. Staff opens StaffChooseDialog and posts the chosen staff and their proportions through
 * updateStaff. Details opens FtxfOrderDetailDialog. A successful staff edit and any detail-dialog
 * response both end by calling the constructor's InterfaceBack with an empty string so the host
 * can reload.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.KTXFBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.FtxfOrderDetailDialog;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.StaffChooseDialog;

import java.util.ArrayList;
import java.util.List;

public class FtxfOrderAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty and grows only through setParams; getList hands out this same list.
     */
    private List<KTXFBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    /**
     * Static, so one loading dialog is shared by all instances and replaced each time an adapter
     * is constructed. The static updateStaff reaches the dialog only through this field.
     */
    public static Dialog dialog;
    private Activity context;

    /**
     * Host callback, called with "" after a successful staff change or any detail-dialog response.
     */
    private InterfaceBack mBack;
    /**
     * Holds the most recently opened detail dialog; each click on details builds a new one.
     */
    private FtxfOrderDetailDialog detailDialog;

    public FtxfOrderAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
        dialog = LoadingDialog.loadingDialog(context, 1);
    }

    /**
     * Appends a page without notifying, so the caller must refresh the view.
     */
    public void setParams(List<KTXFBean.DataBean.DataListBean> mDatas) {
        this.mDatas.addAll(mDatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ftxf_order, viewGroup, false);
        return new GroupViewHolder(view);
    }

    public List<KTXFBean.DataBean.DataListBean> getList() {
        return this.mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder holder1 = (GroupViewHolder) holder;
        // State key 7 is labelled as cancelled (已撤单), and every other value as completed (已完成).
        if (mDatas.get(position).getTC_StateKey() == 7) {
            holder1.orderStatus.setText("已撤单");
        } else {
            holder1.orderStatus.setText("已完成");
        }
        holder1.orderCode.setText(NullUtils.noNullHandle(mDatas.get(position).getTC_OrderCode()).toString());
        holder1.orderTime.setText(NullUtils.noNullHandle(mDatas.get(position).getTC_UpdateTime()).toString());
        String vipName = NullUtils.noNullHandle(mDatas.get(position).getVIP_Name()).toString();
        // An empty name, or the walk-in label 散客, shows a dash for the name and hides the phone. A
        // named member gets the name plus a phone masked by CommonUtils.getHidePhone.
        if (TextUtils.isEmpty(vipName) || vipName.equals("散客")) {
            holder1.vipName.setText("姓名：-");
            holder1.vipCard.setText("卡号：" + NullUtils.noNullHandle(mDatas.get(position).getVIP_Card()).toString());
            // Phone visibility is set in both branches because a recycled row may still carry the
            // previous row's visibility.
            holder1.vipPhone.setVisibility(View.GONE);
        } else {
            holder1.vipName.setText("姓名：" + vipName);
            holder1.vipCard.setText("卡号：" + NullUtils.noNullHandle(mDatas.get(position).getVIP_Card()).toString());
            holder1.vipPhone.setVisibility(View.VISIBLE);
            holder1.vipPhone.setText("手机：" + CommonUtils.getHidePhone(NullUtils.noNullHandle(mDatas.get(position).getVIP_Phone()).toString()));
        }
        // The ￥ sign is joined before the null handling, so noNullHandle always receives a
        // non-null string.
        holder1.orderMoney.setText(NullUtils.noNullHandle("￥" + mDatas.get(position).getTC_Monetary()).toString());
        holder1.orderDismount.setText(NullUtils.noNullHandle("￥" + mDatas.get(position).getTC_DisAmount()).toString());
        holder1.orderYsMoney.setText(NullUtils.noNullHandle("￥" + mDatas.get(position).getTC_SSMoney()).toString());
        holder1.payWay.setText(NullUtils.noNullHandle(mDatas.get(position).getTC_ConsumeWay()).toString());
        holder1.payTime.setText(NullUtils.noNullHandle(mDatas.get(position).getTC_PayTime()).toString());
        holder1.orderRemark.setText(NullUtils.noNullHandle(mDatas.get(position).getTC_Remark()).toString());
        // Listeners are attached again on every bind and capture this bind's position.
        holder1.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpGetPrintContents getPrintContents = new HttpGetPrintContents();
                // Prints by the order's GID, passing the completed label as the status text.
                getPrintContents.FTXFTABLE(context, mDatas.get(position).getGID(), "已完成");
            }
        });
        /*修改员工*/
        holder1.staff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pre-checked staff come from TC_EMGID, a comma-separated GID list, so "a,b"
                // becomes [a, b]. An empty or null value leaves nobody checked.
                List<String> checkstaff = new ArrayList<>();
                if (!TextUtils.isEmpty(mDatas.get(position).getTC_EMGID())) {
                    String[] empGids = mDatas.get(position).getTC_EMGID().split(",");
                    for (String master : empGids) {
                        checkstaff.add(master);
                    }
                }
                // Opens the chooser for the logged-in shop with type code 90, the same code
                // updateStaff sends. The response is cast to List<EmplMsg>, so the dialog must
                // deliver that type.
                StaffChooseDialog.shopdetailDialog(context, null, "", checkstaff, MyApplication.loginBean.getShopID(), 90, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        List<EmplMsg> masterItemBeen = (List<EmplMsg>) response;
                        StringBuilder master = new StringBuilder("");
                        StringBuilder masterid = new StringBuilder("");
                        List<String> staffs = new ArrayList<>();
                        List<String> staffsProportion = new ArrayList<>();
                        // Only chosen employees go into staffs and staffsProportion, added
                        // together so that proportion i belongs to GID i.
                        for (int i = 0; i < masterItemBeen.size(); i++) {
                            if (masterItemBeen.get(i).isIschose()) {
                                staffs.add(masterItemBeen.get(i).getGID());
                                staffsProportion.add(masterItemBeen.get(i).getStaffProportion());
                                if (i == masterItemBeen.size() - 1) {
                                    master.append(masterItemBeen.get(i).getEM_Name());
                                    masterid.append(masterItemBeen.get(i).getGID());
                                } else {
                                    master.append(masterItemBeen.get(i).getEM_Name() + ",");
                                    masterid.append(masterItemBeen.get(i).getGID() + ",");
                                }
                            }
                        }
                        // Once the update succeeds, the host callback fires so it can reload.
                        updateStaff(mDatas.get(position), staffs, staffsProportion, new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                mBack.onResponse("");
                            }
                        });
                    }

                    // Nothing happens when the chooser reports an error.
                    @Override
                    public void onErrorResponse(Object msg) {

                    }
                });

            }
        });
        holder1.orderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's response decides the refresh. A ReturnMsg of type 2 carries a new
                // remark, which is written into this record and redrawn. Any response then
                // notifies the host.
                detailDialog = new FtxfOrderDetailDialog(context, mDatas.get(position), new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        if (response instanceof ReturnMsg) {
                            ReturnMsg msg = (ReturnMsg) response;
                            if (msg != null && msg.getType() == 2) {
                                mDatas.get(position).setTC_Remark(msg.getRemark());
                                // Redraws every row, not only the edited one.
                                notifyDataSetChanged();
                            }
                        }
                        mBack.onResponse("");
                    }
                });
                detailDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderStatus)
        TextView orderStatus;
        @BindView(R.id.orderCode)
        TextView orderCode;
        @BindView(R.id.orderTime)
        TextView orderTime;
        @BindView(R.id.vipCard)
        TextView vipCard;
        @BindView(R.id.vipName)
        TextView vipName;
        @BindView(R.id.vipPhone)
        TextView vipPhone;
        @BindView(R.id.orderMoney)
        TextView orderMoney;
        @BindView(R.id.orderDismount)
        TextView orderDismount;
        @BindView(R.id.orderYsMoney)
        TextView orderYsMoney;
        @BindView(R.id.payWay)
        TextView payWay;
        @BindView(R.id.payTime)
        TextView payTime;
        @BindView(R.id.order_remark)
        TextView orderRemark;
        @BindView(R.id.print)
        TextView print;
        @BindView(R.id.staff)
        TextView staff;
        @BindView(R.id.order_details)
        TextView orderDetails;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 修改员工
     */
    private static void updateStaff(KTXFBean.DataBean.DataListBean datas, List<String> empGids, List<String> _empGids, final InterfaceBack mBack) {
        // Builds the edit-staff request from the order GID, staff type 90, the chosen GIDs as the
        // EM_GID[] array, and one proportion per staff under order detail 0. Proportions are added
        // only when both lists have the same length. With two chosen staff the keys are
        // OrderDetails[0][Proportion][0] and OrderDetails[0][Proportion][1].
        RequestParams params = new RequestParams();
        params.put("Order_GID", datas.getGID());
        params.put("Staff_Type", 90);
        params.put("EM_GID[]", empGids);
        if (empGids.size()==_empGids.size()){
            for (int i = 0; i < empGids.size(); i++) {
                params.put("OrderDetails["+ 0 +"][Proportion][" + i + "]", _empGids.get(i));
            }
        }
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.EDIT_STAFF;
        // Uses the static loading dialog, so an adapter must have been constructed first. The
        // dialog stays up until one of the callbacks below dismisses it.
        dialog.show();
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                // Any reply that reaches onResponse counts as success: the dialog closes, a
                // success toast shows and the callback runs.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改提成员工成功");
                mBack.onResponse("");
            }

            @Override
            public void onErrorResponse(Object msg) {
                // On error only the dialog is closed; the callback is not called, so the host does
                // not reload.
                super.onErrorResponse(msg);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
