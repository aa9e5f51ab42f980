/*
 * Supplies a DepartmentCategoryRepository by handing a QService and an OldUserSpecificDatabase to
 * LoginUserScopeRepositoryModule. get() resolves both providers and delegates to the static proxy
 * method, which callers holding the two dependencies can also use directly.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.db.OldUserSpecificDatabase;
import com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideDepartmentCategoryRepository$app_releaseFactory implements Provider<DepartmentCategoryRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  private final Provider<OldUserSpecificDatabase> databaseProvider;

  public LoginUserScopeRepositoryModule_ProvideDepartmentCategoryRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<OldUserSpecificDatabase> databaseProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DepartmentCategoryRepository get() {
    return proxyProvideDepartmentCategoryRepository$app_release(module, qServiceProvider.get(), databaseProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideDepartmentCategoryRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<OldUserSpecificDatabase> databaseProvider) {
    // Creating the factory queries no provider, so neither dependency has to exist until get()
    // runs.
    return new LoginUserScopeRepositoryModule_ProvideDepartmentCategoryRepository$app_releaseFactory(module, qServiceProvider, databaseProvider);
  }

  public static DepartmentCategoryRepository proxyProvideDepartmentCategoryRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService,
      OldUserSpecificDatabase database) {
    // The module's result is returned as is unless it is null, in which case
    // checkNotNullFromProvides throws NullPointerException. The arguments themselves are not
    // checked.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentCategoryRepository(qService, database));
  }
}
