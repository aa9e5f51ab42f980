/*
 * Supplies DepartmentRepositoryImpl objects for dependency injection. The repository it needs is a
 * CollegeRepository, alongside an InMemoryDataSource and a CoroutineDispatcher, each held as a
 * provider and resolved on every get call. create builds the factory from those providers, and
 * newInstance builds the repository from resolved values; get delegates to newInstance.
 */
package com.meldenor.school.assignment.core.data.datastore.department;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.CollegeRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DepartmentRepositoryImpl_Factory implements Provider<DepartmentRepositoryImpl> {
  public final javax.inject.Provider<CollegeRepository> repositoryProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public DepartmentRepositoryImpl_Factory(javax.inject.Provider<CollegeRepository> repositoryProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DepartmentRepositoryImpl get() {
    // Queries the repository, source and dispatcher providers in that order and builds a fresh
    // DepartmentRepositoryImpl every time, with no caching in this class.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; none of them is called here.
   */
  public static DepartmentRepositoryImpl_Factory create(javax.inject.Provider<CollegeRepository> repositoryProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DepartmentRepositoryImpl_Factory(repositoryProvider, sourceProvider, dispatcherProvider);
  }

  /**
   * Builds from resolved values without the providers; get uses it, so construction logic stays in
   * one place.
   */
  public static DepartmentRepositoryImpl newInstance(CollegeRepository repository,
      InMemoryDataSource source, CoroutineDispatcher dispatcher) {
    return new DepartmentRepositoryImpl(repository, source, dispatcher);
  }
}
