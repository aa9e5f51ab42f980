/*
 * One participant row: an id that keys the avatar URL, and the shown name.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant

data class ParticipantListUser(
    val id: String,
    val fullName: String,
)
