/*
 * Supplies a VideoRepository by resolving a QService from its provider and passing it to the
 * stored LoginUserScopeRepositoryModule. The constructor and create() only store references; get()
 * does the lookup and goes through the static helper, which calls the module and rejects null.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.VideoRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideVideoRepository$app_releaseFactory implements Provider<VideoRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  public LoginUserScopeRepositoryModule_ProvideVideoRepository$app_releaseFactory(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VideoRepository get() {
    // Nothing is cached, so each call fetches the service and invokes the module again.
    return provideVideoRepository(module, serviceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideVideoRepository$app_releaseFactory create(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    return new LoginUserScopeRepositoryModule_ProvideVideoRepository$app_releaseFactory(module, serviceProvider);
  }

  public static VideoRepository provideVideoRepository(LoginUserScopeRepositoryModule instance, QService service) {
    // A null from provideVideoRepository becomes a NullPointerException, so the caller always gets
    // a repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRepository(service));
  }
}
