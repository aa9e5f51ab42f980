/*
 * Supplies DepartmentCategoryRepositoryImpl instances built from a DepartmentCategoryRepository,
 * an InMemoryDataSource and a CoroutineDispatcher. The three providers are stored in final fields
 * when the factory is created. Each get call resolves them and passes the results to newInstance,
 * which is also callable on its own with ready instances.
 */
package com.meldenor.school.assignment.core.data.repository.departmentcategory;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentCategoryRepositoryImpl_Factory implements Provider<DepartmentCategoryRepositoryImpl> {
  // Any binding of the DepartmentCategoryRepository interface in the graph satisfies this
  // provider.
  private final Provider<DepartmentCategoryRepository> repositoryProvider;

  private final Provider<InMemoryDataSource> sourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DepartmentCategoryRepositoryImpl_Factory(
      Provider<DepartmentCategoryRepository> repositoryProvider,
      Provider<InMemoryDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DepartmentCategoryRepositoryImpl get() {
    // Repository, source and dispatcher are obtained in that order; an exception from an earlier
    // provider stops the later ones from being queried, and a new repository is returned on
    // success.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  public static DepartmentCategoryRepositoryImpl_Factory create(
      Provider<DepartmentCategoryRepository> repositoryProvider,
      Provider<InMemoryDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DepartmentCategoryRepositoryImpl_Factory(repositoryProvider, sourceProvider, dispatcherProvider);
  }

  // Constructs the repository directly from the given instances.
  public static DepartmentCategoryRepositoryImpl newInstance(
      DepartmentCategoryRepository repository, InMemoryDataSource source,
      CoroutineDispatcher dispatcher) {
    return new DepartmentCategoryRepositoryImpl(repository, source, dispatcher);
  }
}
