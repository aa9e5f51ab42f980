/*
 * Launches the app fresh and checks its first-launch screen: the two intro images, the
 * membership-code button opening a web view on that page, and the login button opening the
 * launcher. Each screen the app starts is read in turn from AppRun.next(), so clicks and reads
 * must stay in this order.
 */
package com.meldenor.school.assignment.ui.start.login

import android.net.Uri
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.students.FeaturesRun
import com.meldenor.school.assignment.students.appBase.LauncherActivity
import com.meldenor.school.assignment.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FirstLaunchTest : AppTest() {
    /** The first-launch screen pages through its two intro images and opens the membership-code page and the login. */
    @Test
    fun introPagesAndItsButtons() {
        AppRun.launch()
        val first = AppRun.next()!!
        assertEquals(FirstLaunchActivity::class.java, first.javaClass)
        assertTrue(AppRun.texts(first).containsAll(listOf(first.getString(R.string.first_launch_sign_up), first.getString(R.string.first_launch_login))))
        // Two TabView entries stand for the two intro images.
        assertEquals(2, AppRun.views(first).count { it.trim() == "TabView" })

        FeaturesRun.click(first, first.getString(R.string.first_launch_membership_code))
        val web = AppRun.next()!!
        assertEquals(WebViewActivity::class.java, web.javaClass)
        // Only the path of the Uri in "extra.url" is compared, so the server's host does not
        // matter.
        assertEquals("/enter_membership_code", web.intent.getParcelableExtra<Uri>("extra.url")?.path)

        // The click goes to the first-launch screen again, not to the web view opened above it.
        FeaturesRun.click(first, first.getString(R.string.first_launch_login))
        assertEquals(LauncherActivity::class.java, AppRun.next()?.javaClass)
    }
}
