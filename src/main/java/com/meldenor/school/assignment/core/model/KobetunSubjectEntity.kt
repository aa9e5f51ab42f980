/*
 * Serializable model of a named subject and its recommended topics, where each topic is paired
 * with its course and a usage status.
 */
package com.meldenor.school.assignment.core.model

import kotlinx.serialization.Serializable

@Serializable
data class KobetunSubjectEntity(
    val name: String,
    val kobetunRecommendedTopics: List<KobetunRecommendedTopic>
) {
    @Serializable
    data class KobetunRecommendedTopic(
        val course: Course,
        val topic: Topic,
        val topicUsage: TopicUsage
    ) {
        @Serializable
        data class Course(
            val name: String
        )

        @Serializable
        data class Topic(
            val guid: String,
            val name: String
        )

        @Serializable
        data class TopicUsage(val status: TopicUsageStatus = TopicUsageStatus.UNKNOWN__)

        @Serializable
        enum class TopicUsageStatus {
            NOT_STARTED,
            IN_PROGRESS,
            TRY_IT_AGAIN,
            MASTERED,
            UNKNOWN__
        }
    }
}
