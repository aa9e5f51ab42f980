/*
 * Drawer entry tagged RATING that names the topic and schedule being rated.
 */
package com.meldenor.school.assignment.ui.study.drawer

data class RatingItem(
        val forTopicId: String,
        val scheduleId: String
) : TopicPaneItem {

    override val itemType: TopicPaneItemType
        get() = TopicPaneItemType.RATING
}
