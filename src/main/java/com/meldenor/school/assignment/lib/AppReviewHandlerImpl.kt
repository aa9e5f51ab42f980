/*
 * Decides when to show an app review prompt, using per-user counters kept in
 * UserSpecificValuePreference. incrementEventCount raises an event counter for eligible users.
 * recordPromptShown resets that counter, adds one to the displayed count and stores the time in
 * seconds. shouldShowReview chooses its rule by how many prompts have already been shown. If
 * recordPromptShown is not called after a prompt appears, the counters stay unchanged and
 * shouldShowReview keeps returning true.
 */
package com.meldenor.school.assignment.lib

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import java.util.concurrent.TimeUnit

class AppReviewHandlerImpl(
    private val activeUserHolder: ActiveUserHolder,
    private val userSpecificValuePreference: UserSpecificValuePreference
) : AppReviewHandler {

    companion object {
        /**
         * The first prompt waits until the account is older than this: 60 days is 5,184,000
         * seconds.
         */
        private val ACCOUNT_AGE_SECONDS: Long = TimeUnit.DAYS.toSeconds(60)
        /**
         * The minimum gap after the first prompt before the second one: 120 days is 10,368,000
         * seconds.
         */
        private val FIRST_INTERVAL_SECONDS: Long = TimeUnit.DAYS.toSeconds(120)
        private val SECOND_INTERVAL_SECONDS: Long = TimeUnit.DAYS.toSeconds(120)
    }

    private fun currentTimeSeconds(): Long {
        // Whole epoch seconds, truncated by integer division, so it compares directly with
        // createdTs and the stored last-shown time.
        return System.currentTimeMillis() / 1000
    }

    private fun isEligibleUser(): Boolean {
        val user = activeUserHolder.getActiveUser()
        // Only these three user flags qualify; any other user gathers no events and is never
        // prompted.
        return user.isBasicUser || user.isYuiUser || user.isTokkunUser
    }

    override fun recordPromptShown() {
        // Zeroing the count means each later prompt needs events counted after this one.
        userSpecificValuePreference.setAppReviewVideoWatchCount(0)
        userSpecificValuePreference.setAppReviewDisplayedCount(
            userSpecificValuePreference.getAppReviewDisplayedCount() + 1
        )
        userSpecificValuePreference.setAppReviewLastDisplayedSec(currentTimeSeconds())
    }

    override fun incrementEventCount() {
        if (!isEligibleUser()) return

        // save eventCount
        userSpecificValuePreference.setAppReviewVideoWatchCount(
            userSpecificValuePreference.getAppReviewVideoWatchCount() + 1
        )
    }

    override fun shouldShowReview(): Boolean {
        if (!isEligibleUser()) return false

        // A null creation time falls back to 0, so the age test passes and only the event count
        // limits the first prompt.
        val userCreatedSec = activeUserHolder.getActiveUser().createdTs ?: 0L
        // The displayed count picks the rule. For example, with 1 prompt shown at time T, the
        // result is true once now > T + 10,368,000 and at least 5 events have been counted since
        // then. From 3 prompts on, it always returns false.
        return when (userSpecificValuePreference.getAppReviewDisplayedCount()) {
            // First prompt: the account is past 60 days old and at least 3 events have been
            // counted.
            0 -> currentTimeSeconds() > userCreatedSec + ACCOUNT_AGE_SECONDS &&
                    userSpecificValuePreference.getAppReviewVideoWatchCount() >= 3

            1 -> currentTimeSeconds() > userSpecificValuePreference.getAppReviewLastDisplayedSec() +
                    FIRST_INTERVAL_SECONDS &&
                    userSpecificValuePreference.getAppReviewVideoWatchCount() >= 5

            2 -> currentTimeSeconds() > userSpecificValuePreference.getAppReviewLastDisplayedSec() +
                    SECOND_INTERVAL_SECONDS &&
                    userSpecificValuePreference.getAppReviewVideoWatchCount() >= 5

            else -> false
        }
    }
}
