/*
 * Turns a dimension resource into pixel spacing and lets a swappable Applier write it into each
 * item's offsets, keyed by layout position. By default the gap goes on top of every item except
 * the first, so space appears only between items.
 */
package com.meldenor.school.assignment.ui.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
        context: Context,
        spaceDimenResId: Int
) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(spaceDimenResId)
    private val defaultApplier = object : Applier() {
        override fun apply(rect: Rect, spacing: Int, position: Int) {
            if (position > 0) {
                rect.top = spacing
            }
        }
    }
    private var applier: Applier = defaultApplier

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The Applier receives the layout position, not the adapter position.
        applier.apply(outRect, spacing, parent.getChildLayoutPosition(view))
    }

    /**
     * Replaces the default Applier; the field is read on every getItemOffsets call.
     */
    fun setApplier(applier: Applier) {
        this.applier = applier
    }

    abstract class Applier {
        abstract fun apply(rect: Rect, spacing: Int, position: Int)
    }
}
