package com.meldenor.school.assignment.tob.features.adaptive

/**
 * The recommended topic a Kobetun row shows and opens: its id and its name.
 */
data class Topic(
    val id: String,
    val name: String,
)
