/*
 * Builds the Retrofit API for users who are not logged in. It uses the same base URL, JSON
 * converter and DataResult call adapter as the logged-in module, but takes its HTTP client from a
 * plain OkHttpClient builder.
 */
package com.meldenor.school.assignment.core.data.network.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.core.data.network.retrofit.DataResultCallAdapter
import com.meldenor.school.assignment.core.data.network.retrofit.RetrofitApi
import com.meldenor.school.assignment.data.json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create

class NonAuthedUserScopeNetworkDataStoreModule {

    fun provideRetrofitApi(
        envConstPreference: EnvConstPreference,
        okHttpClientBuilder: OkHttpClient.Builder,
    ): RetrofitApi = Retrofit.Builder().apply {
        baseUrl(envConstPreference.baseUrl)
        addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        addCallAdapterFactory(DataResultCallAdapter.Factory())
        // Builds a fresh OkHttpClient from the builder on every call, so the clients made here
        // share nothing beyond what the builder holds.
        client(okHttpClientBuilder.build())
    }.build().create()

}
