/*
 * Records a user's answer to one quiz question. The on-screen selection is turned into UserChoice
 * entries and pushed as a QuestionAnswered commit through CommitPusher. Afterwards the quiz's
 * local score, its set of unanswered questions and its answer usage are updated. The emitted
 * Entity pairs the newest matching commit request, or the one just built, with the updated quiz.
 * Nothing runs until the flow is collected, and with no network a NetworkError is thrown before
 * any commit is built.
 */
package com.meldenor.school.assignment.usecase.quiz

import android.content.Context
import com.meldenor.schema.AnswerUsage
import com.meldenor.schema.CommitData
import com.meldenor.schema.CommitRequest
import com.meldenor.schema.UserChoice
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.toResult
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.ui.study.quiz.Quiz
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer
import com.meldenor.school.assignment.ui.study.quiz.UserSelection
import com.meldenor.school.assignment.ui.study.quiz.replaceAnswerUsage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date

class QuizCommitAnswerUseCaseImpl(
    private val userId: String,
    private val commitPusher: CommitPusher,
    context: Context
) : QuizCommitAnswerUseCase {

    /**
     * Only the application context is kept, so the use case does not hold on to an Activity.
     */
    private val context: Context = context.applicationContext

    private fun toUserChoices(userSelection: UserSelection): List<UserChoice> = when (userSelection) {
        is UserSelection.SingleId -> {
            listOf(UserChoice(userSelection.answerId.id))
        }
        is UserSelection.CategoryAndAnswer -> {
            listOf(UserChoice(userSelection.answerId.id, userSelection.categoryId.id))
        }
        is UserSelection.MultipleIds -> {
            userSelection.answerIds.map { UserChoice(it.id) }
        }
        is UserSelection.Categorize -> {
            // Only answers placed into a category produce a choice. For example, three answers
            // with one categorized yield one UserChoice holding answer and category ids.
            userSelection.answers.filterIsInstance<QuizAnswer.Category.Selection>()
                .mapNotNull { s -> s.selectedCategoryId?.let { t -> UserChoice(s.id.id, t.id) } }
        }
        is UserSelection.CorrectOrder -> {
            // Collection stops at the first item that is not a selection, so selected answers
            // after it are not sent.
            userSelection.answers
                .takeWhile { it is QuizAnswer.CorrectOrder.Selection }
                .filterIsInstance<QuizAnswer.CorrectOrder.Selection>()
                .map { UserChoice(it.id.id) }
        }
        is UserSelection.Texts -> {
            // The second element of each pair becomes the choice value.
            userSelection.answers.map { UserChoice(it.second) }
        }
    }

    override fun commitAnswer(
        questionId: String,
        quiz: Quiz,
        isCorrect: Boolean,
        userSelection: UserSelection
    ): Flow<DataResult<QuizCommitAnswerUseCase.Entity>> = flow {
        // Send the answer as a commit request.
        if (!NetworkHelper.isNetworkAvailable(context)) {
            throw NetworkError()
        }
        // Correctness is forced to false for examinations, so an exam commit never reports a
        // correct answer.
        val questionAnswered = CommitData.QuestionAnswered(
            userId,
            questionId,
            toUserChoices(userSelection),
            isCorrect && !quiz.topicQuiz.isExamination,
            quiz.topicQuiz.sessionKey
        )
        val request = CommitRequest.from(questionAnswered)
        val result = commitPusher.addCommitAsync(request)
        // Among the pusher's requests with the same action, session, schedule and question, this
        // keeps the one with the greatest actionTs. On a tie the first in iteration order wins,
        // and when nothing matches the request just built is used.
        val commitRequest = result.request.filter {
            it.action == request.action
                    && it.params.sessionKey == request.params.sessionKey
                    && it.params.scheduleId == request.params.scheduleId
                    && it.params.questionId == request.params.questionId
        }.run {
            val iterator = iterator()

            var tempCommitRequest: CommitRequest? = if (iterator.hasNext()) iterator.next() else null
            if (tempCommitRequest != null && iterator.hasNext()) {
                var timestamp = tempCommitRequest.actionTs

                do {
                    val element = iterator.next()
                    val actionTs = element.actionTs

                    if (timestamp < actionTs) {
                        tempCommitRequest = element
                        timestamp = actionTs
                    }
                } while (iterator.hasNext())
            }

            tempCommitRequest
        } ?: request

        // Update the quiz score to display.
        val topicQuiz = quiz.topicQuiz
        // A negative index skips the score update.
        val score = topicQuiz.topic.getIndexById(questionId)

        if (score >= 0) {
            val s = if (quiz.topicQuiz.isExamination) {
                false
            } else { // 학습
                // This reads correct from the built request, which already includes the
                // examination check, so the local score matches what was sent.
                request.params.correct == true
            }
            topicQuiz.setScore(score, s)
        }
        // The removal happens even when the index lookup failed. topicQuiz is read from quiz, so
        // the same object is mutated.
        topicQuiz.notAnsweredQuestionIds.remove(questionId)

        // copy is shallow, so updatedQuiz shares the mutated topicQuiz. replaceAnswerUsage then
        // installs a fresh usage record stamped with the current time and the choices sent.
        val updatedQuiz = quiz.copy(topicQuiz = topicQuiz).run {
            val updateAnswerUsage = AnswerUsage().apply {
                this@apply.questionId = questionId
                this@apply.correct = isCorrect
                this@apply.lastUse = Date()
                this@apply.choices = request.params.choices
            }

            replaceAnswerUsage(questionId, updateAnswerUsage)
        }

        // The commit request emitted may be an earlier matching one rather than request, while the
        // quiz always reflects this answer.
        emit(QuizCommitAnswerUseCase.Entity(commitRequest, updatedQuiz))
    }.toResult()
}
