/*
 * Holds a college's id and name as an immutable value.
 */
package com.meldenor.schema.ayacoaching

data class CoachingCollege(
    val id: String,
    val name: String
)
