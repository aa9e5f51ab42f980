/*
 * Drives the weekly goal on my page end to end against the in-process test server: a fresh user is
 * signed up and marked paid in the server's store, logged in, and the goal is set through the
 * dashboard's dialog or the repository directly. Results are checked by reading the server store
 * and the shown bindings, polling with AppRun.waitUntil because loads and posts finish
 * asynchronously. One test also owns a dashboard's lifecycle controller to stop it while a post
 * fails, then restarts it to see the toast. The last test checks one ui model's minutes text
 * alone.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.meldenor.schema.WeeklyGoalTopicUsage
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.databinding.ListitemLastWeekGoalBinding
import com.meldenor.school.assignment.databinding.ListitemWeeklyGoalBinding
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.openTab
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.shown
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment
import com.meldenor.school.assignment.uimodel.WeeklyGoalTopicUsageItemUiModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.IsoFields
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The weekly goal on my page, which paid users have. */
class WeeklyGoalTest : AppTest() {
    /** A home user of its own, signed up on the server and set paid here (the stand-ins answer unpaid). */
    private fun paidUser(): String {
        val store = AppRun.server.store
        // The user name takes the last six digits of the nano clock, e.g. a reading of
        // 123456789012 gives "goal789012".
        val username = "goal${System.nanoTime() % 1_000_000}"
        val email = "$username@example.com"
        // Sign-up needs the consent id that verification hands back and the code the store
        // recorded for that email, so verification must come first.
        val consent = store.signupVerification(JsonParser.parseString("""{"email":"$email"}""").asJsonObject).get("consent_id").asString
        store.signUp(JsonParser.parseString("""{"username":"$username","password":"goal-pass1","email":"$email",
            "first_name":"希","last_name":"本田","grade_id":"g-h1","consent_id":"$consent","code":"${store.verificationCodes[email]}"}""").asJsonObject)
        // single throws unless exactly one stored account has this user name; the paid flag is set
        // on the stored user after sign-up.
        store.accounts.values.single { it.user.get("username").asString == username }.user.addProperty("paid", true)
        return username
    }

