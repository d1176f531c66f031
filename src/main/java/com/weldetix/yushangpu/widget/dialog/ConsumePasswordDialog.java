/*
 * A dialog that checks a member's consumption password (type 1) or an SMS code (type 2) with the
 * server before an order continues. On success it clears the input, reports orderType to the
 * callback and closes; on failure it shows a toast. In SMS mode, a tap on the request-code button
 * sends the code and starts a 60-second countdown on that button. The countdown is driven by a
 * Timer whose reference, mTimer, blocks new requests until it ends. A loading dialog made in
 * onCreate stays up while a verification request is pending.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.weldetix.yushangpu.widget.BgTextView;

import java.util.Timer;
import java.util.TimerTask;

public class ConsumePasswordDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_chose)
    ImageView ivChose;
    @BindView(R.id.lz_edit_view)
    EditText lzEditView;
    @BindView(R.id.get_vip_sms_verify)
    TextView getVipSmsVerify;
    @BindView(R.id.ly_yz_ok)
    BgTextView lyYzOk;
    @BindView(R.id.lz_layout)
    FrameLayout lzLayout;
    /**
     * Receives onResponse only when orderType is 1 or 3; for any other orderType, a successful
     * check closes the dialog without calling it.
     */
    private InterfaceBack mBack;
    /**
     * 1 selects password mode, 2 selects SMS mode. Other values leave the hint and the request
     * button as the layout sets them, and confirm then does nothing.
     */
    private int mType;
    private Activity mContext;
    private VipInfoMsg mVipMsg;
    private int orderType;


    /**
     * Views are not bound until onCreate, so nothing here may touch them.
     */
    public ConsumePasswordDialog(Activity context, int type, int orderType, VipInfoMsg vipInfoMsg, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mBack = back;
        this.mType = type;
        this.mVipMsg = vipInfoMsg;
        this.orderType = orderType;
    }

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        // Binding must follow setContentView, because the lookups search the window's content.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
        // The loading dialog is created here, so it is null until the first show.
        dialog = LoadingDialog.loadingDialog(mContext, 1);
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        switch (mType) {
            case 1:
                lzEditView.setHint("请输入会员消费密码");
                getVipSmsVerify.setVisibility(View.GONE);
                break;
            case 2:
                lzEditView.setHint("请输入验证码");
                getVipSmsVerify.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Seconds left in the countdown. It is changed on the timer thread and read on the UI thread.
     */
    private int count = 60;
    /**
     * Non-null while a countdown runs; taps on the request button return early while it is set.
     */
    private Timer mTimer;

    @OnClick({R.id.iv_chose, R.id.get_vip_sms_verify, R.id.ly_yz_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chose:
                dismiss();
                break;
            case R.id.get_vip_sms_verify:
                if (mType == 2) {
                    if (mTimer != null) {
                        return;
                    }
                    if (TextUtils.isEmpty(mVipMsg.getVIP_CellPhone())) {
                        ToastUtils.showLong("没有会员手机号");
                        return;
                    }
                    RequestParams params = new RequestParams();
                    params.put("Phone", mVipMsg.getVIP_CellPhone());
                    HttpAPI.API();
                    AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_VIP_SMS_VERIFY, params, new CallBack() {
                        @Override
                        public void onResponse(BaseRes baseRes) {
                            // The count is reset and any old timer cancelled before the new
                            // countdown starts, so two timers never count down together.
                            count = 60;
                            if (mTimer != null) {
                                mTimer.cancel();
                            }
                            // 创建计数器
                            Timer timer = new Timer();
                            mTimer = timer;
                            // 将计数器安排为在指定的延迟后开始，并在重复的固定周期重复进行
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if (count > 0) {
                                        count--;
                                    } else {
                                        timer.cancel();
                                    }
                                    // TimerTask runs on the timer's background thread, so the
                                    // label must be updated on the UI thread.
                                    mContext.runOnUiThread(() -> {
                                        getVipSmsVerify.setText(count == 0 ? "获取验证码" : count + "秒后再试");
                                        // Checking mTimer == timer keeps a finished older timer
                                        // from clearing a newer timer's reference.
                                        if (count == 0 && mTimer == timer) {
                                            timer.cancel();
                                            mTimer = null;
                                        }
                                    });
                                }
                            }, 0, 1000);
                        }

                        @Override
                        public void onErrorResponse(Object o) {
                            if (o instanceof BaseRes) {
                                // Only a low SMS balance gets a message. mTimer stays null after
                                // any failure, so the user can tap again.
                                if (((BaseRes) o).getMsg().contains("BuySms")) {
                                    ToastUtils.showLong("短信余额不足，请前往后台充值");
                                }
                            }
                        }
                    });

                }
                break;
            case R.id.ly_yz_ok:
                switch (mType) {
                    case 1:
                        if (TextUtils.isEmpty(lzEditView.getText())) {
                            ToastUtils.showShort("请输入密码");
                            return;
                        }
                        // The loading dialog is dismissed in both the success and the error
                        // callbacks.
                        dialog.show();
                        RequestParams params = new RequestParams();
                        params.put("VCH_Card", mVipMsg.getVCH_Card());
                        // The password is sent exactly as typed, with no trimming.
                        params.put("VCH_Pwd", lzEditView.getText().toString());
                        HttpAPI.API();
                        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.PASSWORD_VERIFY, params, new CallBack() {
                            @Override
                            public void onResponse(BaseRes baseRes) {
                                dialog.dismiss();
                                lzEditView.setText("");
                                if(orderType == 1){
                                    mBack.onResponse(1);
                                }else if(orderType == 3){
                                    mBack.onResponse(3);
                                }
                                dismiss();
                            }

                            @Override
                            public void onErrorResponse(Object o) {
                                dialog.dismiss();
                                ToastUtils.showShort("密码错误");
                            }
                        });
                        break;
                    case 2:
                        if (TextUtils.isEmpty(lzEditView.getText())) {
                            ToastUtils.showShort("请输入验证码");
                            return;
                        }
                        dialog.show();
                        // params was declared in the type 1 branch, and the shared switch scope
                        // lets it be reassigned here.
                        params = new RequestParams();
                        // The server checks the typed code against the same phone number used to
                        // request it.
                        params.put("Phone", mVipMsg.getVIP_CellPhone());
                        params.put("Verify", lzEditView.getText().toString());
                        HttpAPI.API();
                        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.CHECK_VERIFY, params, new CallBack() {
                            @Override
                            public void onResponse(BaseRes baseRes) {
                                dialog.dismiss();
                                lzEditView.setText("");
                                if(orderType == 1){
                                    mBack.onResponse(1);
                                }else if(orderType == 3){
                                    mBack.onResponse(3);
                                }
                                dismiss();
                            }

                            @Override
                            public void onErrorResponse(Object o) {
                                dialog.dismiss();
                                ToastUtils.showShort("验证码错误");
                            }
                        });
                        break;
                }
                break;
        }
    }
}
