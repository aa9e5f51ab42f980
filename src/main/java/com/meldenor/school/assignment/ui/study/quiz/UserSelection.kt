/*
 * Models the answer a user gives as one of six shapes, from a single id to typed texts. Because
 * the interface is sealed, a when over it must cover every shape.
 */
package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.school.assignment.ui.study.quiz.QuizIds.AnswerId
import com.meldenor.school.assignment.ui.study.quiz.QuizIds.CategoryId

/**
 * A user's answer selection for a quiz, in one form per kind of answer.
 */
sealed interface UserSelection {
    data class SingleId(val answerId: AnswerId) : UserSelection
    data class MultipleIds(val answerIds: List<AnswerId>) : UserSelection
    data class CategoryAndAnswer(val categoryId: CategoryId, val answerId: AnswerId) : UserSelection
    data class Categorize(val answers: List<QuizAnswer.Category>) : UserSelection
    data class CorrectOrder(val answers: List<QuizAnswer.CorrectOrder>) : UserSelection
    /**
     * Each pair ties an answer id to the text entered for it.
     */
    data class Texts(val answers: List<Pair<AnswerId, String>>) : UserSelection
}
