/*
 * Holds a user's answer to a dictation question and converts it to and from an AnswerUsage record.
 * The answer is compared with the question's target letters joined in order. loadUsage restores a
 * saved choice for the question id, or otherwise the correct answer.
 */
package com.meldenor.school.assignment.ui.study.quiz.dictation

import com.meldenor.schema.AnswerUsage
import com.meldenor.schema.DictationLetter
import com.meldenor.schema.Question
import com.meldenor.schema.QuestionUsage
import com.meldenor.schema.UserChoice
import java.util.Date

class DictationAnswer (
    private val question: Question,
    private val usage: QuestionUsage?
) {
    val questionId: String = question.id
    var userAnswer: String? = null

    /**
     * Built anew on every read, so lastUse is the time of that read.
     */
    val answerUsage: AnswerUsage get() =
        AnswerUsage().apply {
            choices = this@DictationAnswer.choices
            questionId = this@DictationAnswer.question.id
            correct = this@DictationAnswer.isAnswerCorrect
            lastUse = Date()
        }

    val choices: MutableList<UserChoice> get() =
        userAnswer?.let { mutableListOf(UserChoice(it)) } ?: arrayListOf()

    private fun List<DictationLetter>.answerString(): String =
        filter { it.isTarget == true }.joinToString(separator = "") { it.letter }

    val isAnswerCorrect: Boolean
        get() {
            val correct = question.body.firstOrNull()?.dictationLetters?.answerString()
            return correct == userAnswer
        }

    val hasAnswer: Boolean
        get() = userAnswer != null

    fun loadUsage(questionID: String?, answerUsages: List<AnswerUsage>) {
        val answerUsage = answerUsages.firstOrNull { questionID == it.questionId }
        // restoreChoice returns Unit, so the fallback runs only when no usage matches the id.
        answerUsage?.let { restoreChoice(it) } ?: restoreCorrectAnswer()
    }

    fun restoreChoice(answerUsage: AnswerUsage?) {
        (answerUsage?.choices?.firstOrNull()?.answerId)
            ?.let { userAnswer = it }

    }

    fun restoreCorrectAnswer() {
        // Only a usage marked correct at some time fills in the correct answer.
        if (usage?.correctAnyTime == true) {
            userAnswer = question.body.firstOrNull()?.dictationLetters?.answerString()
        }
    }


    override fun toString(): String =
        "UserAnswer{QID:${question.id} Type:Dictation}"

}
