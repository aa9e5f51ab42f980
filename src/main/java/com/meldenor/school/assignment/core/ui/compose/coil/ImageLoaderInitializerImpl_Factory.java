/*
 * Builds ImageLoaderInitializerImpl for Dagger from an Android Context, an
 * AuthenticatedUserProvider and an AuthenticationInterceptor. The constructor or create captures
 * the three providers, and they are resolved only in get. get forwards the values to newInstance
 * and from there to the initializer constructor.
 */
package com.meldenor.school.assignment.core.ui.compose.coil;

import android.content.Context;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.auth.network.AuthenticationInterceptor;

import dagger.internal.Provider;

public final class ImageLoaderInitializerImpl_Factory implements Provider<ImageLoaderInitializerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is a Dagger provider whose get returns an
   * AuthenticatedUserProvider instance, and that instance is what newInstance receives.
   */
  private final Provider<AuthenticatedUserProvider> authenticatedUserProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public ImageLoaderInitializerImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthenticatedUserProvider> authenticatedUserProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authenticatedUserProvider = authenticatedUserProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public ImageLoaderInitializerImpl get() {
    // Context, user provider and interceptor are resolved in that order on each call, and a new
    // initializer results every time.
    return newInstance(contextProvider.get(), authenticatedUserProvider.get(), authenticationInterceptorProvider.get());
  }

  public static ImageLoaderInitializerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticatedUserProvider> authenticatedUserProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new ImageLoaderInitializerImpl_Factory(contextProvider, authenticatedUserProvider, authenticationInterceptorProvider);
  }

  public static ImageLoaderInitializerImpl newInstance(Context context,
      AuthenticatedUserProvider authenticatedUserProvider,
      AuthenticationInterceptor authenticationInterceptor) {
    return new ImageLoaderInitializerImpl(context, authenticatedUserProvider, authenticationInterceptor);
  }
}
