/*
 * Study plan fetch result with exam subjects and an optional first-choice college.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile

data class StudyPlanProfileInfo(
    val firstChoiceCollege: String?,
    val centerExamSubjects: String,
    val secondExamSubjects: String
) : StudyPlanFetchData()
