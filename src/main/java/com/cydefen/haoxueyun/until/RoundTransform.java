/*
 * Makes a copy of a bitmap with rounded corners for Picasso. transform paints the source through a
 * clamped shader into a rounded rectangle on a new canvas. It then lets subclasses repaint areas
 * through drawSquareCorners, and key names the result for Picasso's cache by class and radius.
 */
package com.cydefen.haoxueyun.until;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds all four corners of the image with the given radius in px.
 */
public class RoundTransform implements Transformation {
    protected final int radius;

    public RoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // A radius of zero or less returns the source itself, which is why the recycle below is
        // skipped on this path.
        if (radius <= 0) {
            return source;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Outside the rounded rectangle the new ARGB_8888 bitmap stays transparent, which is what
        // cuts the corners.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        drawSquareCorners(canvas, w, h, paint);
        source.recycle();
        return output;
    }

    /** Hook for subclasses that keep some corners square. */
    protected void drawSquareCorners(Canvas canvas, int w, int h, Paint paint) {
    }

    @Override
    public String key() {
        // The subclass name keeps RoundTransform(8) and TopRoundTransform(8) apart in the cache.
        return getClass().getSimpleName() + "(" + radius + ")";
    }
}
