package com.meldenor.school.assignment.core.data.datastore.signup;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.GradeRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Depends on a GradeRepository rather than a remote data source, plus an in-memory source and a
 * CoroutineScope.
 */
public final class AyaSignupUserRepositoryImpl_Factory implements Provider<AyaSignupUserRepositoryImpl> {
  public final javax.inject.Provider<GradeRepository> repositoryProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineScope> scopeProvider;

  public AyaSignupUserRepositoryImpl_Factory(javax.inject.Provider<GradeRepository> repositoryProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider, javax.inject.Provider<CoroutineScope> scopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Resolves all three providers on each call and returns a new AyaSignupUserRepositoryImpl.
   * Nothing is reused between calls.
   */
  @Override
  public AyaSignupUserRepositoryImpl get() {
    return newInstance(repositoryProvider.get(), sourceProvider.get(), scopeProvider.get());
  }

  public static AyaSignupUserRepositoryImpl_Factory create(
      javax.inject.Provider<GradeRepository> repositoryProvider, javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    return new AyaSignupUserRepositoryImpl_Factory(repositoryProvider, sourceProvider, scopeProvider);
  }

  /**
   * Constructs directly, passing the arguments through in the same order.
   */
  public static AyaSignupUserRepositoryImpl newInstance(GradeRepository repository,
      InMemoryDataSource source, CoroutineScope scope) {
    return new AyaSignupUserRepositoryImpl(repository, source, scope);
  }
}
