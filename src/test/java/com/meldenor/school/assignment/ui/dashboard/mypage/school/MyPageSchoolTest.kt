package com.meldenor.school.assignment.ui.dashboard.mypage.school

import android.webkit.WebView
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.Screens
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.openTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The school tab of a school user's my page and the school's web pages it opens. */
class MyPageSchoolTest : AppTest() {
    @Test
    fun activityNotesOpenTheSchoolsWebPage() {
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        openTab(dashboard, R.id.tab_school)
        Screens.tapView(dashboard.window.decorView, dashboard.getString(R.string.my_page_school_activity_note))

        val page = AppRun.next()!!
        assertEquals(MyPageWebViewActivity::class.java, page.javaClass)
        val web = Screens.first(page.window.decorView, WebView::class.java)!!
        assertEquals(AppRun.server.url.removeSuffix("/") + "/web/portfolio/activity_notes", shadowOf(web).lastLoadedUrl)
    }

    /** The portfolio link, with no app to open it, says so. */
    @Test
    fun portfolioLinkWithNoAppToOpenItSaysSo() {
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        openTab(dashboard, R.id.tab_school)
        shadowOf(AppRun.app()).checkActivities(true)
        Screens.tapView(dashboard.window.decorView, dashboard.getString(R.string.my_page_school_portfolio_link))
        assertEquals(dashboard.getString(R.string.no_app_to_open_link), ShadowToast.getTextOfLatestToast())
    }

    /** Back with no earlier page asks to quit; the button that reads the quit label closes the page. */
    @Test
    fun backThenConfirmingQuitClosesTheWebPage() {
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        openTab(dashboard, R.id.tab_school)
        Screens.tapView(dashboard.window.decorView, dashboard.getString(R.string.my_page_school_activity_note))
        val page = AppRun.next()!!

        @Suppress("DEPRECATION") page.onBackPressed()
        AppRun.settle()
        val quit = page.getString(R.string.quit_confirmation_positive)
        Screens.tapView(AppRun.windows().last { quit in Screens.texts(it) }, quit)
        assertTrue("the quit button left the page open", page.isFinishing)
    }

    /** The quit asked before the page is recreated (the device turned) still closes the page when confirmed after. */
    @Test
    fun quitConfirmedAfterRecreationClosesTheWebPage() {
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        openTab(dashboard, R.id.tab_school)
        Screens.tapView(dashboard.window.decorView, dashboard.getString(R.string.my_page_school_activity_note))
        val controller = Robolectric.buildActivity(MyPageWebViewActivity::class.java, AppRun.next()!!.intent).setup()

        @Suppress("DEPRECATION") controller.get().onBackPressed()
        AppRun.settle()
        val page = controller.recreate().get()
        AppRun.settle()
        val quit = page.getString(R.string.quit_confirmation_positive)
        Screens.tapView(AppRun.windows().last { quit in Screens.texts(it) }, quit)
        assertTrue("the quit button left the recreated page open", page.isFinishing)
    }
}
