/*
 * Dagger Factory that supplies an InCompletedSurveyCountRepository from
 * LoginUserScopeRepositoryModule. Each get() draws a QService from the provider and passes it to
 * the module's provide method, with no caching in this class. A null result from the module is
 * rejected rather than handed to the injection site.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.InCompletedSurveyCountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUserScopeRepositoryModule_ProvideUnCompletedSurveyCountRepository$app_releaseFactory implements Factory<InCompletedSurveyCountRepository> {
  public final LoginUserScopeRepositoryModule module;

  public final Provider<QService> serviceProvider;

  public LoginUserScopeRepositoryModule_ProvideUnCompletedSurveyCountRepository$app_releaseFactory(LoginUserScopeRepositoryModule module,
      Provider<QService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InCompletedSurveyCountRepository get() {
    // Each call asks the provider for a service and the module for a repository.
    return provideInstance(module, serviceProvider);
  }

  public static InCompletedSurveyCountRepository provideInstance(
      LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    // The service is obtained when an instance is requested, not when the factory is created.
    return proxyProvideUnCompletedSurveyCountRepository$app_release(module, serviceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideUnCompletedSurveyCountRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    return new LoginUserScopeRepositoryModule_ProvideUnCompletedSurveyCountRepository$app_releaseFactory(module, serviceProvider);
  }

  public static InCompletedSurveyCountRepository proxyProvideUnCompletedSurveyCountRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService service) {
    // Dagger's Preconditions throws with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUnCompletedSurveyCountRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
