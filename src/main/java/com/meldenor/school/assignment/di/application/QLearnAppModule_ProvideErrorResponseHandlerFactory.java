/*
 * Supplies an OkHttp Interceptor on request by resolving a QLearnApp from appProvider and passing
 * it to the module's provideInterceptor. get() delegates to the static
 * provideErrorResponseHandler, so both paths share one null check.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.QLearnApp;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class QLearnAppModule_ProvideErrorResponseHandlerFactory implements Provider<Interceptor> {
  private final QLearnAppModule module;

  private final Provider<QLearnApp> appProvider;

  public QLearnAppModule_ProvideErrorResponseHandlerFactory(QLearnAppModule module,
      Provider<QLearnApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Interceptor get() {
    // The app is fetched on each call rather than at construction, so building this factory
    // touches no dependency.
    return provideErrorResponseHandler(module, appProvider.get());
  }

  public static QLearnAppModule_ProvideErrorResponseHandlerFactory create(QLearnAppModule module,
      Provider<QLearnApp> appProvider) {
    return new QLearnAppModule_ProvideErrorResponseHandlerFactory(module, appProvider);
  }

  public static Interceptor provideErrorResponseHandler(QLearnAppModule instance,
      QLearnApp app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null Interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(app));
  }
}
