/*
 * Wraps the parser provider. create and the constructor only store it, newInstance builds a
 * translator from a ready parser, and get fetches a parser and passes it to newInstance.
 */
package com.meldenor.school.assignment.ui.study.quiz;

import dagger.internal.Provider;

/**
 * Creates a new QuizAnswerTranslatorImpl on every get(), with the quiz markdown parser as its only
 * dependency.
 */
public final class QuizAnswerTranslatorImpl_Factory implements Provider {
  private final Provider quizSectionMarkdownParserProvider;

  public QuizAnswerTranslatorImpl_Factory(Provider quizSectionMarkdownParserProvider) {
    this.quizSectionMarkdownParserProvider = quizSectionMarkdownParserProvider;
  }

  public static QuizAnswerTranslatorImpl_Factory create(Provider quizSectionMarkdownParserProvider) {
    return new QuizAnswerTranslatorImpl_Factory(quizSectionMarkdownParserProvider);
  }

  public static QuizAnswerTranslatorImpl newInstance(
      QuizSectionMarkdownParser quizSectionMarkdownParser) {
    return new QuizAnswerTranslatorImpl(quizSectionMarkdownParser);
  }

  @Override
  public QuizAnswerTranslatorImpl get() {
    // The raw Provider returns Object, so this cast throws if it supplies anything other than a
    // QuizSectionMarkdownParser.
    return newInstance((QuizSectionMarkdownParser) quizSectionMarkdownParserProvider.get());
  }
}
