/*
 * Supplies the bindings that belong to a signed-in user: the active user id, a per-user database
 * and preferences, the app review handler, a Retrofit QService, and a payments client built on the
 * current user's identifiers. The module is constructed with an ActiveUserHolder, and the user id
 * read from that holder feeds the names of the per-user database and preferences. None of the
 * providers carries a scope annotation, so Dagger calls each one again for every injection that
 * requests its type.
 */
package com.meldenor.school.assignment.di.loginuser

import android.content.Context

import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.db.OldUserSpecificDatabase
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValue
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.lib.AppReviewHandler
import com.meldenor.school.assignment.lib.AppReviewHandlerImpl
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.network.NetworkUtil

import dagger.Module
import dagger.Provides

import jp.ellanix.client.PaymentsClient
import jp.ellanix.client.lifecycle.HttpLoggingConfig
import jp.ellanix.client.lifecycle.UserIdentifiersProvider
import jp.ellanix.client.model.ProductType
import jp.ellanix.client.model.UserIdentifiers
import jp.ellanix.client.server.ServerConnectProvider

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class LoginUserModule(val activeUserHolder: ActiveUserHolder) {

    /**
     * The id is read from the holder each time a String is requested. Because it is an unqualified
     * String, it is also what every other String dependency in this graph receives.
     */
    @Provides
    fun provideUserId(): String = activeUserHolder.getActiveUserId()

    /**
     * The activeUserHolder parameter shadows the module property, so the handler gets the holder
     * bound in the graph, not necessarily the one passed to the constructor.
     */
    @Provides
    fun provideAppReviewHandler(
        activeUserHolder: ActiveUserHolder,
        userSpecificValuePreference: UserSpecificValuePreference
    ): AppReviewHandler {
        return AppReviewHandlerImpl(activeUserHolder, userSpecificValuePreference)
    }

    @Provides
    fun providePaymentsClient(
        context: Context,
        userIdentifiersProvider: UserIdentifiersProvider,
        envConstPreference: EnvConstPreference
    ): PaymentsClient {
        // Requests go to the same endpoint as QService, carry the app's User-Agent header and have
        // HTTP logging turned off. The user's identity comes from the UserIdentifiersProvider
        // defined below.
        return PaymentsClient.createClient(
            application = context.getQLearnApp(),
            serverConnectProvider = ServerConnectProvider.Default(
                productType = ProductType.AYA,
                baseUrl = envConstPreference.endpoint,
                httpHeaders = mapOf(
                    "User-Agent" to NetworkUtil.USER_AGENT
                )
            ),
            userIdentifiersProvider = userIdentifiersProvider,
            httpLoggingConfig = HttpLoggingConfig(HttpLoggingConfig.Level.NONE)
        )
    }

    @Provides
    fun provideQService(envConstPreference: EnvConstPreference, authenticatedOkHttpClient: OkHttpClient): QService {
        val retrofit = Retrofit.Builder().apply {
            // Retrofit rejects a base URL whose path does not end in a slash, so the endpoint must
            // end with one.
            baseUrl(envConstPreference.endpoint)
            addConverterFactory(GsonConverterFactory.create(JsonUtil.snakeCaseGson))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            client(authenticatedOkHttpClient)
            // Callbacks on the main thread on every runtime (Retrofit finds no Android under Robolectric).
            callbackExecutor(android.os.Handler(android.os.Looper.getMainLooper())::post)
        }.build()

        return retrofit.create(QService::class.java)
    }

    @Provides
    fun provideUserIdentifiersProvider(
        provider: AuthenticatedUserProvider
    ): UserIdentifiersProvider {
        return object : UserIdentifiersProvider {
            override suspend fun getUserIdentifiers(): UserIdentifiers {
                // Both the user id and the token are fetched on every call rather than captured
                // once, so the latest values the provider returns are used. A null token makes the
                // !! throw NullPointerException out of this suspend function.
                val userId = provider.getCurrentUserId()
                val accessToken = provider.getCurrentAccessToken()!!
                return UserIdentifiers(
                    userId = userId,
                    accessToken = accessToken
                )
            }
        }
    }

    @Provides
    fun provideOldUserSpecificDatabase(
        context: Context,
        userId: String,
        envConstPreference: EnvConstPreference
    ): OldUserSpecificDatabase {
        // The user id is appended directly to the base name, so a base of "account_" and an id of
        // "42" give "account_42", a separate database name for each user.
        val databaseName = "${envConstPreference.getAccountDatabaseBaseName()}$userId"
        return OldUserSpecificDatabase.create(context, databaseName)
    }

    @Provides
    fun provideUserSpecificValuePreference(
        context: Context,
        userId: String
    ): UserSpecificValuePreference = UserSpecificValue.create(context, userId)
}
