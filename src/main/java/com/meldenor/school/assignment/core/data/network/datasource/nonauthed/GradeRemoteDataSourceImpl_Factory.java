/*
 * Creates GradeRemoteDataSourceImpl instances backed by a NonAuthedRetrofitApi. get() resolves the
 * API from the held provider and forwards it to newInstance, which calls the constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed;

import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi;

import dagger.internal.Provider;

public final class GradeRemoteDataSourceImpl_Factory implements Provider {
    private final Provider apiProvider;

    public GradeRemoteDataSourceImpl_Factory(Provider provider) {
        this.apiProvider = provider;
    }

    public static GradeRemoteDataSourceImpl_Factory create(Provider provider) {
        return new GradeRemoteDataSourceImpl_Factory(provider);
    }

    public static GradeRemoteDataSourceImpl newInstance(NonAuthedRetrofitApi nonAuthedRetrofitApi) {
        return new GradeRemoteDataSourceImpl(nonAuthedRetrofitApi);
    }

    @Override
    public GradeRemoteDataSourceImpl get() {
        // Each call builds a new data source. The cast throws ClassCastException if the provider
        // yields another type.
        return newInstance((NonAuthedRetrofitApi) this.apiProvider.get());
    }
}
