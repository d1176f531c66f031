/*
 * Builds and shows a centered, cancelable dialog for editing a remark, prefilled with the current
 * one, and reports the result through the callback. Only the confirm button reaches the callback.
 * It trims the text, dismisses the dialog and then passes the text on, sending the literal string
 * "null" when nothing is left. The close icon and the cancel text just dismiss, so the caller
 * hears nothing on those paths.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.SystemUIUtils;

/**
 * 填写备注: 确认后 callback.onResponse(备注), 备注清空时返回 "null"
 */
public class AddRemarkDialog {

    public static Dialog addRemarkDialog(Activity activity, String title, String remark, String cancel, final InterfaceBack callback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_add_remark, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        final EditText etRemark = contentView.findViewById(R.id.et_remark);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        tvTitle.setText(title);
        tvCancel.setText(cancel);
        // A null remark becomes "" so the field starts empty instead of receiving null.
        etRemark.setText(remark == null ? "" : remark);
        // Puts the cursor after the prefilled text so typing extends the existing remark.
        etRemark.setSelection(etRemark.getText().length());
        final Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The immersive flags go on the decor view before show().
        SystemUIUtils.fullScreenImmersive(dialog.getWindow().getDecorView());
        dialog.getWindow().setGravity(Gravity.CENTER);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String text = etRemark.getText().toString().trim();
                dialog.dismiss();
                // Whitespace-only input such as "   " trims to "" and is reported as the
                // four-letter string "null", not as an empty value.
                callback.onResponse(TextUtils.isEmpty(text) ? "null" : text);
            }
        });
        dialog.show();
        return dialog;
    }
}
