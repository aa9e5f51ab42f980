/*
 * Hands Dagger the across-account database. get reads the app from appProvider on each call and
 * passes it, with the module, to the static method. That method calls the module's provide method
 * and rejects a null. The factory itself caches nothing. The module's synchronized null check
 * makes repeated calls return the one instance it built first, after which the app argument goes
 * unused.
 */
package com.meldenor.school.assignment;

import com.meldenor.school.assignment.db.AcrossAccountSwitchDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MigrationModule_ProvideAnyThreadAcrossAccountSwitchDatabaseFactory implements Provider<AcrossAccountSwitchDatabase> {
  private final MigrationModule module;

  private final Provider<QLearnApp> appProvider;

  public MigrationModule_ProvideAnyThreadAcrossAccountSwitchDatabaseFactory(MigrationModule module,
      Provider<QLearnApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AcrossAccountSwitchDatabase get() {
    return provideAnyThreadAcrossAccountSwitchDatabase(module, appProvider.get());
  }

  public static MigrationModule_ProvideAnyThreadAcrossAccountSwitchDatabaseFactory create(
      MigrationModule module, Provider<QLearnApp> appProvider) {
    return new MigrationModule_ProvideAnyThreadAcrossAccountSwitchDatabaseFactory(module, appProvider);
  }

  public static AcrossAccountSwitchDatabase provideAnyThreadAcrossAccountSwitchDatabase(
      MigrationModule instance, QLearnApp app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnyThreadAcrossAccountSwitchDatabase(app));
  }
}
