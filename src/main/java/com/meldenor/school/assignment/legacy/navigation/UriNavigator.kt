/*
 * Models every navigation target as a sealed hierarchy grouped by where it opens: signed-in app
 * screens, an external app, an in-app web view, an external browser or a browser app. Callers pass
 * one of these to navigate with a Context, while openUri takes a bare Uri instead of a typed
 * target.
 */
package com.meldenor.school.assignment.legacy.navigation

import android.content.Context
import android.net.Uri
import com.meldenor.school.assignment.firebase.analytics.Logger

/**
 * Class to handle navigation inside or outside the app.
 */
interface UriNavigator {
    sealed interface Destination {
        sealed interface InApp : Destination {
            sealed interface Authed : InApp {
                data class CourseTopic(val courseId: String, val topicId: String) : Authed
                data class Lesson(val topicId: String) : Authed
                data class CourseList(val courseId: String) : Authed
                data class CourseSet(val courseSetId: String, val courseSubsetId: String?) : Authed
                data object Purchase : Authed
                data class MyPage(val tabType: MyPageTabType) : Authed
                data object EditProfile : Authed
                data class News(val newsId: String) : Authed
                data object BasicStudyPlan : Authed
            }
        }

        sealed interface ExternalApp : Destination {
            data object Tara : ExternalApp {
                /**
                 * This is a getter, so the URI is parsed again on each read.
                 */
                val launchUri: Uri
                    get() = Uri.parse("ellanix-tara://launch/")

                /**
                 * Returns true when some activity resolves a VIEW intent for launchUri.
                 */
                fun isInstalled(context: Context): Boolean =
                    launchUri.canOpen(context)
            }
        }

        sealed interface WebView : Destination {

            enum class HomeIconMode { BACK, CLOSE }

            /**
             * Because it is named Uri, this class shadows android.net.Uri inside WebView, so its
             * field spells out the full type; unset fields default to BACK and to empty log
             * params.
             */
            data class Uri(
                val uri: android.net.Uri,
                val homeIconMode: HomeIconMode = HomeIconMode.BACK,
                val logParams: Logger.LogParams = Logger.LogParams.empty(),
            ) : WebView

            data class Pattern(
                val pattern: QLearnUrlPattern,
            ) : WebView
        }

        sealed interface ExternalBrowser : Destination {
            data class Uri(val uri: android.net.Uri) : ExternalBrowser
            data class Pattern(val pattern: ExternalUri) : ExternalBrowser
        }

        sealed interface BrowserApp : Destination {
            data class Uri(val uri: android.net.Uri) : BrowserApp
        }
    }

    fun navigate(context: Context, destination: Destination)
    fun openUri(context: Context, uri: Uri)
}
