/*
 * Supplies the default Firebase Remote Config instance. The getter reads Firebase.remoteConfig on
 * every access rather than storing it.
 */
package com.meldenor.school.assignment.core.data.network.config

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig

internal class FirebaseRemoteConfigProviderImpl : FireabseRemoteConfigProvider {

    override val remoteConfig: FirebaseRemoteConfig
        get() = Firebase.remoteConfig
}
