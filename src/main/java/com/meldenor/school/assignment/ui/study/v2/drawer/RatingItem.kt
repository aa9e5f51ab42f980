package com.meldenor.school.assignment.ui.study.v2.drawer

/**
 * Item that allows the user to rate a certain piece of content
 * @param forTopicId The id of the topic that is being rated by this item
 * @param scheduleId a string key used to identify the schedule the current rating question
 * belongs to
 */
data class RatingItem(
    val forTopicId: String,
    val scheduleId: String
) : TopicPaneItem {

    /**
     * Always RATING. This item is not Selectable, so it has no selected state or position.
     */
    override val type: TopicPaneItemType
        get() = TopicPaneItemType.RATING
}
