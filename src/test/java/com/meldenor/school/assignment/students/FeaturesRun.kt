package com.meldenor.school.assignment.students

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import org.robolectric.shadows.ShadowDialog

/** What the features tests do beside AppRun: open the login screen, tap a view, read and tap the open dialogs. */
object FeaturesRun {

    /** Opens the login screen as a user does on a fresh install: the first-launch screen, then the app again. */
    fun openLogin(): Activity {
        AppRun.launch()
        AppRun.next()
        AppRun.launch()
        return AppRun.next() ?: error("no login screen")
    }

    /**
     * Opens the sign-up from the first-launch screen ([start] starts the sign-up screen that it asks for), chooses
     * [grade] and goes on; returns the sign-up screen.
     */
    fun signUpWithGrade(grade: String, start: () -> AppCompatActivity = { AppRun.next() as AppCompatActivity }): AppCompatActivity {
        AppRun.launch()
        val first = AppRun.next()!!
        click(first, first.getString(R.string.first_launch_sign_up))
        val signUp = start()
        AppRun.waitUntil("no grades") { signUp.getString(R.string.c) in AppRun.texts(signUp) }
        tapField(signUp, signUp.getString(R.string.c))
        dialogTap(grade)
        AppRun.tap(signUp, signUp.getString(R.string.k))
        return signUp
    }

    /** Taps the view of [activity] that shows [text]. */
    fun click(activity: Activity, text: String) {
        (AppRun.tree(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == text } ?: error("no \"$text\" on ${AppRun.views(activity)}")).performClick()
        AppRun.settle()
    }

    private fun dialogNodes() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        .let { AppRun.settle(); AppRun.composeNodes(it) }

    /** Taps the text field of [activity] that shows [text] (a read-only one that opens a picker). */
    fun tapField(activity: Activity, text: String) {
        val node = AppRun.composeNodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
            ?.let(AppRun::clickableAncestor)
        (node ?: error("no field \"$text\" to tap")).config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle()
    }

    /** The texts of the dialogs that are showing. */
    fun dialogTexts(): List<String> =
        dialogNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable composable of a showing dialog that holds [text]. */
    fun dialogTap(text: String) {
        val node = dialogNodes().firstOrNull { SemanticsActions.OnClick in it.config && AppRun.textOf(it).contains(text) }
            ?: error("no \"$text\" to tap in ${dialogTexts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle()
    }

}
