/*
 * Hands Dagger the user and credential DAO pair. get takes the app from appProvider and calls the
 * static method, which asks the module and rejects a null. No caching happens here: each call
 * builds a new Requirements object with new DAO instances. The module reuses its one database,
 * though, so every pair works on the same USER and CREDENTIAL tables.
 */
package com.meldenor.school.assignment;

import com.meldenor.school.assignment.auth.model.AnyThreadAuthenticationDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MigrationModule_ProvideAnyThreadAuthenticationDaoRequirementsFactory implements Provider<AnyThreadAuthenticationDao.Requirements> {
  private final MigrationModule module;

  private final Provider<QLearnApp> appProvider;

  public MigrationModule_ProvideAnyThreadAuthenticationDaoRequirementsFactory(
      MigrationModule module, Provider<QLearnApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AnyThreadAuthenticationDao.Requirements get() {
    return provideAnyThreadAuthenticationDaoRequirements(module, appProvider.get());
  }

  public static MigrationModule_ProvideAnyThreadAuthenticationDaoRequirementsFactory create(
      MigrationModule module, Provider<QLearnApp> appProvider) {
    return new MigrationModule_ProvideAnyThreadAuthenticationDaoRequirementsFactory(module, appProvider);
  }

  public static AnyThreadAuthenticationDao.Requirements provideAnyThreadAuthenticationDaoRequirements(
      MigrationModule instance, QLearnApp app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnyThreadAuthenticationDaoRequirements(app));
  }
}
