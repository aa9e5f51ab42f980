package com.meldenor.school.assignment

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import backend.StandInServer
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Runs the app as Android would under Robolectric: the stand-in server that the app talks to, the
 * manifest's launcher, and each activity that the app starts in turn.
 */
object AppRun {

    /**
     * The stand-in server, started once; the app finds it through the system property
     * qlearn.endpoint, which must be set before the Application is created: call this from
     * a @BeforeClass.
     */
    val server: StandInServer by lazy {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = crash ?: e }
        StandInServer.start().also { System.setProperty(EnvCatalog.ENDPOINT_PROPERTY, it.url) }
    }

    /** A crash on one of the app's threads, which settle() throws (Crashlytics would end the JVM). */
    @Volatile private var crash: Throwable? = null

    fun startServer(): StandInServer = server

    fun app(): QLearnApp = RuntimeEnvironment.getApplication() as QLearnApp

    /**
     * Starts the manifest's launcher activity with the intent that a tap on the app's icon gives.
     * Robolectric installs none of the manifest's content providers, so they (the androidx.startup
     * one for the process lifecycle that the app observes, Picasso's) are installed here first, once.
     */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        return start(intent)
    }

    /**
     * Signs [user] in as a user does on a fresh install: past the first-launch screen, through the
     * login screen, and returns the screen that the launcher then opens (the dashboard).
     */
    fun login(user: String, password: String): Activity {
        launch()
        next()
        launch()
        val login = next() ?: error("no login screen")
        type(login, 0, user)
        type(login, 1, password)
        tap(login, login.getString(R.string.loginText23))
        // Signed in, the login screen closes and opens the app's page, which the launch below opens again.
        waitUntil("$user was not signed in") { login.isFinishing }
        val application = shadowOf(RuntimeEnvironment.getApplication())
        while (application.nextStartedActivity != null) continue
        launch()
        return next() ?: error("nothing opened after $user signed in")
    }

    fun start(intent: Intent): Activity {
        if (startedIn !== RuntimeEnvironment.getApplication()) restartUiDispatcher()
        // Animations off, as on a test device: an endless compose animation would keep Robolectric's idle going.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shown = activity
        settle()
        return activity
    }

    /** The activity started last: the screen that a wait that times out prints. */
    private var shown: Activity? = null

    /** The app of the test that started an activity last: another app is another test. */
    private var startedIn: Any? = null

    /**
     * Compose's main-thread dispatcher is one for the whole JVM. A test that ends (fails) while its run or frame is
     * posted leaves it marked as posted, and Robolectric's reset drops the post: no later composable would recompose
     * or run its effects. A test's first start posts them anew.
     */
    private fun restartUiDispatcher() {
        startedIn = RuntimeEnvironment.getApplication()
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(ReflectionHelpers.getField<Any>(dispatcher, "lock")) {
            ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
            ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** Runs what the main thread has to do, with the clock a little ahead for delayed work. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        crash?.let { crash = null; throw AssertionError("the app crashed", it) }
    }

    /** [view] scrolled into the screen as a finger does; fails unless it then shows there with a size. */
    fun <V : View> reach(view: V): V {
        waitUntil("not on the screen: $view", 3_000) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect())
        }
        return view
    }

    /** Taps [view] as a finger does: scrolled into the screen, where it shows with a size. */
    fun tapShown(view: View) {
        reach(view).performClick()
        settle()
    }

    /** Sets remote config's defaults (they replace the app's own) and waits until they are set. */
    fun remoteConfigDefaults(values: Map<String, Any>) {
        val task = Firebase.remoteConfig.setDefaultsAsync(values)
        waitUntil("remote config defaults not set") { task.isComplete }
    }

    /**
     * Runs the main thread until [done] holds (the app's background work runs on threads of its own); else prints
     * the screen of this test's last started activity and fails with [what].
     */
    fun waitUntil(what: String = "timed out", timeoutMillis: Long = 20_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            settle()
            if (done()) return
            if (System.currentTimeMillis() > deadline) {
                shown?.takeIf { it.application === RuntimeEnvironment.getApplication() }?.let { runCatching { print(it) } }
                throw AssertionError(what)
            }
            Thread.sleep(20)
        }
    }

    /**
     * Waits (the app's background work runs on threads of its own) for the next activity that the
     * app starts and starts it; null when none comes within the time.
     */
    fun next(timeoutMillis: Long = 20_000): Activity? {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < deadline) {
            settle()
            val intent = application.nextStartedActivity
            // A permission request that the user leaves unanswered.
            if (intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) continue
            if (intent != null) return start(resolve(intent))
            Thread.sleep(20)
        }
        return null
    }

    /** Follows the activities that the app starts, one right after the other, and returns the last. */
    fun follow(first: Activity, timeoutMillis: Long = 3_000): Activity {
        var current = first
        while (true) current = next(timeoutMillis) ?: return current
    }

    private fun resolve(intent: Intent): Intent {
        if (intent.component != null) return intent
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
            ?: error("no activity for $intent")
        return Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name)
    }

    /** The views of the screen, one a line, with the text that a text view shows. */
    fun views(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View, indent: String) {
            if (view.visibility != View.VISIBLE) return
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            out += "$indent${view.javaClass.simpleName}$text"
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), "$indent  ")
        }
        walk(activity.window.decorView, "")
        return out
    }

    /** The texts that the screen shows, from its views and its composables. */
    fun texts(activity: Activity): List<String> {
        settle()
        return tree(activity.window.decorView).flatMap { view ->
            listOfNotNull((view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.toString()) + nodes(view).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }
        }
    }

    /** [root] and the views under it, in the tree's order; [shownOnly] passes over a view not visible and all it holds. */
    fun tree(root: View, shownOnly: Boolean = true): List<View> {
        val out = mutableListOf<View>()
        fun walk(view: View) {
            if (shownOnly && view.visibility != View.VISIBLE) return
            out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The root views of every window that the app shows (its dialogs, menus and pop-ups too), topmost last. */
    fun windows(): List<View> =
        ReflectionHelpers.getField<List<View>>(ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews").toList()

    /** Prints what the screen shows. */
    fun print(activity: Activity) {
        println("screen: ${activity.javaClass.name}")
        views(activity).forEach { println("  $it") }
        println("  texts: ${texts(activity)}")
    }

    /** The outermost composables' roots in [view]'s tree. */
    fun composeRoots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let(::listOf)
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } }.orEmpty()

    /** The semantics nodes of [view] when it is a composables' root, unmerged unless [merged]. */
    private fun nodes(view: View, merged: Boolean = false): List<SemanticsNode> =
        (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = merged).orEmpty()

    /** The semantics nodes of the composables under [roots] (the [tree]s' with [shownOnly]), unmerged unless [merged]. */
    fun composeNodes(roots: List<View>, shownOnly: Boolean = false, merged: Boolean = false): List<SemanticsNode> =
        roots.flatMap { tree(it, shownOnly) }.flatMap { nodes(it, merged) }

    /** The semantics nodes of [activity]'s composables, once the main thread has run. */
    fun composeNodes(activity: Activity): List<SemanticsNode> {
        settle()
        return composeNodes(listOf(activity.window.decorView))
    }

    /** Types [text] into the [index]th text field of the composables, as the keyboard would. */
    fun type(activity: Activity, index: Int, text: String) {
        val fields = composeNodes(activity).filter { SemanticsActions.SetText in it.config }
        check(index < fields.size) { "${fields.size} text fields on ${activity.javaClass.simpleName}" }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Taps the composable that shows [text] (or the clickable one that holds it). */
    fun tap(activity: Activity, text: String) {
        val nodes = composeNodes(activity)
        val node = nodes.firstOrNull { node ->
            SemanticsActions.OnClick in node.config && textOf(node).contains(text)
        } ?: nodes.firstOrNull { textOf(it).contains(text) }?.let { clickableAncestor(it) }
        ?: error("nothing to tap that shows \"$text\" on ${activity.javaClass.simpleName}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** The texts of [node] and of all it holds, joined. */
    fun textOf(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: "") +
            node.children.joinToString("") { textOf(it) }

    /** [node] or its nearest clickable ancestor. */
    fun clickableAncestor(node: SemanticsNode): SemanticsNode? {
        var current: SemanticsNode? = node
        while (current != null && SemanticsActions.OnClick !in current.config) current = current.parent
        return current
    }
}

/** A test of the app under Robolectric; its class first starts the stand-in server (JUnit runs a superclass's @BeforeClass). */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }
    }
}
