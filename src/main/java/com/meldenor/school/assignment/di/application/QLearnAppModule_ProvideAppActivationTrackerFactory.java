/*
 * Builds an AppActivationTracker from two inputs, the QLearnApp and the
 * ApplicationSharedValuePreference, each taken from its own provider and passed to
 * QLearnAppModule.provideAppActivationTracker. get() resolves both providers and forwards them
 * through the static proxy, which code that already holds both values can also call directly.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.lib.AppActivationTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideAppActivationTrackerFactory implements Provider<AppActivationTracker> {
  private final QLearnAppModule module;

  private final Provider<QLearnApp> appProvider;

  private final Provider<ApplicationSharedValuePreference> preferenceProvider;

  public QLearnAppModule_ProvideAppActivationTrackerFactory(QLearnAppModule module,
      Provider<QLearnApp> appProvider,
      Provider<ApplicationSharedValuePreference> preferenceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AppActivationTracker get() {
    // The app provider is asked before the preference provider because Java evaluates arguments
    // left to right; both are resolved on every call.
    return proxyProvideAppActivationTracker(module, appProvider.get(), preferenceProvider.get());
  }

  public static QLearnAppModule_ProvideAppActivationTrackerFactory create(QLearnAppModule module,
      Provider<QLearnApp> appProvider,
      Provider<ApplicationSharedValuePreference> preferenceProvider) {
    return new QLearnAppModule_ProvideAppActivationTrackerFactory(module, appProvider, preferenceProvider);
  }

  public static AppActivationTracker proxyProvideAppActivationTracker(QLearnAppModule instance,
      QLearnApp app, ApplicationSharedValuePreference preference) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppActivationTracker(app, preference));
  }
}
