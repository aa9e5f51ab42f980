/*
 * Holds one text chapter's index, id, title, study status, list position and selection flag as a
 * TEXT pane item, and throws UnsupportedOperationException when constructed with IN_PROGRESS
 * status.
 */
package com.meldenor.school.assignment.ui.study.drawer

data class TextChapterItem(
    val chapterIndex: Int,
    override val chapterId: String,
    val chapterTitle: String,
    val studyStatus: StudyStatus,
    override var position: Position = Position.MIDDLE,
    override var isSelected: Boolean = false
) : ChapterItem() {

    override val itemType: TopicPaneItemType = TopicPaneItemType.TEXT

    init {
        if (studyStatus == StudyStatus.IN_PROGRESS) {
            throw UnsupportedOperationException("Text Chapters do not support in progress study status")
        }
    }
}
