/*
 * Supplies a NewsService by passing a Retrofit.Builder from builderProvider to
 * LoginScopeDataModule.provideNewsService. Nothing is cached here, so each get() requests a
 * builder and calls the module method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.news.NewsService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoginScopeDataModule_ProvideNewsService$data_releaseFactory implements Provider<NewsService> {
  private final LoginScopeDataModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public LoginScopeDataModule_ProvideNewsService$data_releaseFactory(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NewsService get() {
    return provideNewsService$data_release(module, builderProvider.get());
  }

  /**
   * Stores its two arguments and builds nothing until get() is called.
   */
  public static LoginScopeDataModule_ProvideNewsService$data_releaseFactory create(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    return new LoginScopeDataModule_ProvideNewsService$data_releaseFactory(module, builderProvider);
  }

  public static NewsService provideNewsService$data_release(LoginScopeDataModule instance,
      Retrofit.Builder builder) {
    // A null service from the module becomes an exception here, never a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsService(builder));
  }
}
