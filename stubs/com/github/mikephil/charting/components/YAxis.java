// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// written from the app's calls (a bar chart with a custom bar and x-axis renderer).
package com.github.mikephil.charting.components;

/**
 * A y axis, on the left or the right; data sets are plotted against one of them. The stand-in
 * draws no y axis labels.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency axisDependency;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }
}
