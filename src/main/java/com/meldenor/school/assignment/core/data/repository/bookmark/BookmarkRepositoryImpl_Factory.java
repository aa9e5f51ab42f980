/*
 * Builds BookmarkRepositoryImpl objects for a Dagger object graph from providers of a bookmark
 * remote data source and a coroutine dispatcher, which are held in final fields set once by the
 * constructor.
 */
package com.meldenor.school.assignment.core.data.repository.bookmark;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkRepositoryImpl_Factory implements Provider<BookmarkRepositoryImpl> {
  private final Provider<BookmarkRemoteDataSource> sourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public BookmarkRepositoryImpl_Factory(Provider<BookmarkRemoteDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BookmarkRepositoryImpl get() {
    // Each call pulls a value from both providers and returns a new repository, so repeated calls
    // never hand back the same object.
    return newInstance(sourceProvider.get(), dispatcherProvider.get());
  }

  public static BookmarkRepositoryImpl_Factory create(
      Provider<BookmarkRemoteDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BookmarkRepositoryImpl_Factory(sourceProvider, dispatcherProvider);
  }

  // Does the actual construction; get delegates here, and code with instances already in hand can
  // call it without any providers.
  public static BookmarkRepositoryImpl newInstance(BookmarkRemoteDataSource source,
      CoroutineDispatcher dispatcher) {
    return new BookmarkRepositoryImpl(source, dispatcher);
  }
}
