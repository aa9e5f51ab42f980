/*
 * Lists the four usage states a recommended topic can be in.
 */
package com.meldenor.school.assignment.tob.features.adaptive

enum class TopicUsageStatus {
    NOT_STARTED,
    IN_PROGRESS,
    TRY_IT_AGAIN,
    MASTERED,
}
