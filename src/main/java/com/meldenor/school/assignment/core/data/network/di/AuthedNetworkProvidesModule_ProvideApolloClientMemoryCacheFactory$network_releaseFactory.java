/*
 * Supplies Apollo's normalized-cache MemoryCacheFactory by calling the module's
 * provideMemoryCacheFactory. That method takes no inputs, so this factory holds only the module
 * and needs no providers.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthedNetworkProvidesModule_ProvideApolloClientMemoryCacheFactory$network_releaseFactory implements Provider {
    private final AuthedNetworkProvidesModule module;

    public AuthedNetworkProvidesModule_ProvideApolloClientMemoryCacheFactory$network_releaseFactory(AuthedNetworkProvidesModule authedNetworkProvidesModule) {
        this.module = authedNetworkProvidesModule;
    }

    public static AuthedNetworkProvidesModule_ProvideApolloClientMemoryCacheFactory$network_releaseFactory create(AuthedNetworkProvidesModule authedNetworkProvidesModule) {
        return new AuthedNetworkProvidesModule_ProvideApolloClientMemoryCacheFactory$network_releaseFactory(authedNetworkProvidesModule);
    }

    /**
     * checkNotNullFromProvides turns a null result from the module into a NullPointerException
     * instead of returning it.
     */
    public static MemoryCacheFactory provideMemoryCacheFactory(AuthedNetworkProvidesModule authedNetworkProvidesModule) {
        return Preconditions.checkNotNullFromProvides(authedNetworkProvidesModule.provideMemoryCacheFactory());
    }

    @Override
    public MemoryCacheFactory get() {
        // Each call invokes the module again. Whether the same factory object comes back depends
        // on the module method, not on this class.
        return provideMemoryCacheFactory(this.module);
    }
}
