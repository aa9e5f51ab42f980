/*
 * Serializable grouping of one subcode with its topic list; Topic is nested and also serializable,
 * so the whole structure encodes and decodes together.
 */
package com.meldenor.school.assignment.core.model

import kotlinx.serialization.Serializable

/**
 * 토픽 복습 추천 항목
 *
 * @property topics 토픽 목록
 *
 */
@Serializable
data class TopicRecommendationReviewsEntity(
    val subcode: String,
    val topics: List<Topic>
) {
    /**
     * No field has a default value, so decoding expects every key to be present; only
     * courseSubsetName accepts null.
     */
    @Serializable
    data class Topic(
        val id: String,
        val name: String,
        val recommendCode: String,
        val courseId: String,
        val courseName: String,
        val courseSubsetName: String?,
        val numberOfQuestions: Int,
        val correctPercent: Int,
        val solvedDateCat: String,
        val solvedDateLabel: String,
    )
}
