/*
 * Shows a member's card number and available balance, lets the operator pick a refund payment
 * method and an amount, and after a confirmation prompt posts a return-card request to the server.
 * onCreate sets the layout and binds the views before initView fills the payment list and the
 * texts. Clicks go through onViewClicked, and in its confirm branch only NoticeDialog's confirm
 * callback reaches returnCard. A successful post notifies the caller's InterfaceBack and closes
 * the dialog.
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
import com.weldetix.yushangpu.bean.SelectValueKeyValue;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员退卡: 退还余额后注销会员卡
 */
public class MemberReturnCardDialog extends Dialog {

    @BindView(R.id.tv_vip_card)
    TextView tvVipCard;
    @BindView(R.id.tv_vip_balance)
    TextView tvVipBalance;
    @BindView(R.id.et_refund_money)
    EditText etRefundMoney;
    @BindView(R.id.select_pay_way)
    TextView selectPayWay;
    @BindView(R.id.remark_input)
    EditText remarkInput;

    private Activity mContext;
    private VipInfoMsg mVipInfoMsg;
    private InterfaceBack mBack;
    /**
     * Filled once in initView and handed to SelectCommonDialog as the choices for the refund
     * method.
     */
    private List<SelectValueKeyValue> payTypeList = new ArrayList<>();
    /**
     * These defaults match the first entry of the list built in initView, so a refund sent without
     * opening the picker uses that entry.
     */
    private String selPayTypeKey = "XJZF", selPayTypeValue = "现金";

    public MemberReturnCardDialog(Activity context, VipInfoMsg vipInfoMsg, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        mContext = context;
        mVipInfoMsg = vipInfoMsg;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_return_card);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        // Each pair is a server key followed by display text; the key is sent as SG_Type and the
        // text is shown to the operator.
        String[][] ways = {{"XJZF", "现金"}, {"YLZF", "银联"}, {"WX_JZ", "微信"}, {"ZFB_JZ", "支付宝"}};
        for (String[] way : ways) {
            SelectValueKeyValue value = new SelectValueKeyValue();
            value.setKey(way[0]);
            value.setValue(way[1]);
            payTypeList.add(value);
        }
        if (mVipInfoMsg != null) {
            tvVipCard.setText("会员卡号：" + mVipInfoMsg.getVCH_Card());
            // The same formatted balance is both shown and pre-filled as the refund amount, so by
            // default the whole balance is refunded.
            String balance = Decima2KeeplUtil.stringToDecimal(String.valueOf(mVipInfoMsg.getMA_AvailableBalance()));
            tvVipBalance.setText("账户余额：" + balance);
            etRefundMoney.setText(balance);
        }
        selectPayWay.setText(selPayTypeValue);
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure, R.id.select_pay_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.select_pay_way:
                // The picker receives the current display text as its selection; its callback
                // updates the key and the text together so they stay paired.
                new SelectCommonDialog(mContext, "选择退款方式", selPayTypeValue, payTypeList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue valueKeyValue = (SelectValueKeyValue) response;
                        selPayTypeKey = valueKeyValue.getKey();
                        selPayTypeValue = valueKeyValue.getValue();
                        selectPayWay.setText(selPayTypeValue);
                    }
                }).show();
                break;
            case R.id.tv_sure:
                if (mVipInfoMsg == null) {
                    ToastUtils.showLong("会员信息为空，请重新选择会员！");
                    return;
                }
                // Gravity 1 falls to NoticeDialog's default branch and centres the prompt. Only
                // onResponse is overridden here, so cancelling the prompt sends no request.
                NoticeDialog.noticeDialog(mContext, "会员退卡", "确认将会员【" + mVipInfoMsg.getVCH_Card() + "】退卡？", 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        returnCard();
                    }
                });
                break;
        }
    }

    //退卡
    private void returnCard() {
        RequestParams params = new RequestParams();
        params.put("VCH_Card", mVipInfoMsg.getVCH_Card());
        params.put("OrderCode", CreateOrder.createOrder("TK"));
        // An empty amount field is sent as "0"; any other text is sent as typed, without parsing.
        params.put("Money", TextUtils.isEmpty(etRefundMoney.getText().toString()) ? "0" : etRefundMoney.getText().toString());
        params.put("SG_Type", selPayTypeKey);
        params.put("Remark", remarkInput.getText().toString());
        AsyncHttpUtils.postHttp(HttpAPI.API().VIP_RETURN_CARD, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                // Only the success callback is handled here, so the dialog stays open after a
                // failed request.
                ToastUtils.showLong("退卡成功");
                mBack.onResponse("");
                dismiss();
            }
        });
    }
}
