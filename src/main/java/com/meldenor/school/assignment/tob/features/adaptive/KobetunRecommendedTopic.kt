/*
 * Holds one recommended topic together with its course name and usage status.
 */
package com.meldenor.school.assignment.tob.features.adaptive

data class KobetunRecommendedTopic(
    val courseName: String,
    val topic: Topic,
    val topicUsage: TopicUsageStatus,
)
