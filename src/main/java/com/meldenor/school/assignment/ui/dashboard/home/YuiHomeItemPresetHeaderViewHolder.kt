/*
 * Builds the header of a preset course section: a horizontal strip of segment tabs, one per
 * RecommendedTabType, with two shadow groups shown or hidden as the strip scrolls. On bind it
 * rebuilds the tabs, selects the one at the section's selectedIndex and starts listening to scroll
 * changes. A tab tap writes the new index back into the section and asks it to load that tab. A
 * refresh reloads the tab that is currently selected.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import android.view.View
import android.view.ViewTreeObserver
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetHeaderBinding
import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedTabType
import com.meldenor.school.assignment.ui.views.SegmentControlTab
import com.meldenor.school.assignment.ui.views.SegmentControlView
import com.xwray.groupie.databinding.ViewHolder

internal class YuiHomeItemPresetHeaderViewHolder(
    private val section: YuiHomeItemPresetSection,
    private val recommendedTabTypes: List<RecommendedTabType>
) : RefreshViewHolder<ItemYuiHomePresetHeaderBinding>(), SegmentControlView.OnTabSelectedListener {

    /**
     * Set at the end of bind so the scroll listener and unbind can reach the views; it stays null
     * until the first bind, and the listener does nothing while it is null.
     */
    private var binding: ItemYuiHomePresetHeaderBinding? = null

    // A single listener instance, so that the one added in bind is the one removed in unbind
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        val binding = this@YuiHomeItemPresetHeaderViewHolder.binding
        if (binding != null) {
            val scrollView = binding.scrollView
            val segmentControl = binding.segmentControl
            if (scrollView.width >= segmentControl.width) {
                // タブが画面一杯に表示されているような状況では両方ともシャドウを消す
                binding.firstGroup.visibility = View.GONE
                binding.secondGroup.visibility = View.GONE
            } else {
                val scrollX = scrollView.scrollX
                // firstGroup shows only once the strip has moved away from its start, and
                // secondGroup only while content remains past the end.
                if (scrollX == 0) {
                    binding.firstGroup.visibility = View.GONE
                    binding.secondGroup.visibility = View.VISIBLE
                } else if (scrollX == segmentControl.width - scrollView.width) {
                    binding.firstGroup.visibility = View.VISIBLE
                    binding.secondGroup.visibility = View.GONE
                } else {
                    binding.firstGroup.visibility = View.VISIBLE
                    binding.secondGroup.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun refresh() {
        // The section reloads whichever tab selectedIndex points at.
        this.section.requestLoad()
    }

    override fun bind(viewBinding: ItemYuiHomePresetHeaderBinding, position: Int) {
        viewBinding.scrollView.viewTreeObserver?.addOnScrollChangedListener(scrollListener)

        val segmentControl = viewBinding.segmentControl
        segmentControl.fromHome = true

        // Clearing the children first keeps a rebind from piling up duplicate tabs, and it keeps
        // each child index equal to its position in recommendedTabTypes.
        segmentControl.removeAllViews()

        this.recommendedTabTypes.forEach { tabType ->
            val tab = SegmentControlTab.create(
                segmentControl.context,
                tabType.getTitleResId()
            )
            segmentControl.addTab(tab)
        }
        segmentControl.setOnTabSelectedListener(this)

        // selectedIndex must be a valid tab position; a missing child would make the cast throw.
        val selectedChild = segmentControl.getChildAt(this.section.selectedIndex)
        (selectedChild as SegmentControlTab).select()

        viewBinding.executePendingBindings()
        this.binding = viewBinding
    }

    override fun unbind(viewHolder: ViewHolder<ItemYuiHomePresetHeaderBinding>) {
        super.unbind(viewHolder)
        // The same listener instance is removed. The binding reference is kept, so a later scroll
        // event may still update these views.
        binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
    }

    override fun onTabSelected(position: Int) {
        // The index is stored before requestLoad because requestLoad reads selectedTabType from
        // it.
        this.section.selectedIndex = position
        this.section.requestLoad()
    }

    override fun getLayout(): Int = R.layout.item_yui_home_preset_header
}
