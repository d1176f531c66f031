/*
 * Shows one quick-consumption order bean in a dialog 80% of the screen wide, and lets the user
 * cancel the order, edit its remark or change its commission staff. Each action first goes through
 * a confirmation, editor or picker dialog. It then posts to a server endpoint while the loading
 * dialog is shown, and on success updates the bean in place. Cancels and remark edits report back
 * through the constructor's InterfaceBack with a ReturnMsg of type 1 or 2; staff edits only
 * refresh the label here.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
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

public class KsxfDetailDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.split_line)
    View splitLine;
    @BindView(R.id.spxf_order_code)
    TextView spxfOrderCode;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.member_info)
    TextView memberInfo;
    @BindView(R.id.operator)
    TextView operator;
    @BindView(R.id.device)
    TextView device;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.order_monery)
    TextView orderMonery;
    @BindView(R.id.order_dismonery)
    TextView orderDismonery;
    @BindView(R.id.order_ysmonery)
    TextView orderYsmonery;
    @BindView(R.id.get_integral)
    TextView getIntegral;
    @BindView(R.id.account_balance)
    TextView accountBalance;
    @BindView(R.id.order_staff)
    TextView orderStaff;
    @BindView(R.id.order_return)
    TextView orderReturn;
    @BindView(R.id.order_pay_way)
    TextView orderPayWay;
    @BindView(R.id.order_shop)
    TextView orderShop;
    @BindView(R.id.order_remark)
    TextView orderRemark;
    @BindView(R.id.update_remark)
    TextView updateReamrk;
    /**
     * Loading indicator created in onCreate; each request shows it first, and both the success and
     * error callbacks dismiss it if it is still showing.
     */
    public Dialog dialog;
    private PasswordDialog pwdDialog;

    private Activity mContext;
    /**
     * Receives a ReturnMsg after a cancel (type 1) or a remark edit (type 2); a staff change does
     * not call it.
     */
    private InterfaceBack mBack;
    /**
     * The order being shown; success callbacks change this same object, so the caller's bean sees
     * the new remark and staff values.
     */
    private static GoodsOrderReportBean.DataBean.DataListBean mBean;

    public KsxfDetailDialog(Activity context, GoodsOrderReportBean.DataBean.DataListBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mBean = bean;
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, because binding looks up every
        // annotated view by ID under the window's decor view.
        super.setContentView(R.layout.dialog_ksxf_detail);
        ButterKnife.bind(this);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        Display display = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Width is 80% of the default display width, truncated to int, so a 1080 px wide display
        // gives an 864 px dialog; the height is left as the window already had it.
        lp.width = (int) (display.getWidth() * 0.8);
        this.getWindow().setAttributes(lp);
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        initView();
    }

    @Override
    public void show() {
        // Immersive mode is applied after super.show, so the dialog's window and decor view are
        // already attached.
        super.show();
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
    }

    /**
     * Copies the bean's fields into their views. Labelled rows use Html.fromHtml with a grey
     * label, em-space entities and then the value; amount rows take the plain value. When the bean
     * is null nothing is filled and the layout's defaults stay.
     */
    private void initView() {
        if (mBean != null) {
            spxfOrderCode.setText(NullUtils.noNullHandle(mBean.getCO_OrderCode()).toString());
            memberInfo.setText(Html.fromHtml("<font color=\"#666666\">会员信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getVIP_Name()).toString() + "-" + NullUtils.noNullHandle(mBean.getVIP_Card()).toString()));
            operator.setText(Html.fromHtml("<font color=\"#666666\">操作员</font>&emsp &emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_Creator()).toString()));
            // The device field holds a code, which is turned into a readable label before display.
            String dStr = getDeviceType(NullUtils.noNullHandle(mBean.getCO_Device()).toString());
            device.setText(Html.fromHtml("<font color=\"#666666\">操作设备</font>&emsp &emsp " + dStr));
            orderTime.setText(Html.fromHtml("<font color=\"#666666\">下单时间</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_CreateTime()).toString()));
            orderState.setText(Html.fromHtml("<font color=\"#666666\">订单状态</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_Identifying()).toString()));
            payTime.setText(Html.fromHtml("<font color=\"#666666\">支付时间</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_PayTime()).toString()));
            orderPayWay.setText(Html.fromHtml("<font color=\"#666666\">支付信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_ConsumeWay()).toString()));
            orderShop.setText(Html.fromHtml("<font color=\"#666666\">所属店铺</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getSM_Name()).toString()));
            orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_Remark()).toString()));
            orderMonery.setText(NullUtils.noNullHandle(mBean.getCO_Monetary()).toString());
            orderDismonery.setText(NullUtils.noNullHandle(mBean.getCO_DisAmount()).toString());
            orderYsmonery.setText(NullUtils.noNullHandle(mBean.getCO_TotalPrice()).toString());
            getIntegral.setText(NullUtils.noNullHandle(mBean.getCO_Integral()).toString());
            accountBalance.setText(NullUtils.noNullHandle(mBean.getCO_BalanceCard()).toString());
            // With no staff names stored, the row shows a prompt to tap and change staff instead
            // of an empty value.
            if (TextUtils.isEmpty(mBean.getCO_EMName())) {
                orderStaff.setText("点击修改员工");
            } else {
                orderStaff.setText(NullUtils.noNullHandle(mBean.getCO_EMName()).toString());
            }
            // State 7 is the one this dialog treats as cancelled: the button reads as already
            // cancelled, takes the title colour and stops accepting clicks. Any other state gets
            // the red, clickable cancel button.
            if (7 == mBean.getCO_IdentifyingState()) {
                orderReturn.setText("已撤单");
                orderReturn.setTextColor(mContext.getResources().getColor(R.color.title_color));
                orderReturn.setClickable(false);
            } else {
                orderReturn.setText("撤单");
                orderReturn.setTextColor(mContext.getResources().getColor(R.color.red_botton));
                orderReturn.setClickable(true);
            }
        }
    }

    /**
     * Maps a device code string to its label, e.g. "2" gives the Android phone label and "51" the
     * .net touch-cashier label. Empty input and any unlisted code, such as "9", return the empty
     * string.
     */
    private String getDeviceType(String num) {
        String Str = "";
        if (TextUtils.isEmpty(num)) {
            return Str;
        }
        switch (num) {
            case "1":
                Str = "浏览器";
                break;
            case "2":
                Str = "安卓手机";
                break;
            case "3":
                Str = "PC客户端";
                break;
            case "4":
                Str = "IOS";
                break;
            case "5":
                Str = "触屏收银";
                break;
            case "51":
                Str = ".net触屏收银";
                break;
        }
        return Str;
    }

    @OnClick({R.id.iv_close, R.id.order_staff, R.id.order_return,R.id.update_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.order_staff:
                // Staff can only be changed while the order is not in state 7, the state initView
                // shows as cancelled.
                if (7 != mBean.getCO_IdentifyingState()) {
                    updateStaff();
                }
                break;
            // No state check here. In state 7 initView made this view non-clickable after binding,
            // and that is what blocks this path.
            case R.id.order_return:
                returnOrder();
                break;
            case R.id.update_remark:
                updateRemark();
                break;
        }
    }

    /**
     * 数据撤单
     */
    private void returnOrder() {
        // Only the confirmation callback continues. When MyApplication.IS_CANCEL_ORDER is true, a
        // PasswordDialog must also succeed before undoFastOrder runs; otherwise the order is
        // cancelled right after confirmation.
        NoticeDialog.noticeDialog(mContext, "撤单提示", "是否撤除此订单数据?", 1, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (MyApplication.IS_CANCEL_ORDER == true) {
                    // 需要密码验证
                    pwdDialog = new PasswordDialog(mContext, 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            undoFastOrder();
                        }
                    });
                    pwdDialog.show();
                } else {
                    // 直接进行撤单
                    undoFastOrder();
                }
            }
        });
    }

    /**
     * Posts the order GID to the quick-order undo endpoint. On success the bean gets a default
     * cancelled remark if it had none, and its staff names and GIDs are cleared. The caller then
     * gets a type 1 ReturnMsg carrying the remark, and this dialog closes. On error only the
     * loading dialog is dismissed and the bean stays unchanged.
     */
    private void undoFastOrder() {
        if (dialog != null && dialog.isShowing() == false) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("GID", mBean.getGID());
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.UNDO_FAST_ORDER, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("撤单成功");
                if (TextUtils.isEmpty(mBean.getCO_Remark())) {
                    mBean.setCO_Remark("已撤单");
                }
                mBean.setCO_EMName("");
                mBean.setCO_EMGID("");
                ReturnMsg msg = new ReturnMsg();
                msg.setType(1);
                msg.setRemark(mBean.getCO_Remark());
                mBack.onResponse(msg);
                dismiss();
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 修改备注
     */
    private void updateRemark() {
        // Opens the remark editor filled with the current remark. An empty response submits
        // nothing. The literal text "null" is sent as an empty remark, which is how a remark gets
        // cleared. Any other text is submitted as is.
        AddRemarkDialog.addRemarkDialog(mContext, "快速消费订单备注", mBean.getCO_Remark(), "取消", new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (TextUtils.isEmpty(response.toString()) == false) {
                    if ("null".equals(response.toString())) {
                        submitRemark("");
                    } else {
                        submitRemark(response.toString());
                    }
                }
            }
        });
    }

    /**
     * 提交修改备注
     */
    private void submitRemark(String mark) {
        // Sends the order GID, edit type 2 and the new remark to the remark endpoint. On success
        // it updates the bean, the caller (through a type 2 ReturnMsg) and the remark row, and the
        // dialog stays open. On error only the loading dialog changes.
        if (dialog != null && dialog.isShowing() == false) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("Oder_GID", mBean.getGID());
        params.put("EditType", 2);
        params.put("Remark", mark);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.EDITREMARK, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改备注成功");
                mBean.setCO_Remark(mark);
                ReturnMsg msg = new ReturnMsg();
                msg.setType(2);
                msg.setRemark(mBean.getCO_Remark());
                mBack.onResponse(msg);
                orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_Remark()).toString()));
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * 修改员工
     */
    private void updateStaff() {
        // Preselects the staff now on the order by splitting the stored GID string on commas, e.g.
        // "a,b" gives ["a","b"]; an empty string gives no preselection.
        List<String> staffSelect = new ArrayList<>();
        if (TextUtils.isEmpty(mBean.getCO_EMGID()) == false) {
            String[] staffs = mBean.getCO_EMGID().split(",");
            for (String em : staffs) {
                staffSelect.add(em);
            }
        }
        // The picker returns the whole EmplMsg list, and only entries flagged as chosen are kept.
        // Their GIDs and proportions go into two parallel lists for the request. Their names and
        // GIDs go into comma-joined strings that become the bean's values once the server accepts
        // them.
        StaffChooseDialog.shopdetailDialog(mContext, null, "", staffSelect, MyApplication.loginBean.getShopID(), 40, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                List<EmplMsg> emplMsgs = (List<EmplMsg>) response;
                StringBuilder tcNameBuilder = new StringBuilder("");
                StringBuilder tcGIDBuilder = new StringBuilder("");
                List<String> staffGID = new ArrayList<>();
                List<String> staffProportion = new ArrayList<>();
                for (int i = 0; i < emplMsgs.size(); i++) {
                    if (emplMsgs.get(i).isIschose()) {
                        staffGID.add(emplMsgs.get(i).getGID());
                        staffProportion.add(emplMsgs.get(i).getStaffProportion());
                        if (i == emplMsgs.size() - 1) {
                            tcNameBuilder.append(emplMsgs.get(i).getEM_Name());
                            tcGIDBuilder.append(emplMsgs.get(i).getGID());
                        } else {
                            tcNameBuilder.append(emplMsgs.get(i).getEM_Name() + ",");
                            tcGIDBuilder.append(emplMsgs.get(i).getGID() + ",");
                        }
                    }
                }
                postEditStaff(staffGID, staffProportion, tcNameBuilder.toString(), tcGIDBuilder.toString());
            }

            @Override
            public void onErrorResponse(Object response) {
            }
        });
    }

    /**
     * 提交员工信息
     *
     * @param staffGID
     * @param staffProportion
     */
    private void postEditStaff(List<String> staffGID, List<String> staffProportion, String tcName, String tcgid) {
        // Posts the order GID, staff type 40 and one indexed pair per chosen employee. With two
        // staff the keys are EM_GID[0], EM_GID[1], OrderDetails[0][Proportion][0] and
        // OrderDetails[0][Proportion][1]. The pairs are added only when both lists are the same
        // length, which updateStaff's parallel building ensures.
        RequestParams params = new RequestParams();
        params.put("Order_GID", mBean.getGID());
        params.put("Staff_Type", 40);
        if (staffGID.size() == staffProportion.size()) {
            for (int i = 0; i < staffGID.size(); i++) {
                params.put("EM_GID[" + i + "]", staffGID.get(i));
                params.put("OrderDetails[0][Proportion][" + i + "]", staffProportion.get(i));
            }
        }
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.EDIT_STAFF;
        dialog.show();
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The bean takes the new names and GIDs, so a later staff change preselects them,
                // and the row shows the names; the caller is not told.
                ToastUtils.showLong("修改提成员工成功");
                mBean.setCO_EMName(tcName);
                mBean.setCO_EMGID(tcgid);
                orderStaff.setText(NullUtils.noNullHandle(mBean.getCO_EMName()).toString());
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }


}
