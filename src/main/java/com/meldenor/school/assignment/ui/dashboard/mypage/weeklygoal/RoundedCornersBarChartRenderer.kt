/*
 * Draws bar chart bars with only their top corners rounded, plus optional full-height rounded
 * background columns, in place of the base renderer's bar drawing. drawDataSet sets up the border
 * paint, draws the shadows first when the chart enables them, and then draws the bars over them.
 * Both the bars and the shadows go through the private drawRoundedRect, which skips empty-height
 * rectangles. drawRoundedRect also squares off the lower corners. Highlights are never drawn.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.meldenor.school.assignment.lib.dp
import kotlin.math.ceil
import kotlin.math.min

class RoundedCornersBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    density: Float,
) : BarChartRenderer(chart, animator, viewPortHandler) {
    companion object {
        /**
         * Used only to move each bar's top edge down, while cornerRadius below is the radius
         * actually drawn; for example, density 2 gives a drawn radius of 8 px.
         */
        private val cornerRadiusPx = 4.dp
    }

    private val cornerRadius = 4 * density

    /**
     * Reused for every shadow column so drawShadows allocates nothing per bar.
     */
    private val barRect = RectF()

    override fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)
        val trans = mChart.getTransformer(dataSet.axisDependency)
        if (mChart.isDrawBarShadowEnabled) drawShadows(canvas, dataSet, trans)
        drawRoundedBars(canvas, dataSet, index, trans)
    }

    /**
     * 各バーを上側だけ角丸にして描画する
     */
    private fun drawRoundedBars(c: Canvas, dataSet: IBarDataSet, index: Int, trans: Transformer) {
        // The buffer's phases, data set index, inversion and bar width must be set before feed,
        // which computes bar coordinates from them; pointValuesToPixel then converts those values
        // to screen pixels in place.
        val bufferedBars = mBarBuffers[index]
        bufferedBars.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        bufferedBars.setDataSet(index)
        bufferedBars.setInverted(mChart.isInverted(dataSet.axisDependency))
        bufferedBars.setBarWidth(mChart.barData.barWidth)
        bufferedBars.feed(dataSet)
        trans.pointValuesToPixel(bufferedBars.buffer)
        // With a single colour the paint is set once here; otherwise it is set per bar inside the
        // loop.
        val isSingleColor = dataSet.colors.size == 1
        if (isSingleColor) {
            mRenderPaint.color = dataSet.color
        }
        var j = 0
        // The buffer holds four floats per bar (left, top, right, bottom), so j steps by 4 and j /
        // 4 is the bar index; for example, j = 8 is the third bar.
        while (j < bufferedBars.size()) {
            // A bar whose right edge lies left of the viewport is skipped, and the loop stops at
            // the first bar whose left edge lies right of it.
            if (!mViewPortHandler.isInBoundsLeft(bufferedBars.buffer[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(bufferedBars.buffer[j])) break
            if (!isSingleColor) {
                val dataSetIndex = j / 4
                // A bar past the end of the colour list keeps the colour of the previous bar.
                if (dataSetIndex < dataSet.colors.size) {
                    mRenderPaint.color = dataSet.getColor(dataSetIndex)
                }
            }
            val buffer = bufferedBars.buffer
            val borderBuffer = RectF(
                buffer[j],
                buffer[j + 1] + cornerRadiusPx,
                buffer[j + 2],
                buffer[j + 3]
            )
            c.drawRoundedRect(borderBuffer, cornerRadius, cornerRadius, mRenderPaint)
            // The border is drawn in the same rounded shape over the fill, and only when its width
            // is positive.
            if (dataSet.barBorderWidth > 0.0f) {
                c.drawRoundedRect(borderBuffer, cornerRadius, cornerRadius, mBarBorderPaint)
            }
            j += 4
        }
    }

    override fun drawHighlighted(canvas: Canvas, indices: Array<out Highlight>) {
        // ハイライトは描画しない
    }

    /**
     * バーの背景(シャドウ)を角丸で描画する
     */
    private fun drawShadows(c: Canvas, dataSet: IBarDataSet, trans: Transformer) {
        mShadowPaint.color = dataSet.barShadowColor
        val barShadowSizeHalf = mChart.barData.barWidth / 2f
        // Limits shadows to the part revealed by the x animation; for example, 7 entries at phaseX
        // 0.5 gives ceil(3.5) = 4 columns.
        val dataSetCount = min(ceil(dataSet.entryCount * mAnimator.phaseX).toInt(), dataSet.entryCount)
        for (i in 0 until dataSetCount) {
            val barEntry = dataSet.getEntryForIndex(i)

            barRect.left = barEntry.x - barShadowSizeHalf
            barRect.right = barEntry.x + barShadowSizeHalf
            trans.rectValueToPixel(barRect)
            if (!mViewPortHandler.isInBoundsLeft(barRect.right)) continue
            if (!mViewPortHandler.isInBoundsRight(barRect.left)) break

            // Each shadow spans the whole content height regardless of the entry value, while its
            // x extent comes from the entry and the bar width.
            barRect.top = mViewPortHandler.contentTop()
            barRect.bottom = mViewPortHandler.contentBottom()
            c.drawRoundedRect(barRect, cornerRadius, cornerRadius, mShadowPaint)
        }
    }

    private fun Canvas.drawRoundedRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
        // skip if bar height is 0, otherwise the bottom side of the chart is colored.
        if (rect.height() <= 0f) return
        drawRoundRect(rect, rx, ry, paint)
        // Repaints the rectangle from ry below the top with square corners, so only the top
        // corners stay rounded; for example, with a top of 100 and ry 8, everything from 108 down
        // is square.
        drawRect(rect.left, rect.top + ry, rect.right, rect.bottom, paint)
    }
}
