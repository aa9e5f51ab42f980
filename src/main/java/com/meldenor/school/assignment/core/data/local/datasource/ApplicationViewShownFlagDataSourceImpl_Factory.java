/*
 * Supplies ApplicationViewShownFlagDataSourceImpl objects to Dagger's dependency graph from a
 * Context provider and an ApplicationPreferencesDataStoreFactory provider. create() wraps both
 * providers in a new factory, and get() resolves them and hands the values to newInstance(), which
 * calls the constructor.
 */
package com.meldenor.school.assignment.core.data.local.datasource;

import android.content.Context;

import com.meldenor.school.assignment.core.data.local.datastore.ApplicationPreferencesDataStoreFactory;

import dagger.internal.Provider;

public final class ApplicationViewShownFlagDataSourceImpl_Factory implements Provider<ApplicationViewShownFlagDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationPreferencesDataStoreFactory> dataStoreFactoryProvider;

  public ApplicationViewShownFlagDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<ApplicationPreferencesDataStoreFactory> dataStoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public ApplicationViewShownFlagDataSourceImpl get() {
    // A new data source is built on every call, with the Context fetched first. Any reuse of one
    // instance has to come from whatever scoping wraps this factory.
    return newInstance(contextProvider.get(), dataStoreFactoryProvider.get());
  }

  public static ApplicationViewShownFlagDataSourceImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ApplicationPreferencesDataStoreFactory> dataStoreFactoryProvider) {
    return new ApplicationViewShownFlagDataSourceImpl_Factory(contextProvider, dataStoreFactoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * providers.
   */
  public static ApplicationViewShownFlagDataSourceImpl newInstance(Context context,
      ApplicationPreferencesDataStoreFactory dataStoreFactory) {
    return new ApplicationViewShownFlagDataSourceImpl(context, dataStoreFactory);
  }
}
