/*
 * Supplies a TopicUsageRepository from a QService and an ActiveUserHolder, each resolved through
 * its provider and passed with the stored LoginUserScopeRepositoryModule to
 * provideTopicUsageRepository. The constructor and create() only store the module and providers;
 * lookups happen in get(), which routes through the static helper so the non-null check covers
 * both the instance and static paths.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.model.repository.TopicUsageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideTopicUsageRepository$app_releaseFactory implements Provider<TopicUsageRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  private final Provider<ActiveUserHolder> activeUserHolderProvider;

  public LoginUserScopeRepositoryModule_ProvideTopicUsageRepository$app_releaseFactory(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider, Provider<ActiveUserHolder> activeUserHolderProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.activeUserHolderProvider = activeUserHolderProvider;
  }

  @Override
  public TopicUsageRepository get() {
    // The service is resolved before the active user holder, as arguments are evaluated left to
    // right; nothing is cached, so each call reaches the module again.
    return provideTopicUsageRepository(module, serviceProvider.get(), activeUserHolderProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideTopicUsageRepository$app_releaseFactory create(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider, Provider<ActiveUserHolder> activeUserHolderProvider) {
    return new LoginUserScopeRepositoryModule_ProvideTopicUsageRepository$app_releaseFactory(module, serviceProvider, activeUserHolderProvider);
  }

  public static TopicUsageRepository provideTopicUsageRepository(LoginUserScopeRepositoryModule instance, QService service, ActiveUserHolder activeUserHolder) {
    // Public and static so code already holding the module, service and holder can build the
    // repository directly; null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicUsageRepository(service, activeUserHolder));
  }
}
