// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// written from the app's calls (a bar chart with a custom bar and x-axis renderer).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the rectangle inside it where the data is drawn. */
public class ViewPortHandler {

    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    /** Leaves the given room on each side for axis labels and values. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    /** Whether x is not left of the content (within a pixel). */
    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x + 1f;
    }

    /** Whether x is not right of the content (within a pixel). */
    public boolean isInBoundsRight(float x) {
        return x - 1f <= contentRect.right;
    }
}
