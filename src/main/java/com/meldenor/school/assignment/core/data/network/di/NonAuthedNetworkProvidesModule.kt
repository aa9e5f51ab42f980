/*
 * Builds the non-authed Retrofit API. It uses the same endpoint, JSON converter and DataResult
 * call adapter as the authed module, but its OkHttpClient comes from an injected builder.
 */
package com.meldenor.school.assignment.core.data.network.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.core.data.network.retrofit.DataResultCallAdapter
import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi
import com.meldenor.school.assignment.data.json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

public class NonAuthedNetworkProvidesModule {

    public fun provideNonAuthedRetrofitApi(
        envConstPreference: EnvConstPreference,
        okHttpClientBuilder: OkHttpClient.Builder,
    ): NonAuthedRetrofitApi {
        // A new OkHttpClient is built from the injected builder on each call. The authed module
        // instead receives a ready-built client.
        return Retrofit.Builder()
            .baseUrl(envConstPreference.endpoint)
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType())
            )
            .addCallAdapterFactory(DataResultCallAdapter.Factory())
            .client(okHttpClientBuilder.build())
            .build()
            .create(NonAuthedRetrofitApi::class.java)
    }
}
