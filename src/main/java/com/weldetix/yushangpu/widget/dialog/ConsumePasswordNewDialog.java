/*
 * Asks for a member's password and checks it with the server before the caller's operation goes
 * ahead. onCreate sets the layout, binds the views with ButterKnife and creates a loading dialog.
 * Confirm posts the member's card number and the typed password to PASSWORD_VERIFY. On success it
 * hides the loading dialog, passes the stored order type to the callback and closes itself. On
 * error it shows a toast and stays open for another try.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;

/**
 * 会员密码验证(清零余额等操作前)
 */
public class ConsumePasswordNewDialog extends Dialog {

    /**
     * ButterKnife fills these in onCreate, so they are null until the dialog has been created.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lz_edit_view)
    EditText lzEditView;
    @BindView(R.id.get_vip_sms_verify)
    TextView getVipSmsVerify;

    private Activity mContext;
    private int mOrderType;
    private VipInfoMsg mVipMsg;
    private InterfaceBack mBack;
    /**
     * The loading dialog made in onCreate. onViewClicked depends on it existing, which holds
     * because clicks need the content view set there.
     */
    private Dialog dialog;

    /**
     * Of the arguments, orderType is stored and later handed back unchanged, which lets one dialog
     * serve several caller operations.
     */
    public ConsumePasswordNewDialog(Activity context, int type, int orderType, VipInfoMsg vipInfoMsg, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mOrderType = orderType;
        this.mVipMsg = vipInfoMsg;
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        tvTitle.setText("会员密码验证");
        lzEditView.setHint("请输入会员密码");
        // This dialog verifies by password only, so the SMS-code link is hidden.
        getVipSmsVerify.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_chose, R.id.ly_yz_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chose:
                dismiss();
                break;
            case R.id.ly_yz_ok:
                // Empty input sends no request; the user only gets a toast.
                if (TextUtils.isEmpty(lzEditView.getText())) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                dialog.show();
                RequestParams params = new RequestParams();
                params.put("VCH_Card", mVipMsg.getVCH_Card());
                // The password is sent exactly as typed, without trimming.
                params.put("VCH_Pwd", lzEditView.getText().toString());
                AsyncHttpUtils.postHttp(HttpAPI.API().PASSWORD_VERIFY, params, new CallBack() {
                    @Override
                    public void onResponse(BaseRes baseRes) {
                        dialog.dismiss();
                        // The callback receives the int order type, not the server response. It
                        // runs before this dialog closes.
                        mBack.onResponse(mOrderType);
                        dismiss();
                    }

                    @Override
                    public void onErrorResponse(Object o) {
                        dialog.dismiss();
                        ToastUtils.showShort("密码错误");
                    }
                });
                break;
        }
    }
}
