/*
 * Builds ValidateUserRemoteDataSourceImpl objects by taking a NonAuthedRetrofitApi from the stored
 * provider and passing it to the constructor via newInstance.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed;

import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi;

import dagger.internal.Provider;

public final class ValidateUserRemoteDataSourceImpl_Factory implements Provider {
    private final Provider apiProvider;

    public ValidateUserRemoteDataSourceImpl_Factory(Provider provider) {
        this.apiProvider = provider;
    }

    public static ValidateUserRemoteDataSourceImpl_Factory create(Provider provider) {
        return new ValidateUserRemoteDataSourceImpl_Factory(provider);
    }

    public static ValidateUserRemoteDataSourceImpl newInstance(NonAuthedRetrofitApi nonAuthedRetrofitApi) {
        return new ValidateUserRemoteDataSourceImpl(nonAuthedRetrofitApi);
    }

    @Override
    public ValidateUserRemoteDataSourceImpl get() {
        // Each call yields a separate data source. A provider result that is not a
        // NonAuthedRetrofitApi fails the cast with ClassCastException.
        return newInstance((NonAuthedRetrofitApi) this.apiProvider.get());
    }
}
