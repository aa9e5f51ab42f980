/*
 * Builds WebUrlRepositoryImpl for Dagger from one local data source provider, which is stored at
 * construction and only resolved inside get before the result goes to newInstance.
 */
package com.meldenor.school.assignment.core.data.repository.web;

import dagger.internal.Provider;

public final class WebUrlRepositoryImpl_Factory implements Provider<WebUrlRepositoryImpl> {
  private final Provider<WebUrlLocalDataSource> localDataSourceProvider;

  public WebUrlRepositoryImpl_Factory(
      Provider<WebUrlLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WebUrlRepositoryImpl get() {
    // Each call constructs a fresh repository. Callers that already hold the data source can use
    // newInstance and skip the provider.
    return newInstance(localDataSourceProvider.get());
  }

  public static WebUrlRepositoryImpl_Factory create(
      Provider<WebUrlLocalDataSource> localDataSourceProvider) {
    return new WebUrlRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static WebUrlRepositoryImpl newInstance(WebUrlLocalDataSource localDataSource) {
    return new WebUrlRepositoryImpl(localDataSource);
  }
}