    /** The bindings of the views that [activity] shows. */
    private fun bindings(activity: Activity) = shown(activity, View::class.java).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }

    @Test
    fun weeklyGoalSetOnMyPageReachesTheServerAndTheChartShows() {
        val username = paidUser()
        val dashboard = AppRun.login(username, "goal-pass1")
        openTab(dashboard, R.id.tab_my_page)
        var goal: ListitemWeeklyGoalBinding? = null
        // The lambda stores the binding it finds into goal as a side effect, so the binding is
        // ready for use once the wait ends.
        AppRun.waitUntil("the weekly goal is shown") {
            goal = bindings(dashboard).filterIsInstance<ListitemWeeklyGoalBinding>().firstOrNull()
            goal != null
        }
        assertEquals(View.VISIBLE, goal!!.weeklyChart.visibility)
        AppRun.tapShown(goal!!.actionButton)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Hidden views are included so every picker in the dialog is found; the expected total
        // below reads the first picker as hours and index 1 of the second as 15 minutes.
        val pickers = AppRun.tree(dialog.window!!.decorView, shownOnly = false).filterIsInstance<NumberPicker>()
        pickers[0].value = 2
        pickers[1].value = 1
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val today = LocalDate.now()
        val userId = AppRun.server.store.accounts.values.single { it.user.get("username").asString == username }.id
        AppRun.waitUntil("the goal reached the server") {
            // The goal is looked up by the ISO week-based year and week of today, the same fields
            // the app posts under.
            AppRun.server.store.study.weeklyGoal(userId, today.get(IsoFields.WEEK_BASED_YEAR), today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), false)
                .getAsJsonObject("weekly_goal").get("rounded_seconds").asInt == 2 * 3600 + 15 * 60
        }
        AppRun.waitUntil("the saved goal's toast is shown") { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.weekly_goal_update_complete) }

        // The goal's right side turns to last week's goal, dated Monday to Sunday of last week.
        AppRun.tapShown(bindings(dashboard).filterIsInstance<ListitemWeeklyGoalBinding>().first().rightContainer)
        // with(MONDAY) stays in the ISO week, so from a Wednesday it moves back two days and from
        // a Sunday back six, always landing on last week's Monday.
        val monday = today.minusWeeks(1).with(DayOfWeek.MONDAY)
        val sunday = monday.plusDays(6)
        val range = dashboard.getString(R.string.weekRangeFormat, monday.year, monday.monthValue, monday.dayOfMonth, sunday.year, sunday.monthValue, sunday.dayOfMonth)
        AppRun.waitUntil("last week's dates") { bindings(dashboard).filterIsInstance<ListitemLastWeekGoalBinding>().any { it.labelText1.text.toString() == range } }
    }

    /** A goal that the server refuses while the user is away shows its error toast on return, beside the reopened setting. */
    @Test
    fun goalRefusedWhileAwayShowsTheErrorToastOnReturn() {
        val username = paidUser()
        // The dashboard is rebuilt from the login's intent so the test holds its controller and
        // can stop and restart it.
        val controller = Robolectric.buildActivity(DashboardActivity::class.java, AppRun.login(username, "goal-pass1").intent).setup()
        val dashboard = controller.get()
        openTab(dashboard, R.id.tab_my_page)
        AppRun.waitUntil("the weekly goal is shown") { bindings(dashboard).any { it is ListitemWeeklyGoalBinding } }
        val button = bindings(dashboard).filterIsInstance<ListitemWeeklyGoalBinding>().first().actionButton
        AppRun.tapShown(button)
        val store = AppRun.server.store
        // Expiring the user's tokens is what makes the coming post refused.
        store.expireTokens(store.accounts.values.single { it.user.get("username").asString == username }.id)
        // The server answers only once the user has left the app.
        synchronized(store) {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            controller.pause().stop()
        }
        // The view model comes from the fragment that owns the button, the same instance the
        // dialog's post updates.
        val goals = ViewModelProvider(button.findFragment<WeeklyGoalFragment>())[WeeklyGoalViewModel::class.java]
        // Once the view state stops updating, the post has ended while the dashboard is stopped;
        // only then is it brought back.
        AppRun.waitUntil("the post failed") { !goals.viewState.value.isUpdatingContents() }
        controller.restart().start().resume()
        AppRun.settle()
        // showedToast checks every toast shown so far, so the error passes even if another toast
        // came after it.
        assertTrue(ShadowToast.showedToast(dashboard.getString(R.string.weekly_goal_update_error)))
    }

    /** A goal set on 2024-12-30, a Monday of ISO week 1 of 2025, is kept for 2025 week 1, not for a 2024 week 53. */
    @Test
    fun goalSetAtTheTurnOfTheYearGoesToTheIsoWeekOfTheNextYear() {
        val username = paidUser()
        AppRun.login(username, "goal-pass1")
        // The weekly-goal repository as a screen of the app gets it injected.
        val repository = SwitchAccountFragment().also { AppRun.app().getOrCreateLoginUserComponent().inject(it) }.viewModelFactory.weeklyGoalRepository
        // runBlocking runs the post to completion on the test thread before the store is read.
        val result = runBlocking { repository.postWeeklyGoal(LocalDate.of(2024, 12, 30), 3 * 3600) }
        assertEquals(RequestResult.Complete, result)

        val userId = AppRun.server.store.accounts.values.single { it.user.get("username").asString == username }.id
        // The turn-of-year Monday belongs to the ISO week that holds the next Thursday, so the
        // goal must be stored under week 1 of the next year.
        val kept = AppRun.server.store.study.weeklyGoal(userId, 2025, 1, false).getAsJsonObject("weekly_goal").get("rounded_seconds").asInt
        assertEquals(3 * 3600, kept)
    }

    /** A last-week topic watched for 90 minutes reads 90 minutes, not what is left over an hour. */
    @Test
    fun topicWatchedNinetyMinutesShowsNinetyMinutes() {
        val res = AppRun.app().resources
        // 90 * 60 = 5400 seconds of watching.
        val model = WeeklyGoalTopicUsageItemUiModel(res, WeeklyGoalTopicUsage("t-1", "Topic", "Course", 90 * 60, null))
        // The expected text fills the minutes format with 90, not 30, and appends the unit, so no
        // hour is split off.
        assertEquals(res.getString(R.string.watchedMinutesFormat, 90L) + res.getString(R.string.minutesUnit), model.watchedText)
    }
}
