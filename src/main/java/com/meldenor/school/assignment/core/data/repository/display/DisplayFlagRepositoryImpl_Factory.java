/*
 * Builds DisplayFlagRepositoryImpl objects for Dagger. get() takes an
 * ApplicationViewShownFlagDataSource and a CoroutineDispatcher from the two stored providers and
 * hands them to newInstance, which calls the constructor.
 */
package com.meldenor.school.assignment.core.data.repository.display;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DisplayFlagRepositoryImpl_Factory implements Provider {
    /**
     * Holds the provider for the flag data source, not the data source itself. It is read again on
     * each get() call.
     */
    private final Provider source;

    private final Provider dispatcherProvider;

    public DisplayFlagRepositoryImpl_Factory(Provider source,
            Provider dispatcherProvider) {
        this.source = source;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public DisplayFlagRepositoryImpl get() {
        // The raw Provider returns Object, so each cast is checked only at run time. A provider
        // bound to the wrong type throws ClassCastException here.
        return newInstance((ApplicationViewShownFlagDataSource) source.get(), (CoroutineDispatcher) dispatcherProvider.get());
    }

    public static DisplayFlagRepositoryImpl_Factory create(
            Provider source, Provider dispatcherProvider) {
        return new DisplayFlagRepositoryImpl_Factory(source, dispatcherProvider);
    }

    public static DisplayFlagRepositoryImpl newInstance(ApplicationViewShownFlagDataSource source,
            CoroutineDispatcher dispatcherProvider) {
        return new DisplayFlagRepositoryImpl(source, dispatcherProvider);
    }
}
