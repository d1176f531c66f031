/*
 * Builds and shows a confirmation dialog with a title, a message, and close, cancel and confirm
 * controls, and returns it already on screen. Confirm, or Enter on either keyboard, dismisses it
 * and calls the callback's onResponse with null. Close and cancel dismiss it and call
 * onErrorResponse with null.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.SystemUIUtils;

/**
 * 提示确认对话框: 确定回调 onResponse, 取消/关闭回调 onErrorResponse
 */
public class NoticeDialog {

    /**
     * gravity picks the window position: 0 is top, 2 is bottom, and any other value is centre.
     */
    public static Dialog noticeDialog(Activity activity, String title, String msg, int gravity, final InterfaceBack callback) {
        View mContentView = LayoutInflater.from(activity).inflate(R.layout.dialog_notice, null);
        TextView notice_title = mContentView.findViewById(R.id.notice_title);
        TextView tv_notice_msg = mContentView.findViewById(R.id.tv_notice_msg);
        ImageView iv_close = mContentView.findViewById(R.id.iv_close);
        TextView tv_cancel = mContentView.findViewById(R.id.tv_cancel);
        // Final so the key handler below can click it; Enter therefore goes through the same
        // listener as a tap.
        final TextView tv_confirm = mContentView.findViewById(R.id.tv_sure);
        notice_title.setText(title);
        tv_notice_msg.setText(msg);

        final Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                //回车键（含小键盘回车）触发确认
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    tv_confirm.performClick();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        };
        // Cancelling with the back key or an outside touch closes the dialog without calling
        // either callback method, because only the two listeners below invoke callback.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(mContentView);
        Window window = dialog.getWindow();
        SystemUIUtils.fullScreenImmersive(window.getDecorView());
        dialog.show();
        switch (gravity) {
            case 0:
                window.setGravity(Gravity.TOP);
                break;
            case 2:
                window.setGravity(Gravity.BOTTOM);
                break;
            default:
                window.setGravity(Gravity.CENTER);
                break;
        }

        // One listener instance serves both close and cancel, so the two report the same way.
        NoDoubleClickListener cancel = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
                callback.onErrorResponse(null);
            }
        };
        iv_close.setOnClickListener(cancel);
        tv_cancel.setOnClickListener(cancel);
        tv_confirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Dismiss runs before the callback, so a callback that opens another dialog does
                // so after this one has closed.
                dialog.dismiss();
                callback.onResponse(null);
            }
        });
        return dialog;
    }
}
