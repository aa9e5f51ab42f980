/*
 * Builds the network objects used after login: a Retrofit API and an Apollo GraphQL client that
 * both send requests through the same authenticated OkHttpClient, plus remote data sources that
 * each wrap the Retrofit API. The output of provideRetrofitApi is the input of every data-source
 * provider, and provideMemoryCacheFactory feeds provideApolloClient, so those must be resolved
 * first. The module keeps no state, and each call builds a new object.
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
import com.meldenor.school.assignment.core.data.datastore.password.UserPasswordCheckRemoteDataSource
import com.meldenor.school.assignment.core.data.datastore.profilevalidator.UserExistRemoteDataSource
import com.meldenor.school.assignment.core.data.datastore.profilevalidator.ValidateUserRemoteDataSource
import com.meldenor.school.assignment.core.data.datastore.survey.UnansweredSurveyRemoteDataSource
import com.meldenor.school.assignment.core.data.datastore.textbooksale.TextbookSaleRemoteDataSource
import com.meldenor.school.assignment.core.data.datastore.topicreview.TopicRecommendationRemoteDataSource
import com.meldenor.school.assignment.core.data.network.datasource.authed.TextbookSaleRemoteDataSourceImpl
import com.meldenor.school.assignment.core.data.network.datasource.authed.TopicRecommendationRemoteDataSourceImpl
import com.meldenor.school.assignment.core.data.network.datasource.authed.UnansweredSurveyRemoteDataSourceImpl
import com.meldenor.school.assignment.core.data.network.datasource.authed.UserExistRemoteDataSourceImpl
import com.meldenor.school.assignment.core.data.network.datasource.authed.UserPasswordCheckRemoteDataSourceImpl
import com.meldenor.school.assignment.core.data.network.datasource.authed.ValidateUserRemoteDataSourceImpl
import com.meldenor.school.assignment.core.data.network.retrofit.DataResultCallAdapter
import com.meldenor.school.assignment.core.data.network.retrofit.RetrofitApi
import com.meldenor.school.assignment.data.json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create

class LoginScopeNetworkDataStoreModule {

    fun provideRetrofitApi(
        envConstPreference: EnvConstPreference,
        authenticatedOkHttpClient: OkHttpClient,
    ): RetrofitApi = Retrofit.Builder().apply {
        // Retrofit rejects a base URL whose path does not end in a slash; the endpoint paths in
        // RetrofitApi start with a slash, so they resolve from the host root and ignore any path
        // given here.
        baseUrl(envConstPreference.baseUrl)
        // Uses the shared json instance to encode request bodies and decode responses, and labels
        // outgoing bodies as application/json.
        addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        // Lets DataResultCallAdapter's factory try to adapt each endpoint's return type, such as
        // the DataResult-returning calls.
        addCallAdapterFactory(DataResultCallAdapter.Factory())
        // Every request made through this API passes through whatever the authenticated client
        // adds.
        client(authenticatedOkHttpClient)
    }.build().create()

    /**
     * With NetworkOnly as the default, queries skip reading the normalized cache unless a call
     * picks another policy. Responses are still written to the memory cache, so later calls that
     * read the cache can find them.
     */
    fun provideApolloClient(
        envConstPreference: EnvConstPreference,
        memoryCacheFactory: MemoryCacheFactory,
        authenticatedOkHttpClient: OkHttpClient,
    ) = ApolloClient.Builder()
        .serverUrl(envConstPreference.graphQlEndpoint)
        // default fetch policy
        .fetchPolicy(FetchPolicy.NetworkOnly)
        // in memory Apollo Cache
        .normalizedCache(memoryCacheFactory)
        .okHttpClient(authenticatedOkHttpClient)
        .build()

    /**
     * Caps the in-memory cache at 10 * 1024 * 1024 = 10,485,760 bytes, and older records are
     * evicted once that is exceeded.
     */
    fun provideMemoryCacheFactory() = MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024)

    /**
     * Each data-source provider wraps the API it is given, so all of them share one Retrofit
     * client when handed the same instance.
     */
    fun provideUserPasswordCheckRemoteDataSource(
        api: RetrofitApi
    ): UserPasswordCheckRemoteDataSource = UserPasswordCheckRemoteDataSourceImpl(api)

    fun provideUserExistRemoteDataSource(
        api: RetrofitApi,
    ): UserExistRemoteDataSource = UserExistRemoteDataSourceImpl(api)

    fun provideValidateUserRemoteDataSource(
        api: RetrofitApi,
    ): ValidateUserRemoteDataSource = ValidateUserRemoteDataSourceImpl(api)

    fun provideTextbookSaleRemoteDataSource(
        api: RetrofitApi,
    ): TextbookSaleRemoteDataSource = TextbookSaleRemoteDataSourceImpl(api)

    fun provideTopicRecommendationRemoteDataSource(
        api: RetrofitApi,
    ): TopicRecommendationRemoteDataSource = TopicRecommendationRemoteDataSourceImpl(api)

    fun provideUnansweredSurveyRemoteDataSource(
        api: RetrofitApi,
    ): UnansweredSurveyRemoteDataSource = UnansweredSurveyRemoteDataSourceImpl(api)

}
