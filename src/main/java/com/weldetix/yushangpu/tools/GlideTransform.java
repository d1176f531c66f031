/*
 * Holds a Glide bitmap transformation that redraws an image with rounded corners. The radius is
 * given in dp and converted to pixels once, in the constructor. transform then paints the source
 * through a clamped shader onto a bitmap of the same size, reusing one from Glide's pool when the
 * pool has it.
 */
package com.weldetix.yushangpu.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;


import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;


/**
 * Glide 图片变换
 */
public class GlideTransform {

    /**
     * 圆角,radius单位dp
     */
    public static class GlideCornersTransform extends BitmapTransformation {
        private final int radius;

        public GlideCornersTransform(Context context, float radius) {
            super(context);
            // Adding 0.5 before the int cast rounds to the nearest pixel: 5 dp at density 1.5
            // gives 7.5 + 0.5, which is 8 px.
            this.radius = (int) (context.getResources().getDisplayMetrics().density * radius + 0.5f);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The output keeps the source's own size; outWidth and outHeight are ignored.
            Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Pixels outside the rounded rectangle are never drawn, so the corners of the
            // ARGB_8888 bitmap stay transparent.
            canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so transforms with different pixel radii cache
            // their results separately.
            return "GlideCornersTransform" + radius;
        }
    }
}
