// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// written from the app's calls (a bar chart with a custom bar and x-axis renderer).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Sizes and text drawing shared by the renderers. */
public final class Utils {

    private static final Rect textBounds = new Rect();
    private static final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The height of one line of text in paint. */
    public static float calcLineHeight(Paint paint) {
        return paint.getFontMetrics(fontMetrics);
    }

    /**
     * Draws text so that the point anchor of its bounds (0..1 of its width and line height) lies
     * at (x, y), turned by angleDegrees about that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        float lineHeight = paint.getFontMetrics(fontMetrics);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        float drawOffsetX = -textBounds.left - textBounds.width() * anchor.x;
        float drawOffsetY = -fontMetrics.ascent - lineHeight * anchor.y;
        Paint.Align originalTextAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        if (angleDegrees != 0f) {
            c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, drawOffsetX, drawOffsetY, paint);
            c.restore();
        } else {
            c.drawText(text, x + drawOffsetX, y + drawOffsetY, paint);
        }
        paint.setTextAlign(originalTextAlign);
    }
}
