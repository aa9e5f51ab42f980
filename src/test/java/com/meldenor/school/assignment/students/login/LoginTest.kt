package com.meldenor.school.assignment.students.login

import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.students.FeaturesRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {
    /** A wrong password is shown as the app's error and signs nobody in; closing it lets the user try again. */
    @Test
    fun wrongPasswordShowsTheError() {
        val login = FeaturesRun.openLogin()
        AppRun.type(login, 0, "hanako")
        AppRun.type(login, 1, "wrong-pass")
        AppRun.tap(login, login.getString(R.string.loginText23))
        AppRun.waitUntil { login.getString(R.string.error_unauthorized) in FeaturesRun.dialogTexts() }
        assertNull(AppRun.app().authenticatedUserProvider.currentUser)

        FeaturesRun.dialogTap(login.getString(R.string.close))
        assertEquals(emptyList<String>(), FeaturesRun.dialogTexts())
    }

    /** Blank fields are refused on the screen; a locked account gets the locked message from the server's answer. */
    @Test
    fun blankFieldsAndLockedAccountAreRefused() {
        val login = FeaturesRun.openLogin()
        AppRun.type(login, 0, "mika")
        AppRun.tap(login, login.getString(R.string.loginText23))
        assertTrue(login.getString(R.string.loginText13) in FeaturesRun.dialogTexts())

        FeaturesRun.dialogTap(login.getString(R.string.close))
        AppRun.type(login, 1, "mika-pass1")
        AppRun.tap(login, login.getString(R.string.loginText23))
        AppRun.waitUntil { login.getString(R.string.error_account_locked) in FeaturesRun.dialogTexts() }
        assertNull(AppRun.app().authenticatedUserProvider.currentUser)
    }
}
