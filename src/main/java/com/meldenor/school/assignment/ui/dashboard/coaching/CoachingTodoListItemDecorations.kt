/*
 * Builds a RecyclerView decoration that spaces the coaching to-do list by item type. For each
 * child, getItemOffsets reads its adapter position and the adapter's item count, then the helpers
 * check whether the item at that position is a CoachingTodoListAdapter.MainItem. Such items get
 * the spacing dimension above them, and the one at the final adapter position also gets it below,
 * while every other item gets zero offsets.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.ext.getItemAt

fun createItemDecoration(context: Context): RecyclerView.ItemDecoration {
    return object : RecyclerView.ItemDecoration() {
        private val itemSpacing = context.resources.getDimensionPixelOffset(R.dimen.coaching_todo_list_item_spacing)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemCount = parent.adapter?.itemCount ?: 0
            val position = parent.getChildAdapterPosition(view)
            outRect.set(
                0,
                getTopOffset(parent, position),
                0,
                getBottomOffset(parent, position, itemCount)
            )
        }

        /**
         * With 5 items, a main item at position 2 gets spacing only above, while one at position 4
         * gets it above and below.
         */
        private fun getTopOffset(parent: RecyclerView, position: Int) =
            if (isMainItem(parent, position)) itemSpacing else 0

        // Only the last main item gets spacing below it
        private fun getBottomOffset(parent: RecyclerView, position: Int, itemCount: Int) =
            if (isMainItem(parent, position) && position == itemCount - 1) itemSpacing else 0

        private fun isMainItem(parent: RecyclerView, position: Int): Boolean {
            parent.getItemAt(position)
            return parent.getItemAt(position) is CoachingTodoListAdapter.MainItem
        }
    }
}
