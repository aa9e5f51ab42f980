/*
 * Selectable drawer entry for a question chapter. When no index or id is given, chapterIndex
 * defaults to Int.MAX_VALUE and chapterId to an empty string. Position and isSelected are mutable
 * vars, so they affect equals and hashCode.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

/**
 * Item representing a question chapter in the chapter drawer.
 */
data class QuestionChapterItem(
    val chapterIndex: Int = Int.MAX_VALUE,
    override val chapterId: String = "",
    val questionTitle: String,
    val questionSubtitle: String,
    val studyStatus: StudyStatus = StudyStatus.NOT_STARTED,
    override var position: Position = Position.MIDDLE,
    override var isSelected: Boolean = false
) : ChapterItem() {

    override val type: TopicPaneItemType = TopicPaneItemType.QUESTION
}
