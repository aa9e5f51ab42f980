package com.meldenor.school.assignment.ui.dashboard.news

import android.content.Intent
import android.net.Uri
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.students.dashboard.R as NewsR
import com.meldenor.school.assignment.ui.dashboard.Screens
import com.meldenor.school.assignment.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NewsTest : AppTest() {
    /** The to-do tab's news menu lists the service's news; a tapped item opens with its body and counts as read. */
    @Test
    fun newsListedAndOneRead() {
        val dashboard = AppRun.login("ken", "ken-pass1")
        shadowOf(dashboard).clickMenuItem(R.id.menu_news)
        val news = AppRun.next()!!
        assertEquals(NewsNoTabActivity::class.java, news.javaClass)
        Screens.await(news, "新しいコースが追加されました")
        assertTrue("アプリを更新しました" in AppRun.texts(news))

        AppRun.tap(news, "新しいコースが追加されました")
        val content = AppRun.next()!!
        assertEquals(NewsContentActivity::class.java, content.javaClass)
        assertTrue(AppRun.texts(content).any { "英語のコースが増えました。" in it })
        AppRun.waitUntil { AppRun.server.store.messages.newsById("u-ken", "n-2").get("read").asBoolean }
    }

    /**
     * A high school user's web DM notification opens the news on the web DM tab; a bookmark set there reaches the
     * server, a tapped web DM opens its page.
     */
    @Test
    fun webDmsListedAndBookmarked() {
        val app = AppRun.login("riku", "riku-pass1").application
        AppRun.start(Intent(app, StartActivity::class.java).putExtra("a", "webdm"))
        AppRun.next()
        val news = AppRun.next()!!
        assertEquals(NewsMultipleTabsActivity::class.java, news.javaClass)
        Screens.await(news, "夏期講習のご案内")

        fun bookmarked() = AppRun.server.store.messages.webdms("u-riku").first { it.asJsonObject.get("id").asString == "w-1" }
            .asJsonObject.get("is_bookmarked").asBoolean
        val before = bookmarked()
        Screens.tapComposable(news, news.getString(NewsR.string.bookmark))
        AppRun.waitUntil { bookmarked() != before }

        // A tapped web DM opens its page, marked as opened from the app.
        AppRun.tap(news, "夏期講習のご案内")
        val opened = Uri.decode(shadowOf(news.application).nextStartedActivity?.toUri(0))
        assertTrue(opened, opened.contains("web/webdm/w-1?fromSite=QIP&showApp=1"))
    }
}
