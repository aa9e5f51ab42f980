/*
 * Hands out the ContentResolver that QLearnAppModule.provideContentResolver returns; the factory
 * depends on the module alone.
 */
package com.meldenor.school.assignment.di.application;

import android.content.ContentResolver;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideContentResolverFactory implements Provider<ContentResolver> {
  private final QLearnAppModule module;

  public QLearnAppModule_ProvideContentResolverFactory(QLearnAppModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    return proxyProvideContentResolver(module);
  }

  public static QLearnAppModule_ProvideContentResolverFactory create(QLearnAppModule module) {
    return new QLearnAppModule_ProvideContentResolverFactory(module);
  }

  public static ContentResolver proxyProvideContentResolver(QLearnAppModule instance) {
    // A null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver());
  }
}
