/*
 * Supplies UserPasswordCheckRemoteDataSourceImpl objects by pulling an AuthedRetrofitApi from the
 * stored provider and handing it to newInstance.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class UserPasswordCheckRemoteDataSourceImpl_Factory implements Provider {
    private final Provider apiProvider;

    public UserPasswordCheckRemoteDataSourceImpl_Factory(Provider provider) {
        this.apiProvider = provider;
    }

    public static UserPasswordCheckRemoteDataSourceImpl_Factory create(Provider provider) {
        return new UserPasswordCheckRemoteDataSourceImpl_Factory(provider);
    }

    /**
     * Lets a caller that already holds an AuthedRetrofitApi build the data source directly,
     * without a provider.
     */
    public static UserPasswordCheckRemoteDataSourceImpl newInstance(AuthedRetrofitApi authedRetrofitApi) {
        return new UserPasswordCheckRemoteDataSourceImpl(authedRetrofitApi);
    }

    @Override
    public UserPasswordCheckRemoteDataSourceImpl get() {
        // Re-queries the provider on every call and builds a new instance each time.
        return newInstance((AuthedRetrofitApi) this.apiProvider.get());
    }
}
