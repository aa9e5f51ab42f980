/*
 * Divider row for the drawer, tagged DIVIDER.
 */
package com.meldenor.school.assignment.ui.study.drawer

import com.meldenor.school.assignment.R

/**
 * Both margins are dimension resource IDs, not pixel values, and each defaults to
 * R.dimen.divider_margin.
 */
data class DividerItem(val marginTop: Int = R.dimen.divider_margin, val marginBottom: Int = R.dimen.divider_margin) : TopicPaneItem {

    override val itemType: TopicPaneItemType
        get() = TopicPaneItemType.DIVIDER
}
