/*
 * Shows an input dialog for a recharge amount. It passes the typed text to the caller's
 * InterfaceBack only when that text parses to a positive number. The close and cancel buttons
 * dismiss the dialog without any callback.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.SystemUIUtils;

/**
 * 自由充值: 输入充值金额, 确定后回调金额
 */
public class FreeRechargeDialog extends Dialog {

    @BindView(R.id.et_recharge_money)
    EditText etRechargeMoney;

    /**
     * Caller's callback; it gets exactly one onResponse call, with the amount string, and only
     * after validation passes.
     */
    private InterfaceBack mBack;

    public FreeRechargeDialog(Activity context, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_free_recharge);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                String money = etRechargeMoney.getText().toString();
                double amount;
                try {
                    // Empty text and text that Double.parseDouble rejects both become 0, so the
                    // check below rejects them with one toast; e.g. "12.5" gives 12.5, while "abc"
                    // and "-3" are both refused.
                    amount = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (TextUtils.isEmpty(money) || amount <= 0) {
                    ToastUtils.showShort("请输入充值金额");
                    return;
                }
                // The raw string is handed back, not the parsed double, so the caller receives
                // exactly what was typed, such as "12.50".
                mBack.onResponse(money);
                dismiss();
                break;
        }
    }
}
