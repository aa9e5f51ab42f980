package com.meldenor.school.assignment.core.data.datastore.departmentcategory;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a DepartmentCategoryRepositoryImpl from three providers. It holds only the providers, so
 * nothing is resolved until get() is called.
 */
public final class DepartmentCategoryRepositoryImpl_Factory implements Provider<DepartmentCategoryRepositoryImpl> {
  public final javax.inject.Provider<DepartmentCategoryRepository> repositoryProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public DepartmentCategoryRepositoryImpl_Factory(
      javax.inject.Provider<DepartmentCategoryRepository> repositoryProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all three providers again and returns a new instance. Providers are read
   * left to right, repository first.
   */
  @Override
  public DepartmentCategoryRepositoryImpl get() {
    return newInstance(repositoryProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  public static DepartmentCategoryRepositoryImpl_Factory create(
      javax.inject.Provider<DepartmentCategoryRepository> repositoryProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DepartmentCategoryRepositoryImpl_Factory(repositoryProvider, sourceProvider, dispatcherProvider);
  }

  /**
   * Builds directly from ready values, bypassing the providers. Argument order must match the
   * constructor's.
   */
  public static DepartmentCategoryRepositoryImpl newInstance(
      DepartmentCategoryRepository repository, InMemoryDataSource source,
      CoroutineDispatcher dispatcher) {
    return new DepartmentCategoryRepositoryImpl(repository, source, dispatcher);
  }
}
