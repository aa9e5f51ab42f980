/*
 * Exposes the QLearnApp held by QLearnAppModule as an injectable binding; get() and the static
 * provideQLearnApp both read the module's getApp().
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.QLearnApp;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideQLearnAppFactory implements Provider<QLearnApp> {
  private final QLearnAppModule module;

  public QLearnAppModule_ProvideQLearnAppFactory(QLearnAppModule module) {
    this.module = module;
  }

  @Override
  public QLearnApp get() {
    return provideQLearnApp(module);
  }

  public static QLearnAppModule_ProvideQLearnAppFactory create(QLearnAppModule module) {
    return new QLearnAppModule_ProvideQLearnAppFactory(module);
  }

  public static QLearnApp provideQLearnApp(QLearnAppModule instance) {
    // getApp() is read on every call, so the result follows whatever the module holds at that
    // time; a null value throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getApp());
  }
}
