/*
 * Holds app-wide preference fields with plain defaults, and its companion hands out the
 * ApplicationSharedValuePreference created under one fixed name.
 */
package com.meldenor.school.assignment.db.sharedpreference

import android.content.Context

/**
 * Values for shared preferences which are shared across the application.
 */
class ApplicationSharedValue {

    @JvmField
    var isActivated: Boolean = false

    /**
     * The three Long time fields default to 0, so 0 means no time was set on this object.
     */
    @JvmField
    var lastActivationTime: Long = 0

    @JvmField
    var installTime: Long = 0

    @JvmField
    var launchCount: Int = 0

    @JvmField
    var lastSyncTime: Long = 0

    @JvmField
    var ratingDialogState: Int = 0

    @JvmField
    val defaultRegion: String = ""

    @JvmField
    val defaultLanguage: String = ""

    /**
     * Both size limits start at 100; no unit is given here.
     */
    @JvmField
    val maxCacheSize: Int = 100

    @JvmField
    val maxDownloadSize: Int = 100

    companion object {

        private const val APP_SHARED_PREFERENCE_NAME = "app_shared_pref"

        fun getApplicationSharedPreference(context: Context): ApplicationSharedValuePreference =
            ApplicationSharedValuePreference.create(context, APP_SHARED_PREFERENCE_NAME)
    }
}
