/*
 * Builds the network clients that share the authenticated OkHttpClient passed in: a Retrofit API
 * for the REST endpoint and an Apollo client for the GraphQL endpoint. Both endpoints come from
 * the same EnvConstPreference. The Apollo client needs the MemoryCacheFactory from
 * provideMemoryCacheFactory, so that factory has to exist first and be passed in.
 */
package com.meldenor.school.assignment.core.data.network.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.network.retrofit.DataResultCallAdapter
import com.meldenor.school.assignment.data.json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

public class AuthedNetworkProvidesModule {

    public fun provideAuthedRetrofitApi(
        envConstPreference: EnvConstPreference,
        authenticatedOkHttpClient: OkHttpClient,
    ): AuthedRetrofitApi {
        // The DataResultCallAdapter factory lets AuthedRetrofitApi methods return DataResult
        // values. The converter parses application/json bodies with the shared json instance.
        return Retrofit.Builder()
            .baseUrl(envConstPreference.endpoint)
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType())
            )
            .addCallAdapterFactory(DataResultCallAdapter.Factory())
            .client(authenticatedOkHttpClient)
            .build()
            .create(AuthedRetrofitApi::class.java)
    }

    public fun provideApolloClient(
        envConstPreference: EnvConstPreference,
        memoryCacheFactory: MemoryCacheFactory,
        authenticatedOkHttpClient: OkHttpClient,
    ): ApolloClient {
        // NetworkOnly sends every query to the server and does not read answers from the
        // normalized cache. The memory cache is still attached to this client.
        return ApolloClient.Builder()
            .serverUrl(serverUrl = envConstPreference.graphQlEndpoint)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .normalizedCache(
                normalizedCacheFactory = memoryCacheFactory,
            )
            .okHttpClient(authenticatedOkHttpClient)
            .build()
    }

    public fun provideMemoryCacheFactory(): MemoryCacheFactory {
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cap on the in-memory normalized cache.
        return MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024)
    }
}
