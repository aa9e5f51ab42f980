/*
 * Abstraction that hands callers a FirebaseRemoteConfig instance to read values from.
 */
package com.meldenor.school.assignment.core.data.network.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface FireabseRemoteConfigProvider {
    val remoteConfig: FirebaseRemoteConfig
}
