// Stand-in for the Spotlight library (com.takusemba.spotlight), which no registry here serves:
// written from the app's calls.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

/** A rectangle of the given size with rounded corners, centred on the anchor. */
class RoundedRectangle(
    private val height: Float,
    private val width: Float,
    private val radius: Float,
) : Shape {
    override fun draw(canvas: Canvas, point: PointF, paint: Paint) {
        val rect = RectF(point.x - width / 2, point.y - height / 2, point.x + width / 2, point.y + height / 2)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
