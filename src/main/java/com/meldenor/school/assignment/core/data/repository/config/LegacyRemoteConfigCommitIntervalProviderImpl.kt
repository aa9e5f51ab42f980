/*
 * Returns the commit flush interval in milliseconds by reading the CommitFlushIntervalMillis key
 * from the remote config repository on every call, with no caching.
 */
package com.meldenor.school.assignment.core.data.repository.config

import com.meldenor.school.assignment.commit.LegacyRemoteConfigCommitIntervalProvider
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey

class LegacyRemoteConfigCommitIntervalProviderImpl(
    private val repository: RemoteConfigRepository,
) : LegacyRemoteConfigCommitIntervalProvider {

    override fun intervalMillis(): Long {
        return repository.getLong(
            RemoteConfigKey.CommitFlushIntervalMillis
        )
    }
}
