/*
 * Builds a notice dialog from dialog_pay_notice, makes it immersive and full screen, shows it and
 * returns it. Back and outside taps cannot close it, so the caller must keep the returned dialog
 * and dismiss it. dip2px is a separate helper that turns dp into pixels.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.tools.SystemUIUtils;

public class PayNoticeDialog {

    public static Dialog payNoticeDialog(Activity context) {

        View     contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_notice, null);
        // Enter and numpad Enter are consumed here, so they do nothing on the dialog; every other
        // key takes the default path.
        final Dialog dialog      = new Dialog(context, R.style.ActionSheetDialogStyle) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_NUMPAD_ENTER:
                        return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        };

        //初始化Dialog
        dialog.setCancelable(false);
        // Together with setCancelable(false), neither Back nor an outside tap closes the dialog.
        dialog.setCanceledOnTouchOutside(false);

        WindowManager wm     = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display       d      = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        int           ww     = d.getWidth();           // 宽度
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        // Applied to the decor view before show.
        SystemUIUtils.fullScreenImmersive(window.getDecorView());
        dialog.show();
        window.setGravity(Gravity.CENTER);

        return dialog;

    }

    //根据手机的分辨率从 dp 的单位 转成为 px
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5, plus 0.5 is 5.0, so the result is 5 instead of the truncated 4.
        return (int) (dpValue * scale + 0.5f);
    }
}
