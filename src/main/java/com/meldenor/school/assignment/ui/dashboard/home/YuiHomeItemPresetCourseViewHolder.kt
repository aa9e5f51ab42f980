/*
 * Shows one course card by giving a CourseView its data, listener and transparency flag through
 * data binding. The companion create() builds the item with the same three arguments as the
 * constructor.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetCourseBinding
import com.meldenor.school.assignment.ui.views.CourseView
import com.xwray.groupie.databinding.BindableItem

/**
 * It represents a card of a course.
 */
class YuiHomeItemPresetCourseViewHolder(
    private val item: CourseView.Data,
    private val interactionListener: CourseView.InteractionListener,
    private val isTransparent: Boolean
) : BindableItem<ItemYuiHomePresetCourseBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_yui_home_preset_course
    }

    /**
     * The bookmark is hidden and the interaction listener is set on every bind, before the data is
     * applied.
     */
    override fun bind(viewBinding: ItemYuiHomePresetCourseBinding, position: Int) {
        viewBinding.courseView.run {
            setBookmarkVisible(false)
            setInteractionListener(interactionListener)
        }
        // isTransparent is written to the layout's selected variable.
        viewBinding.setSelected(isTransparent)
        viewBinding.setData(item)
        // Applies the new variables at once rather than on the next frame.
        viewBinding.executePendingBindings()
    }

    companion object {

        fun create(
            data: CourseView.Data,
            interactionListener: CourseView.InteractionListener,
            isTransparent: Boolean
        ): YuiHomeItemPresetCourseViewHolder {
            return YuiHomeItemPresetCourseViewHolder(
                data, interactionListener, isTransparent
            )
        }
    }
}
