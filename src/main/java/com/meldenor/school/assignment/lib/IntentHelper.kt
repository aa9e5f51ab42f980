/*
 * Turns screen actions into navigation to web pages, Play Store links and the system settings
 * screen, mostly reading target URLs from the app's environment preferences held by QLearnApp.
 * Most entry points parse a configured URL, often pass it through decorateUri, and then hand it to
 * openCustomTab or openWebPage. Both of those read the "use_in_app_browser" preference, which
 * defaults to true, to choose between an in-app view (a Custom Tab or WebViewActivity) and a plain
 * ACTION_VIEW intent. Both fall back to WebViewActivity when no activity can handle the intent.
 * Several methods cast the application or application context to QLearnApp, so they need it to be
 * the running Application class.
 */
package com.meldenor.school.assignment.lib

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.meldenor.schema.ICourse
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.ui.web.WebViewActivity
import java.util.Locale
import jp.ellanix.android.R

object IntentHelper {
    /**
     * Builds an intent for this app's system details page, naming the app with a package: URI
     * built from the context's package name.
     */
    @JvmStatic
    fun createAppSettingsIntent(context: Context): Intent {
        return Intent().apply {
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            data = Uri.parse("package:${context.packageName}")
        }
    }

    @JvmStatic
    fun openContactPage(activity: Activity) {
        val config = (activity.application as QLearnApp).envConstPreference

        // Returns silently when contactUrl is not an http or https URL, so a blank or malformed
        // config value opens nothing.
        if (URLUtil.isNetworkUrl(config.contactUrl).not()) {
            return
        }

        val uri = Uri.parse(config.contactUrl)
        openUri(activity, uri)
    }

    /**
     * Passes no event fields and no newTask, but openCustomTab still logs the URL itself.
     */
    @JvmStatic
    fun openUri(activity: Activity, uri: Uri) {
        openCustomTab(activity, uri, null, null, null, false)
    }

    @JvmStatic
    fun openUriWithLog(activity: Activity, uri: Uri, eventCategory: String?, eventAction: String?, eventLabel: String?) {
        openCustomTab(activity, uri, eventCategory, eventAction, eventLabel, false)
    }

