/*
 * Builds, shows and returns a dialog with an on-screen numeric keypad for entering a value. Digit
 * and dot keys append to a text display, delete clears it, and confirm checks the text with
 * Decima2KeeplUtil.isNumber before passing it to the callback. Hardware keys are routed into the
 * same buttons through performClick: Enter confirms, while shifted equals and the numpad plus and
 * minus keys press the add and subtract keys. The dialog is sized from the screen height and made
 * full-screen immersive.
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
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.SystemUIUtils;

public class GlassesGoodInputDialog {

    public static Dialog glassesGoodInputDialog(Activity activity, String title, InterfaceBack mBack) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_glasses_keyboard, null);
        final TextView textView = dialogView.findViewById(R.id.notice_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        final TextView editView = dialogView.findViewById(R.id.edit_view);
        final TextView num_keyboard_add = dialogView.findViewById(R.id.num_keyboard_add);
        final TextView num_keyboard_subtract = dialogView.findViewById(R.id.num_keyboard_subtract);
        // Hidden keys still take performClick from onKeyDown, so hardware keys can append '+' or
        // '-' even though the buttons are not visible.
        num_keyboard_add.setVisibility(View.GONE);
        num_keyboard_subtract.setVisibility(View.GONE);
        final TextView num_keyboard_1 = dialogView.findViewById(R.id.num_keyboard_1);
        final TextView num_keyboard_2 = dialogView.findViewById(R.id.num_keyboard_2);
        final TextView num_keyboard_3 = dialogView.findViewById(R.id.num_keyboard_3);
        final TextView num_keyboard_4 = dialogView.findViewById(R.id.num_keyboard_4);
        final TextView num_keyboard_5 = dialogView.findViewById(R.id.num_keyboard_5);
        final TextView num_keyboard_6 = dialogView.findViewById(R.id.num_keyboard_6);
        final TextView num_keyboard_7 = dialogView.findViewById(R.id.num_keyboard_7);
        final TextView num_keyboard_8 = dialogView.findViewById(R.id.num_keyboard_8);
        final TextView num_keyboard_9 = dialogView.findViewById(R.id.num_keyboard_9);
        final TextView num_keyboard_0 = dialogView.findViewById(R.id.num_keyboard_0);
        final TextView num_keyboard_dot = dialogView.findViewById(R.id.num_keyboard_dot);
        FrameLayout num_keyboard_delete = dialogView.findViewById(R.id.num_keyboard_delete);
        View li_confirm = dialogView.findViewById(R.id.li_confirm);
        textView.setText(title);
        final Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle) {
            // Key code of the previous key press, starting at 0. Shift-left then '=' presses add,
            // and Shift-right then '=' presses subtract.
            int frontKeyCode = 0;

            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_EQUALS) {
                    if (frontKeyCode == KeyEvent.KEYCODE_SHIFT_LEFT) {
                        num_keyboard_add.performClick();
                    }
                    if (frontKeyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
                        num_keyboard_subtract.performClick();
                    }
                }
                if (keyCode == KeyEvent.KEYCODE_NUMPAD_ADD) {
                    num_keyboard_add.performClick();
                }
                if (keyCode == KeyEvent.KEYCODE_NUMPAD_SUBTRACT) {
                    num_keyboard_subtract.performClick();
                }
                // Updated only after the equals check, so that check compares against the key
                // before this one.
                frontKeyCode = event.getKeyCode();
                if (frontKeyCode == KeyEvent.KEYCODE_ENTER || frontKeyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    li_confirm.performClick();
                }
                // Always reports the key as not consumed, even after one of the buttons was
                // triggered.
                return false;
            }
        };
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        // 显示隐藏虚拟按键  保持全屏沉浸
        Window window = dialog.getWindow();
        final View decorView = window.getDecorView();
        // Hides the system bars on the dialog window before it is sized and shown.
        SystemUIUtils.fullScreenImmersive(decorView);
        Display d = activity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Width and height both come from the screen height, so the dialog is square; a display
        // 1080 pixels high gives 864 by 864.
        p.width = (int) (d.getHeight() * 0.8); // 宽度为屏幕高度的0.8
        p.height = (int) (d.getHeight() * 0.8); // 高度为屏幕高度的0.8
        dialog.getWindow().setAttributes(p); // 设置生效
        // The dialog is showing before the listeners below are attached and before the method
        // returns.
        dialog.show();
        window.setGravity(Gravity.CENTER);
        iv_close.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        // When the close icon has focus, Enter confirms the input instead of closing the dialog.
        iv_close.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                li_confirm.performClick();
                return true;
            }
            return false;
        });
        // Empty text closes the dialog without calling back. Text that fails isNumber shows an
        // error toast and keeps the dialog open. Otherwise the raw text goes to the callback and
        // the dialog closes.
        li_confirm.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(editView.getText().toString())) {
                if (Decima2KeeplUtil.isNumber(editView.getText().toString())) {
                    mBack.onResponse(editView.getText().toString());
                    dialog.dismiss();
                } else {
                    ToastUtils.showLong("输入有误请重新输入");
                }
            } else {
                dialog.dismiss();
            }
        });
        num_keyboard_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Digit keys only append a character; any check on the value's format waits until
                // confirm.
                editView.setText(editView.getText() + "1");
            }
        });
        num_keyboard_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editView.setText(editView.getText() + "2");
            }
        });
        num_keyboard_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editView.setText(editView.getText() + "3");
            }
        });
        num_keyboard_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editView.setText(editView.getText() + "4");
            }
        });
        num_keyboard_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editView.setText(editView.getText() + "5");
            }
        });
        num_keyboard_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editView.setText(editView.getText() + "6");
            }
        });
        num_keyboard_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editView.setText(editView.getText() + "7");
            }
        });
        num_keyboard_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editView.setText(editView.getText() + "8");
            }
        });
        num_keyboard_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editView.setText(editView.getText() + "9");
            }
        });
        num_keyboard_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editView.setText(editView.getText() + "0");
            }
        });
        num_keyboard_dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A dot is appended even when one is already present; confirm's isNumber check
                // decides whether the result is accepted.
                editView.setText(editView.getText() + ".");
            }
        });
        num_keyboard_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete clears the whole entry instead of removing just the last character.
                editView.setText("");
            }
        });

        num_keyboard_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editView.setText(editView.getText() + "+");
            }
        });

        num_keyboard_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editView.setText(editView.getText() + "-");
            }
        });
        // The dialog is returned already shown, so callers only need the reference to dismiss it.
        return dialog;
    }
}
