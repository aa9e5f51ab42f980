/*
 * Drawer entry tagged OPEN_TOPIC_GALLERY for a course, with a flag for whether the gallery is
 * shown.
 */
package com.meldenor.school.assignment.ui.study.drawer

data class OpenTopicGallery(
        val courseId: String,
        val isShowOpenTopicGallery: Boolean
) : TopicPaneItem {

    override val itemType: TopicPaneItemType
        get() = TopicPaneItemType.OPEN_TOPIC_GALLERY
}
