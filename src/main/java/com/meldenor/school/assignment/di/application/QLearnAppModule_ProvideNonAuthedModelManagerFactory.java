/*
 * Builds a NonAuthedModelManager from four dependencies: a Context, the AppDatabase,
 * EnvConstPreference and an OkHttpClient.Builder. Each is held as a Provider and resolved only
 * when get() runs. The constructor and create only store references. get() hands the resolved
 * values to the static provideNotificationManager-style helper provideNonAuthedModelManager, which
 * forwards them to the module and rejects a null result.
 */
package com.meldenor.school.assignment.di.application;

import android.content.Context;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.db.AppDatabase;
import com.meldenor.school.assignment.model.NonAuthedModelManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class QLearnAppModule_ProvideNonAuthedModelManagerFactory implements Provider<NonAuthedModelManager> {
  private final QLearnAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<EnvConstPreference> preferenceProvider;

  /**
   * Holds a Provider of a builder, not of a finished client, so each get() receives whatever
   * builder the provider yields at that moment.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  public QLearnAppModule_ProvideNonAuthedModelManagerFactory(QLearnAppModule module,
      Provider<Context> contextProvider, Provider<AppDatabase> databaseProvider,
      Provider<EnvConstPreference> preferenceProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public NonAuthedModelManager get() {
    // Each call resolves all four providers afresh and calls the module again; this class keeps no
    // cached manager. The values are passed in the order of the module method's parameters.
    return provideNonAuthedModelManager(module, contextProvider.get(), databaseProvider.get(), preferenceProvider.get(), builderProvider.get());
  }

  public static QLearnAppModule_ProvideNonAuthedModelManagerFactory create(QLearnAppModule module,
      Provider<Context> contextProvider, Provider<AppDatabase> databaseProvider,
      Provider<EnvConstPreference> preferenceProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new QLearnAppModule_ProvideNonAuthedModelManagerFactory(module, contextProvider, databaseProvider, preferenceProvider, builderProvider);
  }

  public static NonAuthedModelManager provideNonAuthedModelManager(QLearnAppModule instance,
      Context context, AppDatabase database, EnvConstPreference preference,
      OkHttpClient.Builder builder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNonAuthedModelManager(context, database, preference, builder));
  }
}
