/*
 * An image view that adds nothing to its parent class. Both constructors only pass their arguments
 * through, so it draws as a plain image view.
 */
package com.weldetix.yushangpu.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片控件
 */
public class ShapedImageView extends AppCompatImageView {

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
