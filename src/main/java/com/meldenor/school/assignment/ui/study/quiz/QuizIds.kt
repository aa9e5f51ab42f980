package com.meldenor.school.assignment.ui.study.quiz

import kotlin.jvm.JvmInline

/**
 * Value classes keep answer and category ids as distinct types while storing a plain String.
 */
object QuizIds {

  /**
   * Identifier of a quiz answer.
   */
  @JvmInline
  value class AnswerId(val id: String)

  /**
   * Identifier of a quiz category.
   */
  @JvmInline
  value class CategoryId(val id: String)
}
