/*
 * Supplies a Retrofit.Builder for login-scoped services. It pulls an EnvConstPreference and an
 * OkHttpClient from their providers and passes both to
 * LoginScopeDataModule.provideAuthenticatedRetrofitBuilder. Nothing is stored between calls, so
 * each get() fetches both inputs and builds through the module again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.EnvConstPreference;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LoginScopeDataModule_ProvideRetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  private final LoginScopeDataModule module;

  private final Provider<EnvConstPreference> preferenceProvider;

  private final Provider<OkHttpClient> clientProvider;

  public LoginScopeDataModule_ProvideRetrofitBuilderFactory(LoginScopeDataModule module,
      Provider<EnvConstPreference> preferenceProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The preference is requested before the client, and both are requested on every call before
    // the module method runs.
    return provideRetrofitBuilder(module, preferenceProvider.get(), clientProvider.get());
  }

  /**
   * Static equivalent of the constructor, keeping the preference-then-client order of the
   * providers.
   */
  public static LoginScopeDataModule_ProvideRetrofitBuilderFactory create(
      LoginScopeDataModule module, Provider<EnvConstPreference> preferenceProvider,
      Provider<OkHttpClient> clientProvider) {
    return new LoginScopeDataModule_ProvideRetrofitBuilderFactory(module, preferenceProvider, clientProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(LoginScopeDataModule instance,
      EnvConstPreference preference, OkHttpClient client) {
    // The module method called here is provideAuthenticatedRetrofitBuilder. A null result from it
    // throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedRetrofitBuilder(preference, client));
  }
}
