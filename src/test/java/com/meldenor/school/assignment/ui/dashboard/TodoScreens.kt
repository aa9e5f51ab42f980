package com.meldenor.school.assignment.ui.dashboard

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.AppRun

/** What the to-do, coaching and study plan tests do on a screen as a user would. */
object TodoScreens {

    /** The root views of the activity's window and of any dialog that the app shows above it. */
    private fun roots(activity: Activity): List<View> {
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.let(::dialogViews).orEmpty()
        return listOf(activity.window.decorView) + dialogs
    }

    private fun dialogViews(manager: FragmentManager): List<View> = manager.fragments.flatMap { fragment ->
        val own = (fragment as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let(::listOf).orEmpty()
        own + dialogViews(fragment.childFragmentManager)
    }

    /** The texts that the screen (and its dialogs) shows. */
    fun texts(activity: Activity): List<String> {
        AppRun.settle()
        val out = AppRun.texts(activity).toMutableList()
        roots(activity).drop(1).forEach { root -> textViews(root).forEach { out += it.text.toString() } }
        return out
    }

    private fun textViews(view: View): List<TextView> = AppRun.tree(view).filterIsInstance<TextView>().filter { it.text.isNotEmpty() }

    /** Waits (the app loads on threads of its own) until the screen shows [text]; returns what it shows. */
    fun waitFor(activity: Activity, text: String): List<String> {
        var shown = emptyList<String>()
        AppRun.waitUntil("\"$text\" not shown on ${activity.javaClass.simpleName}") { texts(activity).also { shown = it }.any { it.contains(text) } }
        return shown
    }

    /** Waits a little for the app's background work, then returns what the screen shows. */
    fun settled(activity: Activity, millis: Long = 1_500): List<String> {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) { AppRun.settle(); Thread.sleep(50) }
        return texts(activity)
    }

    /** Taps the view that shows [text] (or its nearest clickable parent). */
    fun tap(activity: Activity, text: String) {
        waitFor(activity, text)
        val views = roots(activity).flatMap(::textViews)
        val view = views.firstOrNull { it.text.toString() == text } ?: views.first { it.text.contains(text) }
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        checkNotNull(target) { "nothing clickable shows \"$text\"" }.performClick()
        AppRun.settle()
    }

    /** Taps the button that shows [text] in a dialog that the app shows in composables. */
    fun tapInDialog(activity: Activity, text: String) {
        AppRun.settle()
        val node = AppRun.composeNodes(roots(activity).drop(1), merged = true)
            .first { node -> SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle()
    }

    /** The next activity that the app asked to start (a permission request passed by). */
    fun startedIntent(): android.content.Intent {
        val app = org.robolectric.Shadows.shadowOf(AppRun.app())
        while (true) {
            val intent = app.nextStartedActivity ?: error("no activity started")
            if (intent.action != android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS) return intent
        }
    }
}
