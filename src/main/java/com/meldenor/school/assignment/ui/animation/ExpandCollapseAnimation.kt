/*
 * Animates the target view's layout height, frame by frame, over 200 ms with a fast-out-slow-in
 * curve. Expanding grows the height from zero to viewHeight and ends with WRAP_CONTENT. Collapsing
 * shrinks it from viewHeight and ends by hiding the view. viewHeight is the full height the caller
 * supplies.
 */
package com.meldenor.school.assignment.ui.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Animates the height of a view to expand or collapse it.
 */
class ExpandCollapseAnimation(
        private val targetView: View,
        private val expand: Boolean,
        private val viewHeight: Int
) : Animation() {

    init {
        interpolator = INTERPOLATOR
        duration = 200L
        fillAfter = true
        // The view becomes visible at construction, before the animation starts.
        if (expand) targetView.visibility = View.VISIBLE
    }

    private fun applyExpandCollapse(transform: Float) {
        if (expand) {
            when {
                // Example: viewHeight 300 at transform 0.5 gives height 150; at the end,
                // WRAP_CONTENT lets the view size to its content afterwards.
                transform < 1f -> targetView.layoutParams.height = (viewHeight * transform).toInt()
                else -> targetView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            when {
                // Example: viewHeight 300 at transform 0.25 gives 300 − 75 = 225.
                transform < 1f -> targetView.layoutParams.height = viewHeight - (viewHeight * transform).toInt()
                else -> targetView.visibility = View.GONE
            }
        }
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        applyExpandCollapse(interpolatedTime)
        // Assigning layoutParams.height directly does not trigger a layout pass, so one is
        // requested each frame.
        targetView.requestLayout()
    }

    companion object {
        private val INTERPOLATOR = FastOutSlowInInterpolator()
    }
}
