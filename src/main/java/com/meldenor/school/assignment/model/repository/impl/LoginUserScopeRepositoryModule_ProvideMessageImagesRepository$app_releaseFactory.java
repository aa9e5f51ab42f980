/*
 * Supplies a MessageImagesRepository by resolving a QService and passing it to the stored
 * LoginUserScopeRepositoryModule's provideMessageImagesRepository. Creating the factory stores
 * references only; the service is resolved when get() runs, and the static helper applies the
 * non-null check to the module's result.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.MessageImagesRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideMessageImagesRepository$app_releaseFactory implements Provider<MessageImagesRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  public LoginUserScopeRepositoryModule_ProvideMessageImagesRepository$app_releaseFactory(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessageImagesRepository get() {
    // Nothing is cached in this factory, so each call resolves the service and invokes the module
    // again.
    return provideMessageImagesRepository(module, serviceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideMessageImagesRepository$app_releaseFactory create(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    return new LoginUserScopeRepositoryModule_ProvideMessageImagesRepository$app_releaseFactory(module, serviceProvider);
  }

  public static MessageImagesRepository provideMessageImagesRepository(LoginUserScopeRepositoryModule instance, QService service) {
    // Usable without a factory instance by code that already holds a module and service; a null
    // return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageImagesRepository(service));
  }
}
