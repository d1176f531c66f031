/*
 * Shows a list of order records in a RecyclerView, one row per record, and wires three actions
 * into each row. Print sends the record's GID to HttpGetPrintContents.YJJY. Staff opens
 * StaffChooseDialog, and the employees picked there are posted by updateStaff to the edit-staff
 * endpoint. Details opens YjjyOrderDetailDialog, which can change the record's remark. Staff
 * changes and detail responses both report back to the host through mBack with an empty string.
 * The static loading dialog is created by the constructor and shown by updateStaff; it is static
 * because updateStaff is static.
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
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.bean.YjjyOrderBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.StaffChooseDialog;
import com.weldetix.yushangpu.widget.dialog.YjjyOrderDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class YjjyOrderAdapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * Backing list. setParams only appends to it, and getList hands out this same instance, so a
     * caller that wants to clear or replace the rows must work on the list that getList returns.
     */
    private List<YjjyOrderBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;
    /**
     * Static field, so each new adapter replaces the dialog that every instance uses. The static
     * updateStaff shows and dismisses whichever dialog was created most recently.
     */
    public static Dialog dialog;
    /**
     * A new detail dialog is built on each Details click and replaces the one held here.
     */
    private YjjyOrderDetailDialog detailDialog;

    public YjjyOrderAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
        dialog = LoadingDialog.loadingDialog(context, 1);
    }

    /**
     * Appends the given rows after the existing ones and does not notify the RecyclerView; the
     * caller must call a notify method so the new rows are drawn.
     */
    public void setParams(List<YjjyOrderBean.DataBean.DataListBean> mDatas) {
        this.mDatas.addAll(mDatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yjjy_order, viewGroup, false);
        return new GroupViewHolder(view);
    }

    public List<YjjyOrderBean.DataBean.DataListBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        GroupViewHolder holder = (GroupViewHolder) viewHolder;
        holder.orderStatus.setText(mDatas.get(position).getCO_Identifying());
        holder.orderCode.setText(NullUtils.noNullHandle(mDatas.get(position).getCO_OrderCode()).toString());
        holder.orderTime.setText(NullUtils.noNullHandle(mDatas.get(position).getCO_CreateTime()).toString());

        String vipName = NullUtils.noNullHandle(mDatas.get(position).getVIP_Name()).toString();
        // Member details appear only when the name is non-empty and is not the literal "散客"
        // (walk-in customer). Otherwise the name shows "-" and the card and phone views are
        // hidden. Because rows are recycled, both branches must set visibility.
        if (!TextUtils.isEmpty(vipName) && !vipName.equals("散客")) {
            holder.vipName.setText("姓名：" + vipName);
            holder.vipCard.setVisibility(View.VISIBLE);
            holder.vipCard.setText("卡号：" + NullUtils.noNullHandle(mDatas.get(position).getVIP_Card()).toString());
            holder.vipPhone.setVisibility(View.VISIBLE);
            // The phone number passes through CommonUtils.getHidePhone before it is shown; a null
            // phone is first turned into text by noNullHandle.
            holder.vipPhone.setText("手机：" + CommonUtils.getHidePhone(NullUtils.noNullHandle(mDatas.get(position).getVIP_Phone()).toString()));
        } else {
            holder.vipName.setText("-");
            holder.vipCard.setVisibility(View.GONE);
            holder.vipPhone.setVisibility(View.GONE);
        }

        // The secondary card block needs VS_Card to be non-null and to have a non-empty toString.
        // In the else branch the card view stays visible showing "-", while the name and phone
        // views are hidden.
        if (mDatas.get(position).getVS_Card() != null && !TextUtils.isEmpty(mDatas.get(position).getVS_Card().toString())) {
            holder.vipCardSon.setText("卡号：" + mDatas.get(position).getVS_Card());
            holder.vipNameSon.setText("姓名：" + mDatas.get(position).getVS_Name());
            holder.vipNameSon.setVisibility(View.VISIBLE);
            // A null VS_Phone shows the label "手机：" with nothing after it, rather than the text
            // "null".
            holder.vipNamePhone.setText("手机：" + (mDatas.get(position).getVS_Phone() == null ? "" : mDatas.get(position).getVS_Phone()));
            holder.vipNamePhone.setVisibility(View.VISIBLE);
        } else {
            holder.vipCardSon.setText("-");
            holder.vipNameSon.setVisibility(View.GONE);
            holder.vipNamePhone.setVisibility(View.GONE);
        }
        holder.orderMoney.setText(NullUtils.noNullHandle("￥" + mDatas.get(position).getCO_OrderAmount()).toString());
        holder.orderDismount.setText(NullUtils.noNullHandle("￥" + mDatas.get(position).getCO_DisAmount()).toString());
        holder.orderYsMoney.setText(NullUtils.noNullHandle("￥" + mDatas.get(position).getCO_TotalPrice()).toString());

        holder.payWay.setText(NullUtils.noNullHandle(mDatas.get(position).getCO_PayWay()).toString());
        holder.payTime.setText(NullUtils.noNullHandle(mDatas.get(position).getCO_PayTime()).toString());
        holder.orderRemark.setText(NullUtils.noNullHandle(mDatas.get(position).getCO_Remark()).toString());
        //打印
        holder.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh HttpGetPrintContents is made on each click, and only the record's GID is
                // passed to it.
                HttpGetPrintContents printContents = new HttpGetPrintContents();
                printContents.YJJY(context, mDatas.get(position).getGID());
            }
        });

        holder.staff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> revmpGids = new ArrayList<>();
                // The picker opens with an empty preselection list for the login shop. It uses
                // staff type 5040, the same value that updateStaff sends as Staff_Type.
                StaffChooseDialog.shopdetailDialog(context, null, "", revmpGids, MyApplication.loginBean.getShopID(), 5040, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        List<EmplMsg> list = (List<EmplMsg>) response;
                        StringBuilder em_Names = new StringBuilder("");
                        StringBuilder em_Gids = new StringBuilder("");
                        List<String> em_GidList = new ArrayList<>();
                        List<String> proportionList = new ArrayList<>();

                        // Builds em_GidList and proportionList in step: each chosen employee adds
                        // one entry to both lists. For example, picking employees A and C out of
                        // A, B, C gives [A, C] and [propA, propC]. This keeps the lists the same
                        // size, which updateStaff checks.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isIschose()) {
                                em_GidList.add(list.get(i).getGID());
                                proportionList.add(list.get(i).getStaffProportion());
                                if (i == list.size() - 1) {
                                    em_Names.append(list.get(i).getEM_Name());
                                    em_Gids.append(list.get(i).getGID());
                                } else {
                                    em_Names.append(list.get(i).getEM_Name() + ",");
                                    em_Gids.append(list.get(i).getGID() + ",");
                                }
                            }
                        }
                        // mBack is notified only from updateStaff's success path, so the host
                        // learns of the change only after the server has accepted it.
                        updateStaff(mDatas.get(position), em_GidList,proportionList, new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                mBack.onResponse("");
                            }
                        });
                    }
                    // If the staff picker reports an error, nothing happens: no request is sent
                    // and no message is shown.
                    @Override
                    public void onErrorResponse(Object response) {
                    }
                });
            }
        });

        holder.orderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailDialog = new YjjyOrderDetailDialog(context, mDatas.get(position), new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        if (response instanceof ReturnMsg) {
                            ReturnMsg msg = (ReturnMsg) response;
                            if (msg != null) {
                                // A ReturnMsg of type 2 carries an edited remark. It is copied
                                // into the bean, and the whole list is redrawn so the row's remark
                                // view updates. mBack is called for every response, including
                                // non-ReturnMsg ones.
                                if (msg.getType() == 2) {
                                    mDatas.get(position).setCO_Remark(msg.getRemark());
                                    notifyDataSetChanged();
                                }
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
        // Returns 0 for a null list. As the field is initialised and only ever appended to, the
        // list size is the normal result.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Inner (non-static) holder for one order row. Its package-private fields are filled by
     * ButterKnife.bind in the constructor, through the generated ViewBinding class.
     */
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
        @BindView(R.id.vipCardSon)
        TextView vipCardSon;
        @BindView(R.id.vipNameSon)
        TextView vipNameSon;
        @BindView(R.id.vipNamePhone)
        TextView vipNamePhone;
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

    //修改提成员工
    private static void updateStaff(YjjyOrderBean.DataBean.DataListBean bean, List<String> em_GidList, List<String> proportionList, InterfaceBack back) {
        // Builds the edit request as the order GID, staff type 5040 and the employee GID array.
        // Proportions are added as OrderDetails[0][Proportion][i] only when both lists have the
        // same size. For example, two chosen employees give the keys [0] and [1]. If the sizes
        // differ, no proportion keys are sent.
        RequestParams params = new RequestParams();
        params.put("Order_GID", bean.getGID());//订单GID
        params.put("Staff_Type", 5040);//员工类型
        params.put("EM_GID[]", em_GidList);//员工GID
        if (em_GidList.size() == proportionList.size()) {
            for (int i = 0; i < em_GidList.size(); i++) {
                params.put("OrderDetails[0][Proportion][" + i + "]", proportionList.get(i));
            }
        }

        // HttpAPI.API() is called before the EDIT_STAFF constant is read.
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.EDIT_STAFF;
        // The shared loading dialog stays visible until one of the two callbacks below dismisses
        // it.
        dialog.show();
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On success the user gets a toast and the caller's callback runs; the caller then
                // notifies mBack.
                ToastUtils.showLong("修改提成员工成功");
                back.onResponse("");
            }

            @Override
            public void onErrorResponse(Object res) {
                // On failure only the base handling runs and the dialog is dismissed. back is
                // never called, so the host is not told about the failed edit.
                super.onErrorResponse(res);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
