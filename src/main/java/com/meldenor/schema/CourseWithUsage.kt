/*
 * Serializable course record with nullable details and usage counts; two helpers derive video
 * availability and answered-question progress from these fields.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
data class CourseWithUsage(
    val id: String,
    val name: String?,
    val iconUrl: String?,
    val numberOfTopics: Int,
    val numberOfQuestions: Int,
    val preview: CoursePreview?,
    val description: String?,
    val hasAyaStudyGuide: Boolean,
    val documents: List<Document>?,
    val usage: Usage?,
    val bundles: List<Bundle>?
) {
    /**
     * True only when a preview exists and its videoId is non-null and non-empty.
     */
    fun hasVideo(): Boolean = preview?.videoId?.isNotEmpty() == true

    // Share of questions answered, capped at 1.0; 0.0 without usage or questions.
    fun progressRatio(): Double {
        val answered = usage?.questionsAnsweredCount ?: return 0.0
        // Zero or negative totals return early to avoid dividing by zero; for example, 30 answered
        // of 20 gives 1.5, which is capped to 1.0.
        val total = numberOfQuestions.takeIf { it > 0 } ?: return 0.0
        return (answered.toDouble() / total.toDouble()).coerceAtMost(1.0)
    }

    @Serializable
    data class Usage(
        val questionsAnsweredCount: Int
    )
}
