package com.meldenor.school.assignment.ui.study.v2.drawer

import com.meldenor.schema.Document

/**
 * Item for starting a download operation in the drawer pane
 */
data class ActionDownloadItem(
    val topicName: String,
    val document: Document
) : TopicPaneItem {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    override val type: TopicPaneItemType = TopicPaneItemType.ACTION_DOWNLOAD
}
