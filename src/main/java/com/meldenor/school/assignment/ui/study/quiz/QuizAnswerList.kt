/*
 * Represents the answer rows of one quiz question for six question kinds and reduces them to
 * answered, correct and unanswered flags plus a UserSelection to submit. Each variant filters its
 * items once, at construction, down to the rows that carry answer state, and every check reads
 * that filtered list. In every variant, isUnanswered combines the public hasAnyAnswered with a
 * private check for a submitted examination answer. No state is shared between variants, and the
 * methods can be called in any order because none of them mutates anything.
 */
package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.school.assignment.lib.isNotNullOrEmpty
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.ui.study.quiz.QuizIds.AnswerId

sealed interface QuizAnswerList {

    val items: List<QuizAnswer>
    val isExamination: Boolean
    val hasNextQuestion: Boolean

    /**
     * Gives the hint body of the first row whose hint is non-empty, or null when every row's hint
     * is empty or there are no such rows.
     */
    val firstText: String?
    fun isAnswered(): Boolean
    fun isCorrect(): Boolean
    fun isUnanswered(): Boolean
    fun toUserSelection(): UserSelection?

    data class Category(
        override val items: List<QuizAnswer.Category>,
        override val isExamination: Boolean,
        override val hasNextQuestion: Boolean,
    ) : QuizAnswerList {

        // The filter drops any items that are not Selection rows, so those items never affect the
        // checks below.
        private val selections = items.filterIsInstance<QuizAnswer.Category.Selection>()

        // Finds rows whose answer was already submitted in an examination, so they do not count as
        // unanswered even when no correct answer is shown.
        private fun hasSubmittedAnswer(): Boolean = selections.any { it.answerState == QuizAnswer.State.EXAMINATION_SUBMITTED }

        override val firstText: String? get() {
            return selections.firstOrNull { it.hintHtmlBody.isNotEmpty() }?.hintHtmlBody
        }

        override fun isAnswered(): Boolean {
            // Kotlin's all returns true on an empty list, so a list with no Selection rows counts
            // as answered and, in isCorrect, as correct.
            return selections.all { it.selectedCategoryId != null }
        }

        override fun isCorrect(): Boolean {
            return selections.all { it.isCorrect }
        }

        // True only when no row shows its correct answer and no row is in EXAMINATION_SUBMITTED;
        // for example, one row showing its answer makes this false.
        override fun isUnanswered(): Boolean = !hasAnyAnswered() && !hasSubmittedAnswer()

        override fun toUserSelection(): UserSelection.Categorize {
            return UserSelection.Categorize(answers = selections)
        }

        // Answered status here comes from isShownCorrectAnswer, not from selectedCategoryId, so a
        // row can have a category and still count as not answered.
        fun hasAnyAnswered(): Boolean {
            return selections.any { it.isShownCorrectAnswer }
        }

        // True when every Selection row is modifiable, and also when there are none.
        fun hasNoneFlagged(): Boolean {
            return selections.all { it.isModifiable }
        }
    }

