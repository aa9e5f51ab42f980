/*
 * Checks that, with no fetched config, the remote config repository reads the defaults that the
 * app ships for each key.
 */
package com.meldenor.school.assignment.core.data.repository.config

import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteConfigRepositoryTest : AppTest() {
    /** With no fetched config (offline), the keys read the defaults that the app ships for them. */
    @Test
    fun keysReadTheShippedDefaults() {
        // The repository comes from the signed-in user's component, so a user must be signed in
        // first.
        AppRun.login("ken", "ken-pass1")
        // The fragment is only injected, never shown: this is how the test reaches the user's
        // objects.
        val repository = SwitchAccountFragment().also { AppRun.app().getOrCreateLoginUserComponent().inject(it) }
            .viewModelFactory.remoteConfigRepository

        assertEquals("1.0.0", repository.getString(RemoteConfigKey.MinSupportedAppVersion))
        assertEquals("25.03.00", repository.getString(RemoteConfigKey.LatestAppVersion))
        assertEquals(7L, repository.getLong(RemoteConfigKey.WebdmModalInterval))
        assertEquals(30L, repository.getLong(RemoteConfigKey.VideoTopicAttemptInterval))
        assertEquals(1_000L, repository.getLong(RemoteConfigKey.CommitFlushIntervalMillis))
    }
}
