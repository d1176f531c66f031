/*
 * A plain LinearLayout subtype with the two standard constructors, so it can be created in code or
 * inflated from XML with attributes.
 */
package com.weldetix.yushangpu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 带背景的按钮式布局
 */
public class BgLLayout extends LinearLayout {

    public BgLLayout(Context context) {
        super(context);
    }

    public BgLLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
