/*
 * Supplies UserRemoteDataSourceImpl objects by pulling a NonAuthedRetrofitApi from the stored
 * provider and handing it to newInstance, which calls the constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed.user;

import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi;

import dagger.internal.Provider;

public final class UserRemoteDataSourceImpl_Factory implements Provider {
    private final Provider apiProvider;

    public UserRemoteDataSourceImpl_Factory(Provider provider) {
        this.apiProvider = provider;
    }

    public static UserRemoteDataSourceImpl_Factory create(Provider provider) {
        return new UserRemoteDataSourceImpl_Factory(provider);
    }

    public static UserRemoteDataSourceImpl newInstance(NonAuthedRetrofitApi nonAuthedRetrofitApi) {
        return new UserRemoteDataSourceImpl(nonAuthedRetrofitApi);
    }

    @Override
    public UserRemoteDataSourceImpl get() {
        // Nothing is cached, so each call constructs a fresh data source from the provider's
        // current result.
        return newInstance((NonAuthedRetrofitApi) this.apiProvider.get());
    }
}
