/*
 * Supplies NotificationSettingsRepositoryImpl objects from a NotificationSettingsDataSource, an
 * InMemoryDataSource and an IO CoroutineDispatcher. The constructor or create stores the three
 * providers, which are only called inside get(). get() casts their results and forwards them to
 * newInstance.
 */
package com.meldenor.school.assignment.core.data.repository.notification;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationSettingsRepositoryImpl_Factory implements Provider {
    /**
     * Must yield a NotificationSettingsDataSource, because get() casts this provider's result to
     * that type.
     */
    private final Provider dataSourceProvider;

    private final Provider memoryDataSourceProvider;

    private final Provider ioDispatcherProvider;

    public NotificationSettingsRepositoryImpl_Factory(
            Provider dataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider ioDispatcherProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.memoryDataSourceProvider = memoryDataSourceProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public NotificationSettingsRepositoryImpl get() {
        // Arguments are evaluated left to right, so the data source is requested before the memory
        // source and the dispatcher.
        return newInstance((NotificationSettingsDataSource) dataSourceProvider.get(), (InMemoryDataSource) memoryDataSourceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
    }

    public static NotificationSettingsRepositoryImpl_Factory create(
            Provider dataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider ioDispatcherProvider) {
        return new NotificationSettingsRepositoryImpl_Factory(dataSourceProvider, memoryDataSourceProvider, ioDispatcherProvider);
    }

    /**
     * Passes the three arguments unchanged, and in the same order, to the
     * NotificationSettingsRepositoryImpl constructor.
     */
    public static NotificationSettingsRepositoryImpl newInstance(
            NotificationSettingsDataSource dataSource, InMemoryDataSource memoryDataSource,
            CoroutineDispatcher ioDispatcher) {
        return new NotificationSettingsRepositoryImpl(dataSource, memoryDataSource, ioDispatcher);
    }
}
