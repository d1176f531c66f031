/*
 * Shows an on-screen keypad for entering a signed decimal value under a given title. The typed
 * text goes to the callback only if it matches a signed-number pattern. Digit and dot keys append
 * to the display. Plus and minus set a sign only while the display is empty, and delete clears the
 * whole entry. On a hardware keyboard, numpad plus, minus and Enter are mapped onto the matching
 * on-screen buttons. The window is sized from the display height and shown before the key
 * listeners are attached.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.SystemUIUtils;

/**
 * 验光数据输入(数字键盘, 可输入正负号), 确认后 mBack.onResponse(输入的文字)
 */
public class GlassesInputDialog {

    public static Dialog glassesInputDialog(Activity activity, String title, InterfaceBack mBack) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_glasses_keyboard, null);
        final TextView textView = dialogView.findViewById(R.id.notice_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        final TextView editView = dialogView.findViewById(R.id.edit_view);
        final TextView num_keyboard_add = dialogView.findViewById(R.id.num_keyboard_add);
        final TextView num_keyboard_subtract = dialogView.findViewById(R.id.num_keyboard_subtract);
        FrameLayout num_keyboard_delete = dialogView.findViewById(R.id.num_keyboard_delete);
        View li_confirm = dialogView.findViewById(R.id.li_confirm);
        textView.setText(title);
        // Hardware digit keys are not handled here; only plus, minus and Enter are forwarded.
        // Every key is then reported as unhandled by returning false.
        final Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_NUMPAD_ADD) {
                    num_keyboard_add.performClick();
                }
                // KEYCODE_MINUS is mapped too, so the main-row minus key works the same as the
                // numpad one.
                if (keyCode == KeyEvent.KEYCODE_NUMPAD_SUBTRACT || keyCode == KeyEvent.KEYCODE_MINUS) {
                    num_keyboard_subtract.performClick();
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    li_confirm.performClick();
                }
                return false;
            }
        };
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        // 显示隐藏虚拟按键  保持全屏沉浸
        Window window = dialog.getWindow();
        SystemUIUtils.fullScreenImmersive(window.getDecorView());
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Both the width and the height come from the display height, giving a square window. For
        // example, a 1080-pixel-high display gives 864 × 864.
        p.width = (int) (d.getHeight() * 0.8);
        p.height = (int) (d.getHeight() * 0.8);
        window.setAttributes(p);
        dialog.show();
        // The gravity is applied after show(), on the already-sized window.
        window.setGravity(Gravity.CENTER);
        iv_close.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        li_confirm.setOnClickListener(view -> {
            String value = editView.getText().toString();
            // Confirming an empty entry closes the dialog without calling back.
            if (TextUtils.isEmpty(value)) {
                dialog.dismiss();
            } else if (value.matches("^[+-]?\\d+(\\.\\d+)?$")) {
                // Unlike the other paths, the callback here runs before the dialog is dismissed.
                mBack.onResponse(value);
                dialog.dismiss();
            } else {
                ToastUtils.showLong("输入有误请重新输入");
            }
        });
        //数字键和小数点
        int[] keys = {R.id.num_keyboard_0, R.id.num_keyboard_1, R.id.num_keyboard_2, R.id.num_keyboard_3, R.id.num_keyboard_4,
                R.id.num_keyboard_5, R.id.num_keyboard_6, R.id.num_keyboard_7, R.id.num_keyboard_8, R.id.num_keyboard_9,
                R.id.num_keyboard_dot};
        // Character i of this string belongs to keys[i], so index 10 pairs the dot key with ".".
        // The order of the two must stay aligned.
        String chars = "0123456789.";
        for (int i = 0; i < keys.length; i++) {
            final String c = chars.substring(i, i + 1);
            // Each lambda captures its own c. Appending has no checks, so malformed text such as
            // "1..2" is caught only by the pattern at confirm.
            dialogView.findViewById(keys[i]).setOnClickListener(v -> editView.setText(editView.getText() + c));
        }
        //正负号只能在最前面
        num_keyboard_add.setOnClickListener(v -> {
            // A sign is accepted only on an empty display, so "5" followed by plus leaves "5"
            // unchanged.
            if (editView.getText().length() == 0) {
                editView.setText("+");
            }
        });
        num_keyboard_subtract.setOnClickListener(v -> {
            if (editView.getText().length() == 0) {
                editView.setText("-");
            }
        });
        // Delete clears the whole entry rather than removing the last character.
        num_keyboard_delete.setOnClickListener(v -> editView.setText(""));
        return dialog;
    }
}
