package com.meldenor.school.assignment

import android.net.ConnectivityManager
import com.meldenor.school.assignment.students.appBase.LauncherActivity
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.start.StartActivity
import com.meldenor.school.assignment.ui.start.login.FirstLaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AppStartTest : AppTest() {
    /**
     * The launcher opens the first-launch screen on the first run, the login screen once nobody is
     * signed in, and the dashboard once somebody is.
     */
    @Test
    fun launcherOpensFirstLaunchThenLoginThenDashboard() {
        val start = AppRun.launch()
        assertEquals(StartActivity::class.java, start.javaClass)
        assertEquals(FirstLaunchActivity::class.java, AppRun.next()?.javaClass)
        assertTrue(start.isFinishing)

        AppRun.launch()
        val login = AppRun.next()
        assertEquals(LauncherActivity::class.java, login?.javaClass)

        // Signs in on the login screen; the app then moves on from it.
        AppRun.type(login!!, 0, "hanako")
        AppRun.type(login, 1, "hanako-pass1")
        AppRun.tap(login, login.getString(R.string.loginText23))
        AppRun.follow(AppRun.next() ?: login)
        assertEquals("u-hanako", AppRun.app().authenticatedUserProvider.currentUserId)

        AppRun.launch()
        assertEquals(DashboardActivity::class.java, AppRun.next()?.javaClass)
    }

    /** Without a network the launcher still moves on, to the first-launch screen on the first run. */
    @Test
    fun offlineLaunchStillOpensTheFirstLaunchScreen() {
        shadowOf(AppRun.app().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val start = AppRun.launch()
        assertEquals(FirstLaunchActivity::class.java, AppRun.next()?.javaClass)
        assertTrue(start.isFinishing)
    }
}
