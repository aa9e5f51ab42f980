/*
 * Supplies a SchoolBookRepository by taking a QService from its provider and giving it to the
 * stored LoginUserScopeRepositoryModule. Creating the factory resolves nothing; get() resolves the
 * service and defers to the static helper, which calls the module and enforces a non-null result.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.SchoolBookRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideSchoolBookRepository$app_releaseFactory implements Provider<SchoolBookRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  public LoginUserScopeRepositoryModule_ProvideSchoolBookRepository$app_releaseFactory(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SchoolBookRepository get() {
    // The repository is not retained, so every call fetches the service again and asks the module
    // for a repository anew.
    return provideSchoolBookRepository(module, serviceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideSchoolBookRepository$app_releaseFactory create(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    return new LoginUserScopeRepositoryModule_ProvideSchoolBookRepository$app_releaseFactory(module, serviceProvider);
  }

  public static SchoolBookRepository provideSchoolBookRepository(LoginUserScopeRepositoryModule instance, QService service) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideSchoolBookRepository(service));
  }
}
