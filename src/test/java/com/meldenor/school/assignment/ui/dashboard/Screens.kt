package com.meldenor.school.assignment.ui.dashboard

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meldenor.school.assignment.AppRun

/** The dashboard's tests read and tap the app's views as a user does. */
object Screens {

    /** The views of [type] that the screen shows. */
    fun <T : View> views(activity: Activity, type: Class<T>): List<T> = views(activity.window.decorView, type)

    fun <T : View> views(root: View, type: Class<T>): List<T> = AppRun.tree(root).filterIsInstance(type)

    /** Waits (the app loads on threads of its own) until the screen shows [text]. */
    fun await(activity: Activity, text: String) = AppRun.waitUntil("\"$text\" not shown") { text in AppRun.texts(activity) }

    /** Taps the view that shows [text], or the row that holds it. */
    fun tap(activity: Activity, text: String) {
        var view: View? = views(activity, TextView::class.java).firstOrNull { it.text.toString() == text }
            ?: error("no view shows \"$text\": ${AppRun.texts(activity)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing to tap holds \"$text\"" }.performClick()
        AppRun.settle()
    }

    /** Waits until the fragment with [tag] (a popup) shows, and returns its view. */
    fun awaitView(activity: Activity, tag: String): View {
        fun view() = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.view
        AppRun.waitUntil("no $tag shown", 30_000) { view() != null }
        return view()!!
    }

    /**
     * Robolectric's device has no Google Play services, so the dashboard first offers to install them
     * (its most urgent popup); the user closes that offer.
     */
    fun dismissPlayServicesPrompt(activity: Activity) {
        val manager = (activity as FragmentActivity).supportFragmentManager
        (manager.findFragmentByTag("GooglePlayServicesErrorDialog") as? DialogFragment)?.dismiss()
        AppRun.settle()
    }

    /** Taps the composable whose own text is [text] (not a row that holds it), or its clickable parent. */
    fun tapComposable(activity: Activity, text: String) {
        val node = AppRun.composeNodes(listOf(activity.window.decorView), shownOnly = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text }
            ?: error("no composable shows \"$text\"")
        checkNotNull(AppRun.clickableAncestor(node)) { "nothing to tap holds \"$text\"" }.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle()
    }
}
