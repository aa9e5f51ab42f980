/*
 * Closed set of study-plan states read by both dashboard holders; only GuidanceLesson carries
 * data, the topic to show.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import com.meldenor.schema.response.GuidanceTopic

sealed class StudyPlanType {
    data object NoShow : StudyPlanType()

    data object GuideSurvey : StudyPlanType()

    // 学習指導未対応の場合
    data object NoSupport : StudyPlanType()

    data class GuidanceLesson(val topic: GuidanceTopic) : StudyPlanType()

    // 現在の学習プランを表示する
    data object ShowStudyPlan : StudyPlanType()
}
