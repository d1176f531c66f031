/*
 * Shows the details of one member consumption order in a dialog sized to the screen. It lists the
 * order's goods lines in a RecyclerView and lets the user cancel the order, edit its remark, or
 * change the commission staff of a line. The constructor stores the order bean in a static field,
 * onCreate binds the views and fills the header through initView, and show attaches the line
 * adapter. Each edit posts to the server while the shared static loading dialog is shown. On
 * success it updates the bean in place and reports a ReturnMsg or an empty string through the
 * caller's InterfaceBack.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.CcOrderReportBean;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description:会员订单详情弹窗
 */
public class HyccDetailDialog extends Dialog {
    /**
     * Host activity, used for the display size, for inflating rows and for opening the child
     * dialogs.
     */
    private  Activity mContext;
     TextView orderCode;
     TextView memberInfo;
     TextView operator;
     TextView device;
     TextView orderTime;
     TextView orderState;
     TextView payTime;
     RecyclerView goodsList;
     TextView orderMonery;
     TextView orderIntegral;
     TextView orderDisMonery;
     TextView orderPayWay;
     TextView orderYsMonery;
     TextView orderRemark;
     ImageView closeImg;
     /**
      * Order shown by the dialog. It is static so the static adapter class and the static
      * updateStaff can read it. Every construction replaces it, so they see the order of the most
      * recently constructed dialog.
      */
     private static CcOrderReportBean.DataBean.DataListBean mBean;
    /**
     * Loading indicator created in initView and shown around each server request; it is static
     * because updateStaff is static and needs it.
     */
    public static Dialog dialog;
    /**
     * Caller's callback. It is told of a cancel with a type 1 ReturnMsg, a remark change with type
     * 2, or an adapter event with an empty string.
     */
    private InterfaceBack mBack;
     TextView allReturn;
     TextView orderShop;
     TextView updateRemark;
    private PasswordDialog pwdDialog;

