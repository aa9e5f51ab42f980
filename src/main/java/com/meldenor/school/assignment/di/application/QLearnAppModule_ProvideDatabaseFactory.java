/*
 * Supplies AppDatabase by giving the Context from its provider to
 * QLearnAppModule.provideAppDatabase. The factory keeps only the module and the context provider,
 * and the database is requested from the module only when get() runs.
 */
package com.meldenor.school.assignment.di.application;

import android.content.Context;

import com.meldenor.school.assignment.db.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideDatabaseFactory implements Provider<AppDatabase> {
  private final QLearnAppModule module;

  private final Provider<Context> contextProvider;

  public QLearnAppModule_ProvideDatabaseFactory(QLearnAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return proxyProvideDatabase(module, contextProvider.get());
  }

  public static QLearnAppModule_ProvideDatabaseFactory create(QLearnAppModule module,
      Provider<Context> contextProvider) {
    return new QLearnAppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideDatabase(QLearnAppModule instance, Context context) {
    // A null from provideAppDatabase throws NullPointerException, so consumers never hold a null
    // database.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
