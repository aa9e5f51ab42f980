/*
 * Supplies a SupportSubjectsListRepository by handing the SupportSubjectsListService from its
 * provider to LoginScopeDataModule.provideSupportSubjectsListRepository. Nothing is cached here,
 * so each get() call runs the module method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.conversations.subjectsupport.SupportSubjectsListRepository;
import com.meldenor.school.assignment.data.conversations.subjectsupport.SupportSubjectsListService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeDataModule_ProvideSupportSubjectsListRepository$data_releaseFactory implements Provider<SupportSubjectsListRepository> {
  private final LoginScopeDataModule module;

  private final Provider<SupportSubjectsListService> serviceProvider;

  public LoginScopeDataModule_ProvideSupportSubjectsListRepository$data_releaseFactory(
      LoginScopeDataModule module, Provider<SupportSubjectsListService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SupportSubjectsListRepository get() {
    // Resolves the service only when a repository is requested, so building this factory never
    // touches the service provider.
    return proxyProvideSupportSubjectsListRepository(module, serviceProvider.get());
  }

  public static LoginScopeDataModule_ProvideSupportSubjectsListRepository$data_releaseFactory create(
      LoginScopeDataModule module, Provider<SupportSubjectsListService> serviceProvider) {
    return new LoginScopeDataModule_ProvideSupportSubjectsListRepository$data_releaseFactory(module, serviceProvider);
  }

  /**
   * Shared by get() and direct callers; a null from the module method is turned into a
   * NullPointerException instead of being returned.
   */
  public static SupportSubjectsListRepository proxyProvideSupportSubjectsListRepository(
      LoginScopeDataModule instance, SupportSubjectsListService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportSubjectsListRepository(service));
  }
}
