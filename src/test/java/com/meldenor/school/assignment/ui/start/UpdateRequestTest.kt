package com.meldenor.school.assignment.ui.start

import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.Screens
import com.meldenor.school.assignment.ui.start.UpdateRequest.Type
import com.meldenor.school.assignment.ui.start.login.FirstLaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class UpdateRequestTest : AppTest() {
    private fun type(current: String, minSupported: String, latest: String) =
        UpdateRequest(current, minSupported, latest).determineUpdateType()

    /** Below the minimum forces the update, below the latest offers it, at the latest nothing; minor and patch compare as numbers. */
    @Test
    fun versionsDecideTheUpdate() {
        assertEquals(Type.FORCED, type("1.2.0", "1.3", "2.0.0"))
        assertEquals(Type.OPTIONAL, type("1.9.0", "1.3.0", "1.10.0"))
        assertEquals(Type.OPTIONAL, type("25.3.0", "25.3", "25.3.1"))
        assertEquals(Type.NONE, type("25.3.0", "25.3.0", "25.3"))
        assertEquals(Type.NONE, type("2.0.0", "1.0.0", "1.9.9"))
    }

    /** A malformed version (one part, four parts, letters, an empty part) never asks for an update. */
    @Test
    fun malformedVersionsAskForNothing() {
        assertEquals(Type.NONE, type("1.2.0", "2", "3.0.0"))
        assertEquals(Type.NONE, type("1.2.0", "1.3.0", "3.0.0.1"))
        assertEquals(Type.NONE, type("1.2.0-beta", "1.3.0", "3.0.0"))
        assertEquals(Type.NONE, type("1.2.0", "1.3.", "3.0.0"))
    }

    /** A newer version than the app's, last checked two days ago: the launcher offers it once, and not again that day. */
    @Test
    fun optionalUpdateIsOfferedOnceADay() {
        AppRun.remoteConfigDefaults(mapOf("min_supported_app_version" to "25.0.0", "latest_app_version" to "25.10.1"))
        AppRun.app().applicationSharedValuePreference.lastDailyTaskTick = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L
        val start = AppRun.launch()
        val message = start.getString(R.string.upgrade_dialog_optional_message, "25.3.0")
        AppRun.waitUntil("no optional update offered") { message in AppRun.windows().flatMap(Screens::texts) }

        AppRun.launch()
        assertEquals(FirstLaunchActivity::class.java, AppRun.next()?.javaClass)
    }

    /** A forced update whose store can't be opened: the Play Store dialog offers its settings and no Later. */
    @Test
    fun forcedUpdateWithoutTheStoreOffersNoLater() {
        AppRun.remoteConfigDefaults(mapOf("min_supported_app_version" to "26.0.0", "latest_app_version" to "26.0.0"))
        val start = AppRun.launch()
        AppRun.waitUntil("no forced update asked") { start.getString(R.string.update) in AppRun.windows().flatMap(Screens::texts) }
        Screens.tapView(AppRun.windows().last { start.getString(R.string.update) in Screens.texts(it) }, start.getString(R.string.update))
        AppRun.waitUntil("no Play Store dialog") { start.getString(R.string.open_settings) in AppRun.windows().flatMap(Screens::texts) }
        assertFalse("Later offered", start.getString(R.string.later) in AppRun.windows().flatMap(Screens::texts))
    }
}
