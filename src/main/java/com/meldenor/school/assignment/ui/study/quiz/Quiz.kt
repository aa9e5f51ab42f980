package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.schema.AnswerUsage
import com.meldenor.school.assignment.lib.TopicQuiz

/**
 * Holds the data of a quiz.
 *
 * @param usages: The usages of the quiz.
 * @param topicQuiz: The topic quiz.
 * @param answerUsages: The answer usages, updated in place when an answer is replaced.
 */
data class Quiz(
  private val usages: List<Any>,
  val topicQuiz: TopicQuiz,
  val answerUsages: MutableList<AnswerUsage>,
) {

  // Never equal to anything, not even to itself.
  override fun equals(other: Any?): Boolean {
    return false
  }

  /**
   * answerUsages is left out, so replacing an answer in place does not change the hash.
   */
  override fun hashCode(): Int {
    return usages.hashCode() * 31 + topicQuiz.hashCode()
  }
}
