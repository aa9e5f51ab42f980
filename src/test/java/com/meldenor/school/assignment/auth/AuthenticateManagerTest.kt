package com.meldenor.school.assignment.auth

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.ui.AuthTokenExpirationDialogFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

class AuthenticateManagerTest : AppTest() {
    private fun bootstrap() = runBlocking {
        SwitchAccountFragment().also { AppRun.app().getOrCreateLoginUserComponent().inject(it) }
            .viewModelFactory.bootstrapRepository.fetchBootstrap().first()
    }

    /**
     * The signed-in user's calls carry the token that signing in gave; once the server lets it
     * expire, the screen shows the expiry dialog, whose one button signs the user out.
     */
    @Test
    fun callsCarryTheTokenUntilItExpiresThenTheUserSignsOut() {
        val dashboard = AppRun.login("ken", "ken-pass1") as FragmentActivity
        val app = AppRun.app()
        assertNotNull(app.authenticatedUserProvider.currentAccessToken)
        assertEquals("u-ken", bootstrap().getOrNull()?.user?.id)

        AppRun.server.store.expireTokens("u-ken")
        assertEquals(401, (bootstrap().error as HttpException).code())
        AppRun.settle()
        val dialog = dashboard.supportFragmentManager.findFragmentByTag("AuthTokenExpirationDialogFragment")
            as AuthTokenExpirationDialogFragment
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.follow(dashboard)

        assertFalse(app.isLoggedIn())
    }

    /** A wrong password or a locked account is refused, and nobody is signed in. */
    @Test
    fun wrongPasswordAndLockedAccountAreRefused() {
        val manager = AppRun.app().authenticateManager
        for ((user, password) in listOf("taro" to "wrong-pass1", "mika" to "mika-pass1")) {
            val error = runCatching { manager.login(user, password).blockingGet() }.exceptionOrNull()
            assertEquals(401, (error as HttpException).code())
        }
        assertFalse(AppRun.app().isLoggedIn())
    }
}
