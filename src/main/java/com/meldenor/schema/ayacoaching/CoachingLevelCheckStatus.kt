/*
 * Two flags, read from Java as plain fields: math and English eligibility.
 */
package com.meldenor.schema.ayacoaching

data class CoachingLevelCheckStatus(
    @JvmField val isEligibleForMath: Boolean,
    @JvmField val isEligibleForEnglish: Boolean
)
