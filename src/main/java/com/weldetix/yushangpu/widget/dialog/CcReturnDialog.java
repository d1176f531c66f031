/*
 * Shows a refund-method chooser for one order and reports the chosen method as a code string. The
 * title and the order number are shown at the top. Confirm dismisses first and then sends "YLTH"
 * when rb_ylth is checked and "XJTH" otherwise. Any state other than rb_ylth checked yields
 * "XJTH", including the case where no button is checked. The close icon and the cancel text share
 * one listener that only dismisses.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.http.InterfaceBack;

/**
 * 充次撤单: 选择退款方式 (原路退回 YLTH / 现金退款 XJTH), 确定后把退款方式代码回传
 */
public class CcReturnDialog {

    public static Dialog ccReturnDialog(Activity mContext, String title, String orderCode, int type, final InterfaceBack back) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_cc_return, null);
        TextView notice_title = view.findViewById(R.id.notice_title);
        TextView order_code = view.findViewById(R.id.order_code);
        final RadioButton rb_ylth = view.findViewById(R.id.rb_ylth);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        notice_title.setText(title);
        order_code.setText("订单号：" + orderCode);

        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyleNew);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // The dialog is shown before the listeners are set, but all of this runs in one
        // main-thread call, so no click can be handled before they exist.
        dialog.show();

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        iv_close.setOnClickListener(close);
        tv_cancel.setOnClickListener(close);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The code is decided by the single rb_ylth button.
                back.onResponse(rb_ylth.isChecked() ? "YLTH" : "XJTH");
            }
        });
        return dialog;
    }
}