    /**
     * Holds the shared Custom Tab styling: title shown, toolbar tinted with R.color.primary, and
     * slide start animations. openCustomTab pins the built intent to a browser package before
     * launching it.
     */
    fun buildCustomTabsIntent(context: Context): CustomTabsIntent {
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary))
        builder.setStartAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        return builder.build()
    }

    /**
     * Takes a plain Context, so newTask lets callers outside an activity add
     * FLAG_ACTIVITY_NEW_TASK to whichever intent gets started. The icon's value is not passed on;
     * a non-null icon only sets replaceHomeIconToClose.
     */
    fun openWebPage(
            context: Context, uri: Uri,
            title: String? = null, showToolbar: Boolean = false,
            icon: Int? = null, newTask: Boolean = false,
    ) {
        val app = context.applicationContext as QLearnApp
        val sp = PreferenceManager.getDefaultSharedPreferences(app)
        // The preference defaults to true, so WebViewActivity is used until the user turns the
        // setting off.
        val flag = sp.getBoolean("use_in_app_browser", true)

        try {
            if (flag) {
                // Only the in-app path passes the URI through decorateUri with true; the
                // ACTION_VIEW path opens the raw uri.
                val webIntent = WebViewActivity.createIntent(context, app.decorateUri(uri, true), title, replaceHomeIconToClose = icon != null)
                    .apply { if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                context.startActivity(webIntent)
            }else {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri)
                    .apply { if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
            }
        } catch (e: ActivityNotFoundException) {
            // If no activity matches, the undecorated uri opens in WebViewActivity with no title.
            // An exception from this second start is not caught.
            context.startActivity(WebViewActivity.createIntent(context, uri)
                .apply { if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }

    fun isHttpViewIntent(intent: Intent): Boolean {
        // Lowercases with Locale.ENGLISH so "HTTPS" matches whatever the device locale is. A
        // missing data URI gives a null scheme, and the method returns false.
        val scheme = intent.data?.scheme?.lowercase(Locale.ENGLISH)
        return Intent.ACTION_VIEW == intent.action && ("http" == scheme || "https" == scheme)
    }

    fun openPreferenceUrl(activity: Activity) {
        val app = activity.applicationContext as QLearnApp
        val config = app.envConstPreference
        if (URLUtil.isNetworkUrl(config.preferenceUrl)) {
            val uri = Uri.parse(config.preferenceUrl)
            val untrackedUri = app.decorateUri(uri, true)
            openUri(activity, untrackedUri)
        }
    }

    fun openBillingUrl(activity: Activity, billingUrl: String) {
        // On any parse exception the URL and error are sent to Crashlytics and nothing is opened.
        val uri: Uri = try {
            Uri.parse(billingUrl)
        } catch (e: Exception) {
            Crashlytics.log("Malformed Billing URL : $billingUrl")
            Crashlytics.logException(e)
            return
        }

        // Google Play links go straight to the Play Store, anything else opens in the browser
        if (runCatching { uri.authority?.let { Regex.fromLiteral("play.google.com").containsMatchIn(it) } }.getOrNull() ?: false) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Crashlytics.log("Activity to open Google Play URL $billingUrl not found.")
                Crashlytics.logException(e)
            }
        } else {
            // Other billing URLs go through openUriUntracked, which calls decorateUri with false.
            openUriUntracked(activity, uri)
        }
    }

    fun openBuyTextbook(activity: Activity, course: ICourse?, eventLabel: String?) {
        val app = activity.applicationContext as QLearnApp
        val config = app.envConstPreference

        // An empty buyTextbookUrl opens nothing. Unlike the contact and survey URLs, it is not
        // checked for an http scheme.
        if (config.buyTextbookUrl.isNotEmpty()) {
            val uri = Uri.parse(config.buyTextbookUrl)
            val courseId = course?.id
            val buildUri = if (courseId.isNullOrEmpty()) {
                uri
            } else {
                uri.buildUpon()
                        .appendQueryParameter("course_id", courseId)
                        .build()
            }
            val untrackedUri = app.decorateUri(buildUri, true)
            // openUriWithTitle leaves eventAction null and forwards eventLabel to the URL log.
            openUriWithTitle(activity, untrackedUri, eventCategory = null, eventLabel)
        }
    }

    fun openSubscriptions(activity: Activity) {
        // A missing Play handler is only logged to Crashlytics; the user sees nothing.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Crashlytics.log("openDefaultGooglePlayBilling: Error while opening Google Play")
            Crashlytics.logException(e)
        }
    }

    fun openExternalLogged(activity: Activity, uri: Uri) {
        // The URL is logged before the start, so the log entry exists even when the start fails
        // and the WebViewActivity fallback runs.
        Logger.getInstance().logUrl(uri.toString(), null, null, null)
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(WebViewActivity.createIntent(activity, uri))
        }
    }

    fun openJuniorHighSettings(activity: Activity) {
        val app = activity.applicationContext as QLearnApp
        val config = app.envConstPreference
        val baseUri = Uri.parse(config.qlearnBaseUrl).buildUpon()
                .appendEncodedPath("settings/junior_high/edit")
                .build()
        val unTrackUri = app.decorateUri(baseUri, true)
        openUri(activity, unTrackUri)
    }

    fun openUriUntracked(activity: Activity, uri: Uri) {
        val app = activity.applicationContext as QLearnApp
        val unTrackUri = app.decorateUri(uri, false)
        openUri(activity, unTrackUri)
    }

    fun openQlearnTopic(activity: Activity, unitId: String?, topicId: String?, subtopicId: String?) {
        val app = activity.applicationContext as QLearnApp
        val config = app.envConstPreference
        // qlearnTopicUrl is a format string that takes the base URL, unit, topic and subtopic as
        // positional arguments in that order. This URI is not passed through decorateUri.
        val uriStr = String.format(config.qlearnTopicUrl, config.qlearnBaseUrl, unitId, topicId, subtopicId)
        val uri = Uri.parse(uriStr)
        openUri(activity, uri)
    }

    fun openCourseTopic(activity: Activity, courseId: String?, topicId: String?) {
        val app = activity.applicationContext as QLearnApp
        val config = app.envConstPreference
        // Formats the base URL, course id and topic id in that order, and decorates the result
        // with true before opening it.
        val uriStr = String.format(config.qlearnCourseTopicUrl, config.qlearnBaseUrl, courseId, topicId)
        val uri = Uri.parse(uriStr)
        val trackedUri = app.decorateUri(uri, true)
        openUri(activity, trackedUri)
    }

    fun openHelpPage(activity: Activity) {
        val app = activity.applicationContext as QLearnApp
        val uri = Uri.parse(app.envConstPreference.helpUrl)
        // Skips the in-app browser preference and goes straight to an external ACTION_VIEW via
        // openExternalLogged.
        openExternalLogged(activity, app.decorateUri(uri, true))
    }

    fun showSurveyPage(context: Context) {
        val app = context.applicationContext as QLearnApp
        val uri = Uri.parse(app.envConstPreference.commonSurveyUrl)
        // Sets a title and, because icon is non-null, a close control in place of the home icon
        // when the in-app path is taken.
        openWebPage(context, app.decorateUri(uri, true),
                title = context.getString(R.string.common_survey_title),
                showToolbar = false,
                icon = R.drawable.ic_close_22
        )
    }

    fun showGanttChart(context: Context) {
        val app = context.applicationContext as QLearnApp
        openWebPage(context, app.decorateUri(Uri.parse(
                app.envConstPreference.ganttChartUrl), true),
                title = context.getString(R.string.gantt_chart_title),
                icon = R.drawable.ic_close_22)
    }

    fun openSurvey(activity: Activity) {
        val app = activity.application as QLearnApp
        val config = app.envConstPreference

        // Like openContactPage, this ignores a non-http(s) surveyUrl without any feedback to the
        // user.
        if (URLUtil.isNetworkUrl(config.surveyUrl)) {
            val uri = Uri.parse(config.surveyUrl)
            val untrackedUri = app.decorateUri(uri, true)
            openUri(activity, untrackedUri)
        }
    }

    fun openUriWithTitle(activity: Activity, uri: Uri, eventCategory: String?, eventLabel: String?) {
        openCustomTab(activity, uri, eventCategory, null, eventLabel, false)
    }

    /**
     * Logs the URL with the given event fields, then either launches a Custom Tab pinned to the
     * package reported by CustomTabsClient or starts a plain ACTION_VIEW.
     */
    fun openCustomTab(activity: Activity, uri: Uri, eventCategory: String?, eventAction: String?, eventLabel: String?, newTask: Boolean) {
        Logger.getInstance().logUrl(uri.toString(), eventCategory, eventAction, eventLabel)

        val sp = PreferenceManager.getDefaultSharedPreferences(activity)
        val flag = sp.getBoolean("use_in_app_browser", true)
        try {
            if (flag) {
                val packageName = CustomTabsClient.getPackageName(activity, null)
                // When no Custom Tabs provider is found, the code treats it like a missing
                // activity, so control jumps to the WebViewActivity fallback.
                if (packageName.isNullOrEmpty()) {
                    throw ActivityNotFoundException("Missing chrome")
                } else {
                    val intent = buildCustomTabsIntent(activity).apply {
                        this.intent.setPackage(packageName)
                        if (newTask) {
                            this.intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                    }
                    intent.launchUrl(activity, uri)
                }
            } else {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (newTask) {
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                activity.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // The fallback opens the same uri without a title. This start sits outside the try, so
            // a failure here reaches the caller.
            activity.startActivity(WebViewActivity.createIntent(activity, uri))
        }
    }

    fun showUriInWebView(context: Context, uri: Uri) {
        // Always adds FLAG_ACTIVITY_NEW_TASK, so it can be called with a non-activity Context.
        openWebPage(context, uri, newTask = true)
    }

    fun showStudySchedule(context: Context) {
        val app = context.applicationContext as QLearnApp
        val uri = Uri.parse(app.envConstPreference.studyScheduleUrl)

        // Passes the title by position and sets showToolbar to true.
        openWebPage(context, app.decorateUri(uri, true),
                context.getString(R.string.home_study_schedule_label),
                showToolbar = true
        )
    }

}
