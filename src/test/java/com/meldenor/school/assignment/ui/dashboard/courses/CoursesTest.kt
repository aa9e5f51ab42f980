/*
 * Runs the dashboard's course screens under Robolectric against the shared test server, logging in
 * as taro or ken and waiting for texts that the server's seed holds. The server outlives each
 * test. Tests that add chapters or course ids do so under a lock on the server's store and take
 * them out again in finally. courseView and isInside find views by walking up parent links, so a
 * tap or a check lands inside one course card.
 */
package com.meldenor.school.assignment.ui.dashboard.courses

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.ui.dashboard.courses.details.TopicLockedDialogFragment
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.awaitText
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.openTab
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.shown
import com.meldenor.school.assignment.databinding.VCourseBinding
import com.meldenor.school.assignment.databinding.FragmentCourseGalleryBinding
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesFragment
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesTabFragment
import com.meldenor.school.assignment.databinding.FragmentMyCoursesTabBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.settings.SettingsTest
import androidx.databinding.DataBindingUtil
import com.meldenor.school.assignment.ui.dashboard.courses.history.CourseHistoryActivity
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchActivity
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchAdapter
import com.meldenor.school.assignment.ui.views.CourseView
import com.meldenor.school.assignment.ui.views.TopicStatusItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The course gallery, my courses, a course's detail, chapter search and the watch history, from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class CoursesTest {
    companion object {
        /**
         * Runs once before any test in the class, so the server is up before the first login.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }

        /**
         * Waits for the title, then returns the first shown CourseView that holds a TextView with
         * exactly that title; first() throws if the title shows outside every CourseView.
         */
        fun courseView(activity: Activity, title: String): CourseView {
            awaitText(activity, title)
            return shown(activity, CourseView::class.java).first { view ->
                shown(activity, android.widget.TextView::class.java).any { it.text == title && isInside(it, view) }
            }
        }

        /**
         * Returns true when view is parent or one of its ancestors is; the climb stops at the
         * first parent that is not a View.
         */
        private fun isInside(view: View, parent: View): Boolean =
            view === parent || (view.parent as? View)?.let { isInside(it, parent) } ?: false
    }

    @Test
    fun galleryListsTheServersCoursesBySubset() {
        val dashboard = AppRun.login("taro", "taro-pass1")
        openTab(dashboard, R.id.tab_course_gallery)
        awaitText(dashboard, "中学生のコース")
        awaitText(dashboard, "数学 一次関数")
        // A course card shows the course's title in its title view.
        assertEquals("数学 一次関数", DataBindingUtil.getBinding<VCourseBinding>(courseView(dashboard, "数学 一次関数").getChildAt(0))!!.titleView.text.toString())
        // The gallery's subset tabs appear after the courses, so the test waits for a TabLayout
        // with two tabs; tab 1 holds the English course.
        AppRun.waitUntil("the gallery's tabs") { shown(dashboard, TabLayout::class.java).any { it.tabCount == 2 } }
        shown(dashboard, TabLayout::class.java).first { it.tabCount == 2 }.getTabAt(1)!!.select()
        awaitText(dashboard, "英語 be動詞")
    }

    @Test
    fun courseDetailShowsItsBundlesAndTopics() {
        val dashboard = AppRun.login("taro", "taro-pass1")
        openTab(dashboard, R.id.tab_course_gallery)
        AppRun.tapShown(courseView(dashboard, "数学 一次関数").findViewById<View>(R.id.course_content_layout))
        // Tapping the card's content layout starts the detail, and AppRun.next() returns that
        // started activity.
        val detail = AppRun.next()!!
        assertEquals(CourseDetailActivity::class.java, detail.javaClass)
        awaitText(detail, "数学 一次関数")
        awaitText(detail, "一次関数とは")
    }

    @Test
    fun historyListsTheChaptersWatched() {
        // A fresh uuid and the current time make each run's commit a new video attempt on
        // ch-math-1-v for u-ken.
        val commit = """{"commits":[{"uuid":"history-${System.nanoTime()}","action":"video_attempt","action_ts":${System.currentTimeMillis()},
            "params":{"chapter_id":"ch-math-1-v","video_prev_position":0,"video_current_position":30}}]}"""
        AppRun.server.store.study.commit("u-ken", JsonParser.parseString(commit).asJsonObject)
        val dashboard = AppRun.login("ken", "ken-pass1")
        openTab(dashboard, R.id.tab_my_course)
        AppRun.settle()
        shadowOf(dashboard).clickMenuItem(R.id.t)
        val history = AppRun.next()!!
        assertEquals(CourseHistoryActivity::class.java, history.javaClass)
        awaitText(history, "一次関数の式")
    }

    /** A topic of a course that an unpaid home user can't open shows the locked topic's dialog. */
    @Test
    fun lockedTopicShowsItsDialog() {
        val dashboard = AppRun.login("taro", "taro-pass1")
        openTab(dashboard, R.id.tab_course_gallery)
        AppRun.waitUntil("the gallery's tabs") { shown(dashboard, TabLayout::class.java).any { it.tabCount == 2 } }
        shown(dashboard, TabLayout::class.java).first { it.tabCount == 2 }.getTabAt(1)!!.select()
        AppRun.tapShown(courseView(dashboard, "英語 be動詞").findViewById<View>(R.id.course_content_layout))
        val detail = AppRun.next()!! as FragmentActivity
        awaitText(detail, "be動詞の使い分け")
        // row() returns null until a TopicStatusItemView holding the topic's title is shown; the
        // wait below polls it.
        fun row() = shown(detail, TopicStatusItemView::class.java).firstOrNull { row ->
            shown(detail, TextView::class.java).any { it.text == "be動詞の使い分け" && isInside(it, row) }
        }
        AppRun.waitUntil("the topic's row") { row() != null }
        val row = row()!!
        // With shownOnly = false hidden views count too, and the click goes to the first view in
        // the row's tree that has a click listener.
        AppRun.tree(row, shownOnly = false).first { it.hasOnClickListeners() }.performClick()
        AppRun.settle()
        // Collects TopicLockedDialogFragment instances from the activity's manager and every child
        // manager below it.
        fun dialogs(manager: FragmentManager): List<Fragment> =
            manager.fragments.filterIsInstance<TopicLockedDialogFragment>() + manager.fragments.flatMap { dialogs(it.childFragmentManager) }
        assertTrue(dialogs(detail.supportFragmentManager).isNotEmpty())
    }

    @Test
    fun chapterSearchListsTheChaptersFound() {
        val dashboard = AppRun.login("taro", "taro-pass1")
        openTab(dashboard, R.id.tab_course_gallery)
        shadowOf(dashboard).clickMenuItem(R.id.menu_search)
        val search = AppRun.next()!!
        assertEquals(ChapterSearchActivity::class.java, search.javaClass)
        AppRun.waitUntil("the search field") { shown(search, SearchView::class.java).isNotEmpty() }
        // Passing true to setQuery submits the query as well as setting its text.
        shown(search, SearchView::class.java).single().setQuery("一次関数", true)
        awaitText(search, "一次関数とは")
        // A query of 70 hits (chapters added for this test only) lists each once, page after page.
        val chapters = AppRun.server.store.study.topics.getValue("t-math-2").getAsJsonArray("lessons")[0].asJsonObject.getAsJsonArray("chapters")
        // Ids run ch-drill-1 to ch-drill-70 and the chapters are appended to the first lesson of
        // topic t-math-2.
        val added = (1..70).map { JsonParser.parseString("""{"id": "ch-drill-$it", "title": "ドリル $it", "keywords": [], "sections": []}""") }
        synchronized(AppRun.server.store) { added.forEach(chapters::add) }
        try {
            shown(search, SearchView::class.java).single().setQuery("ドリル", true)
            val list = shown(search, RecyclerView::class.java).single()
            val adapter = list.adapter as ChapterSearchAdapter
            // Each poll scrolls to the last item the adapter holds, and the wait ends once
            // currentList holds 70 or more items.
            AppRun.waitUntil("all the pages") { list.scrollToPosition(adapter.itemCount - 1); (adapter.currentList?.size ?: 0) >= 70 }
            // Comparing against ch-drill-1 to ch-drill-70 in order fails on any duplicate, gap or
            // reorder across pages, and on any other chapter the query matched.
            assertEquals(added.map { it.asJsonObject.get("id").asString }, adapter.currentList!!.map { it.id })
        } finally {
            // Taken out under the same lock, so later tests in this class see the chapters as
            // seeded.
            synchronized(AppRun.server.store) { added.forEach(chapters::remove) }
        }
    }

    /** A course bookmarked in the gallery reaches the server and is listed in my courses. */
    @Test
    fun bookmarkAddsTheCourseToMyCourses() {
        val dashboard = AppRun.login("ken", "ken-pass1")
        openTab(dashboard, R.id.tab_course_gallery)
        AppRun.tapShown(DataBindingUtil.getBinding<VCourseBinding>(courseView(dashboard, "数学 一次関数").getChildAt(0))!!.selectionIndicator)
        // The test waits until u-ken's course ids on the server hold c-math before it switches to
        // my courses.
        AppRun.waitUntil("the bookmark reached the server") { "c-math" in AppRun.server.store.study.userCourseIds("u-ken") }
        openTab(dashboard, R.id.tab_my_course)
        fun find(manager: FragmentManager): Fragment? =
            manager.fragments.firstNotNullOfOrNull { it as? MyCoursesFragment ?: find(it.childFragmentManager) }
        // The wait ends only when the title sits inside the MyCoursesFragment's view and the
        // recycler's item animator is not running, so a row still animating in does not count.
        AppRun.waitUntil("my courses lists the course") {
            val list = find((dashboard as FragmentActivity).supportFragmentManager)?.view
            list != null && shown(dashboard, TextView::class.java).any { it.text == "数学 一次関数" && isInside(it, list) } &&
                list.findViewById<RecyclerView>(R.id.recycler_view).itemAnimator?.isRunning != true
        }
    }

    /** A junior-high user's my courses, stopped and started twice, logs a move to the recommended page once. */
    @Test
    fun recommendedPageIsLoggedOnceAfterRestarts() {
        val first = AppRun.login("ken", "ken-pass1")
        // A second DashboardActivity built from the login's intent gives a controller that can
        // drive the lifecycle directly.
        val controller = Robolectric.buildActivity(DashboardActivity::class.java, first.intent).setup()
        openTab(controller.get(), R.id.tab_my_course)
        fun find(manager: FragmentManager): Fragment? =
            manager.fragments.firstNotNullOfOrNull { it as? MyCoursesTabFragment ?: find(it.childFragmentManager) }
        AppRun.waitUntil("my courses' pages") { find(controller.get().supportFragmentManager)?.view != null }
        val pager = DataBindingUtil.getBinding<FragmentMyCoursesTabBinding>(find(controller.get().supportFragmentManager)!!.requireView())!!.viewPager
        AppRun.waitUntil("my courses' pages") { pager.adapter != null }
        // Each round pauses, stops, restarts, starts and resumes the activity, then lets queued
        // work run.
        repeat(2) { controller.pause().stop().restart().start().resume(); AppRun.settle() }
        val sent = SettingsTest.SentEvents()
        // Registered only after the restarts, so screen views logged during them are not counted.
        Logger.getInstance().eventBus.register(sent)
        try {
            // Counted before the main thread runs on: the user refreshes that the restarts started
            // rebuild the pager when they land, and a rebuild restores (and logs) the page again.
            pager.currentItem = 1
            val name = ScreenNames.MY_COURSE_RECOMMENDATION.toLowerCaseName()
            // Exactly one screen view named after MY_COURSE_RECOMMENDATION is expected for the
            // move to page 1.
            assertEquals(1, sent.ofType(Event.Type.SCREEN_VIEWS).count { it.screenName == name })
        } finally {
            Logger.getInstance().eventBus.unregister(sent)
        }
    }

    /** A subset that holds a course with no topics yet lists it beside the others. */
    @Test
    fun courseWithoutTopicsIsListed() {
        val store = AppRun.server.store
        // The course ids of the first subset of the first course set in the seed. Tests here
        // append to it and afterwards remove the last entry.
        val ids = store.seed.getAsJsonArray("course_sets")[0].asJsonObject.getAsJsonArray("course_subsets")[0].asJsonObject.getAsJsonArray("course_ids")
        synchronized(store) {
            // An empty bundles list gives a course with no topics.
            store.study.courses["c-empty"] = JsonParser.parseString("""{"id": "c-empty", "name": "理科 準備中", "icon_url": null, "free": true, "description": "", "bundles": []}""").asJsonObject
            ids.add("c-empty")
        }
        try {
            val dashboard = AppRun.login("taro", "taro-pass1")
            openTab(dashboard, R.id.tab_course_gallery)
            awaitText(dashboard, "理科 準備中")
            AppRun.settle()
            // A bookmark lists the subset again, now with both courses' usage.
            fun indicator() = DataBindingUtil.getBinding<VCourseBinding>(courseView(dashboard, "数学 一次関数").getChildAt(0))!!.selectionIndicator
            AppRun.tapShown(indicator())
            AppRun.waitUntil("the bookmark reached the server") { "c-math" in store.study.userCourseIds("u-taro") }
            // indicator() finds the card again on each poll, so a card rebuilt by the relist is
            // read rather than the one tapped.
            AppRun.waitUntil("the course shows its bookmark") { indicator().isSelected }
            awaitText(dashboard, "理科 準備中")
        } finally {
            synchronized(store) {
                // The appended c-empty is the last id, so removing the last entry takes it out.
                ids.remove(ids.size() - 1)
                store.study.courses.remove("c-empty")
                // Drops taro's bookmark only if it reached the server, so a run that failed before
                // that point leaves nothing to undo.
                if ("c-math" in store.study.userCourseIds("u-taro")) store.study.removeUserCourse("u-taro", "c-math")
            }
        }
    }

    /** A course list that fails to load on the gallery's first open offers the reload, which lists the courses once the server serves them. */
    @Test
    fun galleryReloadsAFailedList() {
        val store = AppRun.server.store
        val ids = store.seed.getAsJsonArray("course_sets")[0].asJsonObject.getAsJsonArray("course_subsets")[0].asJsonObject.getAsJsonArray("course_ids")
        // Appending c-gone before the gallery's first open makes that load fail; it is taken out
        // before the reload so the second load succeeds.
        synchronized(store) { ids.add("c-gone") }
        try {
            val dashboard = AppRun.login("taro", "taro-pass1")
            openTab(dashboard, R.id.tab_course_gallery)
            fun find(manager: FragmentManager): Fragment? =
                manager.fragments.firstNotNullOfOrNull { it as? CourseGalleryFragment ?: find(it.childFragmentManager) }
            fun gallery() = DataBindingUtil.getBinding<FragmentCourseGalleryBinding>(find((dashboard as FragmentActivity).supportFragmentManager)!!.requireView())!!
            // A title view set to GONE is read as the gallery showing its failure.
            AppRun.waitUntil("the gallery shows the failure") { gallery().titleTextView.visibility == View.GONE }
            synchronized(store) { ids.remove(ids.size() - 1) }
            AppRun.tapShown(gallery().reloadView.findViewById<View>(R.id.retry_layout))
            awaitText(dashboard, "数学 一次関数")
        } finally {
            // Removes c-gone only if it is still last, since the try block already removes it once
            // the failure shows.
            synchronized(store) { if (ids.last().asString == "c-gone") ids.remove(ids.size() - 1) }
        }
    }
}
