/*
 * Sealed base type for the results of fetching study plan data.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile

sealed class StudyPlanFetchData
