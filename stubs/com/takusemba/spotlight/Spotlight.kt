// Stand-in for the Spotlight library (com.takusemba.spotlight), which no registry here serves:
// written from the app's calls.
package com.takusemba.spotlight

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Dims the activity's window but for a hole around the target's anchor, with the target's overlay
 * on top, from start() until finish(). It shows the first of its targets.
 */
class Spotlight private constructor(
    private val activity: Activity,
    private val targets: List<Target>,
    @ColorInt private val backgroundColor: Int,
) {
    private var view: SpotlightView? = null

    fun start() {
        if (view != null || targets.isEmpty()) return
        val spotlightView = SpotlightView(activity, backgroundColor, targets.first())
        (activity.window.decorView as ViewGroup).addView(
            spotlightView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        view = spotlightView
    }

    /** Ends the spotlight; its view leaves the window after the current pass, as at the end of a fade-out. */
    fun finish() {
        view?.let { it.post { (it.parent as? ViewGroup)?.removeView(it) } }
        view = null
    }

    @SuppressLint("ViewConstructor")
    private class SpotlightView(
        context: Context,
        @ColorInt private val backgroundColor: Int,
        private val target: Target,
    ) : FrameLayout(context) {
        private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private val ownLocation = IntArray(2)
        private val anchorLocation = IntArray(2)

        init {
            setWillNotDraw(false)
            // Taps on the dimmed screen stop here.
            isClickable = true
            target.overlay?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        }

        override fun onDraw(canvas: Canvas) {
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(backgroundColor)
            getLocationInWindow(ownLocation)
            target.anchor.getLocationInWindow(anchorLocation)
            val center = PointF(
                anchorLocation[0] - ownLocation[0] + target.anchor.width / 2f,
                anchorLocation[1] - ownLocation[1] + target.anchor.height / 2f,
            )
            target.shape.draw(canvas, center, holePaint)
            canvas.restoreToCount(layer)
        }
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        @ColorInt
        private var backgroundColor: Int = 0x99000000.toInt()

        fun setTargets(vararg targets: Target) = apply { this.targets = targets.toList() }

        fun setBackgroundColorRes(@ColorRes backgroundColorRes: Int) = apply {
            backgroundColor = ContextCompat.getColor(activity, backgroundColorRes)
        }

        fun build(): Spotlight = Spotlight(activity, targets, backgroundColor)
    }
}
