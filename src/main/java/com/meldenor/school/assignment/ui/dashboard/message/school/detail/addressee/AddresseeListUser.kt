package com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee

/**
 * User that be selected as addressee.
 */
data class AddresseeListUser(
    val id: String,
    val fullName: String,
    val isSelected: Boolean,
)
