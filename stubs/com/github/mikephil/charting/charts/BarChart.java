// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// written from the app's calls (a bar chart with a custom bar and x-axis renderer).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A bar chart: the x axis spans the bars (half a bar width beyond each end), the y axis runs from
 * 0 (or the lowest bar) to a little above the highest bar. It draws the x axis and its labels, the
 * bars and their values; no y axis labels, description or legend, and it takes no touches. With
 * no data or no bars it draws nothing.
 */
public class BarChart extends View implements BarDataProvider {

    private BarData mData;
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private BarChartRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private final Paint mGridBackgroundPaint = new Paint();
    private boolean mDrawBarShadow;
    /**
     * This stub draws the grid background by default, while MPAndroidChart leaves it off until
     * setDrawGridBackground(true) is called.
     */
    private boolean mDrawGridBackground = true;
    private boolean mDrawValueAboveBar = true;
    private boolean mScaleEnabled = true;
    private int mMaxVisibleCount = 100;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    /** Takes in changed data: the value range and the layout are worked out again at the next draw. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        // This stub redraws here, so new data shows on its own; MPAndroidChart's
        // notifyDataSetChanged only recalculates, and the chart is redrawn after a call to
        // invalidate().
        invalidate();
    }

    public BarChartRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        // This stub gives false for both axes; MPAndroidChart returns whether the given y axis was
        // set to inverted.
        return false;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    @Override
    public boolean isDrawValueAboveBar() {
        return mDrawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
        invalidate();
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
        invalidate();
    }

    /** Whether pinching would zoom the chart; the stand-in takes no touches. */
    public void setScaleEnabled(boolean enabled) {
        // The flag is only stored; MPAndroidChart lets a pinch zoom the chart while it is true,
        // and this stub handles no touches.
        mScaleEnabled = enabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub leaves the view blank, while MPAndroidChart draws its no-data
        // text in the middle of the view.
        if (mData == null || mData.getEntryCount() == 0) return;

        // Room for the x labels on their side, and for the values above the bars.
        Paint.FontMetrics labelMetrics = new Paint.FontMetrics();
        Paint labelPaint = new Paint();
        labelPaint.setTextSize(mXAxis.getTextSize());
        float labelRoom = mXAxis.isEnabled() ? labelPaint.getFontMetrics(labelMetrics) + mXAxis.getYOffset() : 0f;
        float valueRoom = mDrawValueAboveBar ? Utils.convertDpToPixel(15f) : 0f;
        float side = Utils.convertDpToPixel(5f);
        boolean labelsBelow = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.restrainViewPort(side, valueRoom + (labelsBelow ? 0f : labelRoom), side,
                labelsBelow ? labelRoom : 0f);

        float halfBar = mData.getBarWidth() / 2f;
        float xMin = mData.getXMin() - halfBar;
        float xMax = mData.getXMax() + halfBar;
        float yMin = Math.min(0f, mData.getYMin());
        float yMax = Math.max(0f, mData.getYMax());
        if (yMax == yMin) yMax = yMin + 1f;
        float yRange = (yMax - yMin) * 1.1f;
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yRange, yMin);
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yRange, yMin);

        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mXAxisRenderer.computeAxis(xMin, xMax);
        mXAxisRenderer.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
    }
}
