/*
 * Holds the user's typed dictation for a question whose first body item lists letters, the target
 * ones forming the expected text. isCorrect compares the answer with those target letters joined
 * in order, and resetAnswer pre-fills that text only when correctAnyTime is true.
 */
package com.meldenor.school.assignment.model.answers

import com.meldenor.schema.AnswerUsage
import com.meldenor.schema.DictationLetter
import com.meldenor.schema.Question
import com.meldenor.schema.QuestionUsage
import com.meldenor.schema.UserChoice

class DictationAnswer(
    question: Question,
    private val questionUsage: QuestionUsage?,
) : UserAnswer(question) {

    /**
     * User's dictation.
     */
    var answer: String? = null

    override val isAnswered
        get() = answer != null

    override val choices: List<UserChoice>
        get() = mutableListOf<UserChoice>().also { list ->
            answer?.let { list += UserChoice(it) }
        }

    override val isCorrect: Boolean
        get() {
            val dictationLetters = question.body[0].dictationLetters
            return answerString(dictationLetters.orEmpty()) == answer
        }

    override fun applyUsage(answerUsage: AnswerUsage?) {
        // With no usage or no first choice it returns early and keeps the previous answer; the
        // typed text travels in answerId.
        answer = answerUsage?.choices?.firstOrNull()?.answerId ?: return
    }

    override fun resetAnswer() {
        if (questionUsage?.correctAnyTime == true) {
            val dictationLetters = question.body[0].dictationLetters
            answer = answerString(dictationLetters.orEmpty())
        }
    }

    fun answerString(letters: List<DictationLetter>): String {
        // For letters c, a, t with only a marked as target, the result is "a".
        return letters.filter { it.isTarget }
            .joinToString("") { it.letter }
    }
}
