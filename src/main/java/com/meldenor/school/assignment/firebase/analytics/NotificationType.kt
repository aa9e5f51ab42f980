/*
 * Kinds of notification, each with a lowercase name.
 */
package com.meldenor.school.assignment.firebase.analytics

import java.util.Locale

enum class NotificationType {
    DEBUG,
    PUSH,
    VIDEO_DOWNLOAD_CANCELED,
    VIDEO_DOWNLOAD_COMPLETED,
    VIDEO_DOWNLOAD_DOWNLOADING,
    FLUSH_COMMIT,
    STUDY_GUIDE_DOWNLOAD_CANCELED,
    STUDY_GUIDE_DOWNLOAD_COMPLETED,
    STUDY_GUIDE_DOWNLOAD_DOWNLOADING;

    /**
     * Locale.US keeps the result independent of the device locale, so FLUSH_COMMIT becomes
     * "flush_commit".
     */
    fun toLowerCaseName(): String = toString().lowercase(Locale.US)
}
