/*
 * Maps each RemoteConfigKey to its parameter name in Firebase Remote Config.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed.config

import com.meldenor.school.assignment.core.model.config.RemoteConfigKey

/**
 * The when has no else branch, so adding a key forces a new name here. Each name must match the
 * remote parameter exactly.
 */
internal fun RemoteConfigKey<*>.toKeyName(): String =
        when (this) {
            RemoteConfigKey.MinSupportedAppVersion -> "min_supported_app_version"
            RemoteConfigKey.LatestAppVersion -> "latest_app_version"
            RemoteConfigKey.LevelCheckTestPageUrl -> "level_check_test_page_url"
            RemoteConfigKey.CommitFlushIntervalMillis -> "commit_flush_interval_millis"
            RemoteConfigKey.PrivacyPolicyRevisionDate -> "privacy_policy_revision_date"
            RemoteConfigKey.VideoTopicAttemptInterval -> "video_topic_attempt_interval"
            RemoteConfigKey.WebdmModalInterval -> "webdm_modal_interval"
        }
