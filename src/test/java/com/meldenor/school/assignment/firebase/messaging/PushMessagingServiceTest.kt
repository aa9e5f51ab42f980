package com.meldenor.school.assignment.firebase.messaging

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.Screens
import com.meldenor.school.assignment.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }

        /** Waits for what the app does on its own threads, running the main thread meanwhile. */
        fun <T> awaitValue(value: () -> T?): T {
            var got: T? = null
            AppRun.waitUntil("nothing came") { value().also { got = it } != null }
            return got!!
        }

        fun notifications(): List<Notification> =
            shadowOf(AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    }

    private val service = Robolectric.buildService(PushMessagingService::class.java).create().get()

    /** hanako signs in from the launcher (the process lifecycle registers the app's push receiver). */
    @Before
    fun signIn() {
        AppRun.login("hanako", "hanako-pass1")
    }

    private fun push(vararg data: Pair<String, String>, title: String = "News", body: String) =
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to title, "gcm.n.body" to body, *data)))

    /** Two pushes give two notifications, each of whose taps opens its own page: a web page, then my page. */
    @Test
    fun pushMessagesBecomeNotificationsWhoseTapsOpenTheirPages() {
        val page = AppRun.server.url + "web/news"
        push("a" to "web", "u" to page, body = "Read the news")
        push("a" to "mypage", body = "See my page")
        fun notification(body: String) = awaitValue { notifications().firstOrNull { it.extras.getString(Notification.EXTRA_TEXT) == body } }
        val mine = notification("See my page")
        val notification = notification("Read the news")
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE))

        notification.contentIntent.send()
        // The start screen, the dashboard, then the page (the sequence ends if no next screen comes).
        val opened = generateSequence { AppRun.next(3_000) }.first { it is WebViewActivity }
        assertTrue(opened.intent.extras!!.let { extras -> extras.keySet().any { extras.get(it) == Uri.parse(page) } })

        mine.contentIntent.send()
        val dashboard = AppRun.follow(AppRun.next()!!)
        assertEquals(R.id.tab_my_page, Screens.first(dashboard.window.decorView, BottomNavigationView::class.java)!!.selectedItemId)
    }

    /** A push without a body shows nothing; one without a title is shown under the app's name. */
    @Test
    fun pushWithoutBodyShowsNothingAndWithoutTitleShowsTheAppName() {
        push(body = "")
        push(title = "", body = "untitled")
        val notification = awaitValue { notifications().firstOrNull { it.extras.getString(Notification.EXTRA_TEXT) == "untitled" } }
        val app = AppRun.app()
        assertEquals(app.getString(app.applicationInfo.labelRes), notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notifications().none { it.extras.getString(Notification.EXTRA_TITLE) == "News" })
    }

    /** A new token is registered with the notification host, and the one it replaces is removed. */
    @Test
    fun newTokenIsRegisteredAndReplacesTheOldOneAtTheNotificationHost() {
        val first = "token-" + UUID.randomUUID()
        val second = "token-" + UUID.randomUUID()
        service.onNewToken(first)
        awaitValue { first.takeIf { it in AppRun.server.store.notificationTokens("u-hanako") } }
        // The app notes that hanako has the first token once the host has answered.
        awaitValue { true.takeIf { "u-hanako" in AppRun.app().acrossAccountSwitchValuePreference.fcmTokenSentUidList } }
        service.onNewToken(second)
        awaitValue { second.takeIf { it in AppRun.server.store.notificationTokens("u-hanako") } }
        assertFalse(first in AppRun.server.store.notificationTokens("u-hanako"))
    }
}
