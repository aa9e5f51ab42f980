package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.schema.AnswerUsage

/**
 * Replaces the [com.meldenor.schema.AnswerUsage] of a given question identifier in the quiz.
 *
 * @param questionId specifies question identifier.
 * @param answerUsage specifies the new answer usage of the question.
 * @return [com.meldenor.school.assignment.ui.study.quiz.Quiz] instance.
 */
fun Quiz.replaceAnswerUsage(
  questionId: String,
  answerUsage: AnswerUsage,
): Quiz {
  // Only the first usage with this question id is removed; any further duplicates stay.
  val existing = answerUsages
    .filter {
      questionId == it.questionId
    }
    .getOrNull(0)

  existing?.let { answerUsages.remove(it) }
  // The new usage goes to the end, so list order changes on replacement.
  answerUsages.add(answerUsage)
  // The list is changed in place and shared by the copy, so the receiver sees the change too.
  return copy(answerUsages = answerUsages)
}
