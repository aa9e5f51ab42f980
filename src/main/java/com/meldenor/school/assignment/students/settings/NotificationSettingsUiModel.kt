/*
 * Converts notification preferences between the core NotificationSettingsParameter and a UI model,
 * one flag to one flag, with no renaming of values or defaults.
 */
package com.meldenor.school.assignment.students.settings

import com.meldenor.school.assignment.core.model.parameters.NotificationSettingsParameter

/**
 * Each Boolean is one toggle's on/off state. Because this is a data class, copy(messageOn = false)
 * flips a single toggle and keeps the other two.
 */
data class NotificationSettingsUiModel(
    val assignmentOn: Boolean,
    val messageOn: Boolean,
    val promotionOn: Boolean,
) {

    companion object {

        /**
         * Each flag is copied unchanged, e.g. assignments=true, messages=false, promotions=true
         * gives assignmentOn=true, messageOn=false, promotionOn=true.
         */
        fun fromParameter(notificationSettingsParameter: NotificationSettingsParameter): NotificationSettingsUiModel =
            NotificationSettingsUiModel(
                assignmentOn = notificationSettingsParameter.assignments,
                messageOn = notificationSettingsParameter.messages,
                promotionOn = notificationSettingsParameter.promotions
            )

        /**
         * Reverses fromParameter field by field, so toParameter(fromParameter(p)) carries the same
         * three flags as p, for example assignments=true, messages=false, promotions=true.
         */
        fun toParameter(notificationSettingsUiModel: NotificationSettingsUiModel): NotificationSettingsParameter =
            NotificationSettingsParameter(
                assignments = notificationSettingsUiModel.assignmentOn,
                messages = notificationSettingsUiModel.messageOn,
                promotions = notificationSettingsUiModel.promotionOn,
            )
    }
}
