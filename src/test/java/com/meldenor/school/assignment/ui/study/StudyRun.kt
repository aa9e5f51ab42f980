package com.meldenor.school.assignment.ui.study

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import org.robolectric.Shadows.shadowOf

/** What the study tests share: a topic opened as the course screen opens it, its drawer, and the commits it sends. */
object StudyRun {

    /** Signs [user] in through the app's login and opens [topicId] as the course screen does. */
    fun open(user: String, topicId: String): LessonsActivity {
        AppRun.login(user, "$user-pass1")
        val activity = AppRun.start(LessonActivityLauncher.createReferrerIntent(AppRun.app(), topicId, null, true)) as LessonsActivity
        AppRun.waitUntil("no drawer rows") { drawerRows(activity).isNotEmpty() }
        return activity
    }

    /** The commits that reached the stand-in server for [userId] with [action]. */
    fun commits(userId: String, action: String): List<JsonObject> =
        AppRun.server.store.study.receivedCommits(userId).filter { it.get("action")?.asString == action }

    /** The drawer's rows, each with the texts it shows. */
    fun drawerRows(activity: LessonsActivity): List<Pair<View, List<String>>> {
        val list = activity.findViewById<View>(R.id.topic_pane_fragment)?.let { find(it, RecyclerView::class.java, visibleOnly = false).firstOrNull() } ?: return emptyList()
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { it to texts(it) }
    }

    /** The drawer rows bound by a binding of type [T]. */
    inline fun <reified T : androidx.databinding.ViewDataBinding> drawerRowsOf(activity: LessonsActivity): List<View> =
        drawerRows(activity).map { it.first }.filter { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) is T }

    /** Taps the drawer row that shows [text]. */
    fun tapDrawerRow(activity: LessonsActivity, text: String) {
        val row = drawerRows(activity).firstOrNull { (_, texts) -> texts.any { it.contains(text) } }
            ?: error("no drawer row shows \"$text\": ${drawerRows(activity).map { it.second }}")
        row.first.performClick()
        AppRun.settle()
    }

    fun texts(view: View): List<String> = find<android.widget.TextView>(view).mapNotNull { it.text?.toString()?.takeIf(String::isNotEmpty) }

    /** The HTML that the web views under [view] were given to show. */
    fun html(view: View): List<String> = find(view, RecyclerView::class.java, false).onEach(::layOut).let { find(view, WebView::class.java, false) }.mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }

    /** The views of type [T] under [view], [view] included (only the visible ones unless [visibleOnly] is false). */
    inline fun <reified T : View> find(view: View): List<T> = find(view, T::class.java)

    fun <T : View> find(view: View, type: Class<T>, visibleOnly: Boolean = true): List<T> = AppRun.tree(view, visibleOnly).filterIsInstance(type)

    /** Lays [list] out on a large screen, so that each of its rows is bound. */
    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 5000)
    }
}
