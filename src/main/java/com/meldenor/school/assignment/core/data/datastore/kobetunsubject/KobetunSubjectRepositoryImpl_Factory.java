package com.meldenor.school.assignment.core.data.datastore.kobetunsubject;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike the dispatcher-based factories, this one supplies a CoroutineScope to the repository.
 */
public final class KobetunSubjectRepositoryImpl_Factory implements Provider<KobetunSubjectRepositoryImpl> {
  public final javax.inject.Provider<KobetunSubjectRemoteDataSource> remoteSourceProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineScope> scopeProvider;

  public KobetunSubjectRepositoryImpl_Factory(
      javax.inject.Provider<KobetunSubjectRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider, javax.inject.Provider<CoroutineScope> scopeProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.sourceProvider = sourceProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Builds a new KobetunSubjectRepositoryImpl per call. It resolves the remote source, then the
   * in-memory source, then the scope.
   */
  @Override
  public KobetunSubjectRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get(), sourceProvider.get(), scopeProvider.get());
  }

  public static KobetunSubjectRepositoryImpl_Factory create(
      javax.inject.Provider<KobetunSubjectRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider, javax.inject.Provider<CoroutineScope> scopeProvider) {
    return new KobetunSubjectRepositoryImpl_Factory(remoteSourceProvider, sourceProvider, scopeProvider);
  }

  /**
   * Takes resolved values, so the order must follow the constructor's parameter list.
   */
  public static KobetunSubjectRepositoryImpl newInstance(
      KobetunSubjectRemoteDataSource remoteDataSource, InMemoryDataSource source,
      CoroutineScope scope) {
    return new KobetunSubjectRepositoryImpl(remoteDataSource, source, scope);
  }
}
