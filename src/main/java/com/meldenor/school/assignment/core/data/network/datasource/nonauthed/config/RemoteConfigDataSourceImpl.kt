/*
 * Reads typed values from Firebase Remote Config and refreshes them, mapping each RemoteConfigKey
 * to its config name through toKeyName. fetchAndActivate turns the fetch-then-activate sequence
 * into a RequestResult. The getters read whichever values are currently active, so newly fetched
 * values show only after activation.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.meldenor.school.assignment.core.common.runSuspendCatching
import com.meldenor.school.assignment.core.data.network.config.FireabseRemoteConfigProvider
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigDataSource
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.firebase.crashlytics.getCrashlyticsLogger
import kotlinx.coroutines.tasks.await
import java.net.UnknownHostException

internal class RemoteConfigDataSourceImpl(
        private val provider: FireabseRemoteConfigProvider,
) : RemoteConfigDataSource {

        override suspend fun getLong(key: RemoteConfigKey<Long>): Long =
                provider.remoteConfig.getLong(key.toKeyName())

        override suspend fun fetchAndActivate(forceFetch: Boolean): RequestResult = runSuspendCatching {
                with(provider.remoteConfig) {
                        // fetch(0) uses a minimum fetch interval of zero, so cached values are
                        // bypassed. fetch() uses the client's configured interval.
                        if (forceFetch) {
                                // 強制実行
                                fetch(0).await()
                        } else {
                                fetch().await()
                        }
                        // Activation runs only after the fetch completes, which makes the fetched
                        // values visible to getLong and getString.
                        activate().await()
                }
                RequestResult.Complete
        }.getOrElse { exception ->
                if (!(exception is FirebaseRemoteConfigClientException && exception.cause is UnknownHostException)) {
                        getCrashlyticsLogger().recordException(exception)
                }
                RequestResult.Error(exception)
        }

        override suspend fun getString(key: RemoteConfigKey<String>): String =
                provider.remoteConfig.getString(key.toKeyName())
}
