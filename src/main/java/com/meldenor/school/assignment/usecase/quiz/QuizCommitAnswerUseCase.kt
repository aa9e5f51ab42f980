package com.meldenor.school.assignment.usecase.quiz

import com.meldenor.schema.CommitRequest
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.ui.study.quiz.Quiz
import com.meldenor.school.assignment.ui.study.quiz.UserSelection
import kotlinx.coroutines.flow.Flow

/**
 * Commits the answer to one question and returns the commit sent with the quiz updated by it.
 */
interface QuizCommitAnswerUseCase {
    fun commitAnswer(
        questionId: String,
        quiz: Quiz,
        isCorrect: Boolean,
        userSelection: UserSelection,
    ): Flow<DataResult<Entity>>

    data class Entity(
        val commitRequest: CommitRequest,
        val quiz: Quiz,
    )
}
