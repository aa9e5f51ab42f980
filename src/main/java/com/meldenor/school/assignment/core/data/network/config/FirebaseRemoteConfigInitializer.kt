/*
 * Contract for a setup step that configures Firebase Remote Config.
 */
package com.meldenor.school.assignment.core.data.network.config

interface FirebaseRemoteConfigInitializer {
    fun initialize()
}
