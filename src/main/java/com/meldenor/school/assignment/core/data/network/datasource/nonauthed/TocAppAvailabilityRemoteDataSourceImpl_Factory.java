/*
 * Produces TocAppAvailabilityRemoteDataSourceImpl instances. get() resolves a NonAuthedRetrofitApi
 * from the held provider and passes it to newInstance, which calls the constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed;

import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi;

import dagger.internal.Provider;

public final class TocAppAvailabilityRemoteDataSourceImpl_Factory implements Provider {
    private final Provider apiProvider;

    public TocAppAvailabilityRemoteDataSourceImpl_Factory(Provider provider) {
        this.apiProvider = provider;
    }

    public static TocAppAvailabilityRemoteDataSourceImpl_Factory create(Provider provider) {
        return new TocAppAvailabilityRemoteDataSourceImpl_Factory(provider);
    }

    /**
     * Usable directly by code that already has the API, bypassing the provider entirely.
     */
    public static TocAppAvailabilityRemoteDataSourceImpl newInstance(NonAuthedRetrofitApi nonAuthedRetrofitApi) {
        return new TocAppAvailabilityRemoteDataSourceImpl(nonAuthedRetrofitApi);
    }

    @Override
    public TocAppAvailabilityRemoteDataSourceImpl get() {
        // The provider is asked again on every call and a new data source is built each time.
        return newInstance((NonAuthedRetrofitApi) this.apiProvider.get());
    }
}
