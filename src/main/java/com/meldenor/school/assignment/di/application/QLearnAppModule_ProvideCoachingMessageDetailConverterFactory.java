/*
 * Provides CoachingMessageDetailConverter straight from
 * QLearnAppModule.provideCoachingMessageDetailConverter, which takes no arguments, so the factory
 * holds only the module.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailConverter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideCoachingMessageDetailConverterFactory implements Provider<CoachingMessageDetailConverter> {
  private final QLearnAppModule module;

  public QLearnAppModule_ProvideCoachingMessageDetailConverterFactory(QLearnAppModule module) {
    this.module = module;
  }

  @Override
  public CoachingMessageDetailConverter get() {
    // Every call reaches the module method; whether it returns a new converter each time is up to
    // the module.
    return proxyProvideCoachingMessageDetailConverter(module);
  }

  public static QLearnAppModule_ProvideCoachingMessageDetailConverterFactory create(
      QLearnAppModule module) {
    return new QLearnAppModule_ProvideCoachingMessageDetailConverterFactory(module);
  }

  public static CoachingMessageDetailConverter proxyProvideCoachingMessageDetailConverter(
      QLearnAppModule instance) {
    // A null converter throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingMessageDetailConverter());
  }
}
