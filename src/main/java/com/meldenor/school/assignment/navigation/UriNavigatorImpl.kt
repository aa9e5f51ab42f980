/*
 * Turns a Uri or a typed Destination into a launched screen: a WebViewActivity, an in-app
 * activity, a Custom Tab or plain browser, or another app. openUri decides the Destination and
 * then hands it to navigate, which picks one private open method for each Destination kind. Web
 * and browser URLs come either from the Destination itself or from EnvConstPreference getters, and
 * each is logged through Logger before launch. Web view titles and the close-icon flag are found
 * by exact string comparison against those same preference URLs. Launch failures fall back step by
 * step: Custom Tab, then a plain VIEW intent, then a toast. The app-launch path falls back to a
 * Play Store page.
 */
package com.meldenor.school.assignment.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.ui.view.web.WebViewUrlHandler
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.legacy.navigation.DeepLinkToDestinationConverter
import com.meldenor.school.assignment.legacy.navigation.ExternalUri
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.legacy.navigation.UriNavigator.Destination
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory
import com.meldenor.school.assignment.tob.navigation.ToBNavigationRoute
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory
import com.meldenor.school.assignment.toc.navigation.ToCNavigationRoute
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.dashboard.news.NewsActivity
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.ui.upsell.UpsellActivity
import com.meldenor.school.assignment.ui.web.WebViewActivity
import timber.log.Timber

/**
 * Opens destinations corresponding to [android.net.Uri].
 */
