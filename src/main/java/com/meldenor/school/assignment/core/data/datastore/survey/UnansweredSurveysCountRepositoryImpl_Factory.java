package com.meldenor.school.assignment.core.data.datastore.survey;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies a CoroutineScope, not a dispatcher, alongside the remote and in-memory sources.
 */
public final class UnansweredSurveysCountRepositoryImpl_Factory implements Provider<UnansweredSurveysCountRepositoryImpl> {
  public final javax.inject.Provider<UnansweredSurveyRemoteDataSource> remoteSourceProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineScope> scopeProvider;

  public UnansweredSurveysCountRepositoryImpl_Factory(
      javax.inject.Provider<UnansweredSurveyRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider, javax.inject.Provider<CoroutineScope> scopeProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.sourceProvider = sourceProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Every call yields a separate UnansweredSurveysCountRepositoryImpl. If a provider throws, no
   * instance is built and the exception propagates.
   */
  @Override
  public UnansweredSurveysCountRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get(), sourceProvider.get(), scopeProvider.get());
  }

  public static UnansweredSurveysCountRepositoryImpl_Factory create(
      javax.inject.Provider<UnansweredSurveyRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider, javax.inject.Provider<CoroutineScope> scopeProvider) {
    return new UnansweredSurveysCountRepositoryImpl_Factory(remoteSourceProvider, sourceProvider, scopeProvider);
  }

  /**
   * Construction is positional, and the remote source comes before the in-memory source.
   */
  public static UnansweredSurveysCountRepositoryImpl newInstance(
      UnansweredSurveyRemoteDataSource remoteDataSource, InMemoryDataSource source,
      CoroutineScope scope) {
    return new UnansweredSurveysCountRepositoryImpl(remoteDataSource, source, scope);
  }
}
