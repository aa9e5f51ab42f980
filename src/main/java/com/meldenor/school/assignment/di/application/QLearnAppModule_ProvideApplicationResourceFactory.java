/*
 * Exposes the Resources returned by QLearnAppModule.provideResources as a provider; it has no
 * other dependencies.
 */
package com.meldenor.school.assignment.di.application;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideApplicationResourceFactory implements Provider<Resources> {
  private final QLearnAppModule module;

  public QLearnAppModule_ProvideApplicationResourceFactory(QLearnAppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return proxyProvideApplicationResource(module);
  }

  public static QLearnAppModule_ProvideApplicationResourceFactory create(QLearnAppModule module) {
    return new QLearnAppModule_ProvideApplicationResourceFactory(module);
  }

  public static Resources proxyProvideApplicationResource(QLearnAppModule instance) {
    // Throws NullPointerException if the module gives back null Resources.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
