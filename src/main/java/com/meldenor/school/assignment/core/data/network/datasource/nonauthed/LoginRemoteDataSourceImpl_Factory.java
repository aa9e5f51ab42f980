/*
 * Supplies LoginRemoteDataSourceImpl objects. A NonAuthedRetrofitApi is pulled from the stored
 * provider and handed to the constructor through newInstance.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed;

import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi;

import dagger.internal.Provider;

public final class LoginRemoteDataSourceImpl_Factory implements Provider {
    private final Provider apiProvider;

    public LoginRemoteDataSourceImpl_Factory(Provider provider) {
        this.apiProvider = provider;
    }

    public static LoginRemoteDataSourceImpl_Factory create(Provider provider) {
        return new LoginRemoteDataSourceImpl_Factory(provider);
    }

    public static LoginRemoteDataSourceImpl newInstance(NonAuthedRetrofitApi nonAuthedRetrofitApi) {
        return new LoginRemoteDataSourceImpl(nonAuthedRetrofitApi);
    }

    @Override
    public LoginRemoteDataSourceImpl get() {
        // No instance is kept, so every get() constructs a fresh data source from whatever the
        // provider returns on that call.
        return newInstance((NonAuthedRetrofitApi) this.apiProvider.get());
    }
}
