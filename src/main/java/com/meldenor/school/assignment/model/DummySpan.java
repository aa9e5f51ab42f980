/*
 * An image span that draws a fully transparent bitmap of a chosen size, so it takes up room in
 * text while showing nothing. It reports where it lands. The constructor builds the bitmap and
 * records the size in bounds. draw() compares each drawing position with the last one and calls
 * the registered listener only when the position moved.
 */
package com.meldenor.school.assignment.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.style.ImageSpan;

import androidx.core.util.Pair;

public class DummySpan extends ImageSpan {

    public String text;
    public Object data;

    public final Rect bounds = new Rect();

    public DummySpan(Context context, Point size) {
        super(context, createTransparentBitmap(size));

        bounds.set(0, 0, size.x, size.y);
    }

    public static Bitmap createTransparentBitmap(Point size) {
        // ALPHA_8 stores only alpha and the colour has alpha 0, so every pixel is transparent. An
        // x or y of zero or less makes createBitmap throw.
        Pair<Bitmap.Config, Integer> config = new Pair<>(Bitmap.Config.ALPHA_8, Color.argb(0, 0, 0, 0));

        Bitmap result = Bitmap.createBitmap(size.x, size.y, config.first);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(config.second);

        return result;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Told where the span is drawn each time that place changes (the text's own coordinates).
     */
    public interface OnLayoutChangeListener {
        void onLayoutChange(int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom);
    }

    private OnLayoutChangeListener onLayoutChangeListener;

    private final Rect drawnBounds = new Rect();

    public void setOnLayoutChangeListener(OnLayoutChangeListener listener) {
        this.onLayoutChangeListener = listener;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        // The cast truncates x, e.g. 10.7 becomes 10, and with a 30-wide span right is 40. Top and
        // bottom come from the line, not from bounds.
        int left = (int) x;
        int right = left + bounds.width();
        // Returning early on an unchanged rectangle makes the listener fire once per move instead
        // of on every redraw.
        if (drawnBounds.left == left && drawnBounds.top == top && drawnBounds.right == right && drawnBounds.bottom == bottom) {
            return;
        }
        Rect old = new Rect(drawnBounds);
        // The stored rectangle updates even with no listener, so a listener set later hears only
        // about the next move. The first change after construction reports an old rectangle of all
        // zeros.
        drawnBounds.set(left, top, right, bottom);
        if (onLayoutChangeListener != null) {
            onLayoutChangeListener.onLayoutChange(left, top, right, bottom, old.left, old.top, old.right, old.bottom);
        }
    }

}
