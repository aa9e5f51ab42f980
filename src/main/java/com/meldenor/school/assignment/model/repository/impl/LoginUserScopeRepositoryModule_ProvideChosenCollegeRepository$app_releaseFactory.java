/*
 * Supplies a ChosenCollegeRepository by giving LoginUserScopeRepositoryModule a QService and an
 * OldUserSpecificDatabase. The constructor stores the module and both providers. get() resolves
 * them and delegates to the static proxy method, which performs the module call and rejects null.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.db.OldUserSpecificDatabase;
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideChosenCollegeRepository$app_releaseFactory implements Provider<ChosenCollegeRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  private final Provider<OldUserSpecificDatabase> databaseProvider;

  public LoginUserScopeRepositoryModule_ProvideChosenCollegeRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<OldUserSpecificDatabase> databaseProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChosenCollegeRepository get() {
    // Both providers are queried on every call, QService first. The database used is whatever
    // databaseProvider returns at that moment.
    return proxyProvideChosenCollegeRepository$app_release(module, qServiceProvider.get(), databaseProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideChosenCollegeRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<OldUserSpecificDatabase> databaseProvider) {
    return new LoginUserScopeRepositoryModule_ProvideChosenCollegeRepository$app_releaseFactory(module, qServiceProvider, databaseProvider);
  }

  public static ChosenCollegeRepository proxyProvideChosenCollegeRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService,
      OldUserSpecificDatabase database) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChosenCollegeRepository(qService, database));
  }
}
