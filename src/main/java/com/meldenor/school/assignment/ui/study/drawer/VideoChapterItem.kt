package com.meldenor.school.assignment.ui.study.drawer

/**
 * position and isSelected are var yet still sit in the primary constructor, so changing them changes
 * equals and hashCode.
 */
data class VideoChapterItem(
    val chapterIndex: Int,
    override val chapterId: String,
    val videoId: String?,
    val chapterTitle: String,
    val chapterSubtitle: String,
    val videoStudyStatus: VideoStudyStatus,
    val videoDownloadStatus: VideoDownloadStatus,
    override var position: Position = Position.MIDDLE,
    override var isSelected: Boolean = false,
) : ChapterItem() {
    override val itemType = TopicPaneItemType.VIDEO
}
