/*
 * Creates the QService API object from an EnvConstPreference and a built OkHttpClient, delegating
 * to the module's provideQService. get() resolves both Providers on each call and passes them
 * through the static provideQService, which rejects a null service.
 */
package com.meldenor.school.assignment.di.loginuser;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.api.QService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class LoginUserModule_ProvideQService$app_releaseFactory implements Provider<QService> {
  private final LoginUserModule module;

  private final Provider<EnvConstPreference> preferenceProvider;

  /**
   * The application-module factories take an OkHttpClient.Builder; this one instead takes a
   * finished OkHttpClient.
   */
  private final Provider<OkHttpClient> clientProvider;

  public LoginUserModule_ProvideQService$app_releaseFactory(LoginUserModule module,
      Provider<EnvConstPreference> preferenceProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public QService get() {
    return provideQService(module, preferenceProvider.get(), clientProvider.get());
  }

  public static LoginUserModule_ProvideQService$app_releaseFactory create(LoginUserModule module,
      Provider<EnvConstPreference> preferenceProvider, Provider<OkHttpClient> clientProvider) {
    return new LoginUserModule_ProvideQService$app_releaseFactory(module, preferenceProvider, clientProvider);
  }

  public static QService provideQService(LoginUserModule instance, EnvConstPreference preference,
      OkHttpClient client) {
    // The static method can also be called directly with ready values, bypassing the Providers.
    return Preconditions.checkNotNullFromProvides(instance.provideQService(preference, client));
  }
}