class UriNavigatorImpl(
    private val envConstPreference: EnvConstPreference,
    private val webViewUrlHandler: WebViewUrlHandler,
    private val deepLinkToDestinationConverter: DeepLinkToDestinationConverter,
    private val toCDestinationFactory: ToCDestinationFactory,
    private val toBDestinationFactory: ToBDestinationFactory,
    private val authenticatedUserProvider: AuthenticatedUserProvider,
) : UriNavigator {

    /**
     * Each of the five Destination kinds goes to its own open method; adding a kind means adding a
     * branch here.
     */
    override fun navigate(context: Context, destination: Destination) {
        when (destination) {
            is Destination.ExternalBrowser -> openExternalBrowser(context, destination)
            is Destination.WebView -> openWebView(context, destination)
            is Destination.ExternalApp -> openExternalApp(context, destination)
            is Destination.InApp -> openInApp(context, destination)
            is Destination.BrowserApp -> openBrowserApp(context, destination)
        }
    }

    override fun openUri(context: Context, uri: Uri) {
        // The converter runs first for every URI, even when the in-app check below discards its
        // result; a null result means no deep link matched.
        val convertedDestination = deepLinkToDestinationConverter.convert(uri)
        // URLs handled in-app always open in the web view, even when a deep link matches
        val destination = if (webViewUrlHandler.isInAppUrl(uri)) {
            // In-app URLs become a bare WebView.Uri, so neither a matching deep link nor the
            // external browser is used for them.
            Destination.WebView.Uri(uri)
        } else {
            // When the URL is not in-app and no deep link matches, the raw URI opens in the
            // external browser.
            convertedDestination ?: Destination.ExternalBrowser.Uri(uri)
        }
        navigate(context, destination)
    }

    private fun openWebView(context: Context, destination: Destination.WebView) {
        // The URL is resolved per pattern, mostly from preference getters; Topic and CourseTopic
        // fill a preference template with String.format, passing the site first and then the ids
        // in the order listed, so the template's placeholders must follow that order.
        val uri: Uri = when (destination) {
            is Destination.WebView.Pattern -> when (destination.pattern) {
                QLearnUrlPattern.CustomerPage -> {
                    val url = envConstPreference.getContactUrl()
                    when {
                        url != null -> url.toUri()
                        else -> {
                            // With no contact URL configured the method returns here, so nothing
                            // is logged or opened; only a warning is written.
                            Timber.w("Contact url does not exist.")
                            return
                        }
                    }
                }

                is QLearnUrlPattern.PurchaseTextBook -> {
                    val baseUri = envConstPreference.getBuyTextbookUrl().toUri()
                    // course_id is appended only when the pattern has one; for example courseId
                    // "42" adds "?course_id=42", or "&course_id=42" if the base URL already has a
                    // query.
                    baseUri.buildUpon()
                        .also { uriBuilder ->
                            destination.pattern.courseId?.let { uriBuilder.appendQueryParameter("course_id", it) }
                        }.build()
                }

                is QLearnUrlPattern.Topic -> String.format(
                    envConstPreference.getQlearnTopicUrl(),
                    envConstPreference.getQlearnSite(),
                    destination.pattern.studentGroupId,
                    destination.pattern.scheduleId,
                    destination.pattern.topicId,
                ).toUri()

                is QLearnUrlPattern.CourseTopic -> String.format(
                    envConstPreference.getQlearnCourseTopicUrl(),
                    envConstPreference.getQlearnSite(),
                    destination.pattern.courseId,
                    destination.pattern.topicId,
                ).toUri()

                QLearnUrlPattern.JuniorHighSchoolTextbookSelection -> {
                    val baseUri = envConstPreference.getQlearnSite().toUri()
                    // appendEncodedPath adds the text without escaping, so the three
                    // slash-separated segments are appended after whatever path the site URL
                    // already has.
                    baseUri.buildUpon()
                        .appendEncodedPath("settings/junior_high/edit")
                        .build()
                }

                is QLearnUrlPattern.CoachingSetting -> envConstPreference.getQlearnCoachingSettingUrl().toUri()

                is QLearnUrlPattern.OnlineCoachingSetting -> envConstPreference.getAyaOnlineExamSettingUrl().toUri()

                is QLearnUrlPattern.Survey -> envConstPreference.getSurveyUrl().toUri()

                is QLearnUrlPattern.StudyPlanEdit -> envConstPreference.getStudyPlanEditUrl().toUri()

                is QLearnUrlPattern.StudyPlanGanttChart -> envConstPreference.getStudyPlanGanttChartUrl().toUri()

                is QLearnUrlPattern.StudyPlanEnquete -> envConstPreference.getStudyPlanEnqueteUrl().toUri()

                is QLearnUrlPattern.YuiStudySchedule -> envConstPreference.getYuiStudyScheduleUrl().toUri()

                is QLearnUrlPattern.TaraRecommendationLandingPage -> destination.pattern.landingPageUri

                is QLearnUrlPattern.ForgotPasswordUrl -> envConstPreference.getForgotPasswordUrl().toUri()

                is QLearnUrlPattern.SignUpWithMembershipCode -> envConstPreference.getSignUpWithMembershipCode().toUri()

                is QLearnUrlPattern.FaqForC -> envConstPreference.getFaqUrlForToC().toUri()

                is QLearnUrlPattern.FaqForSchool -> envConstPreference.getFaqUrlForSchool().toUri()

                is QLearnUrlPattern.UsageGuide -> envConstPreference.getUsageGuideUrl().toUri()

                is QLearnUrlPattern.AccountClosure -> envConstPreference.getAccountClosureUrl().toUri()

                is QLearnUrlPattern.Announcement -> {
                    // As with the contact page, a missing announcement URL ends the method early,
                    // but here without any log line.
                    val url = envConstPreference.getAnnouncementUrl()
                    when {
                        url != null -> url.toUri()
                        else -> return
                    }
                }

                is QLearnUrlPattern.PrivacyPolicy -> envConstPreference.getPrivacyUrl().toUri()

                is QLearnUrlPattern.Terms -> envConstPreference.getTermsUrl().toUri()

                is QLearnUrlPattern.Transaction -> envConstPreference.getTransactionUrl().toUri()

                is QLearnUrlPattern.ElementaryTaraRecommendedEnv -> envConstPreference.getElementaryTaraRecommendedEnvUrl().toUri()

                is QLearnUrlPattern.ElementaryTaraHowToUse -> envConstPreference.getElementaryTaraHowToUseUrl().toUri()
            }

            is Destination.WebView.Uri -> destination.uri
        }

        // Pattern destinations give campaign, banner and component ids only when the pattern
        // implements LogParamOwner, and otherwise use EMPTY; Uri destinations carry their own
        // params.
        val logParams = logParamsFor(destination)
        // Logging happens only once a URL was resolved, before the activity starts, so early
        // returns above are never logged.
        Logger.getInstance().logUrl(uri.toString(), logParams.campaignId, logParams.bannerId, logParams.componentId)

        // For patterns, the close icon depends on the resolved URL matching the enquete or Gantt
        // chart URL; for raw URIs it depends only on homeIconMode being CLOSE, whatever the URL
        // is.
        val isStudyPlanUrl: Boolean = when (destination) {
            is Destination.WebView.Pattern -> isStudyPlanUrl(uri)
            is Destination.WebView.Uri -> when {
                destination.homeIconMode == Destination.WebView.HomeIconMode.CLOSE -> true
                else -> false
            }
        }

        // A fixed title is chosen by exact URL match, so a raw WebView.Uri whose text equals the
        // Gantt chart URL also gets that title, while YuiStudySchedule gets a title but not the
        // close icon.
        val titleResId = titleResIdFor(uri)
        context.startActivity(
            WebViewActivity.createIntent(
                context = context,
                url = uri,
                fixedTitle = titleResId?.let { context.getString(titleResId) },
                replaceHomeIconToClose = isStudyPlanUrl,
            ),
        )
    }

    private fun openInApp(context: Context, destination: Destination.InApp) {
        // The user is read once, before the branch, and the same value is used for the login check
        // and for paid and school-user decisions.
        val user = authenticatedUserProvider.getCurrentUser()

        when (destination) {
            is Destination.InApp.Authed -> when (user) {
                // With no signed-in user, no authed destination opens; only a login prompt toast
                // appears.
                null -> context.showToast(R.string.common_message_please_login)

                else -> {
                    // Some branches return from the method instead of producing an intent, which
                    // skips the startActivity call below; BasicStudyPlan always does this, and
                    // Purchase does for paid users.
                    val intent = when (destination) {
                        is Destination.InApp.Authed.News -> NewsActivity.createIntent(context, destination.newsId)

                        is Destination.InApp.Authed.Lesson -> LessonActivityLauncher.createReferrerIntent(
                            context = context,
                            topicId = destination.topicId,
                        )

                        is Destination.InApp.Authed.Purchase -> {
                            // Paid users have nothing to buy, so the upsell screen is not opened
                            // and nothing is shown.
                            if (user.paid) {
                                return
                            }
                            UpsellActivity.createIntent(context)
                        }

                        is Destination.InApp.Authed.BasicStudyPlan -> return

                        is Destination.InApp.Authed.CourseTopic -> {
                            val args = CourseDetailActivity.createTopicArgs(
                                courseId = destination.courseId,
                                topicId = destination.topicId,
                            )
                            CourseDetailActivity.createIntent(context, args)
                        }

                        is Destination.InApp.Authed.CourseList -> {
                            // The course list reuses the topic args with a null topicId, so it
                            // opens the same detail activity without a topic.
                            val args = CourseDetailActivity.createTopicArgs(
                                courseId = destination.courseId,
                                topicId = null,
                            )
                            CourseDetailActivity.createIntent(context, args)
                        }

                        is Destination.InApp.Authed.CourseSet -> DashboardActivity.createCourseGalleryIntent(
                            context,
                            courseSetId = destination.courseSetId,
                            activeCourseSubsetId = destination.courseSubsetId,
                        )

                        is Destination.InApp.Authed.EditProfile -> {
                            // School users get the ToB edit-profile route and all other users get
                            // the ToC one; either intent is then wrapped in a dashboard intent
                            // together with the my-page navigation id.
                            val intent = when (user.isSchoolUser) {
                                true -> toBDestinationFactory.createToBIntent(
                                    context,
                                    ToBNavigationRoute.MY_PAGE_EDIT_PROFILE,
                                )

                                false -> toCDestinationFactory.createToCIntent(
                                    context,
                                    ToCNavigationRoute.MY_PAGE_EDIT_PROFILE,
                                )
                            }

                            DashboardActivity.createIntentWithResult(
                                context,
                                intent,
                                R.id.navigation_my_page,
                            )
                        }

                        is Destination.InApp.Authed.MyPage -> DashboardActivity.createMyPageIntent(
                            context,
                            destination.tabType,
                        )
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    private fun openExternalBrowser(context: Context, destination: Destination.ExternalBrowser) {
        // Google Play patterns carry their own url, while the login support pages come from
        // preferences.
        val uri: Uri = when (destination) {
            is Destination.ExternalBrowser.Uri -> destination.uri

            is Destination.ExternalBrowser.Pattern -> when (destination.pattern) {
                is ExternalUri.GooglePlaySubscriptions -> destination.pattern.url
                is ExternalUri.GooglePlayTaraDetails -> destination.pattern.url
                is ExternalUri.LoginSupportForSchool -> envConstPreference.getLoginSupportForSchool().toUri()
                is ExternalUri.LoginSupportForToC -> envConstPreference.getLoginSupportForToC().toUri()
            }
        }

        // External browser opens have no campaign, banner or component ids, so all three are
        // logged as null.
        Logger.getInstance().logUrl(uri.toString(), null, null, null)

        // The outer block records any failure that is left to Crashlytics instead of letting it
        // reach the caller, including a non-ActivityNotFound exception rethrown from the inner
        // block.
        runCatching {
            runCatching {
                // A Custom Tab is tried first; an ActivityNotFoundException here falls back to a
                // plain VIEW intent, and any other exception is rethrown to the outer block.
                val builder = buildCustomTabsIntent(context)
                builder.launchUrl(context, uri)
            }.onFailure { exception ->
                if (exception !is ActivityNotFoundException) {
                    throw exception
                }
                startViewIntent(context, uri)
            }
        }.onFailure {
            Crashlytics.log("Failure launching external browser: $destination")
            Crashlytics.logException(it)
        }
    }

    /**
     * Opens the URI with a plain ACTION_VIEW intent and shows the no-app toast instead of throwing
     * when no activity can handle it.
     */
    private fun startViewIntent(context: Context, uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).setData(uri)
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            context.showToast(R.string.no_app_error)
        }
    }

    /**
     * Picks the analytics ids for a web view destination; used only by openWebView.
     */
    private fun logParamsFor(destination: Destination.WebView): Logger.LogParams = when (destination) {
        is Destination.WebView.Pattern -> when (val pattern = destination.pattern) {
            is Logger.LogParamOwner -> Logger.LogParams.from(pattern)
            else -> Logger.LogParams.EMPTY
        }

        is Destination.WebView.Uri -> destination.logParams
    }

    /**
     * Compares the full URL string, so the same page with an extra query or a trailing slash gets
     * no fixed title.
     */
    private fun titleResIdFor(uri: Uri): Int? = when (uri.toString()) {
        envConstPreference.getStudyPlanGanttChartUrl() -> R.string.study_plan_gantt_chart

        envConstPreference.getStudyPlanEnqueteUrl() -> R.string.study_plan_enquete

        envConstPreference.getYuiStudyScheduleUrl() -> R.string.study_schedule_title

        else -> null
    }

    /**
     * Exact string equality with the enquete or Gantt chart URL; the YUI schedule URL is not
     * included, so it does not get the close icon.
     */
    private fun isStudyPlanUrl(uri: Uri): Boolean = (
        uri.toString() == envConstPreference.getStudyPlanEnqueteUrl() ||
            uri.toString() == envConstPreference.getStudyPlanGanttChartUrl()
        )

    /**
     * Unlike openExternalBrowser, this skips the Custom Tab and goes straight to a VIEW intent, so
     * a missing handler shows a toast rather than trying another route.
     */
    private fun openBrowserApp(context: Context, destination: Destination.BrowserApp) {
        val uri: Uri = when (destination) {
            is Destination.BrowserApp.Uri -> destination.uri
        }

        // Logged with null ids, the same as external browser opens.
        Logger.getInstance().logUrl(uri.toString(), null, null, null)

        startViewIntent(context, uri)
    }

    private fun openExternalApp(context: Context, destination: Destination.ExternalApp) {
        val intent: Intent = when (destination) {
            is Destination.ExternalApp.Tara -> createTaraIntent(destination)
        }

        // If no app handles the Tara launch URI, the Play Store details page is opened through the
        // external-browser path instead, which logs it and applies the Custom Tab and VIEW-intent
        // fallbacks.
        try {
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            if (destination is Destination.ExternalApp.Tara) {
                openExternalBrowser(
                    context = context,
                    destination = Destination.ExternalBrowser.Pattern(
                        pattern = ExternalUri.GooglePlayTaraDetails,
                    ),
                )
            }
        }
    }

    private fun createTaraIntent(destination: Destination.ExternalApp.Tara): Intent {
        // FLAG_ACTIVITY_NEW_TASK is added only to this app-launch intent, which lets it start from
        // a non-Activity context.
        return Intent(Intent.ACTION_VIEW, destination.launchUri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Builds the Custom Tab with the page title shown, a toolbar color from resources for the
     * light scheme only, and slide-in start animations; no exit animations are set.
     */
    private fun buildCustomTabsIntent(context: Context): CustomTabsIntent = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .setColorSchemeParams(
            CustomTabsIntent.COLOR_SCHEME_LIGHT,
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorLowerYId))
                .build(),
        )
        .setStartAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        .build()
}
