/*
 * A dialog for adding integral to, or deducting it from, one member's available integral and
 * sending that change to the server. onCreate binds the layout, and only when a member was given
 * does initView fill both integral fields and install listeners on the add/deduct radio group and
 * the input field, which keep the surplus field recomputed. The Sure button runs integralChange,
 * which validates the input and the surplus and then posts the change; on success it notifies the
 * caller's InterfaceBack and closes. The SMS checkbox is shown and checked only when the SMS
 * switch state is "1".
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.SmsSwitch;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GsonUtils;
import com.weldetix.yushangpu.tools.LogUtils;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.YSLUtils;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.util.List;

public class MemberIntegralChangeDialog extends Dialog {
    private Activity mContext;

    @BindView(R.id.notice_title)
    TextView noticeTitle;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.et_input_integral)
    GtEditText etInputIntegral;
    @BindView(R.id.cb_message)
    CheckBox cbMessage;
    @BindView(R.id.middle_layout)
    LinearLayout middleLayout;
    @BindView(R.id.remark_input)
    EditText remarkInput;
    @BindView(R.id.split_lint)
    View splitLint;
    @BindView(R.id.et_have_integral)
    GtEditText etHaveIntegral;
    @BindView(R.id.et_surplus_integral)
    GtEditText etSurplusIntegral;

    @BindView(R.id.rb_add_integral)
    RadioButton rbAddIntegral;
    @BindView(R.id.rb_deduct_integral)
    RadioButton rbDeductIntegral;
    @BindView(R.id.radio_change)
    RadioGroup radioChange;


    /**
     * Loading indicator created in initView, shown while the integral request is in flight and
     * hidden by both callbacks. It stays null when onCreate returned early, which is why
     * integralChange checks it before use.
     */
    public Dialog dialog;

    private InterfaceBack mBack;

    private VipInfoMsg mVipInfoMsg;
    /**
     * Operation code sent as IdentifyingState: 4 while the add button is checked, 3 while deduct
     * is checked. It starts at 4 because initView checks the add button before the radio listener
     * exists, so no callback sets it at that point.
     */
    private int mIdentifyingState = 4;

    public MemberIntegralChangeDialog(Activity context, VipInfoMsg vipInfoMsg, InterfaceBack mInterfaceBack) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mVipInfoMsg = vipInfoMsg;
        this.mBack = mInterfaceBack;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_integral_change);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Without a member nothing is filled in and no listeners are installed. The buttons still
        // respond because ButterKnife bound them above, and integralChange rejects the null member
        // with a toast.
        if (mVipInfoMsg == null) {
            return;
        }
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        // Hidden first so the checkbox stays invisible until setCbShortMessage finds the SMS
        // switch on, including while the server lookup in getSmsSet is still pending.
        cbMessage.setVisibility(View.INVISIBLE);
        setCbShortMessage("007", cbMessage);
        //默认选中增加
        rbAddIntegral.setChecked(true);

        // Both fields start with the available integral, null-handled by NullUtils, so the surplus
        // equals the current value until something is typed.
        etHaveIntegral.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(mVipInfoMsg.getMA_AvailableIntegral()).toString()));
        etSurplusIntegral.setText((Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(mVipInfoMsg.getMA_AvailableIntegral()).toString())));

        etInputIntegral.requestFocus();

        /**
         * 监听增加还是扣除积分
         * */
        radioChange.setOnCheckedChangeListener((group, checkedId) -> {
            // Switching mode recomputes the surplus from the current input. Add passes input and
            // available to CommonUtils.add, deduct passes available then input to CommonUtils.del,
            // and an empty input resets the surplus to the available integral.
            switch (checkedId) {
                case R.id.rb_add_integral:
                    mIdentifyingState = 4;
                    if (!TextUtils.isEmpty(etInputIntegral.getText().toString())) {
                        //输入积分
                        double mInputIntegral = Double.parseDouble(etInputIntegral.getText().toString());
                        double mHaveIntegral = mVipInfoMsg.getMA_AvailableIntegral();
                        etSurplusIntegral.setText(Decima2KeeplUtil.stringToDecimalNew((CommonUtils.add(mInputIntegral, mHaveIntegral)) + ""));
                    } else {
                        etSurplusIntegral.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(mVipInfoMsg.getMA_AvailableIntegral()).toString()));
                    }
                    break;
                case R.id.rb_deduct_integral:
                    mIdentifyingState = 3;
                    if (!TextUtils.isEmpty(etInputIntegral.getText().toString())) {
                        //输入的积分
                        double mInputIntegral = Double.parseDouble(etInputIntegral.getText().toString());
                        double mHaveIntegral = mVipInfoMsg.getMA_AvailableIntegral();
                        etSurplusIntegral.setText(Decima2KeeplUtil.stringToDecimalNew((CommonUtils.del(mHaveIntegral, mInputIntegral)) + ""));
                    } else {
                        etSurplusIntegral.setText((Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(mVipInfoMsg.getMA_AvailableIntegral()).toString())));
                    }
                    break;
            }
        });

        /** 监听输入的积分*/
        etInputIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the point. For "12.345" the point is at index 2
                // and 6 - 1 - 2 = 3 > 2, so the text is cut to subSequence(0, 5) = "12.34" and the
                // cursor is moved to its end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        etInputIntegral.setText(s);
                        etInputIntegral.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etInputIntegral.setText(s);
                    etInputIntegral.setSelection(2);
                }

                // A leading zero may only be followed by a point. For "05" the character at index
                // 1 is "5", so the text is cut back to "0"; "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etInputIntegral.setText(s.subSequence(0, 1));
                        etInputIntegral.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the surplus after every edit, with mIdentifyingState choosing between
                // CommonUtils.add and CommonUtils.del. Text that Double.parseDouble rejects is
                // only logged, which leaves the surplus at its last value.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        //输入的积分
                        double mInputIntegral = Double.parseDouble(etInputIntegral.getText().toString());
                        double mHaveIntegral = mVipInfoMsg.getMA_AvailableIntegral();
                        if (mIdentifyingState == 4) {
                            //增加
                            etSurplusIntegral.setText(Decima2KeeplUtil.stringToDecimalNew((CommonUtils.add(mInputIntegral, mHaveIntegral)) + ""));
                        } else {
                            //扣除
                            etSurplusIntegral.setText(Decima2KeeplUtil.stringToDecimalNew((CommonUtils.del(mHaveIntegral, mInputIntegral)) + ""));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    //初始状态空显示
                    etSurplusIntegral.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(mVipInfoMsg.getMA_AvailableIntegral()).toString()));
                }
            }
        });

    }


    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Close and Cancel both dismiss without sending anything; only Sure submits.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                integralChange();
                break;
        }
    }

    /**
     * 积分变动
     */
    private void integralChange() {
        // Checks run in this order, and each failure shows a toast and returns: no member, empty
        // input, input above 999999, then a negative surplus.
        if (mVipInfoMsg == null) {
            ToastUtils.showLong("会员信息为空，请重新选择会员！");
            return;
        }

        if (TextUtils.isEmpty(etInputIntegral.getText().toString())) {
            ToastUtils.showLong("请输入积分！");
            return;
        }

        if (Double.parseDouble(etInputIntegral.getText().toString()) > 999999) {
            ToastUtils.showLong("输入积分不能大于999999");
            return;
        }

        try {
            // The surplus field holds the value the listeners computed, so this check is what
            // refuses a deduction the balance cannot cover. If the surplus shows -30, the request
            // is never sent. Surplus text that cannot be parsed returns silently, without a toast.
            double ma_availableBalance = Double.parseDouble(etSurplusIntegral.getText().toString());
            if (ma_availableBalance < 0) {
                ToastUtils.showLong("积分不足，扣除失败。");
                return;
            }
        } catch (NumberFormatException e) {
            e.toString();
            return;
        }

        // Shows the loading dialog only if it is not already visible.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.INTEGRAL_RUSH_MINUS;
        RequestParams params = new RequestParams();
        // Number is sent as the raw input text, not the parsed double. IS_Sms is the checkbox
        // state, which setCbShortMessage sets to checked when the switch is on.
        params.put("Card", mVipInfoMsg.getVCH_Card());
        params.put("Number", etInputIntegral.getText().toString());
        params.put("IdentifyingState", mIdentifyingState);
        params.put("Remark", remarkInput.getText().toString());
        params.put("IS_Sms", cbMessage.isChecked());
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // On success the loading dialog is hidden and a toast is shown. The caller's
                // InterfaceBack then receives an empty string, and this dialog closes.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                ToastUtils.showLong("会员积分变动成功");
                mBack.onResponse("");
                dismiss();
            }

            @Override
            public void onErrorResponse(Object o) {
                // On failure only the loading dialog is hidden; this dialog stays open with the
                // entered values still in place.
                super.onErrorResponse(o);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });

    }

    /**
     * Static, so it acts only on the checkbox passed in. A cached switch decides at once: state
     * "1" shows and checks the box, and anything else hides it and attaches a listener that
     * unchecks it with a toast. With no cached switch the decision moves to getSmsSet, and any
     * exception hides the box and logs the message.
     */
    private static void setCbShortMessage(String smsCode, CheckBox cbMessage) {
        try {
            SmsSwitch smsCodeSwitch = YSLUtils.getSmsSwitch(smsCode);
            if (smsCodeSwitch != null) {
                if (smsCodeSwitch.getST_State() != null && smsCodeSwitch.getST_State().equals("1")) {
                    cbMessage.setVisibility(View.VISIBLE);
                    cbMessage.setChecked(true);
                } else {
                    cbMessage.setOnClickListener(v -> {
                        ToastUtils.showLong("发送短信未开启，请到PC端去开启");
                        cbMessage.setChecked(false);
                    });
                    cbMessage.setVisibility(View.INVISIBLE);
                }
            } else {
                getSmsSet(smsCode, cbMessage);
            }
        } catch (Exception e) {
            cbMessage.setVisibility(View.INVISIBLE);
            LogUtils.e("======== Error ========", e.getMessage());
        }
    }

    /**
     * Fetches the full SMS switch list from the server. It applies the entry whose ST_Code equals
     * smsCode to the checkbox in the same way setCbShortMessage does, then caches the whole list
     * as JSON under "shortmessage" in CacheDoubleUtils. Only onResponse is overridden, so after a
     * failed request the checkbox keeps the hidden state set by initView.
     */
    private static void getSmsSet(String smsCode, CheckBox cbMessage) {
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.SMS_LIST;
        AsyncHttpUtils.postHttp(url, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                List<SmsSwitch> smsSwitchList = res.getData(new TypeToken<List<SmsSwitch>>() {
                }.getType());
                for (int i = 0; i < smsSwitchList.size(); i++) {
                    if (smsSwitchList.get(i).getST_Code().equals(smsCode)) {
                        if (smsSwitchList.get(i).getST_State() != null && smsSwitchList.get(i).getST_State().equals("1")) {
                            cbMessage.setVisibility(View.VISIBLE);
                            cbMessage.setChecked(true);
                        } else {
                            cbMessage.setOnClickListener(v -> {
                                ToastUtils.showLong("发送短信未开启，请到PC端去开启");
                                cbMessage.setChecked(false);
                            });
                            cbMessage.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                CacheDoubleUtils.getInstance().put("shortmessage", GsonUtils.getGson().toJson(smsSwitchList));
            }
        });
    }

}
