/*
 * Groups one quiz's usages, topic quiz and answer usages.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import com.meldenor.schema.AnswerUsage
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.lib.TopicQuiz

data class Quiz internal constructor(
  val usages: List<Usage>,
  val topicQuiz: TopicQuiz,
  val answerUsages: List<AnswerUsage>,
) {
  // 常に別のインスタンスとして扱う
  override fun equals(other: Any?) = false

  /**
   * answerUsages is left out, while equals always returns false, even for the same instance.
   */
  override fun hashCode() = 31 * usages.hashCode() + topicQuiz.hashCode()
}
