/*
 * Supplies a NewsRepository by passing a NewsService from serviceProvider to
 * LoginScopeDataModule.provideNewsRepository. The factory caches nothing, so every get() fetches a
 * service and runs the module method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.news.NewsRepository;
import com.meldenor.school.assignment.data.news.NewsService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeDataModule_ProvideNewsRepository$data_releaseFactory implements Provider<NewsRepository> {
  private final LoginScopeDataModule module;

  private final Provider<NewsService> serviceProvider;

  public LoginScopeDataModule_ProvideNewsRepository$data_releaseFactory(
      LoginScopeDataModule module, Provider<NewsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsRepository get() {
    // Pulls the service fresh on each call and hands it straight to the module.
    return provideNewsRepository$data_release(module, serviceProvider.get());
  }

  public static LoginScopeDataModule_ProvideNewsRepository$data_releaseFactory create(
      LoginScopeDataModule module, Provider<NewsService> serviceProvider) {
    return new LoginScopeDataModule_ProvideNewsRepository$data_releaseFactory(module, serviceProvider);
  }

  public static NewsRepository provideNewsRepository$data_release(LoginScopeDataModule instance,
      NewsService service) {
    // Throws if the module returns null, so dependents always get a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(service));
  }
}
