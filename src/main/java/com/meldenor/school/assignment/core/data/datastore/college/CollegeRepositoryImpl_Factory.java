/*
 * Supplies CollegeRepositoryImpl objects for dependency injection. It holds providers for a
 * CollegeRepository, an InMemoryDataSource and a CoroutineDispatcher and queries all three on each
 * get call. create builds the factory from the providers, and newInstance constructs the
 * repository from ready values; get passes through newInstance.
 */
package com.meldenor.school.assignment.core.data.datastore.college;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.CollegeRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CollegeRepositoryImpl_Factory implements Provider<CollegeRepositoryImpl> {
  public final javax.inject.Provider<CollegeRepository> repositoryProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public CollegeRepositoryImpl_Factory(javax.inject.Provider<CollegeRepository> repositoryProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CollegeRepositoryImpl get() {
    // Resolves repository, source and dispatcher in that order and returns a new
    // CollegeRepositoryImpl each time; reuse of the dependencies depends only on the providers
    // passed in.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Same effect as the public constructor; the providers are stored, not called.
   */
  public static CollegeRepositoryImpl_Factory create(javax.inject.Provider<CollegeRepository> repositoryProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CollegeRepositoryImpl_Factory(repositoryProvider, sourceProvider, dispatcherProvider);
  }

  /**
   * Direct construction from resolved values, skipping the providers; get funnels through it so
   * both paths match.
   */
  public static CollegeRepositoryImpl newInstance(CollegeRepository repository,
      InMemoryDataSource source, CoroutineDispatcher dispatcher) {
    return new CollegeRepositoryImpl(repository, source, dispatcher);
  }
}
