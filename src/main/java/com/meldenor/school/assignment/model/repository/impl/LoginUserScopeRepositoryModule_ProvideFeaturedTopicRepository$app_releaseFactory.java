/*
 * Supplies a GuidanceTopicRepository by resolving a QService from its provider and handing it to
 * the stored LoginUserScopeRepositoryModule. The constructor and create() only store references,
 * and get() delegates to the static helper so the null check applies whichever way the repository
 * is requested.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.GuidanceTopicRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideFeaturedTopicRepository$app_releaseFactory implements Provider<GuidanceTopicRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  public LoginUserScopeRepositoryModule_ProvideFeaturedTopicRepository$app_releaseFactory(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GuidanceTopicRepository get() {
    // The service is resolved anew on each call and this class keeps no instance, so repeated
    // get() calls each invoke the module.
    return provideFeaturedTopicRepository(module, serviceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideFeaturedTopicRepository$app_releaseFactory create(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    return new LoginUserScopeRepositoryModule_ProvideFeaturedTopicRepository$app_releaseFactory(module, serviceProvider);
  }

  public static GuidanceTopicRepository provideFeaturedTopicRepository(LoginUserScopeRepositoryModule instance, QService service) {
    // Calls the module's provideGuidanceTopicRepository with the service, and a null result
    // becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGuidanceTopicRepository(service));
  }
}
