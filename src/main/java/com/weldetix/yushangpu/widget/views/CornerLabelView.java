/*
 * A text view with no behaviour of its own, with constructors for use from code and from XML.
 */
package com.weldetix.yushangpu.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 角标文字
 */
public class CornerLabelView extends AppCompatTextView {

    public CornerLabelView(Context context) {
        super(context);
    }

    public CornerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
