/*
 * Lets staff set a new password for a member's card and sends it to the server. When confirm is
 * pressed, the two password fields must be non-empty and equal and a member must have been passed
 * in; only then are the card number, new password and SMS flag posted. onCreate binds the views
 * after the layout is set, and the close, cancel and confirm views all route through
 * onViewClicked. On a response, the caller's callback gets an empty string, a toast is shown and
 * the dialog closes.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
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
import com.weldetix.yushangpu.tools.SystemUIUtils;

/*
 *修改会员密码
 */

public class MemberUpdatePasswordDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    @BindView(R.id.send_sms_switch)
    Switch send_sms_switch;

    private Activity mContext;

    private VipInfoMsg mVipInfoMsg;

    private InterfaceBack mBack;

    /**
     * The member and callback are only stored here; a null member is caught later, when confirm is
     * pressed, not at construction.
     */
    public MemberUpdatePasswordDialog(Activity context, VipInfoMsg vipInfoMsg, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        mContext = context;
        mVipInfoMsg = vipInfoMsg;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_password);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; before this call every bound field is null.
        ButterKnife.bind(this);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        // Passes this dialog's own decor view to the full-screen helper, so the setting applies to
        // the dialog window and not just the activity.
        SystemUIUtils.fullScreenImmersive(this.getWindow().getDecorView());
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {

    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Close icon and cancel share one branch: both just dismiss and send nothing.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                updatePassword();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty new password, empty
     * confirmation, mismatch, then missing member. For example, "123" and "124" pass both
     * emptiness checks and stop at the mismatch.
     */
    private void updatePassword() {
        if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
            ToastUtils.showLong("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(etConfirmPassword.getText().toString())) {
            ToastUtils.showLong("请输入确认密码");
            return;
        }
        // The comparison is exact with no trimming, so "abc " and "abc" count as different.
        if (!etNewPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            ToastUtils.showLong("新密码和确认密码不一致，请重新输入");
            return;
        }
        if (mVipInfoMsg == null) {
            ToastUtils.showLong("会员信息为空，请重新选择会员！");
            return;
        }
        String url = HttpAPI.API().ALTER_PWD;
        RequestParams params = new RequestParams();
        params.put("VCH_Card", mVipInfoMsg.getVCH_Card());
        params.put("VCH_Pwd", etNewPassword.getText().toString());
        // The flag is the switch state at the moment of submitting, sent as a boolean.
        params.put("IS_Sms", send_sms_switch.isChecked());
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                // The caller gets an empty string, so the callback only signals completion; it
                // runs before the toast and dismiss.
                mBack.onResponse("");
                ToastUtils.showLong("重置密码成功");
                dismiss();
            }
        });
    }
}
