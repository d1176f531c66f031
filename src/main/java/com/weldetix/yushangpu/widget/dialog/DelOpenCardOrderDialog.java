/*
 * Deletes one open-card order after the user chooses three options: take back the card money, void
 * the staff commission and take back the points. onCreate binds the views, creates a loading
 * dialog and puts the order number in the title. Confirm posts the order's GID and the three
 * checkbox states to DEL_OPEN_CARD_ORDER. Success closes the loading dialog, shows a toast, calls
 * back with "" and closes. Failure closes the loading dialog, leaves the rest to CallBack's own
 * error handling and keeps this dialog open.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.OpenCardOrderBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NullUtils;

/**
 * 删除开卡记录: 可同时扣回开卡金额、作废提成、扣回开卡积分
 */
public class DelOpenCardOrderDialog extends Dialog {
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.split_lint)
    View splitLint;
    @BindView(R.id.cb_monery_order)
    CheckBox cbMoneryOrder;
    @BindView(R.id.cb_del_staff)
    CheckBox cbDelStaff;
    @BindView(R.id.cb_del_integral)
    CheckBox cbDelIntegral;
    @BindView(R.id.middle_layout)
    LinearLayout middleLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private Activity mContext;
    /**
     * The order row being deleted. Its GID is what identifies it to the server.
     */
    private OpenCardOrderBean.DataBean.DataListBean mBean;
    private InterfaceBack mBack;
    private Dialog dialog;

    public DelOpenCardOrderDialog(Activity context, OpenCardOrderBean.DataBean.DataListBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        mContext = context;
        mBean = bean;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_del_open_card_order);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The loading dialog is created here, so delOrder can run only after onCreate.
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        noticeTitle.setText("删除开卡记录 " + NullUtils.noNullHandle(mBean.getOA_OrderNo()).toString());
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close icon falls through to the cancel case, so both simply dismiss.
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                delOrder();
                break;
        }
    }

    private void delOrder() {
        dialog.show();
        RequestParams params = new RequestParams();
        params.put("GID", mBean.getGID());
        // All three flags are sent on every request; an unchecked box sends false.
        params.put("IsDelMoney", cbMoneryOrder.isChecked());//扣回开卡金额
        params.put("IsDelStaff", cbDelStaff.isChecked());//作废开卡提成
        params.put("IsDelIntegral", cbDelIntegral.isChecked());//扣回开卡积分
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.DEL_OPEN_CARD_ORDER, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                // The guard skips dismiss when the loading dialog is missing or already hidden.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("删除成功");
                // The empty string carries no data; it only signals that the deletion succeeded.
                mBack.onResponse("");
                dismiss();
            }

            @Override
            public void onErrorResponse(Object error) {
                // The base CallBack handling runs first, then the loading dialog is hidden.
                super.onErrorResponse(error);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
