package com.meldenor.school.assignment.ui.study.quiz

/**
 * Interface for translating quiz data to screen components.
 */
interface QuizAnswerTranslator {
  /**
   * Translates the given quiz to a list of [com.meldenor.school.assignment.ui.study.quiz.QuizAnswer] options to be displayed on the screen.
   *
   * @param quiz the quiz, subject to [Quiz].
   * @param questionId question identifier in current [Quiz].
   *
   * @return [com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList] model, subject to [QuizAnswerList].
   */
  fun translate(quiz: Quiz, questionId: String): QuizAnswerList

  /**
   * Translates the given quiz to a list of [com.meldenor.school.assignment.ui.study.quiz.QuizAnswer] options to be displayed on the screen adjusted for the post-submission state.
   *
   * @param quiz the quiz, subject to [Quiz].
   * @param questionId question identifier in current [Quiz].
   * @param isSubmitted indicates that the examination has been submitted.
   *
   * @return [com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList] model, subject to [QuizAnswerList].
   */
  fun translateWithSubmission(quiz: Quiz, questionId: String, isSubmitted: Boolean): QuizAnswerList

  /**
   * Applies the current user selection to the answer list.
   *
   * @param quizAnswerList the previously translated answer list.
   * @param userSelection current user selection state.
   *
   * @return updated [com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList]
   */
  fun applySelection(
    quizAnswerList: QuizAnswerList,
    userSelection: UserSelection?,
  ): QuizAnswerList

  /**
   * Gets the answer text of a specific question from the given quiz.
   */
  fun getAnswerText(quiz: Quiz, questionId: String): String?
}
