// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// written from the app's calls (a bar chart with a custom bar and x-axis renderer).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** A series of bars and how they are drawn. */
public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    YAxis.AxisDependency getAxisDependency();

    /** The bar colours, used in turn. */
    List<Integer> getColors();

    /** The first colour. */
    int getColor();

    /** The colour of the bar at index. */
    int getColor(int index);

    int getBarBorderColor();

    /** In dp. */
    float getBarBorderWidth();

    int getBarShadowColor();

    ValueFormatter getValueFormatter();

    int getValueTextColor();

    /** In pixels. */
    float getValueTextSize();
}
