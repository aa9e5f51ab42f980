/*
 * Paints dividers only between body rows, leaving out the last row before any footer rows and the
 * footers themselves. Offsets are still inherited from DividerItemDecoration in ALL mode, so every
 * row reserves the gap even where nothing is painted.
 */
package com.meldenor.school.assignment.ui.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MiddleDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    private val footerCount: Int = 0
) : DividerItemDecoration(context) {

    override fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        // With no adapter, nothing is drawn.
        val adapter = parent.adapter ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val itemCount = adapter.itemCount
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            // Example: 6 items with footerCount 1 paint below positions 0 to 3 only.
            if (parent.getChildAdapterPosition(child) < (itemCount - footerCount - 1)) {
                val params: RecyclerView.LayoutParams =
                        child.layoutParams as RecyclerView.LayoutParams
                val topY = child.bottom + params.bottomMargin
                val bottomY = topY + divider.intrinsicHeight
                divider.setBounds(left, topY, right, bottomY)
                divider.draw(canvas)
            }
        }
    }
}
