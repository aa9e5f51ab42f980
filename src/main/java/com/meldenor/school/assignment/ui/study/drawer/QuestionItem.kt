/*
 * Sub-question row tagged SUB_QUESTION. It is selectable like chapter rows but is not a
 * ChapterItem, so it has no chapterId.
 */
package com.meldenor.school.assignment.ui.study.drawer

import com.meldenor.school.assignment.model.answers.AnswerType

/**
 * Status defaults to NONE and position to MIDDLE. Position and isSelected are vars, so selection
 * can change without rebuilding the item.
 */
data class QuestionItem(
        val id: String,
        val questionTitle: String,
        val questionIndex: Int,
        val answerType: AnswerType,
        val questionStatus: QuestionStatus = QuestionStatus.NONE,
        override var position: Position = Position.MIDDLE,
        override var isSelected: Boolean = false
) : TopicPaneItem, Selectable {

    override val itemType: TopicPaneItemType
        get() = TopicPaneItemType.SUB_QUESTION
}
