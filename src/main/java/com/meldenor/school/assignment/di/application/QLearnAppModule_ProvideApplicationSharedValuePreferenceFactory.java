/*
 * Provides ApplicationSharedValuePreference by feeding the Context from its provider into
 * QLearnAppModule.provideApplicationSharedValuePreference. Other factories, such as the one for
 * AppActivationTracker, take this type as an input, so its result reaches them through the graph.
 */
package com.meldenor.school.assignment.di.application;

import android.content.Context;

import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideApplicationSharedValuePreferenceFactory implements Provider<ApplicationSharedValuePreference> {
  private final QLearnAppModule module;

  private final Provider<Context> contextProvider;

  public QLearnAppModule_ProvideApplicationSharedValuePreferenceFactory(QLearnAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationSharedValuePreference get() {
    // The Context is obtained when get() is called, not at construction.
    return proxyProvideApplicationSharedValuePreference(module, contextProvider.get());
  }

  public static QLearnAppModule_ProvideApplicationSharedValuePreferenceFactory create(
      QLearnAppModule module, Provider<Context> contextProvider) {
    return new QLearnAppModule_ProvideApplicationSharedValuePreferenceFactory(module, contextProvider);
  }

  public static ApplicationSharedValuePreference proxyProvideApplicationSharedValuePreference(
      QLearnAppModule instance, Context context) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationSharedValuePreference(context));
  }
}
