/*
 * Names navigation destinations as one closed set of cases, so a `when` over a QLearnUrlPattern
 * can cover every case without an else branch. Cases with no input are singleton data objects, and
 * cases with inputs are data classes compared by their fields. The type is marked deprecated with
 * an empty message.
 */
package com.meldenor.school.assignment.legacy.navigation

import android.net.Uri
import com.meldenor.school.assignment.firebase.analytics.Logger

@Deprecated("")
sealed interface QLearnUrlPattern {

    data object ForgotPasswordUrl : QLearnUrlPattern

    data object SignUpWithMembershipCode : QLearnUrlPattern

    data object ElementaryTaraHowToUse : QLearnUrlPattern
    data object ElementaryTaraRecommendedEnv : QLearnUrlPattern

    data object Transaction : QLearnUrlPattern
    data object AccountClosure : QLearnUrlPattern

    data object JuniorHighSchoolTextbookSelection : QLearnUrlPattern
    /**
     * Also supplies an analytics component id through Logger.ComponentIdOwner, and courseId may be
     * null.
     */
    data class PurchaseTextBook(val courseId: String?, val referrer: Referrer) :
        QLearnUrlPattern,
        Logger.ComponentIdOwner {
        // The component id is the referrer's name in lower case
        override fun componentId(): String = referrer.name.lowercase()

        /**
         * Entry names feed the component id, so renaming one changes the logged value; for
         * example, TOPIC_PANE_MENU gives "topic_pane_menu".
         */
        enum class Referrer {
            TOP_RIGHT_MENU,
            TOPIC_PANE_MENU,
            COURSE_OVERVIEW,
        }
    }

    data object TaraRecommendationLandingPage : QLearnUrlPattern {
        /**
         * Built once with the object, so every use shares the same Uri instance.
         */
        val landingPageUri: Uri = Uri.parse("https://learning.example/course/junior/app-download-android/")
    }

    data object UsageGuide : QLearnUrlPattern
    data object PrivacyPolicy : QLearnUrlPattern
    data object Terms : QLearnUrlPattern
    data object CustomerPage : QLearnUrlPattern

    data object FaqForC : QLearnUrlPattern
    data object FaqForSchool : QLearnUrlPattern

    data object Announcement : QLearnUrlPattern

    data object StudyPlanEdit : QLearnUrlPattern
    data object StudyPlanGanttChart : QLearnUrlPattern

    data object CoachingSetting : QLearnUrlPattern
    data object YuiStudySchedule : QLearnUrlPattern

    data object OnlineCoachingSetting : QLearnUrlPattern

    data object Survey : QLearnUrlPattern
    data object StudyPlanEnquete : QLearnUrlPattern

    data class CourseTopic(
        val courseId: String,
        val topicId: String,
    ) : QLearnUrlPattern

    /**
     * Unlike CourseTopic, this case is keyed by schedule, and its student group id may be null.
     */
    data class Topic(
        val studentGroupId: String?,
        val scheduleId: String,
        val topicId: String,
    ) : QLearnUrlPattern
}
