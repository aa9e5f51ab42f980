/*
 * Closed set of web-page kinds as a sealed interface, so a when over it can be exhaustive without
 * an else branch.
 */
package com.meldenor.school.assignment.core.model.web

sealed interface WebUrlType {
    data object SignUpWithMemberShipCode : WebUrlType

    data object AdaptiveLearningDetail : WebUrlType

    data object StudyplusSync : WebUrlType

    data object StudyplusSyncDetail : WebUrlType

    data object StudyplusSyncTermsOfService : WebUrlType

    data object ClosedTodoDetail : WebUrlType

    data object ExamStudentTakeExam : WebUrlType

    data object ExamStudentSeeResults : WebUrlType

    data object ExamStudentTutorialMath : WebUrlType

    data object ExamStudentTutorialJapanese : WebUrlType

    data object ExamStudentTutorialEnglish : WebUrlType

    /**
     * Only variant carrying data; instances compare equal when their token strings match.
     */
    data class SapumonTop(
        val token: String,
    ) : WebUrlType
}
