/*
 * Supplies a Retrofit.Builder from two inputs, an EnvConstPreference and an OkHttpClient, each
 * pulled from its own provider. Both inputs go to ApplicationDataModule.provideRetrofitBuilder. No
 * result is stored, so each get() fetches fresh inputs from the providers and builds through the
 * module again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.EnvConstPreference;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationDataModule_ProvideMediaRetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  private final ApplicationDataModule module;

  private final Provider<EnvConstPreference> preferenceProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApplicationDataModule_ProvideMediaRetrofitBuilderFactory(
      ApplicationDataModule module, Provider<EnvConstPreference> preferenceProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The preference is fetched before the client. Both provider calls happen on every get(),
    // before the module method runs.
    return provideMediaRetrofitBuilder(module, preferenceProvider.get(), clientProvider.get());
  }

  /**
   * Stores the module and both providers without calling any of them.
   */
  public static ApplicationDataModule_ProvideMediaRetrofitBuilderFactory create(
      ApplicationDataModule module, Provider<EnvConstPreference> preferenceProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApplicationDataModule_ProvideMediaRetrofitBuilderFactory(module, preferenceProvider, clientProvider);
  }

  public static Retrofit.Builder provideMediaRetrofitBuilder(ApplicationDataModule instance,
      EnvConstPreference preference, OkHttpClient client) {
    // Throws if provideRetrofitBuilder returns null, so a null builder never reaches the services
    // that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(preference, client));
  }
}
