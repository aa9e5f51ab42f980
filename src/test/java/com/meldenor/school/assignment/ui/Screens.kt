package com.meldenor.school.assignment.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import org.robolectric.Shadows.shadowOf

/** What the settings and purchase tests do on the app's screens beside AppRun. */
object Screens {

    /** Signs [user] in (password "<user>-pass1") and opens My Page from the dashboard's tabs. */
    fun myPage(user: String): Activity {
        val dashboard = AppRun.login(user, "$user-pass1")
        first(dashboard.window.decorView, BottomNavigationView::class.java)!!.selectedItemId = R.id.tab_my_page
        AppRun.settle()
        return dashboard
    }

    /** My Page's settings item, as the toolbar's menu gives it: the settings screen of the user's kind. */
    fun settings(user: String): Activity {
        val dashboard = myPage(user)
        shadowOf(dashboard).clickMenuItem(R.id.r)
        return AppRun.next() ?: error("no settings screen")
    }

    /** The on/off state of the screen's switches, top to bottom. */
    fun switches(activity: Activity): List<Boolean> =
        AppRun.composeNodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }.map { it == ToggleableState.On }

    /** The texts that the views under [root] show. */
    fun texts(root: View): List<String> = AppRun.tree(root).mapNotNull { (it as? TextView)?.text?.takeIf { it.isNotEmpty() }?.toString() }

    /** Taps the view that shows [text] (or the clickable view that holds it). */
    fun tapView(root: View, text: String) {
        var view: View? = AppRun.tree(root).firstOrNull { it is TextView && it.text?.toString() == text } ?: error("nothing shows \"$text\"")
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "\"$text\" is not clickable" }.performClick()
        AppRun.settle()
    }

    fun <T : View> first(view: View, type: Class<T>): T? = AppRun.tree(view, shownOnly = false).filterIsInstance(type).firstOrNull()
}
