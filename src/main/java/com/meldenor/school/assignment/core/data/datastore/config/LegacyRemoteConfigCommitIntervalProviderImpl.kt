/*
 * Supplies the commit flush interval in milliseconds by reading a long remote-config value through
 * the repository's blocking legacy getter.
 */
package com.meldenor.school.assignment.core.data.datastore.config

import com.meldenor.school.assignment.commit.LegacyRemoteConfigCommitIntervalProvider
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey

class LegacyRemoteConfigCommitIntervalProviderImpl(
    private val repository: RemoteConfigRepository,
) : LegacyRemoteConfigCommitIntervalProvider {

    /**
     * Blocks the caller until the value has been read.
     */
    override fun getCommitFlushIntervalMillis(): Long {
        return repository.legacyGetLong(RemoteConfigKey.CommitFlushIntervalMillis.key)
    }
}
