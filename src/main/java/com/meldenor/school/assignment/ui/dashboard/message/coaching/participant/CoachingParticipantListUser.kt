/*
 * Holds one participant's ID and full name for the list.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.participant

data class CoachingParticipantListUser(
    val id: String,
    val fullName: String
)
