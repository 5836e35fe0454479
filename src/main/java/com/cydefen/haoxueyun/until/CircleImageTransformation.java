/*
 * Crops a Picasso image to its centered square and draws that square as an anti-aliased circle on
 * a new bitmap, recycling the source.
 */
package com.cydefen.haoxueyun.until;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleImageTransformation implements Transformation {
    /**
     * The cache key is the same for every instance, since the transformation takes no parameters.
     */
    private static final String KEY = "circleImageTransformation";

    @Override
    public Bitmap transform(Bitmap source) {
        // For a 300x200 source, size is 200, x is 50 and y is 0, so the middle 200x200 region is
        // used.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Shader paintShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix paintMatrix = new Matrix();
        // Shifting the shader by (-x, -y) lines the centered square up with the output origin, so
        // the oval samples the middle of the source, not its top-left corner.
        paintMatrix.setTranslate(-x, -y);
        paintShader.setLocalMatrix(paintMatrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(paintShader);

        // Falls back to ARGB_8888 when the source config is null.
        Bitmap output = Bitmap.createBitmap(size, size, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawOval(new RectF(0, 0, size, size), paint);

        // Picasso requires transform to recycle the source when it returns a new bitmap.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return KEY;
    }
}
