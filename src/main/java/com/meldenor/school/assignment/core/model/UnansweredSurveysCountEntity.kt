package com.meldenor.school.assignment.core.model

import kotlinx.serialization.Serializable

/**
 * Counts of unanswered surveys and unread contacts.
 */
@Serializable
data class UnansweredSurveysCountEntity(
    val unansweredPortfolioSurveyCount: Int,
    val unansweredCareerSurveyCount: Int,
    val unreadContactCount: Int,
)
