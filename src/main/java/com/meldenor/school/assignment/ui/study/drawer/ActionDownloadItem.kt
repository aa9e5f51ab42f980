/*
 * Drawer entry tagged ACTION_DOWNLOAD that pairs a topic name with the Document to download.
 */
package com.meldenor.school.assignment.ui.study.drawer

import com.meldenor.schema.Document

data class ActionDownloadItem(
        val topicName: String,
        val document: Document
) : TopicPaneItem {

    override val itemType: TopicPaneItemType
        get() = TopicPaneItemType.ACTION_DOWNLOAD
}
