package com.meldenor.school.assignment.ui.study.quiz

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The look of an answer in one [QuizAnswer.State]: its background drawable and its text colour.
 */
data class QuizStateStyle(
  @DrawableRes val backgroundRes: Int,
  @ColorRes val textColorRes: Int,
)
