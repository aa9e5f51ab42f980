/*
 * Drawer entry tagged ACTION_BUY that offers a course for purchase, with a flag for whether it is
 * on sale.
 */
package com.meldenor.school.assignment.ui.study.drawer

data class ActionBuyItem(
        val courseId: String,
        val isOnSale: Boolean
) : TopicPaneItem {

    override val itemType: TopicPaneItemType
        get() = TopicPaneItemType.ACTION_BUY
}
