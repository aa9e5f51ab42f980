package com.meldenor.school.assignment.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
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
    fun switches(activity: Activity): List<Boolean> {
        AppRun.settle()
        val out = mutableListOf<Boolean>()
        fun walk(view: View) {
            if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach {
                it.config.getOrNull(SemanticsProperties.ToggleableState)?.let { state -> out += state == ToggleableState.On }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** The texts that the views under [root] show. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { out += it.toString() }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Taps the view that shows [text] (or the clickable view that holds it). */
    fun tapView(root: View, text: String) {
        var view: View? = find(root, text) ?: error("nothing shows \"$text\"")
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "\"$text\" is not clickable" }.performClick()
        AppRun.settle()
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    fun <T : View> first(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) first(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
