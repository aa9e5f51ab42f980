/*
 * Supplies the AuthedRetrofitApi binding. get() resolves an EnvConstPreference and an OkHttpClient
 * from two providers, then asks the AuthedNetworkProvidesModule to build the API from them. The
 * module is held directly rather than behind a provider, so every call goes to the same module
 * object.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory implements Provider {
    private final AuthedNetworkProvidesModule module;
    private final Provider preferenceProvider;
    private final Provider clientProvider;

    public AuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory(AuthedNetworkProvidesModule authedNetworkProvidesModule, Provider preferenceProvider, Provider clientProvider) {
        this.module = authedNetworkProvidesModule;
        this.preferenceProvider = preferenceProvider;
        this.clientProvider = clientProvider;
    }

    public static AuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory create(AuthedNetworkProvidesModule authedNetworkProvidesModule, Provider preferenceProvider, Provider clientProvider) {
        return new AuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory(authedNetworkProvidesModule, preferenceProvider, clientProvider);
    }

    /**
     * This static entry point works without a factory instance. If the module returns null,
     * checkNotNullFromProvides throws NullPointerException, so null never reaches the caller.
     */
    public static AuthedRetrofitApi provideApiService(AuthedNetworkProvidesModule authedNetworkProvidesModule, EnvConstPreference envConstPreference, OkHttpClient okHttpClient) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(authedNetworkProvidesModule.provideAuthedRetrofitApi(envConstPreference, okHttpClient));
    }

    @Override
    public AuthedRetrofitApi get() {
        // Java evaluates arguments left to right, so the preference is resolved before the client.
        // Both are fetched again on every call, so any caching depends on the providers passed in.
        return provideApiService(this.module, (EnvConstPreference) this.preferenceProvider.get(), (OkHttpClient) this.clientProvider.get());
    }
}
