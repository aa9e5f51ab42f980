package com.meldenor.school.assignment.firebase.remoteconfig

/**
 * Keys of the Firebase Remote Config parameters that RemoteConfig reads; toString() gives the
 * parameter name.
 */
enum class RemoteConfigKey(private val keyName: String) {
    PRIVACY_POLICY_REVISION_DATE("privacy_policy_revision_date");

    override fun toString(): String = keyName
}
