/*
 * Feeds a RecyclerView with open-card order rows and handles the three actions on each row: print,
 * delete, and reassigning the commissioned staff. onBindViewHolder fills a KsxfHolder from one
 * DataListBean and attaches click listeners that close over that item. Delete and staff changes
 * report back only through the InterfaceBack passed to the constructor, which always receives an
 * empty string. The staff change opens a chooser dialog, then updateStaff posts the chosen staff
 * ids and proportions while the shared static loading dialog is shown.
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
import com.weldetix.yushangpu.bean.OpenCardOrderBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.DelOpenCardOrderDialog;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.StaffChooseDialog;

import java.util.ArrayList;
import java.util.List;

public class OpenCardOrderAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this list with the caller's own list without copying it. setParams
     * therefore appends into the caller's list, and a null list passed in makes it throw.
     */
    private List<OpenCardOrderBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private Activity context;
    /**
     * Static, so every adapter instance shares one loading dialog. Each constructor overwrites it,
     * and the static updateStaff shows and dismisses whichever dialog was created last.
     */
    public static Dialog dialog;
    private InterfaceBack mBack;

    public void setParams( List<OpenCardOrderBean.DataBean.DataListBean> list) {
        mDatas.addAll(list);
    }

    public List<OpenCardOrderBean.DataBean.DataListBean> getList(){
        return mDatas;
    }

    public OpenCardOrderAdapter(List<OpenCardOrderBean.DataBean.DataListBean> mDatas, Activity context,InterfaceBack mBack) {
        this.mDatas=mDatas;
        this.context = context;
        this.mBack=mBack;
        dialog= LoadingDialog.loadingDialog(context,1);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_open_card_order, parent, false);
        return new KsxfHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates KsxfHolder instances.
        KsxfHolder ksxfHolder = (KsxfHolder) holder;
        final OpenCardOrderBean.DataBean.DataListBean item=mDatas.get(position);
        ksxfHolder.ordercode.setText(NullUtils.noNullHandle(item.getOA_OrderNo()).toString());
        ksxfHolder.ordertime.setText(NullUtils.noNullHandle(item.getOA_CreateTime()).toString());
        String name=NullUtils.noNullHandle(item.getVIP_Name()).toString();
        ksxfHolder.vipName.setText(name);
        ksxfHolder.vipCard.setText(NullUtils.noNullHandle(item.getVIP_Card()).toString());
        // Order type 1 is labelled self-service card opening; any other value, including 0, is
        // labelled offline card opening.
        if(item.getOA_OrderType()==1){
            ksxfHolder.ordertype.setText("自主开卡");
        }else{
            ksxfHolder.ordertype.setText("线下开卡");
        }
        ksxfHolder.openCardLv.setText(NullUtils.noNullHandle(item.getVG_Name()).toString());
        // The initial amount and initial points pass through the same null handling and decimal
        // formatting, then get an amount or points label in front.
        ksxfHolder.csMonery.setText("金额:"+Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(item.getOA_InitMoney()).toString()));
        ksxfHolder.csIntegral.setText("积分:"+Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(item.getOA_InitIntegral()).toString()));
        ksxfHolder.openCardMonery.setText(NullUtils.noNullHandle(item.getOA_OpenMoney()).toString());
        // A null or empty staff name shows a "click to change staff" prompt, which also hints that
        // this TextView opens the staff chooser.
        if(TextUtils.isEmpty(item.getEM_Name())){
            ksxfHolder.openCardStaff.setText("点击修改员工");
        }else{
            ksxfHolder.openCardStaff.setText(NullUtils.noNullHandle(item.getEM_Name()).toString());
        }
        ksxfHolder.orderCreate.setText(NullUtils.noNullHandle(item.getOA_Creator()).toString());
        ksxfHolder.shopName.setText(NullUtils.noNullHandle(item.getSM_Name()).toString());
        // Listeners are set again on every bind because holders are recycled. Each listener
        // captures the final item of the current position, so a click acts on the row as it is
        // shown now.
        ksxfHolder.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpGetPrintContents printContents=new HttpGetPrintContents();
                printContents.HYKK(context,item.getGID());
            }
        });

        ksxfHolder.orderDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DelOpenCardOrderDialog(context, item, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // After the delete dialog reports back, the owner gets an empty-string
                        // callback, for example to reload the list.
                        mBack.onResponse("");
                    }
                }).show();
            }
        });

        ksxfHolder.openCardStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EM_GID holds comma-separated staff ids that the chooser starts with already
                // selected. For example "a,b" becomes [a, b], while null or "" gives an empty
                // list.
                String str=item.getEM_GID();
                List<String> sublist=new ArrayList<>();
                if(!TextUtils.isEmpty(str)){
                    String[] strArry=str.split(",");
                    for(String strID:strArry){
                        sublist.add(strID);
                    }
                }
                // The argument 10 here matches the Staff_Type of 10 that updateStaff sends with
                // the edit request.
                StaffChooseDialog.shopdetailDialog(context, null, "", item.getVIP_Card(), sublist, MyApplication.loginBean.getShopID(), false, 10, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {

                        // The chooser returns its whole staff list. Only entries flagged as chosen
                        // are sent on.
                        List<EmplMsg> sublist = (List<EmplMsg>) response;
                        StringBuilder staffBuild = new StringBuilder("");
                        StringBuilder staffIDBuild = new StringBuilder("");
                        List<String> staffStr = new ArrayList<>();
                        List<String> staffProportion = new ArrayList<>();
                        for (int i = 0; i < sublist.size(); i++) {
                            if (sublist.get(i).isIschose()) {
                                // GID and proportion are added together, so index i in staffStr
                                // and staffProportion always refers to the same staff member.
                                staffStr.add(sublist.get(i).getGID());
                                staffProportion.add(sublist.get(i).getStaffProportion());
                                if (i == sublist.size() - 1) {
                                    staffBuild.append(sublist.get(i).getEM_Name());
                                    staffIDBuild.append(sublist.get(i).getGID());
                                } else {
                                    staffBuild.append(sublist.get(i).getEM_Name() + ",");
                                    staffIDBuild.append(sublist.get(i).getGID() + ",");
                                }
                            }
                        }
                        // On success the owner is notified with an empty string. Chooser errors
                        // are ignored, so nothing is sent in that case.
                        updateStaff(item, staffStr, staffProportion,new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                mBack.onResponse("");
                            }
                        });
                    }

                    @Override
                    public void onErrorResponse(Object response) {

                    }
                });
            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list, which the constructor accepts, counts as zero rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    class KsxfHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ordercode)
        TextView ordercode;
        @BindView(R.id.ordertype)
        TextView ordertype;
        @BindView(R.id.ordertime)
        TextView ordertime;
        @BindView(R.id.vip_name)
        TextView vipName;
        @BindView(R.id.vip_card)
        TextView vipCard;
        @BindView(R.id.open_card_lv)
        TextView openCardLv;
        @BindView(R.id.cs_monery)
        TextView csMonery;
        @BindView(R.id.cs_integral)
        TextView csIntegral;
        @BindView(R.id.open_card_monery)
        TextView openCardMonery;
        @BindView(R.id.open_card_staff)
        TextView openCardStaff;
        @BindView(R.id.order_create)
        TextView orderCreate;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.print)
        TextView print;
        @BindView(R.id.order_del)
        TextView orderDel;

        public KsxfHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the generated
            // OpenCardOrderAdapter$KsxfHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }


    //修改开卡提成员工
    private static void updateStaff(OpenCardOrderBean.DataBean.DataListBean item, List<String> staffStr, List<String> proportitonStr, InterfaceBack mInterfaceBack) {
        // Sends the order GID, staff type 10 and the chosen staff ids as the EM_GID[] array.
        RequestParams params = new RequestParams();
        params.put("Order_GID", item.getGID());
        params.put("Staff_Type", 10);
        params.put("EM_GID[]", staffStr);
        // Proportions are only sent when the two lists line up. Each one is keyed by its staff
        // index under detail 0, so i=1 gives the key "OrderDetails[0][Proportion][1]".
        if(staffStr.size()==proportitonStr.size()){
            for(int i=0;i<staffStr.size();i++){
                params.put("OrderDetails"+"["+0+"]"+"["+"Proportion"+"]"+"["+i+"]",proportitonStr.get(i));
            }
        }
        HttpAPI.API();
        String urlPath = HttpAPI.HttpAPIOfficial.EDIT_STAFF;
        // The static loading dialog stays visible until one of the two callbacks below dismisses
        // it.
        dialog.show();
        AsyncHttpUtils.postHttp(urlPath, params, new CallBack() {
            @Override
            public void onResponse(BaseRes result) {
                // On success the dialog is dismissed, a "commission staff updated" toast is shown,
                // and then the caller's callback runs.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改提成员工成功");
                mInterfaceBack.onResponse("");
            }

            @Override
            public void onErrorResponse(Object response) {
                // On failure the dialog is only dismissed after the base CallBack handling. The
                // caller's callback is not invoked, so the list is not refreshed.
                super.onErrorResponse(response);
                if (dialog!=null&&dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
    }
}
