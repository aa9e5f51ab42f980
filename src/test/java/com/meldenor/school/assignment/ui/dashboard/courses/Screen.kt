package com.meldenor.school.assignment.ui.dashboard.courses

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldenor.school.assignment.AppRun

/** What the course and my-page tests do on a screen as a user would, beside AppRun's. */
object Screen {

    /** Views of [type] that the screen shows. */
    fun <T : View> shown(activity: Activity, type: Class<T>): List<T> = AppRun.tree(activity.window.decorView).filterIsInstance(type)

    /** Waits until the screen shows [text]. */
    fun awaitText(activity: Activity, text: String) =
        AppRun.waitUntil("\"$text\" not shown on ${activity.javaClass.simpleName}") { AppRun.texts(activity).any { it.contains(text) } }

    /** Taps the dashboard's bottom navigation item [id]. */
    fun openTab(dashboard: Activity, id: Int) {
        shown(dashboard, BottomNavigationView::class.java).single().findViewById<View>(id).performClick()
        AppRun.settle()
    }

    /** The semantics nodes of every window the app shows (its dialogs and menus too), topmost last. */
    private fun nodes(): List<SemanticsNode> {
        AppRun.settle()
        return AppRun.composeNodes(AppRun.windows())
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** Taps the composable (in any window) whose text is [text], or its clickable ancestor; a list scrolls to it. */
    fun tapExactly(text: String) {
        val scrollFrom = System.currentTimeMillis() + 2_000
        var node: SemanticsNode? = null
        AppRun.waitUntil("nothing to tap that shows \"$text\"") {
            node = nodes().lastOrNull { it.text() == text }?.let(AppRun::clickableAncestor)
            if (node == null && System.currentTimeMillis() > scrollFrom) nodes().lastOrNull { SemanticsActions.ScrollBy in it.config }
                ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f) }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle()
    }

    /** Replaces the text of the last text field shown (in any window). */
    fun typeInLastField(text: String) {
        val field = nodes().last { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppRun.settle()
    }
}
