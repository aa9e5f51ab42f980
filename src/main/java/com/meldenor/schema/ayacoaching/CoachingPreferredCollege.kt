/*
 * Pairs a ranked position with an optional college and department.
 */
package com.meldenor.schema.ayacoaching

data class CoachingPreferredCollege(
    val position: Int,
    val college: CoachingCollege? = null,
    val department: CoachingCollegeDepartment? = null
)
