/*
 * Shows a read-only detail card for one consignment account record and lets the user delete it.
 * The constructor stores the activity, the record and a callback. onCreate inflates the layout,
 * binds the views, sizes the window and calls initView, which fills the text views from the record
 * and wires the buttons. Deleting goes through a confirmation dialog; delOrder then posts the
 * record's GID and, on success, passes an empty string to the callback and closes. The loading
 * dialog used by delOrder is created in initView, so onCreate must have run first.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ConsignAccountListBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;

/**
 * @Description: 寄存账目详情dialog
 */
public class ConsignAccountDetailDialog extends Dialog {
    /**
     * Loading indicator created in initView and shown only while the delete request is running;
     * delOrder checks it for null before every use.
     */
    public static Dialog dialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.member_info)
    TextView memberInfo;
    @BindView(R.id.member_phone)
    TextView memberPhone;
    @BindView(R.id.vip_card)
    TextView vipCard;
    @BindView(R.id.vip_face_card)
    TextView vipFaceCard;
    @BindView(R.id.consgin_shop)
    TextView consginShop;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.good_group)
    TextView goodGroup;
    @BindView(R.id.good_model)
    TextView goodModel;
    @BindView(R.id.total_number)
    TextView totalNumber;
    @BindView(R.id.fetch_number)
    TextView fetchNumber;
    @BindView(R.id.surplus_number)
    TextView surplusNumber;
    @BindView(R.id.get_time)
    TextView getTime;
    @BindView(R.id.order_remark)
    TextView orderRemark;
    @BindView(R.id.btn_del)
    TextView btnDel;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    /**
     * Record whose fields fill the views and whose GID identifies the row to delete; set by the
     * constructor and read in initView and delOrder.
     */
    private static ConsignAccountListBean.DataBean.DataListBean mBean;
    private Activity mContext;
    /**
     * Receives an empty string after a successful delete. It is not called on error, or when the
     * dialog is closed with the close or confirm button.
     */
    private InterfaceBack mBack;

    public ConsignAccountDetailDialog(Activity context, ConsignAccountListBean.DataBean.DataListBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
        mBean = bean;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_consign_account_detail);
        // Binding must follow setContentView because the binder searches the window's decor view,
        // and initView below dereferences every bound field.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Display display = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is sized from the display: a 1080x1920 screen gives 864 wide and 1728 high,
        // with the int cast dropping any fraction.
        lp.width = (int) (display.getWidth() * 0.8); //设置宽度
        lp.height = (int) (display.getHeight() * 0.9);//设置高度
        getWindow().setAttributes(lp);
        initView();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so the decor view exists and is attached when SystemUIUtils is
        // applied to it.
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        // Labelled rows put a grey label in front of the value through Html.fromHtml; the product
        // and quantity rows below set plain text with no label.
        memberInfo.setText(Html.fromHtml("<font color=\"#666666\">会员信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getVIP_Name()).toString()));
        memberPhone.setText(Html.fromHtml("<font color=\"#666666\">手机号码</font>&emsp &emsp " + CommonUtils.getHidePhone(NullUtils.noNullHandle(mBean.getVIP_Phone()).toString())));
        vipCard.setText(Html.fromHtml("<font color=\"#666666\">会员卡号</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getVIP_Card()).toString()));
        vipFaceCard.setText(Html.fromHtml("<font color=\"#666666\">卡面号码</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getVIP_FaceNumber()).toString()));
        consginShop.setText(Html.fromHtml("<font color=\"#666666\">寄存店铺</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getSM_Name()).toString()));
        goodName.setText(NullUtils.noNullHandle(mBean.getPM_Name()).toString());
        goodGroup.setText(NullUtils.noNullHandle(mBean.getPT_Name()).toString());
        goodModel.setText(NullUtils.noNullHandle(mBean.getPM_Modle()).toString());
        totalNumber.setText(NullUtils.noNullHandle(mBean.getCA_TotalNumber()).toString());
        fetchNumber.setText(NullUtils.noNullHandle(mBean.getCA_FetchedNumber()).toString());
        surplusNumber.setText(NullUtils.noNullHandle(mBean.getCA_SurplusNumber()).toString());
        getTime.setText(Html.fromHtml("<font color=\"#666666\">下次领取</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getCA_NextFetchTime()).toString()));
        orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getCA_Remark()).toString()));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting takes two steps: delOrder runs only from the confirmation callback, so
                // cancelling the notice leaves the record untouched.
                NoticeDialog.noticeDialog(mContext, "提示", "删除后将无法恢复，确认删除吗?", 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object value) {
                        delOrder();
                    }
                });
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void delOrder() {
        // Shows the spinner only if it is not already visible, so a second request does not call
        // show again.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("GID", mBean.getGID());
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.DEL_CONSIGN_ACCOUNT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("删除成功");
                mBack.onResponse("");
                dismiss();
            }

            @Override
            public void onErrorResponse(Object value) {
                super.onErrorResponse(value);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
