/*
 * Supplies ChosenCollegeRepositoryImpl objects for dependency injection. It keeps providers for a
 * ChosenCollegeRepository, an InMemoryDataSource and a CoroutineDispatcher, and resolves all three
 * each time get runs. create wraps the providers in a factory, while newInstance builds the
 * repository straight from resolved values; get delegates to newInstance.
 */
package com.meldenor.school.assignment.core.data.datastore.chosencollege;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChosenCollegeRepositoryImpl_Factory implements Provider<ChosenCollegeRepositoryImpl> {
  public final javax.inject.Provider<ChosenCollegeRepository> repositoryProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public ChosenCollegeRepositoryImpl_Factory(javax.inject.Provider<ChosenCollegeRepository> repositoryProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChosenCollegeRepositoryImpl get() {
    // Arguments are evaluated left to right, so the repository provider is asked first, then the
    // source, then the dispatcher; each call returns a fresh ChosenCollegeRepositoryImpl with no
    // caching in this class.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the given providers; none is called until get.
   */
  public static ChosenCollegeRepositoryImpl_Factory create(
      javax.inject.Provider<ChosenCollegeRepository> repositoryProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChosenCollegeRepositoryImpl_Factory(repositoryProvider, sourceProvider, dispatcherProvider);
  }

  /**
   * Builds the repository from resolved values without touching any provider; get relies on it, so
   * a change to construction belongs here.
   */
  public static ChosenCollegeRepositoryImpl newInstance(ChosenCollegeRepository repository,
      InMemoryDataSource source, CoroutineDispatcher dispatcher) {
    return new ChosenCollegeRepositoryImpl(repository, source, dispatcher);
  }
}
