/*
 * Extends the chart library's X-axis renderer so that every label is drawn slightly higher, and
 * the label equal to today's short Japanese weekday name gets a filled circle behind it and a
 * separate text color. The circle's center comes from measuring the label and applying the same
 * anchor offsets the library uses to place the text, so it sits on the glyph bounds. The value of
 * today is set at construction and changes only when refreshToday is called, so a chart left open
 * past midnight keeps highlighting the old day until then.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import androidx.annotation.ColorInt
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * circleColor fills the disk, circleLabelColor colors today's text, and density converts the dp
 * constants below into pixels.
 */
internal class XAxisLabelAndCircleRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    @ColorInt circleColor: Int,
    @param:ColorInt private val circleLabelColor: Int,
    density: Float
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    private val circlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = circleColor
        style = Paint.Style.FILL
    }
    /**
     * Both measurement holders are fields so each label draw reuses them instead of allocating new
     * objects.
     */
    private val textBounds = Rect()
    private val fontMetrics = Paint.FontMetrics()

    /**
     * Negative so labels move up by 4 dp; at density 2.0, shiftY in drawLabel is y minus 8 px.
     */
    private val labelOffsetY: Float = -4f * density
    /**
     * An 8 dp radius gives 24 px at density 3.0.
     */
    private val circleRadius: Float = DEFAULT_SIZE * density

    private var today: String = getTodayDisplayName()

    // Draws a filled circle centered on the bounds of the label as it will be laid out.
    private fun drawDayCircle(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        paint: Paint,
        anchor: MPPointF
    ) {

        // getFontMetrics fills fontMetrics and returns the line spacing, which scales the vertical
        // anchor shift below.
        val labelLineHeight = paint.getFontMetrics(fontMetrics)
        paint.getTextBounds(formattedLabel, 0, formattedLabel.length, textBounds)

        var drawOffsetX = 0f
        var drawOffsetY = 0f

        // Starts from the text origin, removes the left bearing and adds the ascent to move from
        // the top of the line down to the baseline.
        drawOffsetX -= textBounds.left
        drawOffsetY += -fontMetrics.ascent

        val originalTextAlign = paint.textAlign
        paint.textAlign = Paint.Align.LEFT
        // Anchor values are fractions of the label size: anchor (0.5, 0) on a 30 px wide label
        // moves the origin 15 px left.
        if (anchor.x != 0f || anchor.y != 0f) {
            drawOffsetX -= textBounds.width() * anchor.x
            drawOffsetY -= labelLineHeight * anchor.y
        }
        // Bounds are relative to the baseline origin, so centerY is negative for text above it:
        // bounds from -20 to 0 give -10 and move the center up.
        drawOffsetX += x + textBounds.centerX()
        drawOffsetY += y + textBounds.centerY()

        c.drawCircle(
            drawOffsetX,
            drawOffsetY,
            circleRadius,
            circlePaint
        )
        paint.textAlign = originalTextAlign
    }

    // Labels are short Japanese day-of-week names, so today's label is matched the same way.
    private fun getTodayDisplayName(): String =
        ZonedDateTime.now().dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.JAPANESE)

    /**
     * Updates the name compared in drawLabel; the new value applies from the next draw.
     */
    internal fun refreshToday() {
        today = getTodayDisplayName()
    }

    override fun drawLabel(
        canvas: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        // Both branches use this shifted y so the highlighted label stays level with the others.
        val shiftY = y + labelOffsetY
        // An exact string comparison, so the axis value formatter must produce the same short
        // Japanese names.
        if (TextUtils.equals(today, formattedLabel)) {
            // Copies the axis paint so that the color change does not affect the other labels
            // drawn with mAxisLabelPaint.
            val originPaint = Paint(mAxisLabelPaint)
            val newPaint = originPaint.apply {
                color = circleLabelColor
            }
            // The circle is drawn before the text so the label paints on top of it.
            drawDayCircle(canvas, formattedLabel, x, shiftY, newPaint, anchor)
            Utils.drawXAxisValue(
                canvas,
                formattedLabel,
                x,
                shiftY,
                newPaint,
                anchor,
                angleDegrees
            )
        } else {
            Utils.drawXAxisValue(
                canvas,
                formattedLabel,
                x,
                shiftY,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
        }
    }

    companion object {
        /**
         * In dp; multiplied by density for circleRadius.
         */
        private const val DEFAULT_SIZE = 8
    }
}