    /**
     * Only stores its arguments. Views are bound later in onCreate, so nothing that touches a view
     * may run here.
     */
    public HyccDetailDialog(@NonNull Activity context, CcOrderReportBean.DataBean.DataListBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext=context;
        mBean=bean;
        mBack=back;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.dialog_hycc_detail);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Display d = mContext.getWindowManager().getDefaultDisplay();
        //获取对话框的参数
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Sizes the window to 80% of the display width and 90% of its height. A 1920 by 1080
        // display gives 1536 by 972 pixels, and the int cast drops any fraction.
        p.width = (int) (d.getWidth() * 0.8);
        p.height= (int) (d.getHeight()*0.9);
        //将属性设置给窗体
        getWindow().setAttributes(p);
        orderCode=findViewById(R.id.order_code);
         memberInfo=findViewById(R.id.member_info);
         operator=findViewById(R.id.operator);
         device=findViewById(R.id.device);
         orderTime=findViewById(R.id.order_time);
         orderState=findViewById(R.id.order_state);
         payTime=findViewById(R.id.pay_time);
         goodsList=findViewById(R.id.goods_list);
         orderMonery=findViewById(R.id.order_monery);
         orderIntegral=findViewById(R.id.order_integral);
         orderDisMonery=findViewById(R.id.order_dis_monery);
         orderPayWay=findViewById(R.id.order_pay_way);
         orderYsMonery=findViewById(R.id.order_ys_monery);
         orderRemark=findViewById(R.id.order_remark);
         closeImg=findViewById(R.id.iv_close);
         allReturn=findViewById(R.id.all_return);
         orderShop=findViewById(R.id.order_shop);
         updateRemark=findViewById(R.id.update_remark);
         // initView fills the header from mBean and wires the click handlers, so it runs only
         // after every view above is bound.
         initView();
    }

    @Override
    public void show() {
        // Dialog.show creates the dialog on its first call, which runs onCreate, so goodsList is
        // bound before it is used below.
        super.show();
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
        goodsList.setLayoutManager(mLayoutManager);
        // A new adapter is built from the order's service list on every show. If it invokes this
        // callback, the caller is told with an empty string and the dialog closes.
        HyccDetailAdapter adapter=new HyccDetailAdapter(mContext,mBean.getServiceList(),new InterfaceBack(){

            @Override
            public void onResponse(Object o) {
                mBack.onResponse("");
                dismiss();
            }
        });
        goodsList.setAdapter(adapter);
    }

    /**
     * Renders one row per goods line of the order. It lets the user reassign commission staff for
     * a line unless the order has state 1.
     */
    public static class HyccDetailAdapter extends RecyclerView.Adapter {
        private Activity context;
        private List<CcOrderReportBean.DataBean.DataListBean.ServiceListBean> list = new ArrayList<>();
        private InterfaceBack back;

        public HyccDetailAdapter(Activity context, List<CcOrderReportBean.DataBean.DataListBean.ServiceListBean>  serviceList, InterfaceBack back) {
            // Copies the line references into its own list. The ServiceListBean objects are shared
            // with mBean, so changes made to a bean after a staff edit appear on the next
            // notifyDataSetChanged.
            this.list.addAll(serviceList);
            this.context = context;
            this.back=back;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_hycc_order_child, parent, false);
            return new HyccDetailAdapter.Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CcOrderReportBean.DataBean.DataListBean.ServiceListBean bean = list.get(position);
            Holder holder2 = (Holder) holder;
            holder2.goodsName.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
            holder2.goodsCode.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
            // Shows the unit price and the original price as one text. For example, 8 and 10 give
            // ￥8/￥10.
            holder2.goodsOriginalPrice.setText(NullUtils.noNullHandle("￥" + bean.getPM_UnitPrice()).toString() + "/" + NullUtils.noNullHandle("￥" + bean.getPM_OriginalPrice()).toString());
            holder2.goodsNum.setText(NullUtils.noNullHandle(bean.getPM_Number()).toString());
            holder2.goodsMonery.setText(NullUtils.noNullHandle("￥" + bean.getGOD_OriginalTotal()).toString());
            holder2.goodsCount.setText(NullUtils.noNullHandle("￥" + bean.getDiscountPrice()).toString());
            holder2.goodsDisMonery.setText(NullUtils.noNullHandle("￥" + bean.getDisAmount()).toString());
            // An empty employee name shows a prompt meaning tap to change the employee.
            if (TextUtils.isEmpty(bean.getGOD_EMName())) {
                holder2.goodsStaff.setText("点击修改员工");
            } else {
                holder2.goodsStaff.setText(NullUtils.noNullHandle(bean.getGOD_EMName()).toString());
            }
            // State 1 is the cancelled state named in getState. Only orders in any other state get
            // a click handler on the staff field.
            if (mBean.getMC_IdentifyingState()!=1){
                holder2.goodsStaff.setClickable(true);
                holder2.goodsStaff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The shop message carries the goods GID and the product type GID, or an
                        // empty string when the product type GID is empty.
                        ShopMsg shopMsg=new ShopMsg();
                        shopMsg.setGID(bean.getPM_GID());
                        shopMsg.setPT_ID(TextUtils.isEmpty(bean.getPT_GID())?"":bean.getPT_GID());
                        String emp=bean.getGOD_EMGID();
                        List<String> selectId=new ArrayList<>();
                        // Stored employee GIDs are comma separated. Splitting them, for example
                        // a,b into [a, b], preselects those employees in the chooser.
                        if (!TextUtils.isEmpty(emp)){
                            String[] str=bean.getGOD_EMGID().split(",");
                            for (String s:str){
                                selectId.add(s);
                            }
                        }
                        // Opens the staff chooser for the logged-in shop with the same 30 that
                        // updateStaff sends as Staff_Type.
                        StaffChooseDialog.shopdetailDialog(context, shopMsg, "", selectId, MyApplication.loginBean.getShopID(), 30, new InterfaceBack() {
                            @Override
                            public void onResponse(Object o) {
                                // The chooser's result is read as the employee list, with a chosen
                                // flag on each entry.
                                List<EmplMsg> dialogList = (List<EmplMsg>) o;
                                StringBuilder builder=new StringBuilder("");
                                StringBuilder builderGuids=new StringBuilder("");
                                List<String> guids=new ArrayList<>();
                                List<String> numbers=new ArrayList<>();
                                // Only entries marked chosen are kept. guids and numbers grow
                                // together, one GID and one proportion per chosen employee, so the
                                // size check in updateStaff passes.
                                for (int i=0;i<dialogList.size();i++){
                                    if (dialogList.get(i).isIschose()){
                                        guids.add(dialogList.get(i).getGID());
                                        numbers.add(dialogList.get(i).getStaffProportion());
                                        // The comma is left off only at the final index of
                                        // dialogList.
                                        if (i==dialogList.size()-1){
                                            builder.append(dialogList.get(i).getEM_Name());
                                            builderGuids.append(dialogList.get(i).getGID());
                                        }else {
                                            builder.append(dialogList.get(i).getEM_Name()+",");
                                            builderGuids.append(dialogList.get(i).getGID()+",");
                                        }
                                    }
                                }
                                // updateStaff updates the bean before it calls back, so refreshing
                                // every row shows the new names.
                                updateStaff(list,bean,guids,numbers, builder.toString(),builderGuids.toString(), new InterfaceBack() {
                                    @Override
                                    public void onResponse(Object o) {
                                        notifyDataSetChanged();
                                    }
                                });
                            }

                            // Chooser errors are ignored, and the row keeps its current staff.
                            @Override
                            public void onErrorResponse(Object o) {

                            }
                        });
                    }
                });
            }else {
                holder2.goodsStaff.setClickable(false);
            }
            if (TextUtils.isEmpty(bean.getWR_Name())){
                holder2.goodsRule.setText("无");
            }else {
                holder2.goodsRule.setText(NullUtils.noNullHandle(bean.getWR_Name()).toString());
            }
            // A null expiry date is shown as permanently valid.
            if (bean.getGOD_ExpireDate()==null){
                holder2.dueTime.setText("永久有效");
            }else {
                holder2.dueTime.setText(NullUtils.noNullHandle(bean.getGOD_ExpireDate()).toString());
            }

        }

        @Override
        public int getItemCount() {
            // Guards against a null list; the field is initialised at declaration, so the list
            // size is the usual result.
            return list == null ? 0 : list.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Row views for item_hycc_order_child, bound by ButterKnife in the constructor.
         */
        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.goods_name)
            TextView goodsName;
            @BindView(R.id.goods_code)
            TextView goodsCode;
            @BindView(R.id.goods_original_price)
            TextView goodsOriginalPrice;
            @BindView(R.id.goods_num)
            TextView goodsNum;
            @BindView(R.id.goods_monery)
            TextView goodsMonery;
            @BindView(R.id.goods_count)
            TextView goodsCount;
            @BindView(R.id.goods_dis_monery)
            TextView goodsDisMonery;
            @BindView(R.id.goods_staff)
            TextView goodsStaff;
            @BindView(R.id.goods_rule)
            TextView goodsRule;
            @BindView(R.id.due_time)
            TextView dueTime;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }



    }

    /**
     * Creates the loading dialog and renders each header field as HTML. Labels are gray, and money
     * amounts are red and prefixed with the currency sign.
     */
    private void initView() {
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        orderCode.setText(NullUtils.noNullHandle(mBean.getMC_Order()).toString());
        memberInfo.setText(Html.fromHtml("<font color=\"#666666\">会员信息</font>&emsp &emsp "
                +NullUtils.noNullHandle(mBean.getVIP_Name()).toString()+"-"+NullUtils.noNullHandle(mBean.getVCH_Card()).toString()+""));
        operator.setText(Html.fromHtml("<font color=\"#666666\">操作员</font>&emsp &emsp &emsp "
                +NullUtils.noNullHandle(mBean.getMC_Creator()).toString()+""));
        String deviceStr=NullUtils.noNullHandle(mBean.getMC_Device()).toString();
        // Turns the device code from the server into a readable name before it is shown.
        deviceStr=getDeviceType(deviceStr);
        device.setText(Html.fromHtml("<font color=\"#666666\">操作设备</font>&emsp &emsp "+deviceStr));
        orderTime.setText(Html.fromHtml("<font color=\"#666666\">下单时间</font>&emsp &emsp "
                +NullUtils.noNullHandle(mBean.getMC_UpdateTime()).toString()+""));
        orderState.setText(Html.fromHtml("<font color=\"#666666\">订单状态</font>&emsp &emsp "
                +NullUtils.noNullHandle(getState(mBean.getMC_IdentifyingState())).toString()+""));
        payTime.setText(Html.fromHtml("<font color=\"#666666\">支付时间</font>&emsp &emsp "
                +NullUtils.noNullHandle(mBean.getMC_PayTime()).toString()+""));
        orderMonery.setText(Html.fromHtml("<font color=\"#666666\">订单金额</font>&emsp &emsp <font color=\"#ff0c07\">￥"
                +NullUtils.noNullHandle(mBean.getMC_Amount()).toString()+"</font>"));
        orderIntegral.setText(Html.fromHtml("<font color=\"#666666\">获得积分</font>&emsp &emsp "
                +NullUtils.noNullHandle(mBean.getMC_Integral()).toString()+""));
        orderDisMonery.setText(Html.fromHtml("<font color=\"#666666\">优惠金额</font>&emsp &emsp <font color=\"#ff0c07\">￥"
                +NullUtils.noNullHandle(mBean.getMC_DisAmount()).toString()+"("+ NullUtils.noNullHandle(mBean.getMC_DisAmountDetail()).toString() +")</font>"));
        orderPayWay.setText(Html.fromHtml("<font color=\"#666666\">支付信息</font>&emsp &emsp "
                +NullUtils.noNullHandle(mBean.getMC_Way()).toString()+""));
        orderYsMonery.setText(Html.fromHtml("<font color=\"#666666\">应收金额</font>&emsp &emsp <font color=\"#ff0c07\">￥"
                +NullUtils.noNullHandle(mBean.getMC_AmountDis()).toString()+"</font>"));
        orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp "
                +NullUtils.noNullHandle(mBean.getMC_Remark()).toString()+""));
        orderShop.setText(Html.fromHtml("<font color=\"#666666\">所属店铺</font>&emsp &emsp "
                +NullUtils.noNullHandle(mBean.getSM_Name()).toString()+""));
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        allReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An order in state 1 only gets a toast saying it was already cancelled.
                if (mBean.getMC_IdentifyingState()==1){
                    ToastUtils.showLong("已经撤单");
                }else {
                    // The return dialog's result becomes the refund type. A null result stops
                    // here, and nothing is sent.
                    CcReturnDialog.ccReturnDialog(mContext,"撤单", NullUtils.noNullHandle(mBean.getMC_Order()).toString(), 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object o) {
                            if (o!=null){
                                final String returCode=(String)o;
                                // When the app-wide flag is set, a password dialog must be
                                // confirmed before the cancel request goes out. Otherwise the
                                // request is sent at once.
                                if (MyApplication.IS_CANCEL_ORDER) {
                                    pwdDialog = new PasswordDialog(mContext, 1, new InterfaceBack() {
                                        @Override
                                        public void onResponse(Object o) {
                                            undoHyczOrder(returCode);
                                        }
                                    });
                                    pwdDialog.show();
                                } else {
                                    undoHyczOrder(returCode);
                                }
                            }

                        }
                    });
                }
            }
        });
        // Opens the remark editor with the current remark filled in.
        updateRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddRemarkDialog.addRemarkDialog(mContext, "商品消费订单备注", mBean.getMC_Remark(), "取消", new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        // An empty result does nothing. The literal text null clears the remark by
                        // submitting an empty string.
                        if (!TextUtils.isEmpty(o.toString())){
                            if ("null".equals(o.toString())){
                                submitRemark("");
                            }else {
                                submitRemark(o.toString());
                            }
                        }
                    }
                });
            }
        });
    }

    private void submitRemark(String s) {
        // Shows the loading dialog unless it is already visible. Both the success and the error
        // callback hide it again.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("Oder_GID", mBean.getGID());
        params.put("EditType", 13);
        params.put("Remark", s);
        HttpAPI.API();
        final String url = HttpAPI.HttpAPIOfficial.EDITREMARK;
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改备注成功");
                // On success, the bean, the caller (through a type 2 ReturnMsg) and the remark
                // text all take the submitted value.
                mBean.setMC_Remark(s);
                ReturnMsg returnMsg=new ReturnMsg();
                returnMsg.setType(2);
                returnMsg.setRemark(mBean.getMC_Remark());
                mBack.onResponse(returnMsg);
                orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp "
                        +NullUtils.noNullHandle(mBean.getMC_Remark()).toString()+""));
            }

            @Override
            public void onErrorResponse(Object errorMsg) {
                // Base error handling runs first, then the loading dialog is hidden so it does not
                // stay on screen after a failure.
                super.onErrorResponse(errorMsg);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Maps the device code to a display name: 1 browser, 2 Android phone, 3 PC client, 4 iOS, 5
     * touch cashier, 51 .net touch cashier. Empty or unknown codes give an empty string.
     */
    private String getDeviceType(String s) {
        String type="";
        if (TextUtils.isEmpty(s)){
            return "";
        }else {
            switch (s){
                case "1":
                    type="浏览器";
                    break;
                case "2":
                    type="安卓手机";
                    break;
                case "3":
                    type="PC客户端";
                    break;
                case "4":
                    type="IOS";
                    break;
                case "5":
                    type="触屏收银";
                    break;
                case "51":
                    type=".net触屏收银";
                    break;
                default:
                    type="";
                    break;
            }
        }
        return type;
    }

    /**
     * 修改员工
     */
    private static void updateStaff(List<CcOrderReportBean.DataBean.DataListBean.ServiceListBean> list, CcOrderReportBean.DataBean.DataListBean.ServiceListBean bean,
                                    List<String> emList,List<String> numbers, String empName, String empGid, InterfaceBack back) {
        // Sends every line of the order, not just the edited one, so the server receives the staff
        // of all lines. The order GID comes from the static mBean.
        RequestParams params = new RequestParams();
        params.put("Order_GID", mBean.getGID());
        params.put("Staff_Type", 30);
        // Each line uses indexed keys such as OrderDetails[0][PM_GID], so the indexes follow the
        // adapter's list order.
        for (int i = 0; i < list.size(); i++) {
            params.put("OrderDetails[" + i + "][PM_GID]", list.get(i).getPM_GID());
            params.put("OrderDetails[" + i + "][PM_Name]", list.get(i).getPM_Name());
            params.put("OrderDetails[" + i + "][GOD_GID]", list.get(i).getGID());
            params.put("OrderDetails[" + i + "][PM_IsService]", list.get(i).getPM_IsService());
            // Lines are matched by GID. The edited line gets the newly chosen GIDs and
            // proportions, which are sent only when both lists have the same length.
            if (list.get(i).getGID().equals(bean.getGID())) {
                if (emList.size()==numbers.size()){
                    params.put("OrderDetails[" + i + "][EM_GID]", emList);
                    params.put("OrderDetails[" + i + "][Proportion]", numbers);
                }
            } else {
                // Other lines re-send their stored comma-separated values split into lists. For
                // example, a,b becomes [a, b], and an empty list is sent when nothing is stored.
                if (list.get(i).getGOD_EMGID() != null && !TextUtils.isEmpty(list.get(i).getGOD_EMGID().toString())) {
                    String[] staff = list.get(i).getGOD_EMGID().toString().split(",");
                    List<String> stafflist = Arrays.asList(staff);
                    params.put("OrderDetails[" + i + "][EM_GID]", stafflist);
                } else {
                    List<String> staff = new ArrayList<>();
                    params.put("OrderDetails[" + i + "][EM_GID]", staff);
                }
                if (list.get(i).getGOD_Proportion() != null && !TextUtils.isEmpty(list.get(i).getGOD_Proportion().toString())) {
                    String[] staff = list.get(i).getGOD_Proportion().toString().split(",");
                    List<String> stafflist = Arrays.asList(staff);
                    params.put("OrderDetails[" + i + "][Proportion]", stafflist);
                } else {
                    List<String> staff = new ArrayList<>();
                    params.put("OrderDetails[" + i + "][Proportion]", staff);
                }
            }

        }

        params.put("IsGoods", true);
        HttpAPI.API();
        final String url = HttpAPI.HttpAPIOfficial.EDIT_STAFF;
        // dialog is created in initView, so this call relies on the detail dialog having been
        // created first.
        dialog.show();
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改提成员工成功");
                // Local fields change only after the server accepts the edit. Proportions are
                // stored joined with commas, so [50, 50] becomes 50,50, which matches the split
                // used for the other lines.
                bean.setGOD_EMName(empName);
                bean.setGOD_EMGID(empGid);
                bean.setGOD_Proportion(TextUtils.join(",", numbers));
                // The adapter passes a callback here that refreshes all rows.
                back.onResponse("");
            }

            @Override
            public void onErrorResponse(Object errorMsg) {
                super.onErrorResponse(errorMsg);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Cancels the order on the server. type is the refund type chosen in the return dialog.
     */
    private void undoHyczOrder(String type) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("GID", mBean.getGID());
        // An empty refund type falls back to the fixed code YLTH.
        params.put("RefundType",TextUtils.isEmpty(type)?"YLTH":type);
        HttpAPI.API();
        final String url = HttpAPI.HttpAPIOfficial.CC_UNDO_ORDER;
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("撤单成功");
                // An empty remark is replaced by a text meaning cancelled, so the caller has a
                // remark to show.
                if (TextUtils.isEmpty(mBean.getMC_Remark())){
                    mBean.setMC_Remark("已撤单");
                }
                ReturnMsg msg=new ReturnMsg();
                msg.setType(1);
                msg.setRemark(mBean.getMC_Remark());
                // The caller gets a type 1 ReturnMsg with the remark, and the dialog closes
                // because the order is now cancelled.
                mBack.onResponse(msg);
                dismiss();
            }

            @Override
            public void onErrorResponse(Object errorMsg) {
                super.onErrorResponse(errorMsg);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Only 1 (cancelled) and 99 (completed) have names; any other state gives an empty string.
     */
    private String getState(int type){
        String state="";
        switch (type){
            case 1:
                state="已撤单";
                break;
            case 99:
                state="已完成";
                break;
        }
        return state;
    }

}