    data class CorrectOrder(
        override val items: List<QuizAnswer.CorrectOrder>,
        override val isExamination: Boolean,
        override val hasNextQuestion: Boolean,
        private val correctOrderIds: List<AnswerId>,
    ) : QuizAnswerList {

        private val selections = items.filterIsInstance<QuizAnswer.CorrectOrder.Selection>()
        /**
         * Constant, so isAnswered for this variant is always true whatever the order of the rows.
         */
        private val answerable = true

        /**
         * Checks items with a type test, which gives the same result as checking the filtered
         * selections.
         */
        private fun hasSubmittedAnswer(): Boolean = items.any { it is QuizAnswer.CorrectOrder.Selection && it.answerState == QuizAnswer.State.EXAMINATION_SUBMITTED }

        override val firstText: String? get() {
            return selections.firstOrNull { it.hintHtmlBody.isNotEmpty() }?.hintHtmlBody
        }

        override fun isAnswered(): Boolean {
            return answerable
        }

        override fun isCorrect(): Boolean {
            // Only rows before the first UncategorizedHeader are compared with correctOrderIds, in
            // order. For example, items [A, B, header, C] with correctOrderIds [A, B] gives true,
            // while [B, A, header, C] gives false; with no header, every Selection row is
            // compared.
            return items.takeWhile { it !is QuizAnswer.CorrectOrder.UncategorizedHeader }
                .filterIsInstance<QuizAnswer.CorrectOrder.Selection>()
                .map { it.id } == correctOrderIds
        }

        override fun isUnanswered(): Boolean = !hasAnyAnswered() && !hasSubmittedAnswer()

        override fun toUserSelection(): UserSelection.CorrectOrder {
            // Sends the full items list, headers included, so the receiver sees the row order and
            // the header position.
            return UserSelection.CorrectOrder(answers = items)
        }

        fun hasAnyAnswered(): Boolean {
            return selections.any { it.isShownCorrectAnswer }
        }

        fun hasNoneFlagged(): Boolean {
            return selections.all { it.isModifiable }
        }
    }

    data class ExactValue(
        override val items: List<QuizAnswer.ExactValue>,
        override val isExamination: Boolean,
        override val hasNextQuestion: Boolean,
    ) : QuizAnswerList {

        private val selections = items.filterIsInstance<QuizAnswer.ExactValue.Selection>()

        private fun hasSubmittedAnswer(): Boolean = selections.any { it.answerState == QuizAnswer.State.EXAMINATION_SUBMITTED }

        override val firstText: String? get() {
            return selections.firstOrNull { it.hintHtmlBody.isNotEmpty() }?.hintHtmlBody
        }

        override fun isAnswered(): Boolean {
            // A row whose userAnswer fails isNotNullOrEmpty makes the whole list unanswered.
            return selections.all { it.userAnswer.isNotNullOrEmpty() }
        }

        override fun isCorrect(): Boolean {
            return selections.all { it.isCorrect }
        }

        override fun isUnanswered(): Boolean = !hasAnyAnswered() && !hasSubmittedAnswer()

        override fun toUserSelection(): UserSelection.Texts {
            return UserSelection.Texts(
                answers = selections.map { selection -> selection.id to (selection.userAnswer.orEmpty()) },
            )
        }

        fun hasAnyAnswered(): Boolean {
            return selections.any { it.isShownCorrectAnswer }
        }
    }

    data class GroupedChoice(
        override val items: List<QuizAnswer.GroupedChoice>,
        override val isExamination: Boolean,
        override val hasNextQuestion: Boolean,
    ) : QuizAnswerList {

        private val categories = items.filterIsInstance<QuizAnswer.GroupedChoice.Category>()

        private fun hasSubmittedAnswer(): Boolean = categories.any { it.answerState == QuizAnswer.State.EXAMINATION_SUBMITTED }

        override val firstText: String? get() {
            return categories.firstOrNull { it.hintHtmlBody.isNotEmpty() }?.hintHtmlBody
        }

        override fun isAnswered(): Boolean {
            return categories.all { it.selectedAnswer != null }
        }

        override fun isCorrect(): Boolean {
            // In an examination where no category shows its correct answer, the result is false
            // without looking at the selections.
            return if (isExamination && !hasAnyAnswered()) {
                false
            } else {
                categories.all {
                    // Only the first selection flagged as correct is used in each category.
                    val isCorrectAnswer = it.selections.firstOrNull { selection -> selection.isCorrectAnswer }
                    if (isCorrectAnswer == null) {
                        // A missing correct selection is logged to Crashlytics without throwing.
                        // The comparison then becomes null == selectedId, which holds only when
                        // that category also has no selected answer.
                        Crashlytics.logException(
                            IllegalStateException(
                                "GroupedChoice isCorrectAnswer is null. Selections data: ${it.selections}",
                            ),
                        )
                    }
                    val selectedId = it.selectedAnswer?.id
                    isCorrectAnswer?.id == selectedId
                }
            }
        }

        override fun isUnanswered(): Boolean = !hasAnyAnswered() && !hasSubmittedAnswer()

        override fun toUserSelection(): UserSelection.MultipleIds? {
            // Null unless every category has a selection, so mapNotNull yields exactly one id per
            // category, in category order.
            return if (isAnswered()) {
                UserSelection.MultipleIds(categories.mapNotNull { it.selectedAnswer?.id })
            } else {
                null
            }
        }

        fun hasAnyAnswered(): Boolean {
            return categories.any { it.isShownCorrectAnswer }
        }
    }

