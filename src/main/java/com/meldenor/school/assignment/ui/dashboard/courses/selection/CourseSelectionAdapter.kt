/*
 * Shows a list of course sets under one or two header rows, tints the row whose id equals the
 * current selection, and passes taps to the listener. The header positions and header count are
 * worked out once, in the constructor, from the recommended flags. getItemViewType uses those
 * positions to return a layout id, and onCreateViewHolder inflates that id directly.
 * onBindViewHolder turns adapter positions into list indices through toCourseIndex. The list and
 * selection are fixed per adapter instance.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.CourseSet
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemCourseSelectionBinding
import com.meldenor.school.assignment.databinding.ListitemCourseSelectionHeaderBinding
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder
import java.util.Locale

/**
 * RecyclerView adapter for displaying section headers and a list of [CourseSet].
 */
class CourseSelectionAdapter(
        private val courseList: List<CourseSet>,
        private val currentSelectedId: String,
        private val listener: OnSelectListener
) : RecyclerView.Adapter<BindingViewHolder<*>>() {

    /**
     * Decides whether a recommended header exists at all, which shifts every later position by
     * one.
     */
    private val hasRecommended: Boolean = courseList.any { it.recommended }

    /**
     * Added to the list size in getItemCount and subtracted from positions past the second header.
     */
    private val headerCount: Int = if (hasRecommended) 2 else 1

    /**
     * A value of -1 never equals a real adapter position, so with no recommended courses this
     * branch never matches.
     */
    private val recommendedHeaderPosition: Int = if (hasRecommended) 0 else -1

    // Recommended courses are expected to come first; the second header goes before the first other course.
    private val otherHeaderPosition: Int = if (!hasRecommended) {
        0
    } else {
        // When every course is recommended, indexOfFirst gives -1 and size is used instead. For
        // two recommended courses the second header then sits at position 3, after both courses,
        // with nothing under it.
        val firstNotRecommend = courseList.indexOfFirst { !it.recommended }.let { if (it == -1) courseList.size else it }
        // The +1 skips the recommended header at 0. For [R, R, O] the other header is at 3, with
        // courses at 1, 2 and 4.
        firstNotRecommend + 1
    }

    interface OnSelectListener {
        fun onCourseSelected(courseSet: CourseSet)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        when (getItemViewType(position)) {
            R.layout.listitem_course_selection_header -> bindHeader(
                    binding = holder.binding as ListitemCourseSelectionHeaderBinding,
                    position = position
            )
            R.layout.listitem_course_selection -> bindCourse(
                    binding = holder.binding as ListitemCourseSelectionBinding,
                    position = position.toCourseIndex()
            )
        }
    }

    /**
     * The view type is a layout resource id, so it can be passed straight to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val view = LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.listitem_course_selection_header -> BindingViewHolder<ListitemCourseSelectionHeaderBinding>(view)
            R.layout.listitem_course_selection -> BindingViewHolder<ListitemCourseSelectionBinding>(view)
            else -> throw AssertionError(String.format(Locale.US, "Failed to create view holder. viewType = %d", viewType))
        }
    }

    override fun getItemCount(): Int = courseList.size + headerCount

    /**
     * Each header position maps to the header layout, and every other position is a course row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            recommendedHeaderPosition -> {
                R.layout.listitem_course_selection_header
            }
            otherHeaderPosition -> {
                R.layout.listitem_course_selection_header
            }
            else -> R.layout.listitem_course_selection
        }
    }

    /**
     * Positions before the second header lose only the first header. Later positions lose both
     * headers, so position 4 in [R, R, O] maps to index 2. With no recommended courses, position p
     * maps to p - 1.
     */
    private fun Int.toCourseIndex(): Int {
        return if (this < otherHeaderPosition) this - 1 else this - headerCount
    }

    /**
     * Here position is already a list index. The click lambda captures it, so each tap reports the
     * course bound at that time.
     */
    private fun bindCourse(binding: ListitemCourseSelectionBinding, position: Int) = with(binding) {
        val backgroundColor = when (courseList[position].id == currentSelectedId) {
            true -> ContextCompat.getColor(root.context, R.color.course_selected_background)
            false -> ContextCompat.getColor(root.context, R.color.course_unselected_background)
        }

        labelText.apply {
            text = courseList[position].name
            setBackgroundColor(backgroundColor)
        }
        container.setOnClickListener {
            listener.onCourseSelected(courseList[position])
        }
    }

    /**
     * The header title is chosen by comparing the adapter position with the two header positions.
     */
    private fun bindHeader(binding: ListitemCourseSelectionHeaderBinding, position: Int) = with(binding) {
        titleText.text = when (position) {
            recommendedHeaderPosition -> {
                root.context.resources.getString(R.string.course_selection_header_recommended)
            }
            otherHeaderPosition -> {
                root.context.resources.getString(R.string.course_selection_header_other)
            }
            else -> {
                throw AssertionError(String.format(Locale.US, "Invalid header index"))
            }
        }
    }
}
