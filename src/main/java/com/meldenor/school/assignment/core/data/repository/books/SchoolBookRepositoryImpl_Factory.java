/*
 * Supplies SchoolBookRepositoryImpl instances built from three dependencies: a
 * SchoolBookRepository, an InMemoryDataSource and a CoroutineDispatcher. The static create method
 * wraps the three providers in a factory. Its get pulls one value from each provider and passes
 * them to newInstance, which performs the construction.
 */
package com.meldenor.school.assignment.core.data.repository.books;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.SchoolBookRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchoolBookRepositoryImpl_Factory implements Provider<SchoolBookRepositoryImpl> {
  // Typed by the SchoolBookRepository interface, so whatever binding the graph holds for that
  // interface is what gets injected.
  private final Provider<SchoolBookRepository> repositoryProvider;

  private final Provider<InMemoryDataSource> sourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SchoolBookRepositoryImpl_Factory(Provider<SchoolBookRepository> repositoryProvider,
      Provider<InMemoryDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SchoolBookRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in repository, source,
    // dispatcher order; if one throws, the later ones are never asked.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  public static SchoolBookRepositoryImpl_Factory create(
      Provider<SchoolBookRepository> repositoryProvider,
      Provider<InMemoryDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SchoolBookRepositoryImpl_Factory(repositoryProvider, sourceProvider, dispatcherProvider);
  }

  public static SchoolBookRepositoryImpl newInstance(SchoolBookRepository repository,
      InMemoryDataSource source, CoroutineDispatcher dispatcher) {
    return new SchoolBookRepositoryImpl(repository, source, dispatcher);
  }
}
