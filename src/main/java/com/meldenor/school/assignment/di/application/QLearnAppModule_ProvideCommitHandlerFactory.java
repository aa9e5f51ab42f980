/*
 * Exposes the CommitHandler returned by QLearnAppModule.provideCommitHandler, which needs no
 * inputs.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.aso.CommitHandler;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideCommitHandlerFactory implements Provider<CommitHandler> {
  private final QLearnAppModule module;

  public QLearnAppModule_ProvideCommitHandlerFactory(QLearnAppModule module) {
    this.module = module;
  }

  @Override
  public CommitHandler get() {
    return proxyProvideCommitHandler(module);
  }

  public static QLearnAppModule_ProvideCommitHandlerFactory create(QLearnAppModule module) {
    return new QLearnAppModule_ProvideCommitHandlerFactory(module);
  }

  public static CommitHandler proxyProvideCommitHandler(QLearnAppModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommitHandler());
  }
}
