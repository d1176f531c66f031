/*
 * Shows a dialog that moves a member to a new card: the user enters a new card number, possibly a
 * face number and a new password, and a remark, then confirms to post the change. onCreate sets
 * the layout, binds the views and then runs initView, which sets up the face-number field from a
 * system switch and wires the checkbox for reusing the old password. Confirming runs alertCard,
 * which validates the input, sends the request and, on a response, hands the new card number to
 * the caller's callback and closes.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.SysSwitchRes;
import com.weldetix.yushangpu.bean.SysSwitchType;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.SystemUIUtils;

public class MemberhuankaDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_new_card)
    EditText etNewCard;
    @BindView(R.id.et_new_face_card)
    EditText etNewFaceCard;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.cb_use_password)
    CheckBox cbUsePassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.remark_input)
    EditText remarkInput;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    private Activity mContext;
    private VipInfoMsg mVipInfoMsg;
    /**
     * Set only in initView from the switch state; when false, alertCard accepts an empty face
     * number.
     */
    private boolean checkFaceCard;			// 是否开启校验卡面号

    /**
     * Called after a response, with the new card number as its argument.
     */
    private InterfaceBack mBack;

    public MemberhuankaDialog(Activity context,VipInfoMsg vipInfoMsg, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        mContext = context;
        mVipInfoMsg=vipInfoMsg;
        mBack=back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_huanka);
        // Binding must follow setContentView because views are found in the window's decor view,
        // and initView must follow binding because it uses the bound fields.
        ButterKnife.bind(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());

        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        // 获取 卡面号 开关
        if (SysSwitchRes.getSwitch(SysSwitchType.T208.getV()).getSS_State() == 0) {
            // A state of 0 disables the face-number field; any other state enables it and makes it
            // required.
            etNewFaceCard.setEnabled(false);
            etNewFaceCard.setHint("未开启卡面号");
            checkFaceCard = false;
        } else {
            etNewFaceCard.setEnabled(true);
            etNewFaceCard.setHint("");
            checkFaceCard = true;
        }

        // 使用原密码
        cbUsePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Both branches clear the two password fields, so toggling never leaves a
                // half-typed password; when checked they are also unfocused and disabled, since no
                // new password is sent.
                if (b) {
                    etNewPassword.clearFocus();
                    etConfirmPassword.clearFocus();
                    etNewPassword.setEnabled(false);
                    etConfirmPassword.setEnabled(false);
                    etNewPassword.setText("");
                    etConfirmPassword.setText("");
                } else {
                    etNewPassword.setEnabled(true);
                    etConfirmPassword.setEnabled(true);
                    etNewPassword.setText("");
                    etConfirmPassword.setText("");
                }
            }
        });



    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Close and cancel only dismiss; only tv_sure sends a request.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure://确认换卡
                alertCard();
                break;
        }
    }

    private void alertCard() {

        // Checks run in this order and stop at the first failure, showing a toast and leaving the
        // dialog open.
        if (null==mVipInfoMsg){
            ToastUtils.showLong("会员信息为空，请重新选择会员！");
            return;
        }
        if (TextUtils.isEmpty(etNewCard.getText().toString())) {
            ToastUtils.showLong("请输入新卡卡号");
            return;
        }

        if (TextUtils.isEmpty(etNewFaceCard.getText().toString()) && checkFaceCard) {
            ToastUtils.showLong("请输入新卡面号");
            return;
        }

        // 不使用原密码
        if (!cbUsePassword.isChecked()) {
            // Example: new password 123 with confirmation 124 passes both emptiness checks, then
            // fails the equality check, so no request is sent.
            if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
                ToastUtils.showLong("请输入新密码");
                return;
            }

            if (TextUtils.isEmpty(etConfirmPassword.getText().toString())) {
                ToastUtils.showLong("请输入确认密码");
                return;
            }

            // 对比两次密码输入的一样
            if (!etNewPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                ToastUtils.showLong("新密码和确认密码不一致，请重新输入");
                return;
            }
        }

        HttpAPI.API();
        String url=HttpAPI.HttpAPIOfficial.ALTER_CARD;
        RequestParams params = new RequestParams();
        params.put("VCH_OldCard",mVipInfoMsg.getVCH_Card());
        params.put("VCH_Card",etNewCard.getText().toString());
        // Sent as typed, so it is empty while the field is disabled.
        params.put("VCH_FaceNumber",etNewFaceCard.getText().toString());
        // 使用原密码
        if (cbUsePassword.isChecked()) {
            // Reusing sends 1 with an empty VCH_Pwd, otherwise 0 with the new password; the
            // confirmation is only compared locally, never sent.
            params.put("VCH_IsSamePwd",1);
            params.put("VCH_Pwd","");
        }else {
            params.put("VCH_IsSamePwd",0);
            params.put("VCH_Pwd",etNewPassword.getText().toString());
        }
        params.put("VCH_Remark",remarkInput.getText().toString());

        // The callback gets the card number re-read from the field when the response arrives, then
        // a toast shows and the dialog closes.
        AsyncHttpUtils.postHttp(url,params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                mBack.onResponse(etNewCard.getText().toString());
                ToastUtils.showLong("会员换卡成功");
                dismiss();
            }
        });
    }

}
