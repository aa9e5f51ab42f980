/*
 * Declares the contract for committing a topic quiz attempt, reported as a DataResult flow
 * carrying no value.
 */
package com.meldenor.school.assignment.usecase.quiz

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.lib.TopicQuiz
import kotlinx.coroutines.flow.Flow

interface QuizCommitTopicAttemptUseCase {
    fun commitTopicAttempt(topicQuiz: TopicQuiz): Flow<DataResult<Unit>>
}
