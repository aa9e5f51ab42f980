package com.meldenor.school.assignment.core.data.datastore.display;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds two providers and resolves them only in get(), so a failing provider shows up on first
 * use, not when the factory is made.
 */
public final class DisplayFlagRepositoryImpl_Factory implements Provider<DisplayFlagRepositoryImpl> {
  public final javax.inject.Provider<ApplicationViewShownFlagDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public DisplayFlagRepositoryImpl_Factory(
      javax.inject.Provider<ApplicationViewShownFlagDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns a new DisplayFlagRepositoryImpl per call. The source is resolved before the
   * dispatcher.
   */
  @Override
  public DisplayFlagRepositoryImpl get() {
    return newInstance(sourceProvider.get(), dispatcherProvider.get());
  }

  public static DisplayFlagRepositoryImpl_Factory create(
      javax.inject.Provider<ApplicationViewShownFlagDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DisplayFlagRepositoryImpl_Factory(sourceProvider, dispatcherProvider);
  }

  public static DisplayFlagRepositoryImpl newInstance(ApplicationViewShownFlagDataSource source,
      CoroutineDispatcher dispatcher) {
    return new DisplayFlagRepositoryImpl(source, dispatcher);
  }
}
