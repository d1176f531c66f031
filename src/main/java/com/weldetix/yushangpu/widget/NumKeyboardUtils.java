/*
 * Connects on-screen key views found under a root view to one NumInputView. Digit keys insert
 * their digit, the dot key inserts "." only when canDot is set, and the delete key removes text.
 * The constructor registers this object on the input, so the input can hand it back through
 * getNumKeyboardUtils. keyboardDel lets another input source drive the delete key: it shows the
 * pressed state on down and deletes on up.
 */
package com.weldetix.yushangpu.widget;

import android.app.Activity;
import android.view.View;

import com.weldetix.yushangpu.R;

/**
 * 屏幕数字键盘:把rootView中的 num_keyboard_0~9 / dot / delete 键连到 NumInputView
 */
public class NumKeyboardUtils {
    private static final int[] NUM_KEYS = {R.id.num_keyboard_0, R.id.num_keyboard_1, R.id.num_keyboard_2,
            R.id.num_keyboard_3, R.id.num_keyboard_4, R.id.num_keyboard_5, R.id.num_keyboard_6,
            R.id.num_keyboard_7, R.id.num_keyboard_8, R.id.num_keyboard_9};

    private NumInputView numInputView;
    private View deleteView;

    /**
     * @param canDot 是否可以输入小数点
     */
    public NumKeyboardUtils(Activity activity, View rootView, NumInputView numInputView, boolean canDot) {
        this.numInputView = numInputView;
        numInputView.setNumKeyboardUtils(this);
        // The array index equals the digit, so the view with id NUM_KEYS[3] inserts "3"; keys
        // missing from the layout are skipped.
        for (int i = 0; i < NUM_KEYS.length; i++) {
            View key = rootView.findViewById(NUM_KEYS[i]);
            if (key != null) {
                final String num = String.valueOf(i);
                key.setOnClickListener(v -> numInputView.insert(num));
            }
        }
        View dot = rootView.findViewById(R.id.num_keyboard_dot);
        if (dot != null) {
            // With canDot false the dot key stays clickable but does nothing.
            dot.setOnClickListener(v -> {
                if (canDot) {
                    numInputView.insert(".");
                }
            });
        }
        deleteView = rootView.findViewById(R.id.num_keyboard_delete);
        if (deleteView != null) {
            deleteView.setOnClickListener(v -> numInputView.delete());
        }
    }

    /**
     * 删除键:0按下,1抬起(删除一位)
     */
    public void keyboardDel(int action) {
        // Only the release deletes, so one press and release removes one character even when the
        // layout has no delete view.
        if (action == 0) {
            if (deleteView != null) {
                deleteView.setPressed(true);
            }
        } else {
            if (deleteView != null) {
                deleteView.setPressed(false);
            }
            numInputView.delete();
        }
    }
}
