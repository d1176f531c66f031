/*
 * Shows the details of one member top-up record and lets the operator reverse it. onCreate sizes
 * the window to 80% of the screen width, looks up the row views and calls initView, which fills
 * each row from mBean and wires the close and reverse buttons. A reverse tap is refused when the
 * record is already reversed; it goes through a PasswordDialog first when
 * MyApplication.IS_CANCEL_ORDER is set, and otherwise calls undoHyczOrder directly. undoHyczOrder
 * posts the record's GID, and on success hands a ReturnMsg to the caller's InterfaceBack and
 * dismisses.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.RechargeMoneyReportBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NullUtils;

/**
 * @Description:会员充值订单详情弹窗(撤单)
 */
public class HyczDetailDialog extends Dialog {
    private Activity mContext;
    /**
     * The report row being shown; undoHyczOrder may write its remark, so the caller's object is
     * changed in place.
     */
    private RechargeMoneyReportBean.DataBean.DataListBean mBean;
    private InterfaceBack mBack;
    /**
     * Static, so it is shared by all instances: each initView replaces it with a fresh loading
     * dialog.
     */
    public static Dialog dialog;
    private PasswordDialog pwdDialog;
    TextView orderCode;
    TextView memberInfo;
    TextView operator;
    TextView device;
    TextView orderTime;
    TextView orderState;
    TextView orderMonery;
    TextView giveMonery;
    TextView orderPayWay;
    TextView orderYsMonery;
    TextView orderRemark;
    TextView orderShop;
    TextView allReturn;
    ImageView closeImg;

    public HyczDetailDialog(@NonNull Activity context, RechargeMoneyReportBean.DataBean.DataListBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
        mBean = bean;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hycz_detail);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Display d = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // For example, a display 1080 pixels wide gives a dialog 864 pixels wide; the height is
        // left as it was.
        p.width = (int) (d.getWidth() * 0.8);
        getWindow().setAttributes(p);
        orderCode = findViewById(R.id.order_code);
        memberInfo = findViewById(R.id.member_info);
        operator = findViewById(R.id.operator);
        device = findViewById(R.id.device);
        orderTime = findViewById(R.id.order_time);
        orderState = findViewById(R.id.order_state);
        orderMonery = findViewById(R.id.order_monery);
        giveMonery = findViewById(R.id.give_monery);
        orderPayWay = findViewById(R.id.order_pay_way);
        orderYsMonery = findViewById(R.id.order_ys_monery);
        orderRemark = findViewById(R.id.order_remark);
        orderShop = findViewById(R.id.order_shop);
        allReturn = findViewById(R.id.all_return);
        closeImg = findViewById(R.id.iv_close);
        // initView needs every view found above, so it must run after these lookups.
        initView();
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        orderCode.setText(NullUtils.noNullHandle(mBean.getMR_Order()).toString());
        // Each row is a grey label followed by the value; the money rows wrap the value in a red
        // span after a ￥ sign.
        memberInfo.setText(Html.fromHtml("<font color=\"#666666\">会员信息</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getVIP_Name()).toString() + "-" + NullUtils.noNullHandle(mBean.getVCH_Card()).toString()));
        operator.setText(Html.fromHtml("<font color=\"#666666\">操作员</font>&emsp &emsp &emsp "
                + NullUtils.noNullHandle(mBean.getMR_Creator()).toString()));
        // The numeric device code is turned into a label by getDeviceType.
        device.setText(Html.fromHtml("<font color=\"#666666\">操作设备</font>&emsp &emsp " + getDeviceType(mBean.getMR_Device())));
        orderTime.setText(Html.fromHtml("<font color=\"#666666\">充值时间</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getMR_PrepaidTime()).toString()));
        orderState.setText(Html.fromHtml("<font color=\"#666666\">订单状态</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getMR_Identifying()).toString()));
        orderMonery.setText(Html.fromHtml("<font color=\"#666666\">充值金额</font>&emsp &emsp <font color=\"#ff0c07\">￥"
                + NullUtils.noNullHandle(mBean.getMR_Amount()).toString() + "</font>"));
        giveMonery.setText(Html.fromHtml("<font color=\"#666666\">赠送金额</font>&emsp &emsp <font color=\"#ff0c07\">￥"
                + NullUtils.noNullHandle(mBean.getMR_GivenAmount()).toString() + "</font>"));
        orderPayWay.setText(Html.fromHtml("<font color=\"#666666\">支付信息</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getMR_Way()).toString()));
        orderYsMonery.setText(Html.fromHtml("<font color=\"#666666\">合计到账</font>&emsp &emsp <font color=\"#ff0c07\">￥"
                + NullUtils.noNullHandle(mBean.getMR_Total()).toString() + "</font>"));
        orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getMR_Remark()).toString()));
        orderShop.setText(Html.fromHtml("<font color=\"#666666\">所属店铺</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getSM_Name()).toString()));

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        allReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State 1 marks a record already reversed, so no request is sent.
                if (mBean.getMR_IdentifyingState() == 1) {
                    ToastUtils.showLong("已经撤单");
                } else if (MyApplication.IS_CANCEL_ORDER) {
                    // The reversal runs only from this dialog's callback, so leaving the password
                    // prompt without it calling back sends nothing.
                    pwdDialog = new PasswordDialog(mContext, 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object o) {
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

    private void undoHyczOrder() {
        // The loading dialog covers the request and is hidden in both callbacks below.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("GID", mBean.getGID());
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.CZ_UNDO_ORDER, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("撤单成功");
                // A record with no remark gets "已撤单", so the caller always receives a non-empty
                // remark; an existing remark is kept as it is.
                if (TextUtils.isEmpty(mBean.getMR_Remark())) {
                    mBean.setMR_Remark("已撤单");
                }
                // Type 1 plus the remark is what the caller receives to update its own list; this
                // dialog then closes itself.
                ReturnMsg msg = new ReturnMsg();
                msg.setType(1);
                msg.setRemark(mBean.getMR_Remark());
                mBack.onResponse(msg);
                dismiss();
            }

            @Override
            public void onErrorResponse(Object errorMsg) {
                // On failure only the loading dialog is hidden; the detail dialog stays open and
                // the record is untouched, so the operator can try again.
                super.onErrorResponse(errorMsg);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Maps the record's device code to a label; for example, 2 gives the Android phone label and
     * 51 the .net touch-screen label, while any code not listed, such as 6, gives an empty string.
     */
    private String getDeviceType(int type) {
        switch (type) {
            case 1:
                return "浏览器";
            case 2:
                return "安卓手机";
            case 3:
                return "PC客户端";
            case 4:
                return "IOS";
            case 5:
                return "触屏收银";
            case 51:
                return ".net触屏收银";
        }
        return "";
    }
}
