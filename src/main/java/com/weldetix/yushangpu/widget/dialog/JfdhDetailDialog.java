/*
 * Shows one gift-exchange order record in a dialog that fills most of the screen, lists its gift
 * lines, and lets the user cancel the order or edit its remark. The constructor stores the record
 * and a caller callback. onCreate sizes the window, finds the views and fills them through
 * initView, and show attaches the list adapter. Cancel and remark edits pass through confirm,
 * password or remark dialogs to POST requests. Their success handlers update the record and report
 * a ReturnMsg to the caller, while a shared loading dialog covers each request.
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
import com.weldetix.yushangpu.bean.ExchangeGiftsReportBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.ArrayList;
import java.util.List;

public class JfdhDetailDialog extends Dialog {


    TextView jfdhOrderCode;
    TextView memberInfo;
    TextView operator;
    TextView device;
    TextView orderTime;
    TextView orderState;
    TextView payTime;
    RecyclerView goodsList;
    TextView consumptionIntegral;
    TextView residueIntegral;
    TextView orderRemark;
    ImageView closeImg;
    TextView allReturn;
    TextView orderShop;
    TextView updateRemark;
    private Activity mContext;
    /**
     * Static, so every instance shares one record: building a second dialog replaces the record
     * the first one reads and changes.
     */
    private static ExchangeGiftsReportBean.DataBean.DataListBean mBean;
    /**
     * Loading indicator shown while a request runs. It is static and is replaced on each initView.
     */
    public static Dialog dialog;
    private PasswordDialog pwdDialog;
    /**
     * Caller callback: it gets a ReturnMsg after a cancel or remark change, or "" when the
     * adapter's callback fires.
     */
    private InterfaceBack mBack;


    public JfdhDetailDialog(Activity context, ExchangeGiftsReportBean.DataBean.DataListBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        mBean = bean;
        mBack = back;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_jfdh_detail);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);


        Display display = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Window takes 80% of the display width and 90% of its height, e.g. on 1280x800 that is
        // 1024x720.
        params.width = (int) ((double) display.getWidth() * 0.8);
        params.height = (int) ((double) display.getHeight() * 0.9);
        this.getWindow().setAttributes(params);
        jfdhOrderCode = (TextView) this.findViewById(R.id.jfdh_order_code);
        memberInfo = (TextView) this.findViewById(R.id.member_info);
        operator = (TextView) this.findViewById(R.id.operator);
        device = (TextView) this.findViewById(R.id.device);
        orderTime = (TextView) this.findViewById(R.id.order_time);
        orderState = (TextView) this.findViewById(R.id.order_state);
        payTime = (TextView) this.findViewById(R.id.pay_time);
        goodsList = (RecyclerView) this.findViewById(R.id.goods_list);
        consumptionIntegral = (TextView) this.findViewById(R.id.consumption_integral);
        residueIntegral = (TextView) this.findViewById(R.id.residue_integral);
        orderRemark = (TextView) this.findViewById(R.id.order_remark);
        closeImg = (ImageView) this.findViewById(R.id.iv_close);
        allReturn = (TextView) this.findViewById(R.id.all_return);
        orderShop = (TextView) this.findViewById(R.id.order_shop);
        updateRemark = (TextView) this.findViewById(R.id.update_remark);
        // initView needs the views found above, so it must come after these lookups.
        initView();
    }

    @Override
    public void show() {
        // super.show runs onCreate on first show, so goodsList is found before it is used below.
        super.show();
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        goodsList.setLayoutManager(layoutManager);
        // A fresh adapter is built on each show from the record's gift lines. The adapter copies
        // that list, so getGiftsDetail must not be null.
        JfdhDetailAdapter adapter = new JfdhDetailAdapter(mContext, mBean.getGiftsDetail(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                mBack.onResponse("");
                dismiss();
            }
        });
        goodsList.setAdapter(adapter);
    }

    private void initView() {
        // Creates the loading dialog that submitRemark and undoHyczOrder show and hide. The second
        // argument is passed as given.
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        jfdhOrderCode.setText(NullUtils.noNullHandle(mBean.getIEG_OrderNo()).toString());
        // noNullHandle guards every field before toString. The grey label and the &emsp gaps are
        // rendered by Html.fromHtml.
        memberInfo.setText(Html.fromHtml("<font color=\"#666666\">会员信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getVIP_Name()).toString() + "-" + NullUtils.noNullHandle(mBean.getVIP_Card()).toString()));
        operator.setText(Html.fromHtml("<font color=\"#666666\">操作员</font>&emsp &emsp &emsp " + NullUtils.noNullHandle(mBean.getIEG_Creator()).toString()));
        String deviceStr = getDeviceType(NullUtils.noNullHandle(mBean.getIEG_Device()).toString());
        device.setText(Html.fromHtml("<font color=\"#666666\">操作设备</font>&emsp &emsp " + deviceStr));
        orderTime.setText(Html.fromHtml("<font color=\"#666666\">下单时间</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getEGD_DateTime()).toString()));
        orderState.setText(Html.fromHtml("<font color=\"#666666\">订单状态</font>&emsp &emsp " + NullUtils.noNullHandle(getState(mBean.getIEG_State())).toString()));
        payTime.setText(Html.fromHtml("<font color=\"#666666\">支付时间</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getIEG_UpdateTime()).toString()));
        consumptionIntegral.setText(Html.fromHtml("<font color=\"#666666\">消费积分</font>&emsp &emsp <font color=\"#ff0c07\">" + NullUtils.noNullHandle(mBean.getIEG_Score()).toString() + "</font>"));
        residueIntegral.setText(Html.fromHtml("<font color=\"#666666\">剩余积分</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getIEG_RemainingPoints()).toString()));
        orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getIEG_Remark()).toString()));
        orderShop.setText(Html.fromHtml("<font color=\"#666666\">所属店铺</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getSM_Name()).toString()));
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        allReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In getState, state 1 means already cancelled, so only a toast is shown and no
                // request is sent.
                if (mBean.getIEG_State() == 1) {
                    ToastUtils.showLong("已经撤单");
                } else {
                    NoticeDialog.noticeDialog(mContext, "撤单提示", "是否撤除此订单数据?", 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            // When IS_CANCEL_ORDER is set, the cancel request waits for
                            // PasswordDialog's callback. Otherwise it is sent right after
                            // confirmation.
                            if (MyApplication.IS_CANCEL_ORDER) {
                                pwdDialog = new PasswordDialog(mContext, 1, new InterfaceBack() {
                                    @Override
                                    public void onResponse(Object response) {
                                        undoHyczOrder();
                                    }
                                });
                                pwdDialog.show();
                            } else {
                                undoHyczOrder();
                            }


                        }
                    });
                }
            }
        });
        updateRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddRemarkDialog.addRemarkDialog(mContext, "商品消费订单备注", mBean.getIEG_Remark(), "取消", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // An empty response sends nothing. The literal text "null" is sent as an
                        // empty remark, so the remark is cleared.
                        if (!TextUtils.isEmpty(response.toString())) {
                            if ("null".equals(response.toString())) {
                                submitRemark("");
                            } else {
                                submitRemark(response.toString());
                            }
                        }

                    }
                });
            }
        });
    }

    private void submitRemark(final String remark) {
        // Show the loading dialog only if it exists and is not already up, so repeated calls don't
        // show it twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("Oder_GID", mBean.getGID());
        // The EditType value is passed to the server as given.
        params.put("EditType", 5);
        params.put("Remark", remark);
        AsyncHttpUtils.postHttp(HttpAPI.API().EDITREMARK, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改备注成功");
                // The local record, the caller and the remark label are updated only after the
                // server succeeds.
                mBean.setIEG_Remark(remark);
                ReturnMsg returnMsg = new ReturnMsg();
                // Type 2 tells the caller the remark changed. Type 1 is used for a cancel.
                returnMsg.setType(2);
                returnMsg.setRemark(mBean.getIEG_Remark());
                mBack.onResponse(returnMsg);
                orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getIEG_Remark()).toString()));
            }

            @Override
            public void onErrorResponse(Object errorMsg) {
                // On failure only the loading dialog is hidden. The record and the remark label
                // keep their old values.
                super.onErrorResponse(errorMsg);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Maps a device code string to a label, e.g. "51" gives ".net触屏收银". Empty input or an unmapped
     * code such as "6" gives "".
     */
    private String getDeviceType(String dt) {
        if (TextUtils.isEmpty(dt)) return "";
        String s = "";
        switch (dt) {
            case "1":
                s = "浏览器";
                break;
            case "2":
                s = "安卓手机";
                break;
            case "3":
                s = "PC客户端";
                break;
            case "4":
                s = "IOS";
                break;
            case "5":
                s = "触屏收银";
                break;
            case "51":
                s = ".net触屏收银";
                break;
        }
        return s;
    }

    private void undoHyczOrder() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams p = new RequestParams();
        // Cancels the order by its GID.
        p.put("GID", mBean.getGID());
        AsyncHttpUtils.postHttp(HttpAPI.API().DH_UNDO_ORDER, p, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("撤单成功");
                // A cancelled order with no remark gets "已撤单" as its remark. An existing remark is
                // kept, and either one is sent to the caller.
                if (TextUtils.isEmpty(mBean.getIEG_Remark())) {
                    mBean.setIEG_Remark("已撤单");
                }
                ReturnMsg returnMsg = new ReturnMsg();
                returnMsg.setType(1);
                returnMsg.setRemark(mBean.getIEG_Remark());
                mBack.onResponse(returnMsg);
                // The dialog closes only on success. A failed cancel leaves it open with the
                // loading dialog hidden.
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
     * 0 maps to "已完成" and 1 to "已撤单". Any other state gives "".
     */
    private String getState(int state) {
        String s = "";
        switch (state) {
            case 0:
                s = "已完成";
                break;
            case 1:
                s = "已撤单";
                break;
        }
        return s;
    }


    /**
     * Lists the order's gift lines, one item_jfdh_order_child row each. The callback given to it
     * is stored in back.
     */
    public static class JfdhDetailAdapter extends RecyclerView.Adapter {
        private List<ExchangeGiftsReportBean.DataBean.DataListBean.GiftsDetailBean> list;
        private Activity context;
        private InterfaceBack back;

        public JfdhDetailAdapter(Activity context, List<ExchangeGiftsReportBean.DataBean.DataListBean.GiftsDetailBean> list, InterfaceBack mBack) {
            // The adapter copies the list, so later changes to the caller's list don't reach it. A
            // null list makes addAll throw.
            this.list = new ArrayList<>();
            this.list.addAll(list);
            this.context = context;
            this.back = mBack;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_jfdh_order_child, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ExchangeGiftsReportBean.DataBean.DataListBean.GiftsDetailBean b = list.get(position);
            Holder h = (Holder) holder;
            // Name, type name and code are set as they are. The integral and count fields below go
            // through noNullHandle first.
            h.goodsName.setText(b.getGM_Name());
            h.goodsPtName.setText(b.getGT_Name());
            h.goodsCode.setText(b.getGM_Code());
            h.goodsIntegral.setText(NullUtils.noNullHandle(b.getGM_Integral()).toString());
            h.goodsNum.setText(NullUtils.noNullHandle(b.getGM_Acount()).toString());
            h.consumeIntegral.setText(NullUtils.noNullHandle(b.getEGD_Score()).toString());
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.goods_name)
            TextView goodsName;
            @BindView(R.id.goods_pt_name)
            TextView goodsPtName;
            @BindView(R.id.goods_code)
            TextView goodsCode;
            @BindView(R.id.goods_integral)
            TextView goodsIntegral;
            @BindView(R.id.goods_num)
            TextView goodsNum;
            @BindView(R.id.consume_integral)
            TextView consumeIntegral;

            public Holder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
