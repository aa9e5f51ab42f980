/*
 * Static setters that give a QuizDictationFragment its QuizAnswerTranslator and ViewModelFactory
 * by writing its fields, so those fields must be visible from this package.
 */
package com.meldenor.school.assignment.ui.study.quiz.dictation;

import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerTranslator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Each method sets one field of QuizDictationFragment directly, with no null check.
 */
public abstract class QuizDictationFragment_MembersInjector {
  /**
   * Any value already in the field is overwritten.
   */
  public static void injectQuizAnswerTranslator(QuizDictationFragment instance,
      QuizAnswerTranslator quizAnswerTranslator) {
    instance.quizAnswerTranslator = quizAnswerTranslator;
  }

  public static void injectViewModelFactory(QuizDictationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
