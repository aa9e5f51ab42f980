/*
 * Selectable drawer entry typed SUB_QUESTION whose status starts at NONE. Position and isSelected
 * are mutable constructor properties, so changing them also changes equals and hashCode.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

import com.meldenor.school.assignment.model.answers.AnswerType

/**
 * Item representing a question in the drawer pane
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

    override val type: TopicPaneItemType = TopicPaneItemType.SUB_QUESTION
}
