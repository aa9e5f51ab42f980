/*
 * Segmented tab bar whose children are all tab views added through addTab. Clicking a tab
 * deselects every child, selects the clicked one and reports its child index to the listener. When
 * fromHome is set, every tab gets the home background and text colors each time a tab is added.
 */
package com.meldenor.school.assignment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.meldenor.school.assignment.R

class SegmentControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Provide a listener to keep track of what tab was selected */
    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }

    private var tabSelectedListener: OnTabSelectedListener? = null
    /**
     * Read only when addTab restyles the tabs, so it must be set before the tabs are added to take
     * effect.
     */
    var fromHome = false

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.tabSelectedListener = listener
    }

    private fun deselectAllTabs() {
        (0 until childCount).forEach {
            // Every child is cast to SegmentControlTab, so all children must be tabs, or this
            // throws ClassCastException.
            val tab: SegmentControlTab = getChildAt(it) as SegmentControlTab
            tab.deselect()
        }
    }

    private fun updateTabStyles() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as SegmentControlTab
            tab.setBackground(if (fromHome) R.drawable.bg_segment_tab_home else R.drawable.bg_segment_tab)
            if (fromHome) {
                tab.setTextColorStateList(resources.getColorStateList(R.color.segment_tab_text_home, context.theme))
            }
        }
    }

    fun addTab(tab: SegmentControlTab) {
        addView(tab)
        // Restyles all tabs, not just the new one, each time a tab is added.
        updateTabStyles()
        tab.setOnClickListener {
            deselectAllTabs()
            tab.select()
            // The position is looked up at click time, so it is the tab's current child index, not
            // the index it had when it was added.
            tabSelectedListener?.onTabSelected(indexOfChild(tab))
        }
    }
}
