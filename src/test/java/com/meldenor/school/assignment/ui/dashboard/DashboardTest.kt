package com.meldenor.school.assignment.ui.dashboard

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogImportantNoticeBinding
import com.meldenor.school.assignment.databinding.DialogPopupCampaignBinding
import com.meldenor.school.assignment.databinding.DialogWebdmBinding
import com.meldenor.school.assignment.ui.dashboard.popup.PopupCampaignDialogFragment
import com.meldenor.school.assignment.ui.dashboard.news.NewsActivity
import com.meldenor.school.assignment.ui.dashboard.news.NewsMultipleTabsActivity
import com.meldenor.school.assignment.ui.dashboard.news.NewsNoTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardTest : AppTest() {
    /** A school user gets the school tabs, with their titles, and a tap on one shows its page alone. */
    @Test
    fun schoolUserSeesItsTabsAndSwitchesBetweenThem() {
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        val titles = listOf(
            R.string.dashboard_tab_todo_school, R.string.dashboard_tab_course_gallery, R.string.dashboard_tab_my_course,
            R.string.dashboard_tab_school, R.string.dashboard_tab_my_page,
        ).map(dashboard::getString)
        val texts = AppRun.texts(dashboard)
        assertTrue(texts.toString(), texts.containsAll(titles))
        assertTrue(dashboard.getString(R.string.tab_active_todo) in texts)

        dashboard.findViewById<View>(R.id.tab_school).performClick()
        AppRun.settle()
        val schoolTexts = AppRun.texts(dashboard)
        assertTrue(schoolTexts.toString(), dashboard.getString(R.string.my_page_school_activity_note) in schoolTexts)
        assertFalse(dashboard.getString(R.string.tab_active_todo) in schoolTexts)
    }

    /** Back on a tab shown before (its page kept), its toolbar follows it again: to-do's news badge goes once all news is read. */
    @Test
    fun tabShownAgainGetsItsToolbarBack() {
        val news = { mark: String -> listOf("n-1", "n-2").forEach { AppRun.server.store.messages.markNews("u-hanako", it, JsonObject().apply { addProperty("mark_as", mark) }) } }
        news("unread")
        try {
            val dashboard = AppRun.login("hanako", "hanako-pass1")
            val toolbar = Screens.views(dashboard, Toolbar::class.java).single()
            AppRun.waitUntil("no news badge") { toolbar.menu.findItem(R.id.menu_news_badge)?.isVisible == true }
            dashboard.findViewById<View>(R.id.tab_my_page).performClick()
            AppRun.settle()
            news("read")
            dashboard.findViewById<View>(R.id.tab_todo).performClick()
            AppRun.settle()
            assertEquals(toolbar, Screens.views(dashboard, Toolbar::class.java).single())
            AppRun.waitUntil("the news badge stays") { toolbar.menu.findItem(R.id.menu_news)?.isVisible == true }
        } finally {
            news("unread")
        }
    }

    /** The campaign that the server offers comes up over the dashboard with its button's text. */
    @Test
    fun campaignPopupShows() {
        val store = AppRun.server.store
        store.messages.markNews("u-ken", "n-1", JsonObject().apply { addProperty("mark_as", "read") })
        store.nativePopup = JsonObject().apply {
            addProperty("id", "cp-1")
            addProperty("banner_id", "bn-1")
            addProperty("banner_url", "${AppRun.server.url}media/cp-1.png")
            addProperty("content_url", "${AppRun.server.url}web/cp-1")
            addProperty("button_text", "詳しく見る")
            addProperty("period_end_ts", System.currentTimeMillis() / 1000 + 86400)
        }
        try {
            val dashboard = AppRun.login("ken", "ken-pass1")
            Screens.dismissPlayServicesPrompt(dashboard)
            val popup = Screens.awaitView(dashboard, PopupCampaignDialogFragment::class.java.simpleName)
            assertEquals("詳しく見る", DataBindingUtil.getBinding<DialogPopupCampaignBinding>(popup)!!.closeButton.text.toString())
        } finally {
            store.nativePopup = null
        }
    }

    /** The unread important news comes up over the dashboard with its title; its button opens that news. */
    @Test
    fun importantNewsPopupOpensTheNews() {
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        Screens.dismissPlayServicesPrompt(dashboard)
        val popup = DataBindingUtil.getBinding<DialogImportantNoticeBinding>(Screens.awaitView(dashboard, "importantNoticeDialog"))!!
        assertEquals("アプリを更新しました", popup.titleText.text.toString())
        assertEquals(dashboard.getString(R.string.close), popup.primaryButton.text.toString())

        popup.secondaryButton.performClick()
        assertEquals("n-1", AppRun.next()!!.intent.getStringExtra(NewsActivity.ARG_NEWS_ID))
    }

    /**
     * A high school user's unread web DM comes up over the dashboard when no important news comes first (the user
     * read it), its title and buttons worded; its list button opens the web DMs.
     */
    @Test
    fun webDmPopupOpensTheList() {
        // yuki's web DMs are unread: no other test opens them.
        val read = { mark: String -> AppRun.server.store.messages.markNews("u-yuki", "n-1", JsonObject().apply { addProperty("mark_as", mark) }) }
        read("read")
        try {
            val dashboard = AppRun.login("yuki", "yuki-pass1")
            Screens.dismissPlayServicesPrompt(dashboard)
            val popup = DataBindingUtil.getBinding<DialogWebdmBinding>(Screens.awaitView(dashboard, "webDmDialog"))!!
            assertEquals(listOf(R.string.webdm_title, R.string.see_later, R.string.close, R.string.see_all).map(dashboard::getString),
                listOf(popup.titleText, popup.firstButton, popup.secondButton, popup.thirdButton).map { it.text.toString() })
            popup.thirdButton.performClick()
            assertEquals(NewsMultipleTabsActivity::class.java, AppRun.next()?.javaClass)
        } finally {
            read("unread")
        }
    }

    /** The page that a push notification names (an R.id.m_* id) opens on the dashboard. */
    @Test
    fun pageIntentOpensTheNamedPage() {
        val app = AppRun.login("hanako", "hanako-pass1").application
        val school = AppRun.start(DashboardActivity.createPageIntent(app, null, R.id.m_school))
        assertTrue(app.getString(R.string.my_page_school_activity_note) in AppRun.texts(school))

        AppRun.start(DashboardActivity.createPageIntent(app, null, R.id.m_notification))
        assertEquals(NewsNoTabActivity::class.java, AppRun.next()?.javaClass)
    }
}
