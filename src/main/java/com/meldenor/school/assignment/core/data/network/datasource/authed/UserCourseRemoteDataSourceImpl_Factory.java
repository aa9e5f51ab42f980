/*
 * Builds UserCourseRemoteDataSourceImpl objects for injection. It takes an AuthedRetrofitApi from
 * the stored provider and passes it to the data source constructor through newInstance.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class UserCourseRemoteDataSourceImpl_Factory implements Provider {
    private final Provider apiProvider;

    public UserCourseRemoteDataSourceImpl_Factory(Provider provider) {
        this.apiProvider = provider;
    }

    public static UserCourseRemoteDataSourceImpl_Factory create(Provider provider) {
        return new UserCourseRemoteDataSourceImpl_Factory(provider);
    }

    public static UserCourseRemoteDataSourceImpl newInstance(AuthedRetrofitApi authedRetrofitApi) {
        return new UserCourseRemoteDataSourceImpl(authedRetrofitApi);
    }

    @Override
    public UserCourseRemoteDataSourceImpl get() {
        // Each call asks the provider again and constructs a new data source. The cast throws
        // ClassCastException if the provider yields another type.
        return newInstance((AuthedRetrofitApi) this.apiProvider.get());
    }
}
