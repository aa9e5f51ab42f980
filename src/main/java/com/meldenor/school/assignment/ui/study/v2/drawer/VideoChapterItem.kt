/*
 * Holds one video chapter entry for the topic pane: its chapter fields, an optional video id, and
 * study and download state, with mutable position and selection.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

data class VideoChapterItem(
    override val chapterIndex: Int,
    override val chapterId: String,
    val videoId: String?,
    val chapterTitle: String,
    val chapterSubtitle: String,
    val videoStudyStatus: VideoStudyStatus,
    val videoDownloadStatus: VideoDownloadStatus,
    override var position: Position = Position.MIDDLE,
    override var selected: Boolean = false
) : ChapterItem() {
    override val type = TopicPaneItemType.VIDEO
}
