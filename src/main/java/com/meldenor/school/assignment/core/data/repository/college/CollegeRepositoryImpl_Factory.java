/*
 * Creates CollegeRepositoryImpl objects for a Dagger graph from three providers: a
 * CollegeRepository, an InMemoryDataSource and a CoroutineDispatcher. create and the public
 * constructor both yield a factory holding those providers. get resolves them and delegates to
 * newInstance, which calls the repository constructor.
 */
package com.meldenor.school.assignment.core.data.repository.college;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.CollegeRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollegeRepositoryImpl_Factory implements Provider<CollegeRepositoryImpl> {
  private final Provider<CollegeRepository> repositoryProvider;

  private final Provider<InMemoryDataSource> sourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CollegeRepositoryImpl_Factory(Provider<CollegeRepository> repositoryProvider,
      Provider<InMemoryDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CollegeRepositoryImpl get() {
    // Values come from the providers in repository, source, dispatcher order, and a fresh
    // CollegeRepositoryImpl is returned each time.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  public static CollegeRepositoryImpl_Factory create(
      Provider<CollegeRepository> repositoryProvider,
      Provider<InMemoryDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CollegeRepositoryImpl_Factory(repositoryProvider, sourceProvider, dispatcherProvider);
  }

  // Exposed statically so an instance can be built with explicit arguments, without going through
  // the providers.
  public static CollegeRepositoryImpl newInstance(CollegeRepository repository,
      InMemoryDataSource source, CoroutineDispatcher dispatcher) {
    return new CollegeRepositoryImpl(repository, source, dispatcher);
  }
}
