/*
 * Factory functions that build the commit pipeline: a Retrofit CommitApiClient over an OkHttp
 * client carrying the auth interceptor, the DAO, the manager, and the pusher that ties them
 * together.
 */
package com.meldenor.school.assignment.commit

import com.meldenor.school.assignment.auth.network.AuthenticationInterceptor
import com.meldenor.school.assignment.commit.internal.CommitApiClient
import com.meldenor.school.assignment.commit.model.CommitDao
import com.meldenor.school.assignment.lib.JsonUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CommitModule {

    fun createApiClient(
            endpoint: String, builder: OkHttpClient.Builder, authInterceptor: AuthenticationInterceptor
    ): CommitApiClient {
        // addInterceptor changes the caller's builder, so later clients built from it also keep
        // this interceptor.
        val httpClient = builder.addInterceptor(authInterceptor).build()
        // Snake-case Gson maps the JSON field names, and the RxJava2 adapter lets interface
        // methods return Rx types as well as Call.
        return Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.snakeCaseGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(CommitApiClient::class.java)
    }

    fun createCommitDao(requirements: CommitDao.Requirements) =
            CommitDao(requirements)

    /**
     * userId becomes the manager's studentId, which addCommit checks each commit against.
     */
    fun createCommitManager(userId: String, commitDao: CommitDao) =
            CommitManager(userId, commitDao)

    fun createCommitPusher(
            commitManager: CommitManager,
            apiClient: CommitApiClient,
            intervalProvider: LegacyRemoteConfigCommitIntervalProvider
    ): CommitPusher = CommitPusherImpl(
            commitManager, apiClient, intervalProvider
    )
}
