/*
 * Builds WeeklyGoalRemoteDataSourceImpl objects for injection by taking an AuthedRetrofitApi from
 * the stored provider and passing it to newInstance.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class WeeklyGoalRemoteDataSourceImpl_Factory implements Provider {
    private final Provider apiProvider;

    public WeeklyGoalRemoteDataSourceImpl_Factory(Provider provider) {
        this.apiProvider = provider;
    }

    public static WeeklyGoalRemoteDataSourceImpl_Factory create(Provider provider) {
        return new WeeklyGoalRemoteDataSourceImpl_Factory(provider);
    }

    public static WeeklyGoalRemoteDataSourceImpl newInstance(AuthedRetrofitApi authedRetrofitApi) {
        return new WeeklyGoalRemoteDataSourceImpl(authedRetrofitApi);
    }

    @Override
    public WeeklyGoalRemoteDataSourceImpl get() {
        // The provider is queried anew on each call and a separate data source is constructed.
        // Whether the API object is shared depends only on that provider.
        return newInstance((AuthedRetrofitApi) this.apiProvider.get());
    }
}
