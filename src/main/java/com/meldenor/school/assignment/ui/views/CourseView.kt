/*
 * Shows one course from a Data value set on its binding and reports taps on the content area and
 * on the bookmark indicator to an InteractionListener. Both click handlers read binding.data at
 * tap time, so after a later setData the listener receives the newest data without being
 * registered again.
 */
package com.meldenor.school.assignment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.databinding.VCourseBinding

class CourseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Static entry that forwards to setData.
         */
        @JvmStatic
        fun bind(view: CourseView, data: Data) = view.setData(data)
    }

    private val binding = VCourseBinding.inflate(LayoutInflater.from(context), this, true)

    data class Data(
        val courseId: String,
        val title: String,
        val description: StringSource,
        val isBookmarked: Boolean,
        val progressData: CourseProgressCircleView.Data
    )

    interface InteractionListener {
        fun onCourseClicked(data: Data)
        fun onBookmarkClicked(data: Data)
    }

    /**
     * GONE removes the bookmark indicator from layout and stops it from receiving taps.
     */
    fun setBookmarkVisible(show: Boolean) {
        binding.selectionIndicator.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setData(data: Data) {
        binding.data = data
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleCourseClick(listener: InteractionListener, binding: VCourseBinding, view: View) {
        listener.onCourseClicked(binding.data)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleBookmarkClick(listener: InteractionListener, binding: VCourseBinding, view: View) {
        listener.onBookmarkClicked(binding.data)
    }

    /**
     * Each call replaces the click listeners on both targets, so only the most recent listener is
     * notified.
     */
    fun setInteractionListener(listener: InteractionListener) {
        binding.contentLayout.setOnClickListener { handleCourseClick(listener, binding, it) }
        binding.selectionIndicator.setOnClickListener { handleBookmarkClick(listener, binding, it) }
    }
}
