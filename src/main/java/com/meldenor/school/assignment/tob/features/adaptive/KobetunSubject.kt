/*
 * Groups a named subject with its list of recommended topics.
 */
package com.meldenor.school.assignment.tob.features.adaptive

data class KobetunSubject(
    val name: String,
    val kobetunRecommendedTopics: List<KobetunRecommendedTopic>,
)
