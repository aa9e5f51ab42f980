// Stand-in for the Spotlight library (com.takusemba.spotlight), which no registry here serves:
// written from the app's calls.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/** The hole cut around a target's anchor. */
interface Shape {
    fun draw(canvas: Canvas, point: PointF, paint: Paint)
}
