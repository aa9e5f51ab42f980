/*
 * Holds two providers and builds a SectionTranslatorImpl from them. create and the constructor
 * only store the providers, newInstance takes ready objects, and get asks each provider once per
 * call before building.
 */
package com.meldenor.school.assignment.ui.study.quiz;

import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;

import dagger.internal.Provider;

/**
 * Creates a new SectionTranslatorImpl on every get(), from the quiz markdown parser and the shared
 * preference that holds the audio playback rate.
 */
public final class SectionTranslatorImpl_Factory implements Provider {
  private final Provider quizSectionMarkdownParserProvider;

  private final Provider applicationSharedValuePreferenceProvider;

  public SectionTranslatorImpl_Factory(Provider quizSectionMarkdownParserProvider,
      Provider applicationSharedValuePreferenceProvider) {
    this.quizSectionMarkdownParserProvider = quizSectionMarkdownParserProvider;
    this.applicationSharedValuePreferenceProvider = applicationSharedValuePreferenceProvider;
  }

  public static SectionTranslatorImpl_Factory create(Provider quizSectionMarkdownParserProvider,
      Provider applicationSharedValuePreferenceProvider) {
    // Works like the constructor and takes the providers in the same order.
    return new SectionTranslatorImpl_Factory(quizSectionMarkdownParserProvider,
        applicationSharedValuePreferenceProvider);
  }

  /**
   * The parameters follow the constructor's order: the parser first, then the shared preference.
   */
  public static SectionTranslatorImpl newInstance(
      QuizSectionMarkdownParser quizSectionMarkdownParser,
      ApplicationSharedValuePreference applicationSharedValuePreference) {
    return new SectionTranslatorImpl(quizSectionMarkdownParser, applicationSharedValuePreference);
  }

  @Override
  public SectionTranslatorImpl get() {
    // Raw providers return Object, so each value is cast; the parser is fetched before the
    // preference.
    return newInstance((QuizSectionMarkdownParser) quizSectionMarkdownParserProvider.get(),
        (ApplicationSharedValuePreference) applicationSharedValuePreferenceProvider.get());
  }
}
