/*
 * Tracks which category the user placed each answer into for a categorise question, keyed by
 * answer id. applyUsage restores placements from a saved usage, resetAnswer fills in each answer's
 * own answerCategoryId, and isCorrect needs every question choice to match its answerCategoryId.
 */
package com.meldenor.school.assignment.model.answers

import com.meldenor.schema.Answer
import com.meldenor.schema.AnswerUsage
import com.meldenor.schema.Question
import com.meldenor.schema.UserChoice

class CategoriseAnswers(
    question: Question,
) : UserAnswer(question) {

    /**
     * "[answerId]": "[categoryId]"
     */
    var categoryByAnswer: MutableMap<String, String>? = null

    /**
     * An empty map still counts as answered; only null means no input.
     */
    override val isAnswered
        get() = categoryByAnswer != null

    override val choices: List<UserChoice>
        get() = mutableListOf<UserChoice>().also { list ->
            categoryByAnswer?.entries?.forEach {
                list += UserChoice(it.key, it.value)
            }
        }

    override val isCorrect: Boolean
        get() = question.choices.all { matchesCategory(it) }

    override fun applyUsage(answerUsage: AnswerUsage?) {
        val placements = mutableMapOf<String, String>()
        // A null usage or null choices still yields an empty map, which marks the question
        // answered.
        answerUsage?.choices?.forEach { p ->
            placements[p.answerId] = p.categoryId
        }
        categoryByAnswer = placements
    }

    override fun resetAnswer() {
        val placements = mutableMapOf<String, String>()
        question.choices.forEach { answer ->
            placements[answer.id] = answer.answerCategoryId
        }
        categoryByAnswer = placements
    }

    fun matchesCategory(answer: Answer): Boolean {
        return categoryByAnswer?.get(answer.id) == answer.answerCategoryId
    }
}
