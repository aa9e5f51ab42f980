/*
 * Produces WebdmRemoteDataSourceImpl instances. get() resolves an AuthedRetrofitApi from the
 * provider and passes it to the constructor through newInstance.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class WebdmRemoteDataSourceImpl_Factory implements Provider {
    private final Provider apiProvider;

    public WebdmRemoteDataSourceImpl_Factory(Provider provider) {
        this.apiProvider = provider;
    }

    public static WebdmRemoteDataSourceImpl_Factory create(Provider provider) {
        return new WebdmRemoteDataSourceImpl_Factory(provider);
    }

    public static WebdmRemoteDataSourceImpl newInstance(AuthedRetrofitApi authedRetrofitApi) {
        return new WebdmRemoteDataSourceImpl(authedRetrofitApi);
    }

    @Override
    public WebdmRemoteDataSourceImpl get() {
        // Nothing is cached, so each call yields a new data source. A provider result of another
        // type fails the cast with ClassCastException.
        return newInstance((AuthedRetrofitApi) this.apiProvider.get());
    }
}
