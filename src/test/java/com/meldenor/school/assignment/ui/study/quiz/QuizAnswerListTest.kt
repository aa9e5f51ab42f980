/*
 * Builds each kind of QuizAnswerList straight from hand-made selections and reads the pair of
 * isAnswered and isCorrect, with no screen involved. Each test defines small factories whose
 * arguments decide what is chosen, placed or typed. It maps a list of cases through check, so one
 * assertion covers the right, wrong and unanswered cases together.
 */
package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer.State.ENABLE_ANSWER
import com.meldenor.school.assignment.ui.study.quiz.QuizIds.AnswerId
import com.meldenor.school.assignment.ui.study.quiz.QuizIds.CategoryId
import org.junit.Assert.assertEquals
import org.junit.Test

/** When an answer of each type counts as given, and as right (the dictation's rule is in QuizDictationTest). */
class QuizAnswerListTest {

    private fun id(id: String) = AnswerId(id)

    /** Whether [list] counts as answered, and as right. */
    private fun check(list: QuizAnswerList) = list.isAnswered() to list.isCorrect()

    @Test
    fun choicesAreRightWhenExactlyTheCorrectOnesAreChosen() {
        // Only "a" is correct. A null choice selects nothing, so the list reads as unanswered: a
        // gives (true, true), b gives (true, false) and null gives (false, false).
        fun single(chosen: String?) = QuizAnswerList.SingleChoice(
            listOf("a", "b").map { QuizAnswer.SingleChoice.Selection(id(it), it, it == "a", ENABLE_ANSWER, "", it == chosen) }, false, false)
        assertEquals(listOf(true to true, true to false, false to false), listOf("a", "b", null).map { check(single(it)) })

        // Every option except b is correct, so only choosing a and c is right. Choosing a alone,
        // or all three, still counts as answered but is wrong.
        fun multiple(vararg chosen: String) = QuizAnswerList.MultipleChoices(
            listOf("a", "b", "c").map { QuizAnswer.MultipleChoices.Selection(id(it), it, "", it != "b", ENABLE_ANSWER, it in chosen) }, false, false)
        assertEquals(listOf(true to true, true to false, true to false), listOf(multiple("a", "c"), multiple("a"), multiple("a", "b", "c")).map(::check))

        fun grouped(first: String, second: String): QuizAnswerList.GroupedChoice {
            // In each category the option whose id ends in x is the correct one. The chosen
            // argument picks the selected option by its id.
            fun category(name: String, chosen: String) = listOf("$name-x", "$name-y").map { QuizAnswer.GroupedChoice.Selection.Html(id(it), it.endsWith("x"), "", it) }
                .let { QuizAnswer.GroupedChoice.Category.Html(CategoryId(name), name, it, it.single { s -> s.id.id == chosen }, ENABLE_ANSWER) }
            return QuizAnswerList.GroupedChoice(listOf(category("1", first), category("2", second)), false, false)
        }
        assertEquals(listOf(true to true, true to false), listOf(grouped("1-x", "2-x"), grouped("1-x", "2-y")).map(::check))
        // toUserSelection yields the chosen id of each category, in the order the categories were
        // given.
        assertEquals(listOf("1-x", "2-y"), grouped("1-x", "2-y").toUserSelection()!!.answerIds.map { it.id })
    }

    @Test
    fun placedAnswersAreRightInTheirOwnCategoryAndTheCorrectOrder() {
        // Every answer belongs in fruit. A null placement leaves that answer unplaced, which makes
        // the whole list unanswered rather than wrong.
        fun categorized(vararg placed: String?) = QuizAnswerList.Category(
            placed.mapIndexed { i, c -> QuizAnswer.Category.Selection(id("$i"), c?.let(::CategoryId), CategoryId("fruit"), "", "", ENABLE_ANSWER) }, false, false)
        assertEquals(listOf(true to true, true to false, false to false), listOf(categorized("fruit", "fruit"), categorized("fruit", "tree"), categorized("fruit", null)).map(::check))

        // The string "|" builds the uncategorized header, and the expected order is a, b, c.
        fun ordered(vararg ids: String) = QuizAnswerList.CorrectOrder(
            ids.map { if (it == "|") QuizAnswer.CorrectOrder.UncategorizedHeader else QuizAnswer.CorrectOrder.Selection(id(it), it, "", false, ENABLE_ANSWER) },
            false, false, listOf(id("a"), id("b"), id("c")))
        // Only what stands above the header counts, in its order.
        assertEquals(listOf(true, false, false), listOf(ordered("a", "b", "c", "|"), ordered("a", "c", "b", "|"), ordered("a", "b", "|", "c")).map { it.isCorrect() })
    }

    @Test
    fun typedValuesAreRightWhenEachMatchesOneOfItsAnswers() {
        // Every field accepts "Paris" or "paris city". When caseSensitive is true, "paris" fails
        // against "Paris"; when it is false, "PARIS" matches.
        fun typed(caseSensitive: Boolean, vararg answers: String?) = QuizAnswerList.ExactValue(
            answers.mapIndexed { i, a -> QuizAnswer.ExactValue.Selection(id("$i"), listOf("Paris", "paris city"), "", null, a, caseSensitive, false, ENABLE_ANSWER) }, false, false)
        // One empty field makes the list unanswered. One wrong value among right ones, such as
        // "Lyon", leaves it answered but wrong.
        assertEquals(
            listOf(true to true, true to true, true to false, true to false, false to false),
            listOf(typed(false, "PARIS", "paris city"), typed(true, "Paris"), typed(true, "paris"), typed(false, "Paris", "Lyon"), typed(false, "Paris", "")).map(::check),
        )
    }
}
