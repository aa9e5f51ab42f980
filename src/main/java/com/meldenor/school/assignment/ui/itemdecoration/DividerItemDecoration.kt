/*
 * Puts a bottom gap the height of a drawable under RecyclerView items and paints the drawable in
 * that gap. getItemRange decides which adapter positions qualify: every one in ALL mode, or only
 * the last in ONLY_LAST mode. getItemOffsets and drawDividers both test positions against that
 * range, so reserved space and painting match. drawDividers is open so that subclasses can change
 * which rows are painted.
 */
package com.meldenor.school.assignment.ui.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R

open class DividerItemDecoration(
    context: Context,
    private val mode: Mode = Mode.ALL,
    resId: Int = DEFAULT_DIVIDER_RES_ID
) : RecyclerView.ItemDecoration() {

    enum class Mode {
        ALL, ONLY_LAST
    }

    /**
     * Protected so that subclasses paint the same drawable; !! throws if the resource cannot be
     * loaded.
     */
    protected val divider: Drawable = ContextCompat.getDrawable(context, resId)!!

    /**
     * Example: with 5 items, ALL gives 0..4 and ONLY_LAST gives 4..4. With no adapter, the count
     * is taken as 1.
     */
    private fun getItemRange(parent: RecyclerView): IntRange {
        val itemCount = parent.adapter?.itemCount ?: 1
        return when (mode) {
            Mode.ALL -> 0 until itemCount
            Mode.ONLY_LAST -> {
                itemCount - 1 until itemCount
            }
        }
    }

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {

        val itemRange = getItemRange(parent)
        val firstIndex = itemRange.first
        val lastIndex = itemRange.last

        val position = parent.getChildAdapterPosition(view)

        val isWithin = position in firstIndex..lastIndex
        if (isWithin) {
            // Only the bottom is inset, by the drawable's own height, which is where drawDividers
            // paints.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDividers(canvas, parent)
    }

    open fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        val itemRange = getItemRange(parent)

        for (i in 0 until childCount) {
            val firstIndex = itemRange.first
            val lastIndex = itemRange.last
            val child: View = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) in firstIndex..lastIndex) {
                val params: RecyclerView.LayoutParams =
                        child.layoutParams as RecyclerView.LayoutParams
                // The divider starts below the child's bottom margin and spans the parent's width
                // minus its horizontal padding.
                val topY = child.bottom + params.bottomMargin
                val bottomY = topY + divider.intrinsicHeight
                divider.setBounds(left, topY, right, bottomY)
                divider.draw(canvas)
            }
        }
    }

    companion object {

        private val DEFAULT_DIVIDER_RES_ID = R.drawable.divider

        const val DIVIDER_HEIGHT = 8
    }
}
