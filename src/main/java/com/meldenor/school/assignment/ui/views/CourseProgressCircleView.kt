/*
 * Shows a course's progress ring, a circular badge icon and a trophy icon that appears only once
 * the ring's animation ends. setData stores the data on the binding, starts the ring animation
 * with this view as its listener and loads the badge; onAnimationEnd then reads the stored data
 * back to set the trophy's visibility. The other three listener callbacks do nothing.
 */
package com.meldenor.school.assignment.ui.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.common.parameter.ColorSource
import com.meldenor.school.assignment.databinding.VCourseProgressCircleBinding
import com.meldenor.school.assignment.lib.isNotNullOrEmpty
import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation
import com.squareup.picasso.Picasso

/**
 * CircularProgressCircleView and corresponding icons/texts.
 */
class CourseProgressCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Animator.AnimatorListener {
    companion object {
        /**
         * Static entry that forwards to setData.
         */
        @JvmStatic
        fun bind(view: CourseProgressCircleView, data: Data) = view.setData(data)
    }

    private val binding = VCourseProgressCircleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Data class for course progress circle view.
     *
     * @param achievementRate the progress value to be displayed.
     * @param achievementRateColor progress color
     * @param achievementResId trophy icon
     * @param courseIconUrl course badge icon
     */
    data class Data(
        val achievementRate: Int,
        val achievementRateColor: ColorSource,
        val achievementResId: Int,
        val courseIconUrl: String?
    ) {
        // Example: rate 100 with a non-zero resource gives VISIBLE; rate 99, or resource 0, gives
        // GONE.
        val visibility: Int
            //display trophy icon only if one is set and the rate reached 100%
            get() = if (achievementResId != 0 && achievementRate >= 100) View.VISIBLE else View.GONE
    }

    fun setData(data: Data) {
        binding.data = data
        // Passing this view as the listener is what lets onAnimationEnd reveal the trophy once the
        // ring finishes.
        binding.progressRing.animateProgress(data.achievementRate, this)

        // A non-empty URL is loaded remotely with a placeholder while it downloads; a null or
        // empty one falls back to the bundled default icon. Both paths crop to a circle.
        if (data.courseIconUrl.isNotNullOrEmpty()) {
            Picasso.get()
                .load(data.courseIconUrl)
                .placeholder(R.drawable.placeholder_course_icon)
                .transform(CropCircleTransformation())
                .into(binding.badgeView)
        } else {
            Picasso.get()
                .load(R.drawable.default_course_icon)
                .transform(CropCircleTransformation())
                .into(binding.badgeView)
        }
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // Uses the data held when the animation ends, so a setData call made during the animation
        // decides the trophy; executePendingBindings then applies any pending binding changes at
        // once.
        binding.data?.let { binding.iconView.visibility = it.visibility }
        binding.executePendingBindings()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
