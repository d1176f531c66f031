/*
 * RecyclerView that caps its measured height at the android:maxHeight value read from its XML
 * attributes; with no such value the cap is 0 and measuring is left unchanged.
 */
package com.weldetix.yushangpu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 限制最大高度的RecyclerView,最大高度取布局中的 android:maxHeight
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * In pixels; it stays 0 with the code-only constructor, which turns the cap off.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        maxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = MeasureSpec.getMode(heightSpec);
        // An unbounded spec or one larger than the cap is replaced: with maxHeight 300, AT_MOST
        // 800 becomes AT_MOST 300, EXACTLY 800 becomes EXACTLY 300 and UNSPECIFIED becomes AT_MOST
        // 300, while specs within 300 pass through.
        if (maxHeight > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > maxHeight)) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
