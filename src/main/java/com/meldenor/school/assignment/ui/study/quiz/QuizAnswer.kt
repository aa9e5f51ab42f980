/*
 * Models the rows of a quiz answer list as a sealed hierarchy with one branch per question type,
 * where each item pairs its answer content with display values derived from one State. Each
 * Selection turns its answerState into a flag for showing the correct answer, a flag for whether
 * the answer can still change, and a background and text color resource chosen once. Explanation
 * and Next implement every branch, so one of their instances can sit in a list typed to any
 * branch. GroupedChoice.Category derives its values lazily because its state comes from abstract
 * properties that subclasses set.
 */
package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.school.assignment.R

sealed interface QuizAnswer {

    /**
     * Every selection derives its flags and its style from one of these values, through
     * isAnswered, isEnabled and style.
     */
    enum class State {
        ENABLE_ANSWER,
        DISABLE_ANSWER,
        CORRECT_ANSWERED,
        INCORRECT_ANSWERED,
        EXAMINATION_SUBMITTED,
    }

    sealed interface SingleChoice : QuizAnswer {

        data class Selection(
            val id: QuizIds.AnswerId,
            val htmlBody: String,
            val isCorrectAnswer: Boolean,
            val answerState: State,
            val hintHtmlBody: String,
            val isSelected: Boolean,
        ) : SingleChoice {

            /**
             * Computed once at construction; a copy with a new answerState recomputes it, so state
             * changes should go through copy rather than reuse of a stale instance.
             */
            val isShownCorrectAnswer = answerState.isAnswered

            val isModifiable = answerState.isEnabled

            val backgroundDrawableRes: Int

            val textColorRes: Int

            /**
             * Example: an enabled, selected answer gets defaultStyle(); the same answer once
             * disabled or answered falls back to answerState.style even though isSelected stays
             * true.
             */
            init {
                // A selected answer that can still be changed gets the selection style.
                val style = when {
                    isModifiable && isSelected -> defaultStyle()
                    else -> answerState.style
                }
                backgroundDrawableRes = style.backgroundRes
                textColorRes = style.textColorRes
            }
        }
    }

    /**
     * Same rules as SingleChoice, but each selection decides its style on its own, so several rows
     * can carry the selection style at once.
     */
    sealed interface MultipleChoices : QuizAnswer {

        data class Selection(
            val id: QuizIds.AnswerId,
            val htmlBody: String,
            val hintHtmlBody: String,
            val isCorrectAnswer: Boolean,
            val answerState: State,
            val isSelected: Boolean,
        ) : MultipleChoices {

            val isShownCorrectAnswer = answerState.isAnswered

            val isModifiable = answerState.isEnabled

            val backgroundDrawableRes: Int

            val textColorRes: Int

            init {
                // A selected answer that can still be changed gets the selection style.
                val style = when {
                    isModifiable && isSelected -> defaultStyle()
                    else -> answerState.style
                }
                backgroundDrawableRes = style.backgroundRes
                textColorRes = style.textColorRes
            }
        }
    }

    sealed interface GroupedChoice : QuizAnswer {

        /**
         * Shared by both Category variants; only the Html and SingleCharacter subtypes add
         * content.
         */
        sealed interface Selection {

            val id: QuizIds.AnswerId

            val isCorrectAnswer: Boolean

            val hintHtmlBody: String

            data class Html(
                override val id: QuizIds.AnswerId,
                override val isCorrectAnswer: Boolean,
                override val hintHtmlBody: String,
                val htmlBody: String,
            ) : Selection

            data class SingleCharacter(
                override val id: QuizIds.AnswerId,
                override val isCorrectAnswer: Boolean,
                override val hintHtmlBody: String,
                val character: Char,
            ) : Selection
        }

        /**
         * The derived values are lazy because a base-class initializer runs before the subclass
         * constructor sets the overridden properties, so eager reads of answerState or selections
         * would see them unset.
         */
        sealed class Category : GroupedChoice {

            abstract val categoryId: QuizIds.CategoryId

            abstract val selectedAnswer: Selection?

            abstract val selections: List<Selection>

            abstract val answerState: State

            val isShownCorrectAnswer by lazy { answerState.isAnswered }

            /**
             * False when nothing is selected, because null never equals true.
             */
            val isCorrect by lazy { selectedAnswer?.isCorrectAnswer == true }

            val isModifiable by lazy { answerState.isEnabled }

            /**
             * Example: hints "", "a", "b" give "a"; when every hint is empty, or selections is
             * empty, the result is an empty string.
             */
            val hintHtmlBody by lazy {
                selections.firstOrNull { it.hintHtmlBody.isNotEmpty() }?.hintHtmlBody ?: ""
            }

            val backGroundRes by lazy { answerState.style.backgroundRes }

