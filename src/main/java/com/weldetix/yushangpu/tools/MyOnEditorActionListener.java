/*
 * Reacts to a hardware Enter key, or to the editor's search, done, go or send action. It can hide
 * the soft keyboard first, then passes the field's current text to the abstract
 * onEditorAction(String).
 */
package com.weldetix.yushangpu.tools;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 输入框回车/搜索/完成时回调输入内容
 */
public abstract class MyOnEditorActionListener implements TextView.OnEditorActionListener {
    private boolean hideKeyboard;

    public MyOnEditorActionListener(Context context) {
        this(context, true);
    }

    /**
     * @param hideKeyboard 回调时是否关闭软键盘
     */
    public MyOnEditorActionListener(Context context, boolean hideKeyboard) {
        this.hideKeyboard = hideKeyboard;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isEnter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        // For a hardware Enter, only the key-down event fires the callback. The key-up event is
        // consumed, so one press does not trigger twice.
        if (isEnter && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // Enter is checked through the KeyEvent, because an Enter key event can arrive with an
        // action id that is none of the listed IME actions.
        if (isEnter || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEND) {
            if (hideKeyboard) {
                CommonUtils.closeSoftKeyboard(v);
            }
            onEditorAction(v.getText().toString());
            return true;
        }
        // Any other action returns false, so the editor's default handling still applies.
        return false;
    }

    public abstract void onEditorAction(String text);
}
