/*
 * Holds a multi-select question's choice views, the answers shown, the user's chosen strings and
 * the optional submitted answer.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import com.meldenor.schema.Answer
import com.meldenor.school.assignment.model.answers.UserAnswer
import com.meldenor.school.assignment.ui.views.SectionsView

data class MultiSelectChoiceData(
  val choicesViewList: List<SectionsView>,
  val displayedChoices: List<Answer>,
  val userChoices: Set<String>,
  override val userAnswer: UserAnswer?,
) : ChoiceData
