/*
 * Maps a User's two notification permissions, one from the app and one from the university, into
 * display flags and texts. Each nullable Boolean keeps its raw value and an "is set" flag, and
 * toPermissionText turns it into one of three resource strings.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit.user

import com.meldenor.schema.User
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.core.ui.R

data class NotificationSettingsUiModel(
    val isHighSchoolAndAbove: Boolean,
    val shouldShowFromApp: Boolean?,
    val shouldShowFromUniversity: Boolean?,
    val isFromAppSet: Boolean,
    val isFromUniversitySet: Boolean,
    val fromApp: StringSource,
    val fromUniversity: StringSource,
) {

    /**
     * True only for high-school-and-above users with no university permission stored; e.g.
     * isHighSchoolAndAbove true and webdmRemindPermission null gives true.
     */
    val isUniversityUnset: Boolean = isHighSchoolAndAbove && shouldShowFromUniversity == null

    companion object {
        fun fromUser(user: User) = NotificationSettingsUiModel(
            isHighSchoolAndAbove = user.isHighSchoolAndAbove,
            shouldShowFromApp = user.aya?.receiveLatestInfo,
            shouldShowFromUniversity = user.webdmRemindPermission,
            isFromAppSet = user.aya?.receiveLatestInfo != null,
            isFromUniversitySet = user.webdmRemindPermission != null,
            fromApp = toPermissionText(user.aya?.receiveLatestInfo),
            fromUniversity = toPermissionText(user.webdmRemindPermission),
        )

        /**
         * null maps to "not set", so an unanswered permission is never shown as denied.
         */
        private fun toPermissionText(permission: Boolean?) = when (permission) {
            null -> StringSource.fromResource(R.string.permission_not_set)
            true -> StringSource.fromResource(R.string.permission_allowed)
            false -> StringSource.fromResource(R.string.permission_denied)
        }
    }
}