            val textColorRes by lazy { answerState.style.textColorRes }

            /**
             * selectedAnswer is narrowed to Selection.Html, while selections keeps the general
             * Selection type.
             */
            data class Html(
                override val categoryId: QuizIds.CategoryId,
                val categoryName: String,
                override val selections: List<Selection>,
                override val selectedAnswer: Selection.Html?,
                override val answerState: State,
            ) : Category()

            /**
             * Same shape as Html, with selectedAnswer narrowed to Selection.SingleCharacter.
             */
            data class SingleCharacter(
                override val categoryId: QuizIds.CategoryId,
                val categoryName: String,
                override val selections: List<Selection>,
                override val selectedAnswer: Selection.SingleCharacter?,
                override val answerState: State,
            ) : Category()
        }
    }

    /**
     * Distinct from GroupedChoice.Category: here each answer row records which category the user
     * placed it in.
     */
    sealed interface Category : QuizAnswer {

        data class Selection(
            val id: QuizIds.AnswerId,
            val selectedCategoryId: QuizIds.CategoryId?,
            val correctCategoryId: QuizIds.CategoryId,
            val htmlBody: String,
            val hintHtmlBody: String,
            val answerState: State,
        ) : Category {

            /**
             * Example: selected id equal to the correct id gives true; a different id or a null
             * selection gives false.
             */
            val isCorrect = selectedCategoryId?.let {
                it == correctCategoryId
            } == true

            val isShownCorrectAnswer = answerState.isAnswered

            val isModifiable = answerState.isEnabled

            val backgroundDrawableRes: Int

            val textColorRes: Int

            /**
             * No selection-specific style here; the style always follows answerState.
             */
            init {
                val style = answerState.style
                backgroundDrawableRes = style.backgroundRes
                textColorRes = style.textColorRes
            }
        }

        /**
         * Carries no state, so it has no style or flags.
         */
        data class Header(
            val categoryId: QuizIds.CategoryId,
            val categoryName: String,
        ) : Category
    }

    sealed interface ExactValue : QuizAnswer {

        data class Selection(
            val id: QuizIds.AnswerId,
            val correctAnswers: List<String>,
            val hintHtmlBody: String,
            val numbering: String?,
            val userAnswer: String?,
            val caseSensitive: Boolean,
            val hasNextSelection: Boolean,
            val answerState: State,
        ) : ExactValue {

            /**
             * Example: correctAnswers ["Paris"], userAnswer "paris", caseSensitive false gives
             * true; a null userAnswer or an empty correctAnswers list gives false.
             */
            val isCorrect =
                correctAnswers.any { it.equals(userAnswer, ignoreCase = !caseSensitive) }

            val isShownCorrectAnswer = answerState.isAnswered

            val isModifiable = answerState.isEnabled

            val backgroundDrawableRes: Int?

            val textColorRes: Int

            /**
             * Only ENABLE_ANSWER uses the fixed exact-value resources; every other state,
             * DISABLE_ANSWER included, takes answerState.style.
             */
            init {
                // While the answer can still be entered, the input field keeps its own style.
                if (answerState == State.ENABLE_ANSWER) {
                    backgroundDrawableRes = R.drawable.bg_quiz_exact_value_answer
                    textColorRes = R.color.quiz_exact_value_answer_text
                } else {
                    val style = answerState.style
                    backgroundDrawableRes = style.backgroundRes
                    textColorRes = style.textColorRes
                }
            }
        }
    }

    sealed interface CorrectOrder : QuizAnswer {

        data class Selection(
            val id: QuizIds.AnswerId,
            val htmlBody: String,
            val hintHtmlBody: String,
            val isUncategorized: Boolean,
            val answerState: State,
        ) : CorrectOrder {

            val isShownCorrectAnswer = answerState.isAnswered

            val isModifiable = answerState.isEnabled

            val backgroundDrawableRes: Int

            val textColorRes: Int

            /**
             * Style always follows answerState; isUncategorized does not affect it.
             */
            init {
                val style = answerState.style
                backgroundDrawableRes = style.backgroundRes
                textColorRes = style.textColorRes
            }
        }

        /**
         * A single stateless instance shared by every list that shows it.
         */
        object UncategorizedHeader : CorrectOrder
    }

    /**
     * Implements all six branches so the same explanation type fits any question's list.
     */
    data class Explanation(
        val explanationHtmlBody: String,
    ) : SingleChoice, MultipleChoices, GroupedChoice, Category, CorrectOrder, ExactValue

    /**
     * Holds only whether another question follows.
     */
    data class Next(
        val hasNextQuestion: Boolean,
    ) : SingleChoice, MultipleChoices, GroupedChoice, Category, CorrectOrder, ExactValue
}
