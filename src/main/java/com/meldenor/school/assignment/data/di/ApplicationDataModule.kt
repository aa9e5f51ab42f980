/*
 * Builds the application-wide network pieces: an OkHttpClient with no HTTP cache, a Retrofit
 * builder bound to the configured endpoint and JSON converter, and the image uploader service
 * created from that builder.
 */
package com.meldenor.school.assignment.data.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.data.json
import com.meldenor.school.assignment.data.conversations.conversation.ConversationImageUploaderService

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit

class ApplicationDataModule {

    /**
     * Passing null turns off OkHttp's response cache for this client.
     */
    fun provideOkHttpClient(okHttpBuilder: OkHttpClient.Builder): OkHttpClient {
        return okHttpBuilder
            .cache(null)
            .build()
    }

    /**
     * The builder is returned unbuilt so each service provider can call build() on it.
     */
    fun provideRetrofitBuilder(
        envConstPreference: EnvConstPreference,
        mediaHttpClient: OkHttpClient
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(envConstPreference.endpoint)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(mediaHttpClient)
    }

    fun provideConversationImageUploaderService(
        retrofitBuilder: Retrofit.Builder
    ): ConversationImageUploaderService {
        return retrofitBuilder
            .build()
            .create(ConversationImageUploaderService::class.java)
    }
}
