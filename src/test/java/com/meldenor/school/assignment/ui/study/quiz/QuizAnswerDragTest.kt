/*
 * Checks that two quick moveItem calls on each reorderable answer adapter compose, with the second
 * move starting from the order the first one left. Both adapters get three rows, move 0 to 1 and
 * then 1 to 2. The test waits for currentList to leave the submitted order before it compares.
 * Traced: [a, b, c] becomes [b, a, c], then [b, c, a], so the first row ends below both others.
 */
package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer.State.ENABLE_ANSWER
import com.meldenor.school.assignment.ui.study.quiz.QuizIds.AnswerId
import com.meldenor.school.assignment.ui.study.quiz.QuizIds.CategoryId
import com.meldenor.school.assignment.ui.study.quiz.category.QuizAnswerCategoryAdapter
import com.meldenor.school.assignment.ui.study.quiz.correctorder.QuizAnswerCorrectOrderAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

/** A row dragged down past two others in quick steps ends below both, in the category and the correct-order answers. */
class QuizAnswerDragTest : AppTest() {
    @Test
    fun quickDragStepsEachMoveTheRowOnFromWhereTheLastLeftIt() {
        val (a, b, c) = listOf("a", "b", "c").map { QuizAnswer.Category.Selection(AnswerId(it), null, CategoryId("fruit"), it, "", ENABLE_ANSWER) }
        val categories = QuizAnswerCategoryAdapter()
        categories.submitList(listOf(a, b, c))
        categories.moveItem(0, 1)
        categories.moveItem(1, 2)
        // currentList is read only once it differs from the submitted list. Applying the second
        // move to [a, b, c] instead would give [a, c, b], which the assertion rejects.
        AppRun.waitUntil { categories.currentList != listOf(a, b, c) }
        assertEquals(listOf(b, c, a), categories.currentList)

        val (x, y, z) = listOf("x", "y", "z").map { QuizAnswer.CorrectOrder.Selection(AnswerId(it), it, "", false, ENABLE_ANSWER) }
        val order = QuizAnswerCorrectOrderAdapter()
        order.submitList(listOf(x, y, z))
        order.moveItem(0, 1)
        order.moveItem(1, 2)
        AppRun.waitUntil { order.currentList != listOf(x, y, z) }
        assertEquals(listOf(y, z, x), order.currentList)
    }
}
