/*
 * Draws the ring in the largest square that fits inside the padding, with a stroke one tenth of
 * that square's side. setProgress clamps the value to 0..100 and redraws, and animateProgress
 * feeds it a value on each frame. Data binding layouts set the progress and the colour through the
 * two companion adapters.
 */
package com.meldenor.school.assignment.ui.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.meldenor.school.assignment.core.common.parameter.ColorSource

/**
 * A ring that shows a progress of 0 to 100 percent as an arc with rounded ends, clockwise from
 * the top, over a faint full ring.
 */
class RoundedCornerCircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var progress = 0
    private val oval = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = 0x1F000000
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.BLACK
    }

    fun setProgress(progress: Int) {
        // Values are clamped, so 120 becomes 100 and -5 becomes 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    /**
     * Fills the ring from the current progress to [target], telling [listener] when it ends.
     */
    fun animateProgress(target: Int, listener: Animator.AnimatorListener? = null) {
        // The animation starts from the value shown now, and each frame goes through setProgress,
        // so it is clamped and redrawn.
        ValueAnimator.ofInt(progress, target.coerceIn(0, 100)).apply {
            duration = ANIMATION_DURATION_MILLIS
            addUpdateListener { setProgress(it.animatedValue as Int) }
            listener?.let { addListener(it) }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A size of zero or less from padding or an unlaid view draws nothing.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        val stroke = size * STROKE_RATIO
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        // The oval is inset by half the stroke so the stroke's outer edge stays inside the square;
        // for a 100 px square the stroke is 10 px and the oval spans 5 to 95.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + stroke / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + stroke / 2
        oval.set(left, top, left + size - stroke, top + size - stroke)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // At zero only the faint track is drawn.
        if (progress > 0) {
            // The arc starts at -90°, the top; a progress of 25 sweeps 90°.
            canvas.drawArc(oval, -90f, 360f * progress / 100, false, progressPaint)
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MILLIS = 1000L
        private const val STROKE_RATIO = 0.1f

        /**
         * Lets a layout set the progress through a progress attribute.
         */
        @JvmStatic
        @BindingAdapter("progress")
        fun setProgress(view: RoundedCornerCircleProgressView, progress: Int) = view.setProgress(progress)

        /**
         * A null colour leaves the current one.
         */
        @JvmStatic
        @BindingAdapter("progressColor")
        fun setProgressColor(view: RoundedCornerCircleProgressView, colorSource: ColorSource?) {
            // The ColorSource is turned into a colour with the view's context.
            colorSource?.let { view.setProgressColor(it.resolveColor(view.context)) }
        }
    }
}
