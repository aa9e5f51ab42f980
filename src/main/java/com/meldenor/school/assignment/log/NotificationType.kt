/*
 * Lists the kinds of notification. lowerCaseName lowercases each constant's name with the US
 * locale, so the result does not depend on the device's locale.
 */
package com.meldenor.school.assignment.log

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

    val lowerCaseName
        get() = toString().lowercase(Locale.US)
}
