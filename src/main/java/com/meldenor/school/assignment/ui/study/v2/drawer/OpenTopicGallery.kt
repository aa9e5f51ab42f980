package com.meldenor.school.assignment.ui.study.v2.drawer

/**
 * Item that will trigger opening the topic gallery of a course
 */
data class OpenTopicGallery(
    val courseId: String
) : TopicPaneItem {

    /**
     * A getter with no backing field; always OPEN_TOPIC_GALLERY.
     */
    override val type: TopicPaneItemType
        get() = TopicPaneItemType.OPEN_TOPIC_GALLERY
}
