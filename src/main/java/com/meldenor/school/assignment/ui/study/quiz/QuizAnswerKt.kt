/*
 * Maps each QuizAnswer.State to a visual style and to two flags through private when-expressions,
 * and the extension properties are the public way in. Each style helper builds a new
 * QuizStateStyle on every call, and defaultStyle gives the neutral one.
 */
package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.school.assignment.R

/**
 * Neutral style is never returned by style for any state.
 */
fun defaultStyle(): QuizStateStyle = neutralStyle()

val QuizAnswer.State.style: QuizStateStyle
  get() = resolveStyle(this)

val QuizAnswer.State.isEnabled: Boolean
  get() = isEnableAnswer(this)

val QuizAnswer.State.isAnswered: Boolean
  get() = isCorrectOrIncorrect(this)

private fun correctStyle() = QuizStateStyle(
  backgroundRes = R.drawable.bg_quiz_answer_correct,
  textColorRes = R.color.quiz_correct,
)

private fun examSubmittedStyle() = QuizStateStyle(
  backgroundRes = R.drawable.bg_quiz_answer_submitted,
  textColorRes = R.color.quiz_submitted,
)

private fun answerStyle() = QuizStateStyle(
  backgroundRes = R.drawable.bg_quiz_answer,
  textColorRes = R.color.quiz_text,
)

private fun incorrectStyle() = QuizStateStyle(
  backgroundRes = R.drawable.bg_quiz_answer_incorrect,
  textColorRes = R.color.quiz_incorrect,
)

private fun neutralStyle() = QuizStateStyle(
  backgroundRes = R.drawable.bg_quiz_answer_default,
  textColorRes = R.color.quiz_default,
)

/**
 * The when has no else branch, so adding a State makes this fail to compile until the new state
 * gets a style.
 */
private fun resolveStyle(state: QuizAnswer.State) = when (state) {
  QuizAnswer.State.CORRECT_ANSWERED -> correctStyle()
  QuizAnswer.State.INCORRECT_ANSWERED -> incorrectStyle()
  QuizAnswer.State.ENABLE_ANSWER -> answerStyle()
  // A disabled answer looks the same as an enabled one; the two differ only in isEnabled.
  QuizAnswer.State.DISABLE_ANSWER -> answerStyle()
  QuizAnswer.State.EXAMINATION_SUBMITTED -> examSubmittedStyle()
}

/**
 * Only ENABLE_ANSWER accepts input; a correct, incorrect, disabled or submitted answer returns
 * false.
 */
private fun isEnableAnswer(state: QuizAnswer.State): Boolean =
  when (state) {
    QuizAnswer.State.ENABLE_ANSWER -> true
    else -> false
  }

/**
 * Only a correct or incorrect result counts as answered, so EXAMINATION_SUBMITTED, for example,
 * returns false.
 */
private fun isCorrectOrIncorrect(state: QuizAnswer.State): Boolean =
  when (state) {
    QuizAnswer.State.CORRECT_ANSWERED -> true
    QuizAnswer.State.INCORRECT_ANSWERED -> true
    else -> false
  }
