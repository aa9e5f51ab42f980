/*
 * Fixes the minimum Remote Config fetch interval at twelve minutes, which is 720 seconds.
 */
package com.meldenor.school.assignment.core.data.network.config

import java.util.concurrent.TimeUnit

internal class FirebaseRemoteConfigVariantConstantImpl : FirebaseRemoteConfigVariantConstant {
    override val fetchIntervalSeconds: Long = TimeUnit.MINUTES.toSeconds(12)
}
