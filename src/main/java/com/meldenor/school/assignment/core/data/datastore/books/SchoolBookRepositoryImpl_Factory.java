/*
 * Supplies SchoolBookRepositoryImpl objects for dependency injection. It holds three providers,
 * for a SchoolBookRepository, an InMemoryDataSource and a CoroutineDispatcher, and asks each one
 * for a value whenever get is called. create builds the factory from the providers, and
 * newInstance builds the repository from values that are already resolved; get goes through
 * newInstance.
 */
package com.meldenor.school.assignment.core.data.datastore.books;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.SchoolBookRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SchoolBookRepositoryImpl_Factory implements Provider<SchoolBookRepositoryImpl> {
  public final javax.inject.Provider<SchoolBookRepository> repositoryProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public SchoolBookRepositoryImpl_Factory(javax.inject.Provider<SchoolBookRepository> repositoryProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SchoolBookRepositoryImpl get() {
    // Calls the providers in argument order, repository then source then dispatcher, and builds a
    // new SchoolBookRepositoryImpl on every call; nothing is cached here, so any sharing comes
    // from the providers.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to the public constructor; it only stores the three providers and calls none of
   * them.
   */
  public static SchoolBookRepositoryImpl_Factory create(javax.inject.Provider<SchoolBookRepository> repositoryProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SchoolBookRepositoryImpl_Factory(repositoryProvider, sourceProvider, dispatcherProvider);
  }

  /**
   * Skips the providers and takes resolved values; get uses it so both paths construct the
   * repository the same way.
   */
  public static SchoolBookRepositoryImpl newInstance(SchoolBookRepository repository,
      InMemoryDataSource source, CoroutineDispatcher dispatcher) {
    return new SchoolBookRepositoryImpl(repository, source, dispatcher);
  }
}
