/*
 * An image view that stretches its image over its whole bounds and writes its content description
 * over it. The text is white and centred both ways, and shrinks when it is wider than the view
 * less 8 dp.
 */
package com.weldetix.yushangpu.widget.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片按钮: 在图片上写出按钮的字(contentDescription), 图片只是一块底色时也认得出是什么按钮
 */
public class WordImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context) {
        this(context, null);
    }

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so this replaces any scale type given in the layout attributes.
        setScaleType(ScaleType.FIT_XY);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        // Without a description the view draws only its image.
        if (word == null) return;
        //字放不下时缩小
        float room = getWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        // The size is reset to 14 sp on every draw, so shrinking done for an earlier, narrower
        // frame does not stay.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        float width = paint.measureText(word.toString());
        // Scales the size by room/width. For example, 42 px text measuring 120 px wide with 100 px
        // of room becomes 35 px.
        if (width > room) paint.setTextSize(paint.getTextSize() * room / width);
        // The ascent is negative, so this baseline centres the text vertically. For example,
        // height 100, ascent -30 and descent 8 give a baseline of 61.
        canvas.drawText(word.toString(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
