// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// written from the app's calls (a bar chart with a custom bar and x-axis renderer).
package com.github.mikephil.charting.animation;

/**
 * The share of the data drawn along x and y; the app starts no animation, so both stay at 1.
 */
public class ChartAnimator {

    private final float phaseX = 1f;
    private final float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
