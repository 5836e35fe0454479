package com.cydefen.haoxueyun.until;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Picasso transformation that rounds only the two top corners with the given radius in px.
 */
public class TopRoundTransform extends RoundTransform {

    public TopRoundTransform(int radius) {
        super(radius);
    }

    /**
     * The rect starts at least halfway down so it never reaches the rounded top corners; h 100 and
     * radius 20 repaint rows 80 to 100.
     */
    @Override
    protected void drawSquareCorners(Canvas canvas, int w, int h, Paint paint) {
        // Repaints the lower part of the image over the rounded bottom corners.
        canvas.drawRect(0, Math.max(h / 2, h - radius), w, h, paint);
    }
}
