/*
 * Supplies AppSettingsRepositoryImpl objects through Dagger's Provider interface. get pulls a data
 * source and a dispatcher from the two stored providers and passes them to newInstance, which
 * calls the constructor.
 */
package com.meldenor.school.assignment.core.data.repository.settings;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppSettingsRepositoryImpl_Factory implements Provider<AppSettingsRepositoryImpl> {
  private final Provider<AppSettingsDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AppSettingsRepositoryImpl_Factory(Provider<AppSettingsDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppSettingsRepositoryImpl get() {
    // Both providers are queried on every call, the data source first because Java evaluates
    // arguments left to right. Each call therefore yields a new repository object.
    return newInstance(dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static AppSettingsRepositoryImpl_Factory create(
      Provider<AppSettingsDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AppSettingsRepositoryImpl_Factory(dataSourceProvider, dispatcherProvider);
  }

  public static AppSettingsRepositoryImpl newInstance(AppSettingsDataSource dataSource,
      CoroutineDispatcher dispatcher) {
    return new AppSettingsRepositoryImpl(dataSource, dispatcher);
  }
}
