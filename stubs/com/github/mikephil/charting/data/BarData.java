// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// written from the app's calls (a bar chart with a custom bar and x-axis renderer).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of a bar chart, their common bar width and value range. */
public class BarData {

    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;
    private boolean highlightEnabled = true;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (IBarDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** In x values: 1 leaves no gap between bars one apart. */
    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** Whether a tapped bar is highlighted; the stand-in chart takes no taps. */
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (IBarDataSet set : dataSets) {
            ((BarDataSet) set).setValueFormatter(formatter);
        }
    }

    public void setValueTextColor(int color) {
        for (IBarDataSet set : dataSets) {
            ((BarDataSet) set).setValueTextColor(color);
        }
    }

    /** size in dp. */
    public void setValueTextSize(float size) {
        for (IBarDataSet set : dataSets) {
            ((BarDataSet) set).setValueTextSize(size);
        }
    }

    /** Works the value range out again after the data sets changed. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (IBarDataSet set : dataSets) {
            if (set instanceof BarDataSet) {
                ((BarDataSet) set).notifyDataSetChanged();
            }
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
