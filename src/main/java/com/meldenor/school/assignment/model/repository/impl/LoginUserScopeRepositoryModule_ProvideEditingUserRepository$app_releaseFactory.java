/*
 * Supplies an EditingUserRepository by pulling a QService and an OldUserSpecificDatabase from
 * their providers and passing both, with the stored LoginUserScopeRepositoryModule, to the
 * module's provideEditingUserRepository. The constructor and create() only keep references, so no
 * dependency is resolved until get() runs. get() routes through the static helper, so both paths
 * share the same null check.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.db.OldUserSpecificDatabase;
import com.meldenor.school.assignment.model.repository.EditingUserRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideEditingUserRepository$app_releaseFactory implements Provider<EditingUserRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  private final Provider<OldUserSpecificDatabase> databaseProvider;

  public LoginUserScopeRepositoryModule_ProvideEditingUserRepository$app_releaseFactory(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider, Provider<OldUserSpecificDatabase> databaseProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EditingUserRepository get() {
    // Arguments are evaluated left to right, so the service is fetched before the database;
    // nothing is cached here, so every call reaches the module again.
    return provideEditingUserRepository(module, serviceProvider.get(), databaseProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideEditingUserRepository$app_releaseFactory create(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider, Provider<OldUserSpecificDatabase> databaseProvider) {
    return new LoginUserScopeRepositoryModule_ProvideEditingUserRepository$app_releaseFactory(module, serviceProvider, databaseProvider);
  }

  public static EditingUserRepository provideEditingUserRepository(LoginUserScopeRepositoryModule instance, QService service, OldUserSpecificDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEditingUserRepository(service, database));
  }
}
