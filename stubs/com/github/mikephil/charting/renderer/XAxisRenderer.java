// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// written from the app's calls (a bar chart with a custom bar and x-axis renderer).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** Draws the x axis: its line, its grid lines and its labels. */
public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The x values that get a label. */
    private final List<Float> entries = new ArrayList<>();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        // Fixed colours and widths here; the library's renderAxisLine and renderGridLines take
        // them from the XAxis settings each time.
        mAxisLinePaint.setColor(Color.GRAY);
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mGridPaint.setColor(Color.LTGRAY);
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /**
     * Picks the label values in [min, max]: at most labelCount of them, a whole number of
     * granularity steps apart. With 0..6, labelCount 7 and granularity 1 they are 0, 1, ..., 6.
     */
    public void computeAxis(float min, float max) {
        entries.clear();
        int labelCount = Math.max(mXAxis.getLabelCount(), 1);
        float granularity = mXAxis.getGranularity() > 0f ? mXAxis.getGranularity() : 1f;
        float step = (float) Math.ceil((max - min) / labelCount / granularity) * granularity;
        if (step <= 0f) step = granularity;
        float first = (float) Math.ceil(min / step) * step;
        for (int i = 0; first + i * step <= max; i++) {
            float value = first + i * step;
            entries.add(value == 0f ? 0f : value);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        // Only BOTTOM draws at the bottom here, so BOTTOM_INSIDE and BOTH_SIDED fall to the top.
        // The library draws at the bottom for both of these, and at both edges for BOTH_SIDED.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        for (float x : pixelPositions()) {
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom
                ? mViewPortHandler.contentBottom() + mXAxis.getYOffset()
                : mViewPortHandler.contentTop() - mXAxis.getYOffset();
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        float[] positions = pixelPositions();
        for (int i = 0; i < positions.length; i++) {
            float x = positions[i];
            if (mViewPortHandler.isInBoundsLeft(x) && mViewPortHandler.isInBoundsRight(x)) {
                // The angle is always 0 here, while the library passes the axis's label rotation
                // angle.
                drawLabel(c, mXAxis.getValueFormatter().getFormattedValue(entries.get(i)), x, y, anchor, 0f);
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    private float[] pixelPositions() {
        float[] points = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            points[i * 2] = entries.get(i);
        }
        mTrans.pointValuesToPixel(points);
        float[] xs = new float[entries.size()];
        for (int i = 0; i < xs.length; i++) {
            xs[i] = points[i * 2];
        }
        return xs;
    }
}
