/*
 * Contract for counting review-trigger events, recording a shown prompt, and deciding when to
 * prompt.
 */
package com.meldenor.school.assignment.lib

interface AppReviewHandler {
    fun recordPromptShown()
    fun incrementEventCount()
    fun shouldShowReview(): Boolean
}
