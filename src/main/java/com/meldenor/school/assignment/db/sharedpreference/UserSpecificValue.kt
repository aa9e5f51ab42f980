package com.meldenor.school.assignment.db.sharedpreference

import android.content.Context

/**
 * Values for shared preferences which belong to one user (= userId).
 */
class UserSpecificValue {

    companion object {

        /**
         * Prefix of a user specific preference name, followed by the user id, so user "42" gets
         * "usv_42".
         */
        private const val USER_SPECIFIC_PREFERENCE_PREFIX = "usv_"

        fun create(context: Context, userId: String): UserSpecificValuePreference =
            UserSpecificValuePreference.create(context, USER_SPECIFIC_PREFERENCE_PREFIX + userId)
    }

    @JvmField
    var appReviewDisplayedCount: Int = 0

    @JvmField
    var appReviewLastDisplayedSec: Long = 0

    @JvmField
    var appReviewVideoWatchCount: Int = 0

    @JvmField
    var lastDateNewsCheck: Long = 0

    @JvmField
    var lastIabWarningDialogShown: String? = null

    @JvmField
    var lastSelectedCourseSetId: String? = null

    @JvmField
    var lastWebDmPopupShown: String? = null

    @JvmField
    var coachWorkingTimeCollapsed: Boolean = false

    @JvmField
    var newsIntroductionClosed: Boolean = false
}
