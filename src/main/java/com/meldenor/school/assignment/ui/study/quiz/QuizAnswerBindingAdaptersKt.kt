/*
 * Sets a TextView's text, text colour and start drawable together from one flag, choosing the
 * correct or the incorrect resources.
 */
@file:JvmName("QuizAnswerBindingAdaptersKt")

package com.meldenor.school.assignment.ui.study.quiz

import android.widget.TextView
import com.meldenor.school.assignment.R

fun TextView.applyAnswerState(isCorrected: Boolean) {
  setText(
    context.getString(if (isCorrected) R.string.quiz_answer_correct else R.string.quiz_answer_incorrect),
  )

  setTextColor(
    context.getColor(if (isCorrected) R.color.quiz_correct else R.color.quiz_incorrect),
  )

  // Only the start slot gets an icon; a zero leaves the other three slots empty.
  setCompoundDrawablesWithIntrinsicBounds(
    if (isCorrected) R.drawable.ic_answer_correct else R.drawable.ic_answer_incorrect,
    0,
    0,
    0,
  )
}
