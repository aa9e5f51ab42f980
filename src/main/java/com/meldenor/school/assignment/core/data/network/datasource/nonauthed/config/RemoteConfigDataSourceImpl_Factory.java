/*
 * Creates RemoteConfigDataSourceImpl instances. get() resolves a FireabseRemoteConfigProvider from
 * the held dagger provider and passes it to newInstance, which forwards it to the constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed.config;

import com.meldenor.school.assignment.core.data.network.config.FireabseRemoteConfigProvider;

import dagger.internal.Provider;

public final class RemoteConfigDataSourceImpl_Factory implements Provider {
    /**
     * Despite its name, this field is the injection provider that yields the
     * FireabseRemoteConfigProvider object; it is not that object itself.
     */
    private final Provider firebaseRemoteConfigProvider;

    public RemoteConfigDataSourceImpl_Factory(Provider provider) {
        this.firebaseRemoteConfigProvider = provider;
    }

    public static RemoteConfigDataSourceImpl_Factory create(Provider provider) {
        return new RemoteConfigDataSourceImpl_Factory(provider);
    }

    public static RemoteConfigDataSourceImpl newInstance(FireabseRemoteConfigProvider fireabseRemoteConfigProvider) {
        return new RemoteConfigDataSourceImpl(fireabseRemoteConfigProvider);
    }

    @Override
    public RemoteConfigDataSourceImpl get() {
        // A new data source is built on every call, and the cast throws ClassCastException on a
        // mismatched type.
        return newInstance((FireabseRemoteConfigProvider) this.firebaseRemoteConfigProvider.get());
    }
}
