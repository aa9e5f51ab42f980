/*
 * Supplies ChosenCollegeRepositoryImpl instances from providers of a ChosenCollegeRepository, an
 * InMemoryDataSource and a CoroutineDispatcher. The providers are stored once at construction.
 * Each get call resolves all three and routes them through newInstance, so the static method and
 * the provider path build the object the same way.
 */
package com.meldenor.school.assignment.core.data.repository.chosencollege;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChosenCollegeRepositoryImpl_Factory implements Provider<ChosenCollegeRepositoryImpl> {
  private final Provider<ChosenCollegeRepository> repositoryProvider;

  private final Provider<InMemoryDataSource> sourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChosenCollegeRepositoryImpl_Factory(Provider<ChosenCollegeRepository> repositoryProvider,
      Provider<InMemoryDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChosenCollegeRepositoryImpl get() {
    // Builds a new repository on every call; the in-memory source it receives is shared across
    // repositories only if its provider returns the same instance each time.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  public static ChosenCollegeRepositoryImpl_Factory create(
      Provider<ChosenCollegeRepository> repositoryProvider,
      Provider<InMemoryDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChosenCollegeRepositoryImpl_Factory(repositoryProvider, sourceProvider, dispatcherProvider);
  }

  // Argument order must match the constructor: repository, in-memory source, dispatcher.
  public static ChosenCollegeRepositoryImpl newInstance(ChosenCollegeRepository repository,
      InMemoryDataSource source, CoroutineDispatcher dispatcher) {
    return new ChosenCollegeRepositoryImpl(repository, source, dispatcher);
  }
}
