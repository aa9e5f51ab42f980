package com.meldenor.school.assignment.model.answers

import com.meldenor.schema.AnswerUsage
import com.meldenor.schema.Commit
import com.meldenor.schema.Question
import com.meldenor.schema.QuestionUsage
import com.meldenor.schema.Usage
import com.meldenor.schema.UserChoice
import com.meldenor.school.assignment.lib.TopicQuiz
import java.util.Date

abstract class UserAnswer(val question: Question) {

    /**
     * Parsed once, when the answer is constructed, from the question's answer type.
     */
    val answerType = AnswerType.fromApiName(question.answerType)

    abstract val choices: List<UserChoice>

    /**
     * True if the user's input is correct, false otherwise.
     */
    abstract val isCorrect: Boolean

    /**
     * Indicates true if any value is inputted, false otherwise.
     */
    abstract val isAnswered: Boolean

    /**
     * Restore user's response from a previous answer usage.
     */
    abstract fun applyUsage(answerUsage: AnswerUsage?)

    /**
     * Intend to initialize all user's input to default value.
     */
    abstract fun resetAnswer()

    /**
     * Snapshot of the current input, with lastUse set to the time of this call.
     */
    fun toAnswerUsage(): AnswerUsage {
        return AnswerUsage().apply {
            choices = this@UserAnswer.choices
            questionId = this@UserAnswer.question.id
            correct = isCorrect
            lastUse = Date()
        }
    }

    fun toCommit(): Commit {
        return Commit.of(Commit.Action.QUESTION_ANSWERED)
            .withQuestionId(question.id)
            .withChoices(choices)
            .withCorrect(isCorrect)
    }

    /**
     * Restores the user's input from the usage of the given question,
     * or resets it when there is none.
     */
    fun restoreFromUsages(questionId: String?, answerUsages: List<AnswerUsage>) {
        // Matches the usage by question id; when none matches, the input is reset rather than left
        // as it was.
        answerUsages.find { questionId == it.questionId }?.let { answerUsage ->
            applyUsage(answerUsage)
        } ?: resetAnswer()
    }

    companion object {
        /**
         * Only dictation answers receive questionUsage; answer types without a case fall back to
         * UnknownAnswers.
         */
        fun create(question: Question, questionUsage: QuestionUsage?): UserAnswer {
            return when (AnswerType.fromApiName(question.answerType)) {
                AnswerType.EXACT_VALUE -> ExactValueAnswers(question)
                AnswerType.CORRECT_ORDER -> CorrectOrderAnswers(question)
                AnswerType.MULTI_SELECTION -> MultipleSelectionAnswers(question)
                AnswerType.CATEGORISE -> CategoriseAnswers(question)
                AnswerType.GROUPED_CHOICES -> GroupedChoicesAnswers(question)
                AnswerType.DICTATION -> DictationAnswer(question, questionUsage)
                else -> UnknownAnswers(question)
            }
        }

        /**
         * Get a list of current user's answers from the current session.
         */
        fun createAnswers(
            topicQuiz: TopicQuiz,
            userTopicUsages: List<Usage>,
            isTopicMastered: Boolean,
            byFinal: Boolean,
        ): List<AnswerUsage> {
            // Keeps every question when the topic is mastered, by isTopicMastered or by the first
            // usage; otherwise only questions not in state CORRECT. scores is read by
            // question index, and userTopicUsages must be non-empty unless isTopicMastered is
            // true. The result is ordered by lastUse, oldest first.
            return topicQuiz.topic.questions
                .filterIndexed { index, _ ->
                    val questionState = topicQuiz.scores[index]
                    if (isTopicMastered) {
                        true
                    } else {
                        if (userTopicUsages[0].isMastered) {
                            true
                        } else {
                            (questionState == Usage.QuestionState.CORRECT).not()
                        }
                    }
                }
                .mapNotNull { question ->
                    val questionUsage = (topicQuiz.topicUsage.findQuestionUsageByQuestionId(question.id))
                    // byFinal looks in the current session, otherwise the previous one; a question
                    // is dropped when there is no session key or no matching answer usage.
                    val target = when (byFinal) {
                            true -> topicQuiz.sessionKey
                            false -> topicQuiz.topicKey
                        }
                    target?.let {
                        val answerUsage = questionUsage?.findLatestAnswerUsageBySessionKey(
                            it, byFinal)
                        return@let answerUsage
                    }
                }
                .sortedBy { it.lastUse.time }
        }
    }

    override fun toString(): String {
        return "UserAnswer{QID:${question.id} Type:${answerType}}"
    }
}
