// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// written from the app's calls (a bar chart with a custom bar and x-axis renderer).
package com.github.mikephil.charting.components;

/** The chart's legend; the app turns it off, and the stand-in draws none. */
public class Legend extends ComponentBase {
}
