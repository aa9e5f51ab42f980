/*
 * Drives a logged-in dashboard through the profile's logout confirmation, then checks the screens
 * it passes through and the signed-out state. AppRun.next() hands back started activities one at a
 * time, so the three asserts on LogoutActivity, StartActivity and LauncherActivity must stay in
 * this order.
 */
package com.meldenor.school.assignment.ui.dashboard

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogLogoutConfirmationBinding
import com.meldenor.school.assignment.students.appBase.LauncherActivity
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LogoutConfirmationDialogFragment
import com.meldenor.school.assignment.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LogoutTest : AppTest() {
    /** The profile's confirmation, its two choices worded, starts the logout: it signs the user out and returns through the start to the login. */
    @Test
    fun logoutReturnsToTheLogin() {
        val dashboard = AppRun.login("ken", "ken-pass1")
        LogoutConfirmationDialogFragment.show((dashboard as FragmentActivity).supportFragmentManager)
        // awaitView polls for up to 30 seconds for the fragment whose tag is the dialog's class
        // name, then the data binding is read back from its view.
        val confirm = DataBindingUtil.getBinding<DialogLogoutConfirmationBinding>(Screens.awaitView(dashboard, LogoutConfirmationDialogFragment::class.java.name))!!
        // The cancel label is expected on primaryText and the logout label on secondaryText, so
        // swapped buttons fail here before any tap.
        assertEquals(listOf(R.string.cancel, R.string.logout).map(dashboard::getString), listOf(confirm.primaryText, confirm.secondaryText).map { it.text.toString() })
        confirm.secondaryText.performClick()
        assertEquals(LogoutActivity::class.java, AppRun.next()?.javaClass)
        assertEquals(StartActivity::class.java, AppRun.next()?.javaClass)
        assertEquals(LauncherActivity::class.java, AppRun.next()?.javaClass)
        assertNull(AppRun.app().authenticatedUserProvider.currentUser)
    }
}
