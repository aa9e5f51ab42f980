/*
 * Shows one subject row of a filter list as a Groupie bindable item: it shows the subject name and
 * checked state and passes the subject id to a listener when the row is tapped. Rows are built
 * through create, which attaches the listener after construction. Equality and hash code use only
 * the view-state item, so the listener plays no part in them.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoSubjectFilterCheckboxBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * The Groupie item id is the subject id's hash code widened to Long, so rows with equal subject
 * ids get equal item ids.
 */
class CoachingTodoSubjectFilterItem(
    private val item: CoachingTodoSubjectFilterBottomSheetViewModel.ViewState.Item
) : BindableItem<ListitemCoachingTodoSubjectFilterCheckboxBinding>(item.id.hashCode().toLong()) {
    /**
     * Stays null unless create sets it, so a row built directly with the constructor ignores taps.
     */
    private var onCheckedListener: ((String) -> Unit)? = null

    override fun bind(viewBinding: ListitemCoachingTodoSubjectFilterCheckboxBinding, position: Int) {
        with(viewBinding) {
            subjectLabel.text = item.name
            filterCheckbox.isChecked = item.isSelected

            // The click only reports the id; the checkbox is set from item.isSelected, so a new
            // state shows only after a rebind with an updated item.
            root.setOnClickListener {
                onCheckedListener?.invoke(item.id)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.listitem_coaching_todo_subject_filter_checkbox
    }

    /**
     * Two rows with the same item but different listeners compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoachingTodoSubjectFilterItem) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "CoachingTodoSubjectFilterItem(item=$item)"
    }

    companion object {
        fun create(
            item: CoachingTodoSubjectFilterBottomSheetViewModel.ViewState.Item,
            onCheckedListener: (String) -> Unit
        ): CoachingTodoSubjectFilterItem {
            return CoachingTodoSubjectFilterItem(item)
                .apply {
                    this.onCheckedListener = onCheckedListener
                }
        }
    }
}
