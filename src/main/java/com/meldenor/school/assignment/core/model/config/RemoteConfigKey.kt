package com.meldenor.school.assignment.core.model.config

/**
 * Strongly-typed keys for remote config.
 *
 * @param T Value type of the config key.
 */
sealed interface RemoteConfigKey<T> {

    /** Latest app version. */
    data object LatestAppVersion : RemoteConfigKey<String>

    /** Minimum supported app version. */
    data object MinSupportedAppVersion : RemoteConfigKey<String>

    /** Privacy policy revision date. */
    data object PrivacyPolicyRevisionDate : RemoteConfigKey<String>

    /** Level check test page URL. */
    data object LevelCheckTestPageUrl : RemoteConfigKey<String>

    /** WebDM modal interval. */
    data object WebdmModalInterval : RemoteConfigKey<Long>

    /** Video topic attempt interval. */
    data object VideoTopicAttemptInterval : RemoteConfigKey<Long>

    /** Commit flush interval in milliseconds. */
    data object CommitFlushIntervalMillis : RemoteConfigKey<Long>
}
