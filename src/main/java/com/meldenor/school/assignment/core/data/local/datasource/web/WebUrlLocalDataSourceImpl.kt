/*
 * Maps each WebUrlType to the Uri the app should open. Most types parse a fixed address from the
 * companion constants. A few extend the configured site from EnvConstPreference with a path, and
 * the membership-code sign-up builds an https address on the host of the current server
 * definition. Nothing is cached, so changes to the preference or server definition show up on the
 * next call.
 */
package com.meldenor.school.assignment.core.data.local.datasource.web

import android.net.Uri
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.core.appenvironment.server.ServerEnvironmentDefinition
import com.meldenor.school.assignment.core.appenvironment.server.ServerEnvironmentDefinitionProvider
import com.meldenor.school.assignment.core.data.repository.web.WebUrlLocalDataSource
import com.meldenor.school.assignment.core.model.web.WebUrlType

class WebUrlLocalDataSourceImpl(
    private val env: EnvConstPreference,
    private val serverProvider: ServerEnvironmentDefinitionProvider
) : WebUrlLocalDataSource {
    /**
     * Fixed addresses, used as they are for the types that need no environment or user data.
     */
    companion object {
        private const val ADAPTIVE_LEARNING_OVERVIEW_URL =
            "https://school-support.example/studentfaq/s/article/000002142"
        private const val TAKE_CLOSED_TODO_DETAIL_URL =
            "https://school-support.example/studentfaq/s/article/000002343"
        private const val EXAM_STUDENT_TUTORIAL_JAPANESE_URL =
            "https://cbt.exam-portal.example/exam-student/tutorial/ko"
        private const val EXAM_STUDENT_TUTORIAL_MATH_URL =
            "https://cbt.exam-portal.example/exam-student/tutorial/su"
        private const val EXAM_STUDENT_TUTORIAL_ENGLISH_URL =
            "https://cbt.exam-portal.example/exam-student/tutorial/ei"
        private const val EXAM_STUDENT_SEE_RESULTS_URL =
            "https://cbt.exam-portal.example/student/login"
        private const val STUDYPLUS_SYNC_URL = "https://sync-partner.example/oVKU"
        private const val STUDYPLUS_SYNC_DETAIL_URL =
            "https://school-support.example/schoolmanual/s/article/000002306"
    }

    private fun getServerEnvironment(): ServerEnvironmentDefinition {
        return serverProvider.definition
    }

    /**
     * Starts from the parsed site Uri, so any path it already has stays and appended paths go
     * after it; a site whose path is /base gives /base/ja/cbt/tests.
     */
    private fun buildQlearnSiteUriBuilder(): Uri.Builder {
        return Uri.parse(env.qlearnSite).buildUpon()
    }

    /**
     * Sets only scheme and host, so the appended segment becomes the whole path.
     */
    private fun buildHttpsUriBuilder(host: String): Uri.Builder {
        return Uri.Builder()
            .scheme("https")
            .authority(host)
    }

    /**
     * The when has no else branch, so a new WebUrlType member fails to compile until it gets a
     * case here.
     */
    override fun getUrl(type: WebUrlType): Uri {
        return when (type) {
            WebUrlType.AdaptiveLearningDetail -> Uri.parse(ADAPTIVE_LEARNING_OVERVIEW_URL)
            WebUrlType.ClosedTodoDetail -> Uri.parse(TAKE_CLOSED_TODO_DETAIL_URL)
            WebUrlType.ExamStudentTutorialJapanese -> Uri.parse(EXAM_STUDENT_TUTORIAL_JAPANESE_URL)
            WebUrlType.ExamStudentTutorialMath -> Uri.parse(EXAM_STUDENT_TUTORIAL_MATH_URL)
            WebUrlType.ExamStudentTutorialEnglish -> Uri.parse(EXAM_STUDENT_TUTORIAL_ENGLISH_URL)
            WebUrlType.ExamStudentTakeExam ->
                buildQlearnSiteUriBuilder()
                    .appendEncodedPath("ja/cbt/tests")
                    .build()
            WebUrlType.ExamStudentSeeResults -> Uri.parse(EXAM_STUDENT_SEE_RESULTS_URL)
            WebUrlType.StudyplusSync -> Uri.parse(STUDYPLUS_SYNC_URL)
            WebUrlType.StudyplusSyncDetail -> Uri.parse(STUDYPLUS_SYNC_DETAIL_URL)
            WebUrlType.StudyplusSyncTermsOfService ->
                buildQlearnSiteUriBuilder()
                    .appendEncodedPath("ja/studyplus/terms/contents")
                    .build()
            is WebUrlType.SapumonTop ->
                buildQlearnSiteUriBuilder()
                    .appendEncodedPath("sapumon/top")
                    .appendQueryParameter("signature", type.token)
                    .build()
            // Reads the server definition at call time, so switching environments changes the host
            // without rebuilding this object.
            WebUrlType.SignUpWithMemberShipCode ->
                buildHttpsUriBuilder(getServerEnvironment().host)
                    .appendEncodedPath("enter_membership_code")
                    .build()
        }
    }
}
