// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// written from the app's calls (a bar chart with a custom bar and x-axis renderer).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Turns chart values into pixels of the content rectangle (y grows upwards in values). */
public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float xChartMin;
    private float yChartMin;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Maps [xChartMin, xChartMin + deltaX] x [yChartMin, yChartMin + deltaY] onto the content. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xChartMin = xChartMin;
        this.yChartMin = yChartMin;
        RectF content = viewPortHandler.getContentRect();
        scaleX = deltaX == 0f ? 1f : content.width() / deltaX;
        scaleY = deltaY == 0f ? 1f : content.height() / deltaY;
    }

    private float pixelX(float x) {
        return viewPortHandler.contentLeft() + (x - xChartMin) * scaleX;
    }

    private float pixelY(float y) {
        return viewPortHandler.contentBottom() - (y - yChartMin) * scaleY;
    }

    /** pts holds x, y pairs; each is turned into pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }

    /** r holds values (top the greater y); it is turned into pixels in place. */
    public void rectValueToPixel(RectF r) {
        r.set(pixelX(r.left), pixelY(r.top), pixelX(r.right), pixelY(r.bottom));
    }
}
