/*
 * Checks that a system sound setting left in the default shared preferences is carried into the
 * settings DataStore when the user's objects are built, and that later writes go to the DataStore.
 */
package com.meldenor.school.assignment.core.data.repository.settings

import androidx.preference.PreferenceManager
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppSettingsRepositoryTest : AppTest() {
    /**
     * The system sound setting that an older version kept in the shared preferences moves into the
     * settings' DataStore, which then keeps what the user sets.
     */
    @Test
    fun systemSoundMovesFromSharedPreferencesIntoTheDataStore() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(AppRun.app())
        // `commit` writes synchronously, so the old value is stored before sign-in builds the
        // repository.
        preferences.edit().putBoolean("system_sound", false).commit()
        AppRun.login("ken", "ken-pass1")
        val repository = SwitchAccountFragment().also { AppRun.app().getOrCreateLoginUserComponent().inject(it) }
            .viewModelFactory.appSettingsRepository

        // Reading false here, together with the key being gone below, shows that the value was
        // moved over rather than copied.
        assertFalse(runBlocking { repository.getIsSystemSoundAppPreferenceEnabledFlow().first() })
        assertFalse(preferences.contains("system_sound"))

        // With the old key gone, this true can only be read back from the DataStore.
        runBlocking { repository.updateSystemSoundAppPreference(true) }
        assertTrue(runBlocking { repository.getIsSystemSoundAppPreferenceEnabledFlow().first() })
    }
}
