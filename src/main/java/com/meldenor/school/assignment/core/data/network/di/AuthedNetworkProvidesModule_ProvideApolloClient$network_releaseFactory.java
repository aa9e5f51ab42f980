/*
 * Supplies the ApolloClient binding. get() resolves an EnvConstPreference, a MemoryCacheFactory
 * and an OkHttpClient from three providers and passes them to the module's provideApolloClient.
 * The module is stored directly, while the three inputs stay behind providers and are resolved
 * only when get() runs.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory;
import com.meldenor.school.assignment.EnvConstPreference;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AuthedNetworkProvidesModule_ProvideApolloClient$network_releaseFactory implements Provider {
    private final AuthedNetworkProvidesModule module;
    private final Provider preferenceProvider;
    private final Provider memoryCacheFactoryProvider;
    private final Provider clientProvider;

    public AuthedNetworkProvidesModule_ProvideApolloClient$network_releaseFactory(AuthedNetworkProvidesModule authedNetworkProvidesModule, Provider preferenceProvider, Provider memoryCacheFactoryProvider, Provider clientProvider) {
        this.module = authedNetworkProvidesModule;
        this.preferenceProvider = preferenceProvider;
        this.memoryCacheFactoryProvider = memoryCacheFactoryProvider;
        this.clientProvider = clientProvider;
    }

    public static AuthedNetworkProvidesModule_ProvideApolloClient$network_releaseFactory create(AuthedNetworkProvidesModule authedNetworkProvidesModule, Provider preferenceProvider, Provider memoryCacheFactoryProvider, Provider clientProvider) {
        return new AuthedNetworkProvidesModule_ProvideApolloClient$network_releaseFactory(authedNetworkProvidesModule, preferenceProvider, memoryCacheFactoryProvider, clientProvider);
    }

    /**
     * This method can be called without a factory instance. checkNotNullFromProvides throws
     * NullPointerException if the module returns null, so callers never receive a null client.
     */
    public static ApolloClient provideApolloClient(AuthedNetworkProvidesModule authedNetworkProvidesModule, EnvConstPreference envConstPreference, MemoryCacheFactory memoryCacheFactory, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(authedNetworkProvidesModule.provideApolloClient(envConstPreference, memoryCacheFactory, okHttpClient));
    }

    @Override
    public ApolloClient get() {
        // Arguments are evaluated left to right, so the preference, cache-factory and client
        // providers are queried in that order. Each is queried once per call, and a provider of
        // the wrong type fails its cast with ClassCastException.
        return provideApolloClient(this.module, (EnvConstPreference) this.preferenceProvider.get(), (MemoryCacheFactory) this.memoryCacheFactoryProvider.get(), (OkHttpClient) this.clientProvider.get());
    }
}
