/*
 * Chapter row tagged QUESTION that holds a question title, a subtitle and a study status.
 */
package com.meldenor.school.assignment.ui.study.drawer

/**
 * If not given, chapterIndex is Int.MAX_VALUE, chapterId is empty, status is NOT_STARTED and
 * position is MIDDLE. Only position and isSelected are vars, so they can change on an existing
 * instance.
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

    override val itemType: TopicPaneItemType
        get() = TopicPaneItemType.QUESTION
}
