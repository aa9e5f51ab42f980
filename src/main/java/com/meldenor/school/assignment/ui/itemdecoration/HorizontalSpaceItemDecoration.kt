package com.meldenor.school.assignment.ui.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the space of [spaceDimenResId] between the items of a horizontal list: left of every item
 * but the first.
 */
class HorizontalSpaceItemDecoration(
        context: Context,
        spaceDimenResId: Int
) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(spaceDimenResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildLayoutPosition(view) > 0) {
            outRect.left = spacing
        }
    }
}
