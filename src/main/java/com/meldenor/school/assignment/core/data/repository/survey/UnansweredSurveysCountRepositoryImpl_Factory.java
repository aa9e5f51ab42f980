/*
 * Supplies UnansweredSurveysCountRepositoryImpl objects from providers of a remote survey data
 * source, an InMemoryDataSource and a coroutine scope. The factory stores the providers unchanged
 * and resolves them only inside get. Building the factory through create or its constructor
 * therefore obtains none of the dependencies. get then delegates to newInstance, which calls the
 * repository constructor.
 */
package com.meldenor.school.assignment.core.data.repository.survey;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UnansweredSurveysCountRepositoryImpl_Factory implements Provider<UnansweredSurveysCountRepositoryImpl> {
  private final Provider<UnansweredSurveyRemoteDataSource> remoteDataSourceProvider;

  private final Provider<InMemoryDataSource> inMemorySourceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public UnansweredSurveysCountRepositoryImpl_Factory(
      Provider<UnansweredSurveyRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.inMemorySourceProvider = inMemorySourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UnansweredSurveysCountRepositoryImpl get() {
    // All three providers are resolved on each call, so the scope and data sources come from
    // whatever the providers return at that moment.
    return newInstance(remoteDataSourceProvider.get(), inMemorySourceProvider.get(), scopeProvider.get());
  }

  public static UnansweredSurveysCountRepositoryImpl_Factory create(
      Provider<UnansweredSurveyRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new UnansweredSurveysCountRepositoryImpl_Factory(remoteDataSourceProvider, inMemorySourceProvider, scopeProvider);
  }

  /**
   * Takes ready values instead of providers, so code already holding these three objects can build
   * the repository without a factory.
   */
  public static UnansweredSurveysCountRepositoryImpl newInstance(
      UnansweredSurveyRemoteDataSource remoteDataSource, InMemoryDataSource inMemoryDataSource,
      CoroutineScope scope) {
    return new UnansweredSurveysCountRepositoryImpl(remoteDataSource, inMemoryDataSource, scope);
  }
}
