/*
 * Builds a cold flow that records a finished topic quiz attempt as a commit for the current user.
 * Connectivity is checked first, examinations and partly answered quizzes are skipped, and
 * otherwise a TopicAttempted commit goes to the pusher before Unit is emitted. The flow is passed
 * through toResult so callers receive DataResult values.
 */
package com.meldenor.school.assignment.usecase.quiz

import android.content.Context
import com.meldenor.schema.CommitData
import com.meldenor.schema.CommitRequest
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.toResult
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.error.NetworkError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QuizCommitTopicAttemptUseCaseImpl(
    private val userId: String,
    private val commitPusher: CommitPusher,
    context: Context,
) : QuizCommitTopicAttemptUseCase {
    private val context = context.applicationContext

    override fun commitTopicAttempt(topicQuiz: TopicQuiz): Flow<DataResult<Unit>> {
        return flow {
            // With no network the flow throws NetworkError before emitting anything, so no commit
            // is queued and the error reaches toResult.
            if (!NetworkHelper.isNetworkAvailable(context)) {
                throw NetworkError()
            }

            // Examinations and quizzes with unanswered questions are not committed.
            if (topicQuiz.isExamination || topicQuiz.notAnsweredQuestionIds.isNotEmpty()) {
                // Skipped quizzes still emit Unit, so callers see the same outcome as a real
                // commit.
                emit(Unit)
                return@flow
            }

            val topicAttempted = CommitData.TopicAttempted(
                userId = userId,
                topicId = topicQuiz.topic.id,
                sessionKey = topicQuiz.sessionKey,
                scheduleId = topicQuiz.todoItem?.scheduleId,
            )
            val request = CommitRequest.from(topicAttempted)
            commitPusher.addCommitAsync(request)
            emit(Unit)
        }.toResult()
    }
}
