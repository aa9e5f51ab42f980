/*
 * Supplies AppSettingsDataSourceImpl objects to Dagger's dependency graph, built from a Context
 * and an ApplicationPreferencesDataStoreFactory. create() stores the two providers, get() pulls
 * one value from each and passes them to newInstance(), and newInstance() calls the constructor
 * directly.
 */
package com.meldenor.school.assignment.core.data.local.datasource;

import android.content.Context;

import com.meldenor.school.assignment.core.data.local.datastore.ApplicationPreferencesDataStoreFactory;

import dagger.internal.Provider;

public final class AppSettingsDataSourceImpl_Factory implements Provider<AppSettingsDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationPreferencesDataStoreFactory> dataStoreFactoryProvider;

  public AppSettingsDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<ApplicationPreferencesDataStoreFactory> dataStoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public AppSettingsDataSourceImpl get() {
    // Arguments are evaluated left to right, so the Context is requested before the data store
    // factory. Each call builds a new data source, because this class caches nothing.
    return newInstance(contextProvider.get(), dataStoreFactoryProvider.get());
  }

  public static AppSettingsDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationPreferencesDataStoreFactory> dataStoreFactoryProvider) {
    return new AppSettingsDataSourceImpl_Factory(contextProvider, dataStoreFactoryProvider);
  }

  public static AppSettingsDataSourceImpl newInstance(Context context,
      ApplicationPreferencesDataStoreFactory dataStoreFactory) {
    return new AppSettingsDataSourceImpl(context, dataStoreFactory);
  }
}
