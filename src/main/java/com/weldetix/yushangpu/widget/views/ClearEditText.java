/*
 * An edit text that empties itself when a touch is lifted over its right-hand compound drawable.
 * Every other touch, and every touch when there is no such drawable or the view is disabled, goes
 * to the normal edit-text handling.
 */
package com.weldetix.yushangpu.widget.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可清空的输入框:点击右侧图标(drawableRight/End)清空内容
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 of the left, top, right, bottom array is the right-hand drawable.
        Drawable clear = getCompoundDrawables()[2];
        // The hit band runs from the drawable's left edge to the view's right edge. For example,
        // width 300, right padding 10 and a 24-wide icon give x >= 266.
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP && isEnabled()
                && event.getX() >= getWidth() - getPaddingRight() - clear.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
