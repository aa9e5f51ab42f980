package com.meldenor.school.assignment.ui.dashboard

import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.students.appBase.LauncherActivity
import com.meldenor.school.assignment.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LogoutTest : AppTest() {
    /** Logging out (as the profile's confirmation starts it) signs the user out and returns through the start to the login. */
    @Test
    fun logoutReturnsToTheLogin() {
        val dashboard = AppRun.login("ken", "ken-pass1")
        AppRun.start(LogoutActivity.createIntent(dashboard))
        assertEquals(StartActivity::class.java, AppRun.next()?.javaClass)
        assertEquals(LauncherActivity::class.java, AppRun.next()?.javaClass)
        assertNull(AppRun.app().authenticatedUserProvider.currentUser)
    }
}