    data class MultipleChoices(
        override val items: List<QuizAnswer.MultipleChoices>,
        override val isExamination: Boolean,
        override val hasNextQuestion: Boolean,
    ) : QuizAnswerList {

        private val selections = items.filterIsInstance<QuizAnswer.MultipleChoices.Selection>()

        private fun hasSubmittedAnswer(): Boolean = selections.any { it.answerState == QuizAnswer.State.EXAMINATION_SUBMITTED }

        override val firstText: String? get() {
            return selections.firstOrNull { it.hintHtmlBody.isNotEmpty() }?.hintHtmlBody
        }

        override fun isAnswered(): Boolean {
            return selections.any { it.isSelected }
        }

        override fun isCorrect(): Boolean {
            // Both lists come from the same row order, so this is true exactly when the selected
            // set equals the correct set. For example, correct ids [1, 3] with selected [1, 3]
            // gives true, and selected [1] gives false. With no correct rows and nothing selected,
            // it compares two empty lists and gives true.
            return selections.filter { it.isCorrectAnswer }.map { it.id } == toUserSelection().answerIds
        }

        override fun isUnanswered(): Boolean = !hasAnyAnswered() && !hasSubmittedAnswer()

        override fun toUserSelection(): UserSelection.MultipleIds {
            return UserSelection.MultipleIds(answerIds = selections.filter { it.isSelected }.map { it.id })
        }

        fun hasAnyAnswered(): Boolean {
            return selections.any { it.isShownCorrectAnswer }
        }
    }

    data class SingleChoice(
        override val items: List<QuizAnswer.SingleChoice>,
        override val isExamination: Boolean,
        override val hasNextQuestion: Boolean,
    ) : QuizAnswerList {

        private val selections = items.filterIsInstance<QuizAnswer.SingleChoice.Selection>()

        private fun hasSubmittedAnswer(): Boolean = selections.any { it.answerState == QuizAnswer.State.EXAMINATION_SUBMITTED }

        init {
            // The tallies are evaluated but their results are not used
            if (!isExamination) {
                selections.count { it.isCorrectAnswer }
            }

            selections.count { it.isShownCorrectAnswer }
        }

        override val firstText: String? get() {
            return selections.firstOrNull { it.hintHtmlBody.isNotEmpty() }?.hintHtmlBody
        }

        override fun isAnswered(): Boolean {
            return selections.any { it.isSelected }
        }

        override fun isCorrect(): Boolean {
            // When no row is flagged correct and nothing is selected, null equals null and the
            // answer counts as correct.
            val isCorrectAnswer = selections.firstOrNull { it.isCorrectAnswer }
            val selectedId = toUserSelection()?.answerId
            return isCorrectAnswer?.id == selectedId
        }

        override fun isUnanswered(): Boolean = !hasAnyAnswered() && !hasSubmittedAnswer()

        override fun toUserSelection(): UserSelection.SingleId? {
            // The first selected row wins and any later selected rows are ignored. The result is
            // null when nothing is selected, which is what makes isCorrect's selectedId nullable.
            return selections.firstNotNullOfOrNull { selection ->
                if (selection.isSelected) {
                    selection.id
                } else {
                    null
                }
            }?.let { UserSelection.SingleId(answerId = it) }
        }

        fun hasAnyAnswered(): Boolean {
            // As in the other variants, this reads isShownCorrectAnswer, not isSelected, so
            // selecting a row alone does not make isUnanswered false.
            return selections.any { it.isShownCorrectAnswer }
        }
    }
}
