/*
 * Creates UserExistRemoteDataSourceImpl instances. get() resolves an AuthedRetrofitApi from the
 * held provider and forwards it to newInstance, which calls the constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class UserExistRemoteDataSourceImpl_Factory implements Provider {
    private final Provider apiProvider;

    public UserExistRemoteDataSourceImpl_Factory(Provider provider) {
        this.apiProvider = provider;
    }

    public static UserExistRemoteDataSourceImpl_Factory create(Provider provider) {
        return new UserExistRemoteDataSourceImpl_Factory(provider);
    }

    public static UserExistRemoteDataSourceImpl newInstance(AuthedRetrofitApi authedRetrofitApi) {
        return new UserExistRemoteDataSourceImpl(authedRetrofitApi);
    }

    @Override
    public UserExistRemoteDataSourceImpl get() {
        // No instance is cached here, so every get() returns a fresh data source. The API it
        // receives is whatever the provider returns on that call.
        return newInstance((AuthedRetrofitApi) this.apiProvider.get());
    }
}
