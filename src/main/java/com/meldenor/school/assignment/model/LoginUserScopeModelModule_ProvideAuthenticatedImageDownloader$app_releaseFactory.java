/*
 * Supplies a Picasso image loader by passing a Context and an OkHttpClient, each fetched from its
 * provider, to the module's providePicasso. Null results from the module are rejected with an
 * exception.
 */
package com.meldenor.school.assignment.model;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class LoginUserScopeModelModule_ProvideAuthenticatedImageDownloader$app_releaseFactory implements Provider<Picasso> {
  private final LoginUserScopeModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public LoginUserScopeModelModule_ProvideAuthenticatedImageDownloader$app_releaseFactory(
      LoginUserScopeModelModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    // Both providers are asked again on each call, so the module builds from whatever they return
    // at that moment.
    return provideAuthenticatedImageDownloader(module, contextProvider.get(), clientProvider.get());
  }

  public static LoginUserScopeModelModule_ProvideAuthenticatedImageDownloader$app_releaseFactory create(
      LoginUserScopeModelModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new LoginUserScopeModelModule_ProvideAuthenticatedImageDownloader$app_releaseFactory(module, contextProvider, clientProvider);
  }

  public static Picasso provideAuthenticatedImageDownloader(LoginUserScopeModelModule module,
      Context context, OkHttpClient client) {
    // The client passed in is the one that clientProvider yields; a null Picasso from the module
    // throws here.
    return Preconditions.checkNotNullFromProvides(module.providePicasso(context, client));
  }
}
