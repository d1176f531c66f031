/*
 * Shows a centered amount-entry dialog for a quick cashier sale and gives the callback a checked
 * amount string. Hardware Enter keys are routed to the confirm button, so typed and tapped
 * confirms pass the same checks. The amount must parse above 0, be at most 9999999.99 and pass
 * StringUtil.isTwoPoint. Only then does the dialog close and the callback receive
 * StringUtil.twoNum(text). Close and cancel dismiss without calling back.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.tools.SystemUIUtils;

/**
 * 快速收银: 输入收款金额, 确认后 callback.onResponse(金额)
 */
public class FastCashierDialog {

    public static Dialog noticeDialog(final Activity activity, final InterfaceBack callback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_fast_cashier, null);
        final EditText etMoney = contentView.findViewById(R.id.et_money);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        final TextView tvSure = contentView.findViewById(R.id.tv_sure);
        // The anonymous Dialog subclass intercepts key presses. Both Enter codes are consumed by
        // returning true, and every other key falls back to the default handling.
        final Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    // performClick runs the same confirm listener a tap would.
                    tvSure.performClick();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        };
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(dialog.getWindow().getDecorView());
        dialog.getWindow().setGravity(Gravity.CENTER);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String text = etMoney.getText().toString();
                double money;
                try {
                    // Empty or unparseable text becomes 0 and then fails the next check. For
                    // example, "abc" gives 0 and shows the enter-amount toast.
                    money = TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    money = 0;
                }
                if (money <= 0) {
                    ToastUtils.showShort("请输入收款金额");
                    return;
                }
                // For example, "10000000" is rejected here before the decimal check runs.
                if (money > 9999999.99) {
                    ToastUtils.showShort("输入金额不能大于9999999.99！");
                    return;
                }
                // A value inside the range, such as "12.345", still reaches this check and is
                // rejected when isTwoPoint returns false.
                if (!StringUtil.isTwoPoint(text)) {
                    ToastUtils.showShort("只能输入两位小数");
                    return;
                }
                dialog.dismiss();
                // The callback gets the string produced by twoNum from the raw text, not the
                // parsed double.
                callback.onResponse(StringUtil.twoNum(text));
            }
        });
        dialog.show();
        // Focus is requested after show() so typed digits go straight into the amount field.
        etMoney.requestFocus();
        return dialog;
    }
}
