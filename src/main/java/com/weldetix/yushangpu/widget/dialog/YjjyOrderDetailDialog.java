/*
 * Shows one fuel-order record in a dialog 80% of the screen wide and lets the user change its
 * remark. The constructor only stores the activity, the order bean and the callback. onCreate
 * inflates the layout, sizes the window and looks up the views, then initView fills each row from
 * the bean and wires the close and edit buttons. An edited remark goes to submitRemark, which
 * posts it to the server. On success it updates the bean, the remark row and the caller's
 * InterfaceBack with a ReturnMsg of type 2. The loading spinner sits in a static field shared by
 * every instance.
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
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.bean.YjjyOrderBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NullUtils;

/**
 * @Description:一键加油订单详情弹窗(修改备注)
 */
public class YjjyOrderDetailDialog extends Dialog {
    private Activity mContext;
    private YjjyOrderBean.DataBean.DataListBean mBean;
    private InterfaceBack mBack;
    /**
     * Static, so all instances share one spinner: each initView call assigns a new one here, and
     * submitRemark shows and hides whichever was assigned last.
     */
    public static Dialog dialog;
    TextView orderCode;
    TextView memberInfo;
    TextView memberSonInfo;
    TextView orderTime;
    TextView orderState;
    TextView payTime;
    TextView orderMonery;
    TextView orderDisMonery;
    TextView orderYsMonery;
    TextView orderPayWay;
    TextView orderStaff;
    TextView orderRemark;
    TextView updateRemark;
    ImageView closeImg;

    /**
     * Only stores the arguments, because the views exist only after onCreate. bean must not be
     * null, since initView calls its getters without a check.
     */
    public YjjyOrderDetailDialog(@NonNull Activity context, YjjyOrderBean.DataBean.DataListBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
        mBean = bean;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yjjy_order_detail);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Width is 80% of the display width in pixels, so a 1080 px wide display gives (int) 864.0
        // = 864 px. The height is left as the window already has it.
        Display d = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        getWindow().setAttributes(p);
        // These lookups must follow setContentView, because findViewById searches the inflated
        // layout, and initView uses every field set here.
        orderCode = findViewById(R.id.order_code);
        memberInfo = findViewById(R.id.member_info);
        memberSonInfo = findViewById(R.id.member_son_info);
        orderTime = findViewById(R.id.order_time);
        orderState = findViewById(R.id.order_state);
        payTime = findViewById(R.id.pay_time);
        orderMonery = findViewById(R.id.order_monery);
        orderDisMonery = findViewById(R.id.order_dis_monery);
        orderYsMonery = findViewById(R.id.order_ys_monery);
        orderPayWay = findViewById(R.id.order_pay_way);
        orderStaff = findViewById(R.id.order_staff);
        orderRemark = findViewById(R.id.order_remark);
        updateRemark = findViewById(R.id.update_remark);
        closeImg = findViewById(R.id.iv_close);
        initView();
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        orderCode.setText(NullUtils.noNullHandle(mBean.getCO_OrderCode()).toString());
        // Each row is one HTML string: a grey label, two em-space entities, then the value
        // appended as raw text. The member rows join name and card with "-". Only the order code
        // row has no label.
        memberInfo.setText(Html.fromHtml("<font color=\"#666666\">会员信息</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getVIP_Name()).toString() + "-" + NullUtils.noNullHandle(mBean.getVIP_Card()).toString()));
        memberSonInfo.setText(Html.fromHtml("<font color=\"#666666\">副卡信息</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getVS_Name()).toString() + "-" + NullUtils.noNullHandle(mBean.getVS_Card()).toString()));
        orderTime.setText(Html.fromHtml("<font color=\"#666666\">下单时间</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getCO_CreateTime()).toString()));
        orderState.setText(Html.fromHtml("<font color=\"#666666\">订单状态</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getCO_Identifying()).toString()));
        payTime.setText(Html.fromHtml("<font color=\"#666666\">支付时间</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getCO_PayTime()).toString()));
        // The three amount rows also put a ￥ sign and the value inside a red font tag. The value
        // is shown as the bean returns it, with no number formatting.
        orderMonery.setText(Html.fromHtml("<font color=\"#666666\">订单金额</font>&emsp &emsp <font color=\"#ff0c07\">￥"
                + NullUtils.noNullHandle(mBean.getCO_OrderAmount()).toString() + "</font>"));
        orderDisMonery.setText(Html.fromHtml("<font color=\"#666666\">优惠金额</font>&emsp &emsp <font color=\"#ff0c07\">￥"
                + NullUtils.noNullHandle(mBean.getCO_DisAmount()).toString() + "</font>"));
        orderYsMonery.setText(Html.fromHtml("<font color=\"#666666\">应收金额</font>&emsp &emsp <font color=\"#ff0c07\">￥"
                + NullUtils.noNullHandle(mBean.getCO_TotalPrice()).toString() + "</font>"));
        orderPayWay.setText(Html.fromHtml("<font color=\"#666666\">支付信息</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getCO_PayWay()).toString()));
        orderStaff.setText(Html.fromHtml("<font color=\"#666666\">提成员工</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getCO_EMName()).toString()));
        orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp "
                + NullUtils.noNullHandle(mBean.getCO_Remark()).toString()));

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        updateRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The editor gets the bean's current remark, and its result is handled in the
                // callback below.
                AddRemarkDialog.addRemarkDialog(mContext, "加油订单备注", mBean.getCO_Remark(), "取消", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // An empty result sends nothing, so submitting blank text cannot clear the
                        // remark. A result whose text is exactly "null" is sent as an empty
                        // remark, and any other text is sent unchanged.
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

    /**
     * The bean and the remark row change only inside onResponse, so after an error they still hold
     * the old remark.
     */
    private void submitRemark(final String mark) {
        // Shows the spinner only if it is not already showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("Oder_GID", mBean.getGID());
        params.put("EditType", 5040);
        params.put("Remark", mark);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.EDITREMARK, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改备注成功");
                // Updating the bean as well means the remark editor, opened again from this
                // dialog, is given the new text.
                mBean.setCO_Remark(mark);
                // Rebuilds the same label markup as initView. mark is never null here, because the
                // callback passes either "" or a toString() result.
                orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp " + mark));
                // The caller receives a ReturnMsg of type 2 that carries the new remark. mBack is
                // called without a null check, so it must have been given.
                ReturnMsg msg = new ReturnMsg();
                msg.setType(2);
                msg.setRemark(mark);
                mBack.onResponse(msg);
            }

            @Override
            public void onErrorResponse(Object error) {
                // On error only the spinner is closed. The bean and the remark row keep the old
                // value, and the editor is not opened again.
                super.onErrorResponse(error);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
