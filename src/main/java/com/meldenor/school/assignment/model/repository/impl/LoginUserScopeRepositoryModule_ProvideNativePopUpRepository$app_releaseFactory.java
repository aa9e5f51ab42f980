/*
 * Supplies a NativePopUpRepository built from a QService and an OldUserSpecificDatabase, both
 * resolved through providers and handed to the stored LoginUserScopeRepositoryModule. The
 * constructor and create() only store the module and the two providers, so neither dependency is
 * resolved before get(). get() delegates to the static helper, which calls the module and refuses
 * a null result.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.db.OldUserSpecificDatabase;
import com.meldenor.school.assignment.model.repository.NativePopUpRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideNativePopUpRepository$app_releaseFactory implements Provider<NativePopUpRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  private final Provider<OldUserSpecificDatabase> databaseProvider;

  public LoginUserScopeRepositoryModule_ProvideNativePopUpRepository$app_releaseFactory(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider, Provider<OldUserSpecificDatabase> databaseProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NativePopUpRepository get() {
    // The service provider is queried before the database provider because arguments are evaluated
    // left to right; each call repeats both lookups and the module call.
    return provideNativePopUpRepository(module, serviceProvider.get(), databaseProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideNativePopUpRepository$app_releaseFactory create(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider, Provider<OldUserSpecificDatabase> databaseProvider) {
    return new LoginUserScopeRepositoryModule_ProvideNativePopUpRepository$app_releaseFactory(module, serviceProvider, databaseProvider);
  }

  public static NativePopUpRepository provideNativePopUpRepository(LoginUserScopeRepositoryModule instance, QService service, OldUserSpecificDatabase database) {
    // A null from provideNativePopUpRepository becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNativePopUpRepository(service, database));
  }
}
