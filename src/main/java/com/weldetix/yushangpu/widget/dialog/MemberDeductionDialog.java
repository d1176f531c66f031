/*
 * Presents a member balance dialog with three modes chosen by a radio group: deduction, balance
 * withdrawal and balance transfer to another member card. The chosen mode is held in mType, and
 * switching modes shows that mode's input section and clears its fields. The confirm button then
 * validates the fields for the current mode and posts one request through AsyncHttpUtils. Each
 * success callback notifies the caller's InterfaceBack with an empty string, shows a toast and
 * dismisses the dialog. In transfer mode a search button looks up the receiving card and fills the
 * member_* labels, while withdrawal needs a pay method picked from a SelectCommonDialog fed by
 * payTypeList.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.SelectValueKeyValue;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The views are bound by ButterKnife in onCreate, so no bound field may be used before the dialog
 * has been created.
 */
public class MemberDeductionDialog extends Dialog {
    //region BindView注解代码
    @BindView(R.id.member_name)
    TextView member_name;
    @BindView(R.id.member_phone)
    TextView member_phone;
    @BindView(R.id.member_level)
    TextView member_level;
    @BindView(R.id.member_blance)
    TextView member_blance;
    @BindView(R.id.member_integral)
    TextView member_integral;
    @BindView(R.id.member_create_time)
    TextView member_create_time;
    @BindView(R.id.member_shop)
    TextView member_shop;
    @BindView(R.id.et_deduction)
    EditText etDeduction;
    @BindView(R.id.tx_order_code)
    TextView tx_order_code;
    @BindView(R.id.et_tx_money)
    EditText et_tx_money;
    @BindView(R.id.select_pay_way)
    TextView select_pay_way;
    @BindView(R.id.tx_remark)
    TextView tx_remark;
    @BindView(R.id.zz_order_code)
    TextView zz_order_code;
    @BindView(R.id.zc_card)
    TextView zc_card;
    @BindView(R.id.et_zc_money)
    EditText et_zc_money;
    @BindView(R.id.et_zr_card)
    EditText et_zr_card;
    @BindView(R.id.zz_remark)
    EditText zz_remark;
    @BindView(R.id.in_koukuan)
    LinearLayout in_koukuan;
    @BindView(R.id.in_tixian)
    LinearLayout in_tixian;
    @BindView(R.id.in_zhuanzhang)
    LinearLayout in_zhuanzhang;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.split_lint)
    View splitLint;
    @BindView(R.id.middle_layout)
    LinearLayout middleLayout;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.radio_change)
    RadioGroup radio_change;
    @BindView(R.id.rb_koukuan)
    RadioButton rb_koukuan;
    @BindView(R.id.rb_ye_tx)
    RadioButton rb_ye_tx;
    @BindView(R.id.rb_ye_zz)
    RadioButton rb_ye_zz;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.send_sms_switch)
    Switch send_sms_switch;
    @BindView(R.id.kk_remark)
    EditText kk_remark;
    //endregion


    private Activity mContext;
    private int mType;                      //当前选择的type        0.扣款，1.提现，2.转账
    /**
     * initView fills it with four pay methods; each entry's key is what the withdrawal request
     * sends as SG_Type and its value is the label shown to the user.
     */
    private List<SelectValueKeyValue> payTypeList = new ArrayList<>();
    /**
     * Both stay null until withdrawal mode is entered, which sets them to empty, or until a pay
     * method is picked. The key is sent with the request, and the value is displayed and handed
     * back to the picker as the current selection.
     */
    private String selPayTypeKey, selPayTypeValue;


    /**
     * The member the money is taken from; the confirm button refuses to act while it is null.
     */
    private VipInfoMsg mVipInfoMsg;
    private VipInfoMsg mZrVipInfoMsg;       //转入会员信息
    /**
     * Receives an empty string after any of the three requests succeeds.
     */
    private InterfaceBack mBack;


    /**
     * Only stores the arguments; the layout, binding and initial state are set up later in
     * onCreate.
     */
    public MemberDeductionDialog(Activity context, VipInfoMsg vipInfoMsg, InterfaceBack loadListener) {
        super(context, R.style.ActionSheetDialogStyleNew);

        mContext = context;
        mVipInfoMsg = vipInfoMsg;
        mBack = loadListener;
    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind looks up the views, and
     * initView must run after bind because it uses the bound fields. The back key and outside
     * touches are disabled, so only the close or cancel button or a successful request dismisses
     * the dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_deduction);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        initView();

    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * Sets up deduction mode by hand because the radio button is checked before the change
     * listener is attached, so the listener does not run for this initial state.
     */
    private void initView() {
        mType = 0;
        rb_koukuan.setChecked(true);
        in_koukuan.setVisibility(View.VISIBLE);
        in_tixian.setVisibility(View.GONE);
        in_zhuanzhang.setVisibility(View.GONE);

        SelectValueKeyValue selectValueKeyValue = new SelectValueKeyValue();
        selectValueKeyValue.setKey("XJZF");
        selectValueKeyValue.setValue("现金");
        SelectValueKeyValue selectValueKeyValue1 = new SelectValueKeyValue();
        selectValueKeyValue1.setKey("YLZF");
        selectValueKeyValue1.setValue("银联");
        SelectValueKeyValue selectValueKeyValue2 = new SelectValueKeyValue();
        selectValueKeyValue2.setKey("WX_JZ");
        selectValueKeyValue2.setValue("微信");
        SelectValueKeyValue selectValueKeyValue3 = new SelectValueKeyValue();
        selectValueKeyValue3.setKey("ZFB_JZ");
        selectValueKeyValue3.setValue("支付宝");

        payTypeList.add(selectValueKeyValue);
        payTypeList.add(selectValueKeyValue1);
        payTypeList.add(selectValueKeyValue2);
        payTypeList.add(selectValueKeyValue3);

        // Each branch shows one section, hides the other two and resets that section's inputs, so
        // coming back to a mode always starts with empty fields.
        radio_change.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_koukuan:
                        in_koukuan.setVisibility(View.VISIBLE);
                        in_tixian.setVisibility(View.GONE);
                        in_zhuanzhang.setVisibility(View.GONE);
                        etDeduction.setText("");
                        kk_remark.setText("");
                        mType = 0;
                        break;
                    case R.id.rb_ye_tx:
                        in_koukuan.setVisibility(View.GONE);
                        in_tixian.setVisibility(View.VISIBLE);
                        in_zhuanzhang.setVisibility(View.GONE);
                        // Clearing the pay method here makes the withdrawal check on
                        // select_pay_way fail until a method is picked again.
                        selPayTypeValue = "";
                        selPayTypeKey = "";
                        // A new order number with the prefix "TX" is generated each time
                        // withdrawal mode is entered; it is the number later sent as MAW_Order.
                        tx_order_code.setText(CreateOrder.createOrder("TX"));
                        et_tx_money.setText("");
                        select_pay_way.setText("");
                        tx_remark.setText("");
                        mType = 1;
                        break;
                    case R.id.rb_ye_zz:
                        in_koukuan.setVisibility(View.GONE);
                        in_tixian.setVisibility(View.GONE);
                        in_zhuanzhang.setVisibility(View.VISIBLE);
                        zz_order_code.setText(CreateOrder.createOrder("ZZ"));
                        // The paying member's card is shown as the outgoing card, and the
                        // receiving member labels are reset to "-" until a search succeeds.
                        zc_card.setText(mVipInfoMsg.getVCH_Card());
                        et_zc_money.setText("");
                        et_zr_card.setText("");
                        zz_remark.setText("");

                        member_name.setText("-");
                        member_phone.setText("-");
                        member_level.setText("-");
                        member_blance.setText("-");
                        member_integral.setText("-");
                        member_create_time.setText("-");
                        member_shop.setText("-");

                        mType = 2;
                        break;
                    default:
                        break;
                }
            }
        });


    }


    /**
     * iv_close and tv_cancel share one branch, which only dismisses the dialog.
     */
    @OnClick({R.id.iv_close, R.id.tv_sure, R.id.tv_cancel, R.id.tv_search, R.id.select_pay_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.select_pay_way:
                // The current value is passed so the picker can mark it; a null response leaves
                // the earlier choice unchanged.
                new SelectCommonDialog(mContext, "选择支付方式", selPayTypeValue, payTypeList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue valueKeyValue = (SelectValueKeyValue) response;
                        if (valueKeyValue != null) {
                            selPayTypeKey = valueKeyValue.getKey();
                            selPayTypeValue = valueKeyValue.getValue();
                            select_pay_way.setText(selPayTypeValue);
                        }
                    }
                }).show();
                break;
            case R.id.tv_sure:
                // Checked once for all three modes because each request sends this member's card
                // number.
                if (mVipInfoMsg == null) {
                    ToastUtils.showLong("会员信息为空，请重新选择会员！");
                    return;
                }
                switch (mType) {
                    //扣款
                    case 0:
                        // Only checks that the fields are non-empty; the amount text is sent as
                        // typed, with no numeric check here.
                        if (TextUtils.isEmpty(etDeduction.getText().toString())) {
                            ToastUtils.showLong("请输入扣款金额");
                            return;
                        }
                        if (TextUtils.isEmpty(kk_remark.getText().toString())) {
                            ToastUtils.showLong("请输入扣款备注");
                            return;
                        }

                        // Only deduction asks for confirmation. deduction() runs when the notice
                        // dialog reports confirm, and the empty onErrorResponse leaves this dialog
                        // open with its inputs kept.
                        NoticeDialog.noticeDialog(mContext, "扣款", "确认扣款？", 1, new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                deduction();
                            }

                            @Override
                            public void onErrorResponse(Object response) {

                            }
                        });

                        break;
                    //余额提现
                    case 1:
                        if (TextUtils.isEmpty(et_tx_money.getText().toString())) {
                            ToastUtils.showLong("请输入提现金额");
                            return;
                        }
                        // select_pay_way text is set only by the picker, so a non-empty label
                        // means selPayTypeKey holds the matching key.
                        if (TextUtils.isEmpty(select_pay_way.getText().toString())) {
                            ToastUtils.showLong("请选择商家支付方式");
                            return;
                        }
                        // Withdrawal and transfer are posted at once, with no confirmation step.
                        addWithdrawals();
                        break;
                    //余额转账
                    case 2:
                        if (TextUtils.isEmpty(et_zc_money.getText().toString())) {
                            ToastUtils.showLong("请输入转账金额");
                            return;
                        }
                        // A prior search is not required; only the typed card number is checked.
                        if (TextUtils.isEmpty(et_zr_card.getText().toString())) {
                            ToastUtils.showLong("请输入需要转入的会员卡号");
                            return;
                        }
                        addTransfer();
                        break;
                }
                break;
            case R.id.tv_search:
                if (TextUtils.isEmpty(et_zr_card.getText().toString())) {
                    ToastUtils.showLong("请输入转入卡号");
                    return;
                }
                initVIP(et_zr_card.getText().toString());
                break;
            default:
                break;
        }

    }


    /**
     * Looks up the receiving member asynchronously. The result replaces mZrVipInfoMsg even when it
     * is null; in that case the labels keep their previous text and a toast is shown.
     */
    private void initVIP(String vCardCode) {
        ImpOnlyVipMsg impOnlyVipMsg = new ImpOnlyVipMsg();
        impOnlyVipMsg.vipMsg(vCardCode, new InterfaceBack<VipInfoMsg>() {
            @Override
            public void onResponse(VipInfoMsg vipInfoMsg) {
                mZrVipInfoMsg = vipInfoMsg;
                if (mZrVipInfoMsg != null) {
                    updateZrVipInfo();
                } else {
                    ToastUtils.showLong("未查询到会员信息");
                }

            }
        });
    }

    /**
     * Called only when mZrVipInfoMsg is non-null. Every value passes through
     * NullUtils.noNullHandle before toString, and balance and points also go through
     * Decima2KeeplUtil.stringToDecimal.
     */
    private void updateZrVipInfo() {
        member_name.setText(NullUtils.noNullHandle(mZrVipInfoMsg.getVIP_Name()).toString());
        member_phone.setText(NullUtils.noNullHandle(mZrVipInfoMsg.getVIP_CellPhone()).toString());
        member_level.setText(NullUtils.noNullHandle(mZrVipInfoMsg.getVG_Name()).toString());
        member_blance.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(mZrVipInfoMsg.getMA_AvailableBalance()).toString()));
        member_integral.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(mZrVipInfoMsg.getMA_AvailableIntegral()).toString()));
        member_create_time.setText(NullUtils.noNullHandle(mZrVipInfoMsg.getVCH_CreateTime()).toString());
        member_shop.setText(NullUtils.noNullHandle(mZrVipInfoMsg.getSM_Name()).toString());
    }

    //扣款
    private void deduction() {
        // Sends the card, the amount and remark as typed, and the SMS switch state as a boolean.
        // The result is handled only in the success callback, which notifies mBack before showing
        // a toast and dismissing.
        String requestURL = HttpAPI.API().VIP_DEDUCTION;
        RequestParams params = new RequestParams();
        params.put("VCH_Card", mVipInfoMsg.getVCH_Card());
        params.put("Money", etDeduction.getText().toString());        //扣款金额
        params.put("Remark", kk_remark.getText().toString());           //扣款备注信息
        params.put("IS_Sms", send_sms_switch.isChecked());         //是否发送短信
        AsyncHttpUtils.postHttp(requestURL, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                mBack.onResponse("");
                ToastUtils.showLong("扣款成功");
                dismiss();
            }
        });


    }

    //余额提现
    private void addWithdrawals() {
        // The order number is the one generated on entering withdrawal mode, so repeated submits
        // without switching modes send the same number.
        String requestURL = HttpAPI.API().VIP_WITHDRAWALS;
        RequestParams params = new RequestParams();
        params.put("MAW_GID", "");
        params.put("MAW_Order", tx_order_code.getText().toString());           //订单号
        params.put("VIP_Card", mVipInfoMsg.getVCH_Card());                   //提现VIP卡号
        params.put("MAW_Money", et_tx_money.getText().toString());                 //提现金额
        params.put("MAW_Remark", tx_remark.getText().toString());                 //提现备注
        params.put("SG_Type", selPayTypeKey);                         //商家收款方式：XJZF:现金支付，YLZF:银联支付，WX_JZ:微信支付,ZFB_JZ:支付宝支付

        AsyncHttpUtils.postHttp(requestURL, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                mBack.onResponse("");
                ToastUtils.showLong("提现成功");
                dismiss();
            }
        });


    }

    //余额转账
    private void addTransfer() {
        // The receiving card is taken from et_zr_card rather than from the searched member, so a
        // card number edited after a search is the one sent.
        String requestURL = HttpAPI.API().VIP_ADDTRANSFER;
        RequestParams params = new RequestParams();
        params.put("MAT_GID", "");
        params.put("In_VIP_Card", et_zr_card.getText().toString());     //转入VIP卡号
        params.put("Out_VIP_Card", mVipInfoMsg.getVCH_Card());       //转出VIP卡号
        params.put("MAT_Money", et_zc_money.getText().toString());     //转账资金
        params.put("MAT_Remark", zz_remark.getText().toString());    //转账备注
        params.put("OrderCode", zz_order_code.getText().toString());    //订单号

        // On success the caller is notified first, then a toast is shown and the dialog closes.
        AsyncHttpUtils.postHttp(requestURL, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                mBack.onResponse("");
                ToastUtils.showLong("转账成功");
                dismiss();

            }
        });

    }
}
