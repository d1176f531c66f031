/*
 * An edit text that offers each key press first to an optional callback. A non-printing key the
 * callback accepts stops there. A printing key still reaches the normal handling, so it is typed
 * even when the callback accepted it.
 */
package com.weldetix.yushangpu.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框:实体键盘/扫码枪的按键先交给KeyEventCallback处理
 */
public class GtEditText extends AppCompatEditText {
    /**
     * Null until setKeyEventCallback is called; while null, every key goes straight to the normal
     * handling.
     */
    private KeyEventCallback keyEventCallback;

    public GtEditText(Context context) {
        super(context);
    }

    public GtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface KeyEventCallback {
        boolean onKeyDown(int keyCode, KeyEvent event);
    }

    public void setKeyEventCallback(KeyEventCallback keyEventCallback) {
        this.keyEventCallback = keyEventCallback;
    }

    /**
     * The callback runs before the printing-key check, so it sees every key, including ones that
     * are then typed as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //可输入的字符照常输入,回车、Tab等由回调消费
        if (keyEventCallback != null && keyEventCallback.onKeyDown(keyCode, event) && !event.isPrintingKey()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
