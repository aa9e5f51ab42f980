/*
 * Keeps the module it was built with. get and the static provide method both end in the module's
 * createParser, so what parser comes back depends wholly on that method.
 */
package com.meldenor.school.assignment.ui.study.quiz;

import dagger.internal.Provider;

/**
 * Asks the module for a new QuizSectionMarkdownParser on every get(); the component caches it.
 */
public final class QuizMarkdownParserModule_ProvideQuizMarkdownParserFactory implements Provider {
  private final QuizMarkdownParserModule module;

  public QuizMarkdownParserModule_ProvideQuizMarkdownParserFactory(QuizMarkdownParserModule module) {
    this.module = module;
  }

  public static QuizMarkdownParserModule_ProvideQuizMarkdownParserFactory create(
      QuizMarkdownParserModule module) {
    return new QuizMarkdownParserModule_ProvideQuizMarkdownParserFactory(module);
  }

  public static QuizSectionMarkdownParser provideQuizMarkdownParser(QuizMarkdownParserModule instance) {
    // Static, so a caller holding a module can get a parser without a factory instance.
    return instance.createParser();
  }

  @Override
  public QuizSectionMarkdownParser get() {
    return provideQuizMarkdownParser(module);
  }
}
