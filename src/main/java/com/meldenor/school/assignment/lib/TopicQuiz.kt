/*
 * Keeps a per-question score list for one topic quiz, seeded from stored usage and then updated as
 * answers come in. Questions are ordered by position and matched to their stored usage by id. The
 * topic's status, taken from its attempts and answers, decides which of each question's last
 * answers still count, and each becomes CORRECT, INCORRECT or null. The session key ends in "_"
 * plus the next attempt number, which is the suffix parseAttemptNumber reads back from stored
 * answers.
 */
package com.meldenor.school.assignment.lib

import com.meldenor.schema.AnswerUsage
import com.meldenor.schema.QuestionUsage
import com.meldenor.schema.SubmittableTodoItem
import com.meldenor.schema.Topic
import com.meldenor.schema.TopicAttempt
import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.log.Crashlytics

class TopicQuiz(
    val topic: Topic,
    val topicUsage: TopicUsage,
    val todoItem: SubmittableTodoItem?,
) {

    /**
     * One entry per topic question, in position order; null means the question is not answered or
     * its answer no longer counts.
     */
    val scores: MutableList<Usage.QuestionState?> =
        buildQuestionStates(topic, topicUsage).toMutableList()

    /**
     * Returns true for an empty list, so allCorrect is true when there are no question usages.
     */
    private fun <T> List<T>.all(predicate: (T) -> Boolean): Boolean {
        for (element in this) {
            if (!predicate(element)) return false
        }
        return true
    }

    private fun buildQuestionStates(
        topicContentsEntity: Topic,
        topicUsageEntity: TopicUsage
    ): List<Usage.QuestionState?> {
        // Unmatched questions map to null, and a missing position sorts as 0. Null ids compare as
        // "", so a question with no id matches a usage with no questionId.
        val questionUsages = topicContentsEntity.questions
            ?.sortedBy { it?.position ?: 0 }
            ?.map { question ->
                topicUsageEntity.questions?.find { (it?.questionId ?: "") == (question?.id ?: "") }
            }

        // For example, two recorded attempts give 3. MASTERED and TRY_IT_AGAIN need a non-empty
        // attempts list, so in those branches this is at least 2.
        val currentAttemptNumber = nextAttemptNumber(topicUsageEntity.attempts) ?: 0

        val answerUsages = when (TopicStatus.statusOf(topicUsageEntity)) {
            TopicStatus.MASTERED -> {
                val relevantAnswers = keepAnswersFromAttempt(currentAttemptNumber, questionUsages)

                val lastAnswers = questionUsages?.map {
                    it?.answers?.lastOrNull()
                } ?: emptyList()

                val allCorrect = lastAnswers.all { it?.correct == true }

                when {
                    relevantAnswers.isEmpty() && allCorrect -> lastAnswers.map { null }
                    relevantAnswers.isEmpty() -> lastAnswers
                    allCorrect -> relevantAnswers
                    // Keep correct answers and answers from the current attempt only
                    else -> lastAnswers.map { attempt ->
                        when {
                            attempt?.correct == true -> attempt
                            (parseAttemptNumber(attempt?.sessionKey) ?: 0) >= currentAttemptNumber ->
                                attempt
                            else -> null
                        }
                    }
                }.let { toQuestionStates(currentAttemptNumber, it) }
            }
            TopicStatus.TRY_IT_AGAIN -> {
                // Keeps last answers from the current attempt, plus earlier ones whose correct
                // flag is true or null.
                val relevantAnswers = keepRelevantAnswers(currentAttemptNumber, questionUsages)
                val expectedAnswersCount = topicContentsEntity.questions?.size ?: 0

                val lastAnswers = questionUsages?.map { it?.answers?.lastOrNull() }
                    ?: emptyList()

                when {
                    // lastAnswers is built by mapping over the same topic questions, so its size
                    // matches expectedAnswersCount.
                    lastAnswers.size == expectedAnswersCount -> relevantAnswers
                    else -> lastAnswers
                }.let { toQuestionStates(currentAttemptNumber, it) }
            }
            // Uses the last answer's correct flag directly and ignores attempt numbers.
            TopicStatus.STARTED -> {
                questionUsages
                    ?.map { it?.answers?.lastOrNull()?.correct }
                    ?.map {
                        when (it) {
                            true -> Usage.QuestionState.CORRECT
                            false -> Usage.QuestionState.INCORRECT
                            else -> null
                        }
                    } ?: emptyList()
            }
            TopicStatus.NOT_STARTED -> null
        }
        // When NOT_STARTED yields null, falls back to one null per topic question.
        return answerUsages ?: topicContentsEntity.questions?.map { null } ?: emptyList()
    }

    /**
     * Takes the segment after the last "_", so "s_t_3" gives 3; a non-numeric suffix makes toInt
     * throw NumberFormatException.
     */
    private fun parseAttemptNumber(sessionKey: String?) =
        sessionKey?.split("_")?.last()?.toInt()

    private fun keepAnswersFromAttempt(
        currentAttemptNumber: Int,
        questionUsages: List<QuestionUsage?>?
    ): List<AnswerUsage?> {
        return questionUsages?.map { qu ->
            qu?.answers?.lastOrNull()?.takeIf { answerUsage ->
                (parseAttemptNumber(answerUsage?.sessionKey) ?: 0) >= currentAttemptNumber
            }
        } ?: emptyList()
    }

    private fun keepRelevantAnswers(
        currentAttemptNumber: Int,
        questionUsages: List<QuestionUsage?>?
    ): List<AnswerUsage?> {
        return questionUsages?.map { qu ->
            qu?.answers?.lastOrNull()?.takeIf { answerUsage ->
                (parseAttemptNumber(answerUsage?.sessionKey) ?: 0) >= currentAttemptNumber ||
                        // Include previous attempts unless marked incorrect
                        answerUsage?.correct != false
            }
        } ?: emptyList()
    }

    private fun nextAttemptNumber(attempts: List<TopicAttempt>?): Int? =
        attempts?.let { it.size + 1 }

    /**
     * An answer with a null or false flag counts as INCORRECT only if it belongs to the current or
     * a later attempt. A null answer parses as 0, below the current attempt, so it becomes null.
     */
    private fun toQuestionStates(
        currentAttemptNumber: Int,
        answerUsages: List<AnswerUsage?>
    ): List<Usage.QuestionState?> {
        return answerUsages.map { answer ->
            val attemptNumber = parseAttemptNumber(answer?.sessionKey) ?: 0

            when {
                answer?.correct == true -> Usage.QuestionState.CORRECT
                attemptNumber >= currentAttemptNumber -> Usage.QuestionState.INCORRECT
                else -> null
            }
        }
    }

    /**
     * Recomputed on every read. It relies on scores having the same position order and length as
     * topic.questions.
     */
    val notAnsweredQuestionIds: MutableList<String>
        get() = topic.questions?.sortedBy { it?.position ?: 0 }
            ?.filterIndexed { index, _ -> this.scores[index] == null }
            ?.mapTo(mutableListOf()) { it.id } ?: mutableListOf()

    /**
     * Missing topicId or attempts list is reported to Crashlytics as a non-fatal exception, and no
     * key is returned.
     */
    val sessionKey: String?
        get() {
            val topicId = topicUsage.topicId
            val scheduleId = todoItem?.scheduleId
            val attemptCount = topicUsage.attempts?.size
            return when {
                topicId != null && attemptCount != null -> makeSessionKey(
                    topicId, scheduleId, attemptCount
                )
                else -> {
                    Crashlytics.logException(
                        IllegalStateException(
                            "SessionKey is null : topicId = ${topicId}, topicUsageId = ${topicUsage.id}, scheduleId = $scheduleId"
                        )
                    )
                    null
                }
            }
        }

    /**
     * Uses the raw attempt count, not count + 1; a null attempts list prints as "null".
     */
    val topicKey get() = "${topicUsage.topicId}_${topicUsage.attempts?.size}"

    val isExamination get() = todoItem?.isExamination == true

    /**
     * Schedule "s", topic "t" and 2 attempts give "s_t_3"; without a schedule the key is "t_3".
     */
    private fun makeSessionKey(topicID: String, scheduleID: String?, attemptsCount: Int): String {
        val prefix = if (scheduleID != null) "${scheduleID}_" else ""
        val postfix = "${attemptsCount + 1}"
        val sessionKey = prefix + topicID + "_" + postfix
        Crashlytics.log("makeSessionKey SessionKey: $sessionKey")
        return sessionKey
    }

    private enum class TopicStatus {
        MASTERED,
        TRY_IT_AGAIN,
        STARTED,
        NOT_STARTED;

        companion object {
            /**
             * With no attempts, any non-empty question usage list gives STARTED, even if those
             * usages hold no answers.
             */
            fun statusOf(topicUsageEntity: TopicUsage): TopicStatus {
                val lastAttempt = topicUsageEntity.attempts?.lastOrNull()

                return when {
                    topicUsageEntity.attempts.isNullOrEmpty() || lastAttempt == null -> {
                        if (topicUsageEntity.questions?.map { it.answers }
                                .isNullOrEmpty()) {
                            NOT_STARTED
                        } else {
                            STARTED
                        }
                    }
                    // Only a last attempt of at least 100 percent counts as mastered.
                    topicUsageEntity.attempts.last().correctPercent >= 100f -> MASTERED
                    else -> TRY_IT_AGAIN
                }
            }
        }
    }

    /**
     * A negative index or null score is ignored, while an index past the end throws
     * IndexOutOfBoundsException.
     */
    fun setScore(index: Int, score: Boolean?) {
        if (index >= 0 && score != null) {
            scores[index] = when (score) {
                true -> Usage.QuestionState.CORRECT
                false -> Usage.QuestionState.INCORRECT
            }
        }
    }

    companion object
}
