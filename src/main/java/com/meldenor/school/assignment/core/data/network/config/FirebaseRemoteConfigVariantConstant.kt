/*
 * Supplies the minimum Remote Config fetch interval, in seconds, used during initialization.
 */
package com.meldenor.school.assignment.core.data.network.config

interface FirebaseRemoteConfigVariantConstant {
    val fetchIntervalSeconds: Long
}
