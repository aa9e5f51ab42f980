/*
 * Creates DepartmentRepositoryImpl objects from providers of a CollegeRepository, an
 * InMemoryDataSource and a CoroutineDispatcher. create and the constructor build the factory. get
 * resolves each provider once per call and passes the values to newInstance, which constructs the
 * repository.
 */
package com.meldenor.school.assignment.core.data.repository.department;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.CollegeRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentRepositoryImpl_Factory implements Provider<DepartmentRepositoryImpl> {
  // Typed as CollegeRepository, not a department-specific type, so the graph's CollegeRepository
  // binding is what DepartmentRepositoryImpl receives.
  private final Provider<CollegeRepository> repositoryProvider;

  private final Provider<InMemoryDataSource> sourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DepartmentRepositoryImpl_Factory(Provider<CollegeRepository> repositoryProvider,
      Provider<InMemoryDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DepartmentRepositoryImpl get() {
    // Every call builds a fresh DepartmentRepositoryImpl, resolving the providers left to right.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  public static DepartmentRepositoryImpl_Factory create(
      Provider<CollegeRepository> repositoryProvider,
      Provider<InMemoryDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DepartmentRepositoryImpl_Factory(repositoryProvider, sourceProvider, dispatcherProvider);
  }

  // Argument order is repository, in-memory source, dispatcher.
  public static DepartmentRepositoryImpl newInstance(CollegeRepository repository,
      InMemoryDataSource source, CoroutineDispatcher dispatcher) {
    return new DepartmentRepositoryImpl(repository, source, dispatcher);
  }
}
