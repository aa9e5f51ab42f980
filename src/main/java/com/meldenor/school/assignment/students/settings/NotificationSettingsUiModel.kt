package com.meldenor.school.assignment.students.settings

import com.meldenor.school.assignment.core.model.parameters.NotificationSettingsParameter

data class NotificationSettingsUiModel(
    val isAssignmentOn: Boolean,
    val isMessageOn: Boolean,
    val isPromotionOn: Boolean,
) {

    companion object {

        /**
         * Each flag is copied unchanged, e.g. assignments=true, messages=false, promotions=true
         * gives isAssignmentOn=true, isMessageOn=false, isPromotionOn=true.
         */
        fun fromParameter(notificationSettingsParameter: NotificationSettingsParameter): NotificationSettingsUiModel =
            NotificationSettingsUiModel(
                isAssignmentOn = notificationSettingsParameter.assignments,
                isMessageOn = notificationSettingsParameter.messages,
                isPromotionOn = notificationSettingsParameter.promotions
            )

        /**
         * This is the inverse of fromParameter. A new flag must be mapped in both functions to
         * survive the round trip.
         */
        fun toParameter(notificationSettingsUiModel: NotificationSettingsUiModel): NotificationSettingsParameter =
            NotificationSettingsParameter(
                assignments = notificationSettingsUiModel.isAssignmentOn,
                messages = notificationSettingsUiModel.isMessageOn,
                promotions = notificationSettingsUiModel.isPromotionOn,
            )
    }
}
