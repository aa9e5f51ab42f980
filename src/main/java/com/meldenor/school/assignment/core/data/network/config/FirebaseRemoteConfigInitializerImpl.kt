/*
 * Configures the shared Firebase Remote Config instance with the injected minimum fetch interval
 * and XML defaults, recording any exception to Crashlytics instead of letting it propagate.
 */
package com.meldenor.school.assignment.core.data.network.config

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.meldenor.school.assignment.core.data.network.R
import com.meldenor.school.assignment.firebase.crashlytics.getCrashlyticsLogger

internal class FirebaseRemoteConfigInitializerImpl(
    private val constant: FirebaseRemoteConfigVariantConstant,
) : FirebaseRemoteConfigInitializer {
    override fun initialize() {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = constant.fetchIntervalSeconds
        }
        runCatching {
            Firebase.remoteConfig
                .apply {
                    // Both calls return tasks that are not awaited, so only exceptions thrown
                    // synchronously reach the failure handler below.
                    setConfigSettingsAsync(configSettings)
                    setDefaultsAsync(R.xml.resourceId)
                }
        }.also { result ->
            result.onFailure { getCrashlyticsLogger().recordException(it) }
        }
    }
}
