/*
 * AppCompatTextView subtype that can be built from code or XML; its checked state is simply the
 * view's selected state.
 */
package com.weldetix.yushangpu.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带背景的按钮式文字,选中状态用selected表示
 */
public class BgTextView extends AppCompatTextView {

    public BgTextView(Context context) {
        super(context);
    }

    public BgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Maps checked onto selected, so state-list backgrounds keyed on selection follow it.
     */
    public void setChecked(boolean checked) {
        setSelected(checked);
    }
}
