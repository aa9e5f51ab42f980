package com.meldenor.school.assignment.db.model

/**
 * A course the user picked, as the old greenDAO MY_COURSE table stored it in JSON. Only the
 * greenDAO to Room migration reads it; its table was dropped at version 5.
 */
data class UserCourse(
    val id: String? = null,
    val courseId: String? = null,
    val name: String? = null,
    val createdTs: Long? = null,
    val lastAttemptedTs: Long? = null,
    val iconUrl: String? = null,
    val questionsAnsweredPercentage: Int? = null,
)
