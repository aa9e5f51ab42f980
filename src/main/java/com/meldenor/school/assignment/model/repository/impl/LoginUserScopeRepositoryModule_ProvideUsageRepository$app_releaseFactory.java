/*
 * Supplies a UsageRepository built from a QService, an OldUserSpecificDatabase and an
 * ActiveUserHolder, each obtained from its own provider and handed with the stored
 * LoginUserScopeRepositoryModule to provideUsageRepository. The constructor and create() only keep
 * references, so none of the dependencies is touched before get(). get() hands the resolved values
 * to the static helper, which calls the module and refuses a null result.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.db.OldUserSpecificDatabase;
import com.meldenor.school.assignment.model.repository.UsageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideUsageRepository$app_releaseFactory implements Provider<UsageRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  private final Provider<OldUserSpecificDatabase> databaseProvider;

  /**
   * Fetched last on each get(), after the service and the database.
   */
  private final Provider<ActiveUserHolder> activeUserHolderProvider;

  public LoginUserScopeRepositoryModule_ProvideUsageRepository$app_releaseFactory(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider, Provider<OldUserSpecificDatabase> databaseProvider, Provider<ActiveUserHolder> activeUserHolderProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
    this.activeUserHolderProvider = activeUserHolderProvider;
  }

  @Override
  public UsageRepository get() {
    // Lookups run in argument order, service, database, then active user holder; because the
    // result is not kept, every call repeats all three lookups and the module call.
    return provideUsageRepository(module, serviceProvider.get(), databaseProvider.get(), activeUserHolderProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideUsageRepository$app_releaseFactory create(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider, Provider<OldUserSpecificDatabase> databaseProvider, Provider<ActiveUserHolder> activeUserHolderProvider) {
    return new LoginUserScopeRepositoryModule_ProvideUsageRepository$app_releaseFactory(module, serviceProvider, databaseProvider, activeUserHolderProvider);
  }

  public static UsageRepository provideUsageRepository(LoginUserScopeRepositoryModule instance, QService service, OldUserSpecificDatabase database, ActiveUserHolder activeUserHolder) {
    // Parameter order must match the module method; checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUsageRepository(service, database, activeUserHolder));
  }
}
