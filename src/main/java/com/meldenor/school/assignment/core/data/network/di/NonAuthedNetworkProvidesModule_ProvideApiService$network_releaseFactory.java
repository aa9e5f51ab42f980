/*
 * Supplies the NonAuthedRetrofitApi binding. get() resolves an EnvConstPreference and an
 * OkHttpClient.Builder from two providers and hands both to the NonAuthedNetworkProvidesModule,
 * which returns the API. Unlike the authed API factory, the module here receives a builder rather
 * than a built OkHttpClient.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NonAuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory implements Provider {
    private final NonAuthedNetworkProvidesModule module;
    private final Provider preferenceProvider;
    /**
     * This provider yields an OkHttpClient.Builder, not a client. get() casts to that type, so a
     * provider bound to a built OkHttpClient would fail with ClassCastException.
     */
    private final Provider builderProvider;

    public NonAuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory(NonAuthedNetworkProvidesModule nonAuthedNetworkProvidesModule, Provider preferenceProvider, Provider builderProvider) {
        this.module = nonAuthedNetworkProvidesModule;
        this.preferenceProvider = preferenceProvider;
        this.builderProvider = builderProvider;
    }

    public static NonAuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory create(NonAuthedNetworkProvidesModule nonAuthedNetworkProvidesModule, Provider preferenceProvider, Provider builderProvider) {
        return new NonAuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory(nonAuthedNetworkProvidesModule, preferenceProvider, builderProvider);
    }

    public static NonAuthedRetrofitApi provideApiService(NonAuthedNetworkProvidesModule nonAuthedNetworkProvidesModule, EnvConstPreference envConstPreference, OkHttpClient.Builder builder) {
        // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(nonAuthedNetworkProvidesModule.provideNonAuthedRetrofitApi(envConstPreference, builder));
    }

    @Override
    public NonAuthedRetrofitApi get() {
        // The preference provider is queried before the builder provider, and both are queried
        // anew on every call.
        return provideApiService(this.module, (EnvConstPreference) this.preferenceProvider.get(), (OkHttpClient.Builder) this.builderProvider.get());
    }
}
