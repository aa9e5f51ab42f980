/*
 * A Section that holds a tab header, a footer and exactly one body state: loading, empty, error or
 * the course rows. The header calls requestLoad, which hands this section and the selected tab
 * type to onLoadRequest. The caller then answers with updateItems or showError. A new section
 * starts in the loading state.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedTabType
import com.meldenor.school.assignment.ui.views.CourseView
import com.xwray.groupie.Section

class YuiHomeItemPresetSection(
    private val interactionListener: CourseView.InteractionListener,
    private val recommendedTabTypes: List<RecommendedTabType>,
    private val onLoadRequest: (YuiHomeItemPresetSection, RecommendedTabType) -> Unit,
) : Section() {

    /**
     * Must stay within the indices of recommendedTabTypes, because selectedTabType indexes the
     * list directly.
     */
    var selectedIndex: Int = 0

    val selectedTabType: RecommendedTabType get() = this.recommendedTabTypes[selectedIndex]

    private val headerViewHolder = YuiHomeItemPresetHeaderViewHolder(
        section = this@YuiHomeItemPresetSection,
        recommendedTabTypes = recommendedTabTypes,
    )
    private val footerViewHolder = YuiHomeItemPresetFooterViewHolder()
    private val emptyViewHolder = YuiHomeItemPresetEmptyViewHolder()
    private val errorViewHolder = YuiHomeItemPresetErrorViewHolder(section = this@YuiHomeItemPresetSection)
    private val loadingViewHolder = YuiHomeItemPresetLoadingViewHolder()

    /**
     * An empty list is rejected with IllegalStateException, since selectedTabType at index 0 could
     * never resolve.
     */
    init {
        if (recommendedTabTypes.isEmpty()) {
            error("Specify at least one tab type.")
        }
        this.setHeader(headerViewHolder)
        this.setFooter(footerViewHolder)
        this.showLoading()
    }

    fun updateItems(items: List<CourseView.Data>) {
        if (items.isEmpty()) {
            this.showEmptyState()
            return
        }

        // The footer is put back here because the empty and error states remove it.
        this.setFooter(footerViewHolder)

        val newItems = items.map {
            YuiHomeItemPresetCourseViewHolder.create(
                data = it,
                interactionListener = this.interactionListener,
                isTransparent = false
            )
        }

        // Section.update replaces the body, including the loading or error row, with the new
        // course rows.
        this.update(newItems)
    }


    /**
     * With no courses, the section shows the header and the empty row only, without the footer.
     */
    private fun showEmptyState() {
        this.clear()
        this.removeFooter()
        this.add(emptyViewHolder)
    }

    fun requestLoad() {
        this.onLoadRequest(this, this.selectedTabType)
    }

    fun showError() {
        this.clear()
        this.removeFooter()
        this.add(errorViewHolder)
    }

    fun showLoading() {
        this.clear()
        this.setFooter(footerViewHolder)
        this.add(loadingViewHolder)
    }
}
