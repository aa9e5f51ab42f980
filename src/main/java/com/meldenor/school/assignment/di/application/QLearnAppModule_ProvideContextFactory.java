/*
 * Provides the Context from QLearnAppModule.provideContext; several other factories here take a
 * Provider<Context>, which this class can fill.
 */
package com.meldenor.school.assignment.di.application;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideContextFactory implements Provider<Context> {
  private final QLearnAppModule module;

  public QLearnAppModule_ProvideContextFactory(QLearnAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static QLearnAppModule_ProvideContextFactory create(QLearnAppModule module) {
    return new QLearnAppModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(QLearnAppModule instance) {
    // A null Context is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
